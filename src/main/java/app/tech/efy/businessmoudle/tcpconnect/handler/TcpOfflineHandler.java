/*
 * Session callbacks for the offline link. Open, close, idle and "InitError" events are posted as
 * in the other handlers, but with OFFLINE event names. Received data does not go through the bus:
 * messageReceived hands the bytes straight to the offline data object, reached through the
 * BusinessModule given at construction. Static helpers render bytes as lowercase hex.
 */
package app.tech.efy.businessmoudle.tcpconnect.handler;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.baseconnection.core.buffer.SystronicIoBuffer;
import app.tech.efy.baseconnection.core.service.IoHandlerAdapter;
import app.tech.efy.baseconnection.core.session.IdleStatus;
import app.tech.efy.baseconnection.core.session.IoSession;
import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;

public class TcpOfflineHandler extends IoHandlerAdapter {

    private final static String TAG = "OFFLINE";
    /**
     * Gives access to the TcpConnectManager whose offline data object receives every incoming
     * chunk. It must not be null by the first message, or messageReceived throws.
     */
    private BusinessModule mBusinessModule;
    /**
     * Serializes messageReceived, so two chunks from this handler never reach handleData at the
     * same time.
     */
    private Object lockHelper = new Object();
    private int channel = 0;

    public TcpOfflineHandler(BusinessModule businessModule) {
        mBusinessModule= businessModule;
    }


    @Override
    public void sessionCreated(IoSession ioSession) throws Exception {
        Log.i(TAG, "sessionCreated: ");
    }

    @Override
    public void sessionOpened(IoSession ioSession) throws Exception {
        Log.i(TAG, "sessionOpened: ");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_SUCCESS");
    }

    @Override
    public void sessionClosed(IoSession ioSession) throws Exception {
        Log.i(TAG, "sessionClosed: ");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_CLOSE");
    }

    @Override
    public void sessionIdle(IoSession ioSession, IdleStatus idleStatus) throws Exception {
        // Only the exact texts "reader idle", "writer idle" and "both idle" post a timeout event.
        switch (idleStatus.toString()){
            case "reader idle":
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_READ_TIMEOUT");
                break;
            case "writer idle":
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_WRITE_TIMEOUT");
                break;
            case "both idle":
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_BOTH_TIMEOUT");
                break;
            default:
                break;
        }

    }

    @Override
    public void exceptionCaught(IoSession ioSession, Exception e) throws Exception {
        Log.i("23456","messageException：："+e.toString());
        // Null-checked because getMessage may return null. Failures without "InitError" in the
        // message are only logged.
        if(e.getMessage() != null && e.getMessage().contains("InitError")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_ERROR");
        }
    }



    @Override
    public void messageReceived(IoSession ioSession, Object o) {
        // Received bytes are parsed directly by the offline data handler
        synchronized (lockHelper){
            SystronicIoBuffer ioBuffer = (SystronicIoBuffer)o;
            byte[] data = ioBuffer.getAllByte();
            Bundle res = new Bundle();
        res.putByteArray("data", data);
            // Passes the field channel, which nothing in this class changes from 0.
            mBusinessModule.getTcpConnectManager().getTcpOfflineData().handleData(channel,data);

        }


    }

    @Override
    public void messageSent(IoSession ioSession, Object o) throws Exception {
        SystronicIoBuffer buffer = (SystronicIoBuffer) o;
        try {
            byte[]bs = (byte[]) o;
        }catch (Exception e){

        }


    }

    /**
     * Joins the two-digit form of each byte: {0x0A, (byte) 0xFF} gives "0aff", and an empty array
     * gives "".
     */
    public static String toHexString1(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            buffer.append(toHexString1(b[i]));
        }
        return buffer.toString();
    }
    public static String toHexString1(byte b) {
        // & 0xFF stops a negative byte from printing as "ffffffff": -1 becomes 255, which prints
        // as "ff".
        String s = Integer.toHexString(b & 0xFF);
        // Pads one-digit values so every byte takes two characters: 0x05 gives "5", which is
        // returned as "05".
        if (s.length() == 1) {
            return "0" + s;
        } else {
            return s;
        }
    }
}
