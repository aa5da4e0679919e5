// Stand-in for the door vendor's native protocol library (com.talvelio.ddkm, not served by any registry):
// a door's answer to an open frame.
package com.talvelio.ddkm.protocol;

public class OpenDoorResult {

    private final int fid;
    // 0 means the door opened
    private final int result;

    public OpenDoorResult(int fid, int result) {
        this.fid = fid;
        this.result = result;
    }

    /**
     * The number of the frame answered.
     */
    public int getfid() {
        return fid;
    }

    public int getResult() {
        return result;
    }
}
