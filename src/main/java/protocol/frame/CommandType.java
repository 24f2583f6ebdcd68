/*
 * Decodes incoming protocol frames one byte at a time and turns recognised request bodies into
 * reply commands. The enum values map numeric command ids to names. parserReceivedBytes is a state
 * machine whose progress lives in static fields, so every caller shares one decoder and bytes from
 * two streams must not be interleaved. It checks a two-byte sync, a two-byte total length, a
 * command id and a sequence number, then gathers the body. When a frame is complete it hands the
 * body to paserReceiveBodyByProtobuf, which uses the stored command and sequence to build replies
 * through ResponseCommand.
 */
package protocol.frame;

import com.dortano.multicriteriasdk.utils.LogUtils;

import ble.glucose.protocol.ParsedPacket;
import app.ble.core.util.ByteUtils;
import protocol.message.proto.InitRequestMessage;
import protocol.message.proto.SendDataRequestMessage;
import protocol.runtime.core.ProtoParseException;

/**
 * @Description: 命令类型
 */
public enum CommandType {
    REQ_AUTH(10001),
    REQ_SENDDATA(10002),
    REQ_INIT(10003),
    RESQ_AUTH(20001),
    RESQ_SENDDATA(20002),
    RESQ_INIT(20003),
    ECI_PUSH_DATA(30001),
    VALID_COMMAND(65535);

    /**
     * Numeric id carried in bytes 4–5 of a frame, for example 10001 is sent as 0x27 0x11.
     */
    public int cmd_id;

    public static final String TAG = "SN_ReceiveProtobufLib";

    /**
     * Largest body the decoder accepts, and the size of cmdparse.
     */
    public static final int MAX_REV_LEN = 200;
    /**
     * Current decoder state; it is reset to SYN_FE after each finished or rejected frame.
     */
    public static ReceiveState psta = ReceiveState.SYN_FE;
    public static byte[] cmdparse = new byte[MAX_REV_LEN];
    /**
     * Counts bytes within the current two-byte field, or body bytes so far while in PBODY.
     */
    public static int cmdcnt = 0;
    /**
     * Total frame length from the header, including the 8 header bytes.
     */
    public static int length = 0;
    public static int nSeq = 0;
    /**
     * Command of the frame being decoded; paserReceiveBodyByProtobuf reads it through command().
     */
    public static CommandType cmd = CommandType.VALID_COMMAND;

    CommandType(int cmd_id) {
        this.cmd_id = cmd_id;
    }

    public enum ReceiveState {
        SYN_FE, SYN_VR, LEN, CMDID, NSEQ, PBODY, CHKSUM
    }

    /**
     * Linear search over all values; any id not listed falls back to VALID_COMMAND, so the body
     * parser treats it as unknown.
     */
    public static CommandType ValueToType(int value){
        for(CommandType type : CommandType.values()){
            if(value == type.getLibId()){
                return type;
            }
        }
        return CommandType.VALID_COMMAND;
    }

    public int getLibId() {
        return cmd_id;
    }

