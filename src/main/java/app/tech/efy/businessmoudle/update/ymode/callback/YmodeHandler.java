/*
 * Carries one YModem firmware transfer between the protocol's data manager and a device reached
 * over TCP. Outgoing YModem blocks arrive in onDataReady and are wrapped into update messages,
 * sent whole when short or split into 255-byte pieces when long. Progress, success, failure and
 * timeout are forwarded as reports for the current device and written to the shared device list,
 * whose status returns to IDLE so the manager can start the next device. Before each transfer the
 * manager sets the device type and serial string, which tag every message and report.
 */
package app.tech.efy.businessmoudle.update.ymode.callback;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.module.update.DeviceInfoList;
import app.tech.efy.businessmoudle.update.ymode.YmodeManager;
import app.tech.efy.efyuav.ardupilotdata.msg_ymodem1psc;
import app.tech.efy.efyuav.ardupilotdata.msg_ymodem5psc0;
import app.tech.efy.efyuav.ardupilotdata.msg_ymodem5psc1;
import app.tech.efy.efyuav.ardupilotdata.msg_ymodem5psc2;
import app.tech.efy.efyuav.ardupilotdata.msg_ymodem5psc3;
import app.tech.efy.efyuav.ardupilotdata.msg_ymodem5psc4;
import app.tech.efy.ymodes.callback.WatchDogCallBack;
import app.tech.efy.ymodes.callback.YmodeDataHandler;
import app.tech.efy.ymodes.log.YmodeLog;

