// Stand-in for the Lingyun door SDK (com.lingyun.core, not served by any registry): a door device as the
// Bluetooth openers read it.
package com.lingyun.core.model;

public class LingyunDevice {

    private String name;
    // the device's key, from which the open frame is built
    private String address;
    // the name the device advertises over Bluetooth
    private String bleName;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
