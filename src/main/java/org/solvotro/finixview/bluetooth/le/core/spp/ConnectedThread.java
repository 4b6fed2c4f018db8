/*
 * Polls a connected `BluetoothSocket` on its own thread. About every 500 ms it reads whatever
 * bytes are available, logs them as hex, posts them to the `Handler` with `what` 101, and then may
 * write a heartbeat packet. An `IOException` during setup or reading posts the exception text with
 * `what` 102 and clears `mConnected`, which ends the loop. Other threads can call `write()` on the
 * same output stream, or `cancel()` to stop the loop and close the socket and streams. The static
 * hex helpers format bytes for the logs.
 */
package org.solvotro.finixview.bluetooth.le.core.spp;

import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_esc_cal_par_req_ext_ack;
import app.tech.efy.efyuav.offline.AFN_SEND_MID_HEARTBEAT;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE1;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ConnectedThread extends Thread {

    private InputStream mInputstream = null;
    private OutputStream mOutputStream = null;
    Handler mHandler;
    private String TAG = getClass().getName();
    private BluetoothSocket mSocket;

    /**
     * `cancel()` and the error paths clear this from other threads; `volatile` makes the loop see
     * the change on its next pass.
     */
    volatile boolean mConnected = true;
    int mUavMsgCount = 0;

    /**
     * If the streams cannot be obtained, `mConnected` is false, so `run()` returns without
     * reading, and the handler receives the error text with `what` 102.
     */
    public ConnectedThread(Handler handler, BluetoothSocket socket) {

        mHandler = handler;
        mSocket = socket;
        try {
            mInputstream = socket.getInputStream();
            mOutputStream = socket.getOutputStream();

            Log.v("cytevia", mOutputStream.getClass().getName());
            Log.v("cytevia", mInputstream.getClass().getName());
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            mConnected = false;
            sendErrorMessage2UI(e.getMessage());
        }
    }

    @Override
    public void run() {
        Log.i(TAG, "BEGIN mConnectedThread");
        while (mConnected) {
            try {
                // Interruption is only printed and does not end the loop, so stopping must go
                // through `mConnected`.
                Thread.sleep(500);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            int length;
            try {
                // `available()` counts the bytes readable without blocking, so `read` does not
                // wait. When it is zero, an empty array is still logged and posted, and the
                // heartbeat check still runs.
                length = mInputstream.available();
                byte[] bytes = new byte[length];
                mInputstream.read(bytes);
                Log.v("cytevia", bytes2str(bytes));
                sendMsg2UI(bytes);
                sendHeartbeat();
            } catch (IOException e) {
                e.printStackTrace();
                sendErrorMessage2UI(e.getMessage());
                mConnected = false;
            }
        }
    }

    /**
     * Text errors use `what` 102 and raw data uses `what` 101, so the receiving handler tells them
     * apart by `what` alone.
     */
    private void sendErrorMessage2UI(String content) {
        Message msg = mHandler.obtainMessage();
        msg.obj = content;
        msg.what = 102;
        mHandler.sendMessage(msg);
    }

    private void sendMsg2UI(byte[] bytes) {
        Message msg = mHandler.obtainMessage();
        msg.obj = bytes;
        msg.what = 101;
        mHandler.sendMessage(msg);
    }

    private void sendHeartbeat() {
        // Heartbeats go out only when `mUavMsgCount` is a multiple of six, and zero counts as one.
        if (mUavMsgCount % 6 == 0) {
            AFN_SEND_MID_HEARTBEAT msg = new AFN_SEND_MID_HEARTBEAT((byte) -109);
            write(parseBytes(msg));
        }
    }

    private void testSendCommand() {
        mUavMsgCount++;
        if (mUavMsgCount % 10 == 0) {
            msg_esc_cal_par_req_ext_ack msg = new msg_esc_cal_par_req_ext_ack((short) 1);
            msg.iccid = "C301150708A201601325".getBytes();
            testSend(msg);
        }
    }

    private void testSend(BraterixMessage msg) {
        byte[] bytes = parseBytes(msg);
        write(bytes);
    }

    /**
     * Builds wire bytes in two steps: `pack()` turns the message into a packet, and
     * `encodePacket()` serialises it.
     */
    private byte[] parseBytes(BraterixMessage msg) {
        BraterixPacket packet = msg.pack();
        return packet.encodePacket();
    }

    private void handleData(byte[] buffer) {
        BraterixParser mParser = new BraterixParser();
        int size = buffer.length;
        if (size >= 1) {
            BraterixPacket receivedPacket = null;
            BraterixMessage message = null;
            for (int i = 0; i < size; i++) {
                receivedPacket = mParser.mavlink_parse_char((buffer[i] & 0x00ff));
                if (receivedPacket != null) {
                    message = receivedPacket.unpack();
                    if (message != null) {
                        Log.v("cytevia", message.getClass().getName());
                        if (message instanceof AFN_SEND_UAV_STATE1) {
                            Log.v("cytevia", "序号；" + ((AFN_SEND_UAV_STATE1) message).msgNum);
                        } else if (message instanceof AFN_SEND_UAV_STATE2) {
                            Log.v("cytevia", "序号；" + ((AFN_SEND_UAV_STATE2) message).msgNum);
                        } else {
                            Log.v("cytevia", "其他类型的消息");
                        }
                    }
                }
            }
        }
    }

    /**
     * Concatenates two-digit hex pairs with no separator; for example, `{0x0A, -1}` gives
     * `"0aff"`.
     */
    public static String bytes2str(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String byteStr = byte2str(bytes[i]);
            buffer.append(byteStr);
        }
        return buffer.toString();
    }

    /**
     * Masking with `0xFF` keeps negative bytes to two digits (`-1` → 255 → `"ff"`), and single
     * digits get a leading zero (`0x0A` → `"a"` → `"0a"`).
     */
    public static String byte2str(byte b) {
        String hex = Integer.toHexString(b & 0xFF);
        if (hex.length() == 1)
            hex = "0" + hex;
        return hex;
    }

    /**
     * Does nothing when the stream was never obtained. A write `IOException` is only logged, so
     * the caller is not told the data failed to go out.
     */
    public void write(byte[] bytes) {
        try {
            if (mOutputStream != null) {
                mOutputStream.write(bytes);
                Log.v("cytevia", "发送数据：" + bytes2str(bytes));
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "Exception during write", e);
        }
    }

    /**
     * The flag is cleared first so the read loop stops. Everything sits in one `try`, so if the
     * socket close throws, the stream closes that follow are skipped.
     */
    public void cancel() {
        try {
            mConnected = false;
            mSocket.close();
            if (mInputstream != null)
                mInputstream.close();
            if (mOutputStream != null)
                mOutputStream.close();
        } catch (IOException e) {
            Log.e(TAG, "close() of connect socket failed", e);
        }
    }

}