public class YmodeHandler
        implements YmodeDataHandler, WatchDogCallBack {
    private static final String sharePrefenanceName = "VersionTmp";
    /**
     * Node of the device being updated; sent in every outgoing message and used to find its list
     * item in the result callbacks. It is 1 until the manager sets it.
     */
    private byte DeveiceType = 1;
    private String SerialString;
    private int sum = -1;
    private YmodeManager ymodeManager;
    private BusinessModule businessModule;

    public YmodeHandler( YmodeManager ymodeManager , BusinessModule businessModule) {
        this.ymodeManager = ymodeManager ;
        this.businessModule = businessModule ;
    }

    public void setDeveiceType(byte deveiceType) {
        this.DeveiceType = deveiceType;
    }

    public byte getDeveiceType() {
        return DeveiceType;
    }

    public String getSerialString() {
        return SerialString;
    }

    public void setSerialString(String serialString) {
        SerialString = serialString;
    }

    /**
     * Zero is returned as 1; the initial -1 is returned unchanged until setSum is called.
     */
    public int getSum() {
        return sum == 0 ? 1 : sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    /**
     * Formats a byte as two uppercase hex digits and a space for logging: adding 55 maps 10..15 to
     * A..F and adding 48 maps 0..9 to the digit characters; for example 0x3F gives 3F followed by
     * a space.
     */
    private String testbytetoString(byte a) {
        char[] ch = new char[3];
        ch[1] = (a & 0x0f) > 9 ? (char) ((a & 0x0f) + 55) : (char) ((a & 0x0f) + 48);
        ch[0] = ((a & 0xf0) >> 4) > 9 ? (char) (((a & 0xf0) >> 4) + 55) : (char) (((a & 0xf0) >> 4) + 48);
        ch[2] = ' ';
        return String.valueOf(ch);
    }

    @Override
    public void onDataReady(byte[] bytes) {
        int DataIndex = 0;
        int DataSize = bytes.length;
        byte[] SendBuffer;
        int i;
        int state = 0;

        // Blocks of up to 255 bytes fit one msg_ymodem1psc; here the encoded packet is logged,
        // while longer data is logged as raw bytes before splitting.
        if (DataSize <= 255) {
            //发送短数据
            msg_ymodem1psc msg = new msg_ymodem1psc(DeveiceType, DataSize, bytes);
            businessModule.getTcpConnectManager().sendUpdateMsg(msg);

            String Temp = "";
            for (byte a : msg.pack().encodePacket()
                    ) {
                Temp = Temp + testbytetoString(a);
            }
            YmodeLog.e(DeveiceType + ":messageSend:" + Temp);
        } else {
            String Temp = "";
            for (byte a : bytes
                    ) {
                Temp = Temp + testbytetoString(a);
            }
            YmodeLog.e(DeveiceType + ":messageSend:" + Temp);

            //发送长数据
            while (DataSize != 0) {
                if (DataSize > 255) {
                    SendBuffer = new byte[255];
                    for (i = 0; i < 255; i++) {
                        SendBuffer[i] = bytes[DataIndex + i];
                    }
                    DataIndex += 255;
                    DataSize -= 255;
                } else {
                    SendBuffer = new byte[DataSize];
                    for (i = 0; i < DataSize; i++) {
                        SendBuffer[i] = bytes[DataIndex + i];
                    }
                    DataIndex += DataSize;
                    DataSize -= DataSize;
                }

                // The chunk's position picks the message type: the first chunk uses
                // msg_ymodem5psc0, the second msg_ymodem5psc1 and so on through msg_ymodem5psc4
                // for the fifth, so 600 bytes use psc0, psc1 and psc2.
                switch (state) {
                    case 0:

                        msg_ymodem5psc0 msg0 = new msg_ymodem5psc0(DeveiceType, SendBuffer.length, SendBuffer);
                        businessModule.getTcpConnectManager().sendUpdateMsg(msg0);
                        state++;
                        break;
                    case 1:

                        msg_ymodem5psc1 msg1 = new msg_ymodem5psc1(DeveiceType, SendBuffer.length, SendBuffer);
                        businessModule.getTcpConnectManager().sendUpdateMsg(msg1);
                        state++;
                        break;
                    case 2:

                        msg_ymodem5psc2 msg2 = new msg_ymodem5psc2(DeveiceType, SendBuffer.length, SendBuffer);
                        businessModule.getTcpConnectManager().sendUpdateMsg(msg2);
                        state++;
                        break;
                    case 3:

                        msg_ymodem5psc3 msg3 = new msg_ymodem5psc3(DeveiceType, SendBuffer.length, SendBuffer);
                        businessModule.getTcpConnectManager().sendUpdateMsg(msg3);
                        state++;
                        break;
                    case 4:

                        msg_ymodem5psc4 msg4 = new msg_ymodem5psc4(DeveiceType, SendBuffer.length, SendBuffer);
                        businessModule.getTcpConnectManager().sendUpdateMsg(msg4);
                        state++;
                        break;
                }
                try {
                    // Pauses 10 ms between chunks; an interrupt only restores the thread's flag
                    // and sending goes on.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }

    }

    @Override
    public void onProgress(int current, int max) {
        try {
            // For example 512 of 2048 gives 25; values over 100 are capped. A max of zero throws
            // ArithmeticException, which the empty catch discards along with any reporting error,
            // so no percent is sent.
            int percent = (current * 100) / max;
            if (percent > 100) percent = 100;
            YmodeLog.e(DeveiceType + ":YModem percent:" + current + "/" + max + "----" + percent);

            ymodeManager.getUpdateManager().getSendToDeviceManager().sendPercent(DeveiceType, SerialString, percent);
        } catch (Exception e) {

        }
    }

    @Override
    public void onSuccess() {
        YmodeLog.e(DeveiceType + ":YModem success");
        ymodeManager.getUpdateManager().getSendToDeviceManager().sendNodeSuccess(DeveiceType, SerialString);
        // Marks the device done and frees the list for the next updataDate call; the scan is not
        // stopped here, as the manager's completion check stops it.
        ymodeManager.getDeviceInfoList().find(getDeveiceType()).setUpdate(true);
        ymodeManager.getDeviceInfoList().find(getDeveiceType()).setUpdating(false);
        ymodeManager.getDeviceInfoList().setStatus(DeviceInfoList.UpdateStatus.IDLE);
    }

    @Override
    public void onFailed(String description) {
        YmodeLog.e(DeveiceType + ":YModem failed:" + description);
        // Failure reports an error, marks the device neither updated nor updating, sets the list
        // IDLE and stops the scan.
        ymodeManager.getUpdateManager().getSendToDeviceManager().sendErr(DeveiceType, SerialString);
        ymodeManager.getDeviceInfoList().find(getDeveiceType()).setUpdate(false);
        ymodeManager.getDeviceInfoList().find(getDeveiceType()).setUpdating(false);
        ymodeManager.getDeviceInfoList().setStatus(DeviceInfoList.UpdateStatus.IDLE);
        ymodeManager.getUpdateManager().stopScan();
    }

    @Override
    public void onTimeOut() {
        // Registered as the data manager's timeout callback and handled with the same steps as
        // onFailed.
        YmodeLog.e(DeveiceType + ":YModem Timeout");
        ymodeManager.getUpdateManager().getSendToDeviceManager().sendErr(DeveiceType, SerialString);
        ymodeManager.getDeviceInfoList().find(getDeveiceType()).setUpdate(false);
        ymodeManager.getDeviceInfoList().find(getDeveiceType()).setUpdating(false);
        ymodeManager.getDeviceInfoList().setStatus(DeviceInfoList.UpdateStatus.IDLE);
        ymodeManager.getUpdateManager().stopScan();
    }
}
