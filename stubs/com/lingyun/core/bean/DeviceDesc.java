// Stand-in for the Lingyun door SDK (com.lingyun.core, not served by any registry): a door device as the
// scanning opener reads it.
package com.lingyun.core.bean;

public class DeviceDesc {

    // the device's key, from which the open frame is built
    private String licenseId;
    private String bluetoothAddress;

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }
}