    /**
     * Returns a packet only on the byte that completes a frame, otherwise null; a bad sync byte or
     * an out-of-range length drops back to waiting for 0xFE.
     */
    public static ParsedPacket  parserReceivedBytes(byte b) {
        switch (psta) {
            case SYN_FE:
                if (b == (byte) 0xFE) {
                    psta = ReceiveState.SYN_VR;
                }
                break;
            case SYN_VR:
                if (b == (byte) 0x01) {
                    psta = ReceiveState.LEN;
                } else {
                    psta = ReceiveState.SYN_FE;
                }
                break;
            case LEN:
                cmdcnt++;
                if (cmdcnt == 1) {
                    length = (b & 0xFF);
                } else if (cmdcnt == 2) {
                    cmdcnt = 0;
                    // Big-endian: bytes 0x00 0x0C give length 12, that is 8 header bytes plus a
                    // 4-byte body.
                    length = ((length & 0xFF) << 8) + (b & 0xFF);
                    // Needs at least the header and a body that fits cmdparse, so lengths 8 to 208
                    // are accepted.
                    if (length >= 8 && length - 8 <= MAX_REV_LEN) {
                        psta = ReceiveState.CMDID;
                        break;
                    }
                    psta = ReceiveState.SYN_FE;
                }
                break;
            case CMDID:
                cmdcnt++;
                if (cmdcnt == 1) {
                    // nSeq briefly holds the high byte of the command id; it is cleared once the
                    // id is built.
                    nSeq = (b & 0xFF);
                } else if (cmdcnt == 2) {
                    cmdcnt = 0;
                    int ssCmdId = ((nSeq & 0xFF) << 8) + (b & 0xFF);
                    nSeq = 0;
                    cmd = CommandType.ValueToType(ssCmdId);
                    psta = ReceiveState.NSEQ;
                }
                break;
            case NSEQ:
                cmdcnt++;
                if (cmdcnt == 1) {
                    nSeq = (b & 0xFF);
                } else if (cmdcnt == 2) {
                    cmdcnt = 0;
                    nSeq = ((nSeq & 0xFF) << 8) + (b & 0xFF);
                    cmdcnt = 0;
                    // A header-only frame has no body, so the command is handled at once with an
                    // empty body.
                    if (length == 8) {
                        psta = ReceiveState.SYN_FE;
                        return paserReceiveBodyByProtobuf(cmdparse, 0);
                    }
                    psta = ReceiveState.PBODY;
                }
                break;
            case PBODY:
                // Keeps writes inside cmdparse and resets the decoder if the limit is reached.
                if (cmdcnt >= MAX_REV_LEN) {
                    cmdcnt = 0;
                    psta = ReceiveState.SYN_FE;
                    break;
                }
                cmdparse[cmdcnt++] = b;
                // The body is complete once length − 8 bytes are stored; cmdcnt is cleared only
                // after the parse, because the parse needs it as the body length.
                if (cmdcnt == length - 8) {
                    psta = ReceiveState.SYN_FE;
                    ParsedPacket packet = paserReceiveBodyByProtobuf(cmdparse,cmdcnt);
                    cmdcnt = 0;
                    return packet;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * 根据命令解释对应的protobuf部分
     */
    public static ParsedPacket paserReceiveBodyByProtobuf(byte[] data, int dataLen){
        // A packet is returned even when nothing was parsed; fields stay unset for unknown
        // commands or bodies that fail to parse.
        ParsedPacket packet = new ParsedPacket();
        byte[] result = null;
        switch (command()){
            case REQ_AUTH:
                LogUtils.debug(TAG,"result = " + data);
                packet.setAckCommand(ByteUtils.toHexString(ResponseCommand.AuthResponse(nSeq)));
                // no break: continues with REQ_INIT
            case REQ_INIT:
                // The body is copied to exactly dataLen bytes so parseFrom does not read leftover
                // bytes from earlier frames in cmdparse.
                try {
                    byte[] dataTemp = new byte[dataLen];
                    System.arraycopy(data,0,dataTemp,0,dataLen);
                    InitRequestMessage i = InitRequestMessage.parseFrom(dataTemp);
                    // The reply answers the challenge with a CRC32 and repeats the request's
                    // sequence number.
                    result = ResponseCommand.InitResponse(i.getChallenge().toByteArray(),nSeq);
                    packet.setTimeCommand(ByteUtils.toHexString(result));
                } catch (ProtoParseException e) {
                    e.printStackTrace();
                }
                break;
            case REQ_SENDDATA:
                try {
                    byte[] dataTemp = new byte[dataLen];
                    System.arraycopy(data,0,dataTemp,0,dataLen);
                    SendDataRequestMessage i = SendDataRequestMessage.parseFrom(dataTemp);
                    // Send-data requests produce no reply; only the payload is passed on as hex.
                    result = i.getData().toByteArray();
                    packet.setDataCommand(ByteUtils.toHexString(result));
                } catch (ProtoParseException e) {
                    e.printStackTrace();
                }
                break;
            default:
            break;
        }

        return packet;
    }

    private static CommandType command() {
        return cmd;
    }

}
