// Stand-in for the door vendor's native protocol library (com.talvelio.ddkm, not served by any registry).
// No native code: frames are built and read in Java, in this layout (one byte each unless told):
//   open frame:  0xA5, frame number, payload length, payload (length bytes), check
//   door answer: 0xA5, frame number, result (0 = opened), check
// where check is the XOR of all bytes before it.
package com.talvelio.ddkm.protocol;

public class JniOpenDoorProtocol {

    private static final byte HEAD = (byte) 0xA5;
    private static int frameNumber;

    /**
     * Writes the open frame for the first len bytes of data into out; returns the frame's length, or
     * -1 when the payload is longer than 255 bytes or out is too short.
     */
    public static synchronized int BulidOpenDoorCMD(byte[] data, int len, byte[] out) {
        if (data == null || out == null || len < 0 || len > 255 || len > data.length || out.length < len + 4) {
            return -1;
        }
        frameNumber = (frameNumber + 1) & 0xFF;
        out[0] = HEAD;
        out[1] = (byte) frameNumber;
        out[2] = (byte) len;
        System.arraycopy(data, 0, out, 3, len);
        out[len + 3] = check(out, len + 3);
        return len + 4;
    }

    /**
     * Reads a door answer from the first len bytes of data; null if they are not one.
     */
    public static OpenDoorResult HandlerCMD(byte[] data, int len) {
        if (data == null || len < 4 || len > data.length || data[0] != HEAD || data[3] != check(data, 3)) {
            return null;
        }
        return new OpenDoorResult(data[1] & 0xFF, data[2] & 0xFF);
    }

    private static byte check(byte[] bytes, int count) {
        byte check = 0;
        for (int i = 0; i < count; i++) {
            check ^= bytes[i];
        }
        return check;
    }
}
