/*
 * Builds request packets for a door device and splits and rejoins them as framed 16-byte chunks
 * for Bluetooth transfer. Each get*Packet builder sets the shared typeStr, lenStr, contentStr and
 * defaultStr fields, then calls getPacket. getPacket joins a text header (head, version, id, type,
 * yyyyMMddHHmm time, default string, length), the optional encrypted content and a fixed trailer,
 * and encrypts the whole array when keyStr is non-null. Because the builders share these fields,
 * one instance must finish one packet before it starts the next. The static helpers wrap each
 * 16-byte slice in a head and an index or tail marker, and on receipt strip those markers to
 * rebuild the content in order.
 */
package com.dalretec.miaodou.sdk.core.api;

import com.dalretec.miaodou.sdk.common.util.AesCrypto;
import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.KeyUtil;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class NewKeyPacket {

    private String checkStr;

    private byte[] contentStr;

    private String defaultStr = "000000";

    private final String VERSIONSTRBLE = "24";
    private final String VERSIONSTRA = "22";

    private String headStr = "B8C1";

    private String idStr;

    private String keyStr = null;

    private String lenStr;

    private String tailStr = "76B7";

    private String timeStr;

    private String typeStr;

    private String unuseStr = "00000000";

    private String versionStr = VERSIONSTRBLE;

    private static final String FORMAT_PACKET_HEAD = "B8C1";

    private static final String FORMAT_PACKET_TAIL = "76B7";

    private static final String TYPE_OPEN_REQ = "0C";

    private static final String TYPE_DISC_REQ = "0E";

    private static final String TYPE_QUERY_REQ = "0D";

    private static final String TYPE_BIND_REQ = "09";

    private static final String TYPE_BIND_MUTIL = "20";

    private static final String TYPE_BIND_ADDTIME = "0F";

    public static final String TYPE_ADDTIME_RESPONSE = "1F";

    public static final String TYPE_OPEN_RESPONSE = "1C";// 申请开门回执

    public static final String TYPE_QUERY_RESPONSE = "1D";

    public static final String TYPE_DISC_RESPONSE = "1E";// 放弃开门回执

    public static final String TYPE_BIND_RESPONSE = "19";// 申请密钥回执
    public static final String PACKET_HEAD_BLUETOOTH_4 = "DA";
    public static final String PACKET_TAIL_BLUETOOTH_4 = "FF";

    // 代表返回的密钥数据包格式中的手机端解析结果，接口出参
    public static final int STATUS_OPEN_SUCCESS = 0;// 开门指令回执，开门成功
    public static final int STATUS_OPEN_FAIL = 1;// 开门指令回执，flag
													// =1，开门失败
    public static final int STATUS_OPEN_LOCKED = 2;// 开门指令回执，flag =2 房间冻结
    public static final int STATUS_OPEN_NO_BINDED = 3;// 开门指令回执，flag =3 未绑定或者未获取到密钥
    public static final int STATUS_OPEN_PWD_MISMATCH = 4;// 开门指令回执，flag =4
															// 密钥不匹配
    public static final int STATUS_OPEN_NO_USER = 5;// 开门指令回执，flag = 5用户失效

    public static final int STATUS_STATUS_NO_EXCEPTION = 0;// 查询设备状态，正常
    public static final int STATUS_STATUS_FAIL = 1;// 查询设备状态，flag =1 设备异常
    public static final int STATUS_STATUS_LOCKED = 2;// 查询设备状态，flag =2 房间冻结
    public static final int STATUS_STATUS_NO_BINDED = 3;// 查询设备状态，flag =3
														// 未绑定或未获取到密钥
    public static final int STATUS_STATUS_PWD_MISMATCH = 4;// 查询设备状态，flag
															// =4密钥不匹配
    public static final int STATUS_STATUS_NO_USER = 5;// 查询设备状态，flag =5用户失效

    public static final int STAUS_ADDTIME_ERROR = 0;// 延时失败

    public static final int STATUS_RECV_REQ = 2;// 收到请求

    public static final int STATUS_BIND_WIFI_SUCCESS = 0;// 绑定成功
    public static final int STATUS_BIND_FAIL = 1;// 绑定失败
    public static final int STATUS_BIND_RECIEVED = 2;// 已收到绑定申请
    public static final int STATUS_BIND_WIFI_MUTIL = 3;// 多重绑定失败
    public static final int STATUS_BIND_BLUETOOTH_SUCCESS = 4;// 蓝牙绑定成功
    public static final int STATUS_BIND_BLUETOOTH_MUTIL = 5;// 蓝牙多重绑定失败

    public static final int STATUS_BING_BLUETOOTH_CSR_SUCCESS = 6;// 蓝牙CSR绑定成功
    public static final int STATUS_BING_BLUETOOTH_CSR_MUTIL = 7;// 蓝牙CSR多重绑定失败
    public static final int STATUS_BING_BLUETOOTH_CJ_SUCCESS = 8;// 蓝牙CJ绑定成功
    public static final int STATUS_BING_BLUETOOTH_CJ_MUTIL = 9;// 蓝牙CJ多重绑定失败

    public static final int STATUS_SERVER_ABNORMAL = 13;// 和服务器连接失败
    public static final int STATUS_NO_SERVER_CONNECT = 14;// 主动请求服务器失败，需要重试

    public static final int STATUS_TCP_PARSE_ERROR = 15;// TCP解析错误

    private static final String zero = "00000000000000000000000000000000000000000000000000000000";

    public static final String PACKET_HEAD_BLUETOOTH_2 = "A8D3";

    public static final String PACKET_TAIL_BLUETOOTH_2 = "95B4";

    /**
     * The blueTooth flag picks the version text written into every header, "24" when true and "22"
     * when false. A null key leaves packets from getPacket unencrypted.
     */
    public NewKeyPacket(String id, String key, boolean blueTooth) {
        idStr = id;
        keyStr = key;
        if (blueTooth)
            versionStr = VERSIONSTRBLE;
        else
            versionStr = VERSIONSTRA;
    }

    /**
     * 绑定密钥
     */
    public byte[] getBindPacket(String scene, String center, String device,
                                String command) {

        this.typeStr = TYPE_BIND_REQ;
        DateFormat df = new SimpleDateFormat("MMddHHmm");
        String dateString = df.format(new Date(System.currentTimeMillis()));
        // The content key is the current month, day, hour and minute (MMddHHmm) passed through
        // AesCrypto.toHex.
        String key = AesCrypto.toHex(dateString);

        // The length is counted in chars of scene, center and command, plus 20 for the device
        // field, and written in hex. For example, 30 chars plus 20 gives 50, which is written as
        // "32".
        this.lenStr = Integer.toHexString((scene + center + command).length()
                + 20);
        try {
            // A device shorter than 20 bytes is padded with '0' chars to 20 bytes. getContent then
            // pads the whole content to a multiple of 16 bytes before encryption.
            String context = getContent(scene + center
                    + ((device.getBytes().length < 20) ? (device + zero
                    .substring(0, 20 - device.getBytes().length)) : device)
                    + command);
            this.contentStr = AesCrypto.encrypt(key, context.getBytes());
            return getPacket(context, "000000", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 延时
     */
    public byte[] getAddTimePacket(String scene, String center, String command) {

        this.typeStr = TYPE_BIND_ADDTIME;
        DateFormat df = new SimpleDateFormat("MMddHHmm");
        String dateString = df.format(new Date(System.currentTimeMillis()));
        String key = AesCrypto.toHex(dateString);

        // Unlike the bind request, this length has no fixed field added: it is just the hex char
        // count of scene, center and command.
        this.lenStr = Integer
                .toHexString((scene + center + command).length());
        try {
            String context = getContent(scene + center + command);
            this.contentStr = AesCrypto.encrypt(key, context.getBytes());
            return getPacket(context, "000000", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 开门
     */
    public byte[] getOpenPacket(String roomId, String ftp1, String ftp2,
                                String key, String defaultstr, long time) {
        this.typeStr = TYPE_OPEN_REQ;
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmm");
        // The content key is the MMddHHmm text of the caller's time followed by the caller's key.
        // The same time also stamps the header, so the key and the header timestamp share one
        // instant.
        String milli = format.format(new Date(time)) + key;
        this.lenStr = Integer.toHexString((roomId + ftp1 + ftp2).length());
        try {
            String context = getContent(roomId + ftp1 + ftp2);
            this.contentStr = AesCrypto.encrypt(milli, context.getBytes());
            return getPacket(context, defaultstr, time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] getBindStatusPacket(int status) {

        this.typeStr = TYPE_BIND_MUTIL;
        DateFormat df = new SimpleDateFormat("MMddHHmm");
        String dateString = df.format(new Date(System.currentTimeMillis()));
        String key = AesCrypto.toHex(dateString);

        // The length is fixed at "01". The status goes in as decimal text, so 3 becomes "3", which
        // getContent pads with '0' chars to 16 bytes.
        this.lenStr = "01";
        try {
            String context = getContent(status + "");
            this.contentStr = AesCrypto.encrypt(key, context.getBytes());
            return getPacket(context, "000000", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] getQueryPacket() {
        this.typeStr = TYPE_QUERY_REQ;
        this.lenStr = "00";
        // Clearing contentStr makes getPacket take the header-and-trailer branch. Without it,
        // content left from an earlier call on this instance would be sent again.
        this.contentStr = null;
        return getPacket("", "000000", System.currentTimeMillis());
    }

    public byte[] getDiscPacket() {
        this.typeStr = TYPE_DISC_REQ;
        this.lenStr = "00";
        this.contentStr = null;
        return getPacket("", "000000", System.currentTimeMillis());

    }

    /**
     * The header fields are stored on the instance, and the check value is always "0000". The
     * method returns null if the final encryption throws.
     */
    public byte[] getPacket(String context, String defaultstr, long time) {
        this.defaultStr = defaultstr;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
        this.timeStr = format.format(new Date(time));
        this.checkStr = "0000";
        byte[] packet = null;
        // With no content, the packet is only the header joined to the unused field, the check
        // value and the tail.
        if (this.contentStr == null) {
            packet = KeyUtil
                    .arraycat(
                            (headStr + versionStr + idStr + typeStr + timeStr
                                    + defaultStr + lenStr).getBytes(),
                            (unuseStr + checkStr + tailStr).getBytes());
        } else {
            packet = KeyUtil.arraycat(
                    (headStr + versionStr + idStr + typeStr + timeStr
                            + defaultStr + lenStr).getBytes(), this.contentStr,
                    (unuseStr + checkStr + tailStr).getBytes());
        }
        // The whole assembled packet, header included, is encrypted with keyStr on top of the
        // content encryption.
        if (this.keyStr != null) {
            try {
                packet = AesCrypto.encrypt(keyStr, packet);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return packet;
    }

    /**
     *
     * 创建分包
     */
    public static byte[] createPerPacket(byte[] packet, int index) {
        // packetNum is the index of the last full 16-byte slice. For a 48-byte packet it is 2, so
        // indexes 0 to 2 are valid and any higher index returns null.
        int packetNum = packet.length / 16 - 1;
        if (index > packetNum) {
            return null;
        }
        // The last slice ends with the "FF" tail marker instead of an index. Each frame is 2 + 16
        // + 2 = 20 bytes.
        if (index == packetNum) {
            byte[] data = KeyUtil.subBytes(packet, index * 16, 16);
            return KeyUtil.arraycat(PACKET_HEAD_BLUETOOTH_4.getBytes(), data,
                    PACKET_TAIL_BLUETOOTH_4.getBytes());
        }

        byte[] data = KeyUtil.subBytes(packet, index * 16, 16);
        // Integer.toHexString gives lowercase hex, padded here to two chars. For example, index 10
        // becomes "0a" and index 3 becomes "03".
        String indexStr = Integer.toHexString(index);
        if (indexStr.length() <= 1) {
            indexStr = "0" + indexStr;
        }
        return KeyUtil.arraycat(PACKET_HEAD_BLUETOOTH_4.getBytes(), data,
                indexStr.getBytes());
    }

    /**
     * 组合分包
     */
    public static byte[] createPacket(byte[] packet) {
        return KeyUtil.arraycat(PACKET_HEAD_BLUETOOTH_2.getBytes(), packet,
                PACKET_TAIL_BLUETOOTH_2.getBytes());
    }

    /**
     * 从分包中取有效内容
     */
    public static byte[] parsePacketContent(byte[] packet) {
        // A frame is accepted only if it is non-empty, starts with "DA" and has at least 20 bytes.
        // The result is the 16 payload bytes after the 2-byte head.
        String packetStr = new String(packet);
        if (!AppUtil.isNotEmpty(packetStr))
            return null;
        if (!packetStr.startsWith(PACKET_HEAD_BLUETOOTH_4))
            return null;
        if (packet.length < 20)
            return null;
        return KeyUtil.subBytes(packet, 2, 16);
    }

    /**
     * 判断分包的顺序
     */
    public static int parsePacketNumber(byte[] packet) {
        String packetStr = new String(packet);
        if (!AppUtil.isNotEmpty(packetStr))
            return -1;
        if (!packetStr.startsWith(PACKET_HEAD_BLUETOOTH_4))
            return -1;
        if (packet.length < 20)
            return -1;
        // Bytes 18 and 19 are read as hex, so "0a" gives 10 and the final "FF" gives 255. Non-hex
        // text makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(new String(KeyUtil.subBytes(packet, 18, 2)),
                16);
    }

    /**
     * 获取标识，整包为FF，非整包为数字
     */
    public static String parsePacketNumberTair(byte[] packet) {
        String packetStr = new String(packet);
        if (!AppUtil.isNotEmpty(packetStr))
            return null;
        if (!packetStr.startsWith(PACKET_HEAD_BLUETOOTH_4))
            return null;
        // Unlike the other parsers, this one does not check the frame length before reading bytes
        // 18 and 19.
        return new String(KeyUtil.subBytes(packet, 18, 2));
    }

    /**
     * 组合分包回复内容
     */
    public static byte[] appendPacket(byte[] source, byte[] added, int num) {
        // num is the index of the frame appended last. A frame is accepted only when its index is
        // exactly num + 1, so after frame 0 only frame 1 fits, and a gap or repeat returns null.
        // When source is null, the first frame's content is returned without any index check.
        byte[] appended = parsePacketContent(added);
        if (source == null)
            return appended;
        int addedNum = parsePacketNumber(added);
        if (addedNum - num == 1)
            return KeyUtil.arraycat(source, appended);
        else
            return null;
    }

    /**
     * 组合分包最后回复内容
     */
    public static byte[] appendPacket(byte[] source, byte[] added) {
        // A null final frame leaves the assembled content unchanged. A final frame that fails
        // parsePacketContent makes the whole result null.
        if (added == null)
            return source;
        byte[] appended = parsePacketContent(added);
        if (appended != null) {
            if (source == null)
                return appended;
            return KeyUtil.arraycat(source, appended);
        }
        return null;
    }

    /**
     * Pads with '0' chars up to the next multiple of 16 bytes. For example, 21 bytes gets 11 zeros
     * to reach 32, while 16 or 0 bytes is left as is. The padding never exceeds 15 chars, well
     * within the 56-char zero string.
     */
    private String getContent(String input) {
        int count;
        if (input.getBytes().length % 16 == 0) {
            count = input.getBytes().length;
        } else {
            count = (input.getBytes().length / 16 + 1) * 16;
        }
        return input + zero.substring(0, count - input.getBytes().length);
    }
}
