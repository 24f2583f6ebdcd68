/*
 * Holds the three hex-text commands that CommandType.parserReceivedBytes extracts.
 * GlucoseMeterDevice.parseData writes back the ack or time command and feeds the data command to
 * FrameParser, skipping empty fields through ByteConverter.isEmpty.
 */
package ble.glucose.protocol;

/**
 * 接收字节解析结果: 应答指令、对时指令与数据指令
 */
public class ParsedPacket {
    public String ackCommand;
    public String timeCommand;
    public String dataCommand;

    public String getAckCommand() {
        return ackCommand;
    }

    public void setAckCommand(String ackCommand) {
        this.ackCommand = ackCommand;
    }

    public String getTimeCommand() {
        return timeCommand;
    }

    public void setTimeCommand(String timeCommand) {
        this.timeCommand = timeCommand;
    }

    public String getDataCommand() {
        return dataCommand;
    }

    public void setDataCommand(String dataCommand) {
        this.dataCommand = dataCommand;
    }
}
