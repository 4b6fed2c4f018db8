/*
 * Turns the callbacks of one connection session into bus events for the offline SN request.
 * Opening, closing, the idle timeouts and an "InitError" failure each post their own event with no
 * payload. Each received buffer is posted as EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE, which
 * TcpOfflineSnData parses. The handler keeps no state, so all decoding happens in that consumer.
 */
package app.tech.efy.businessmoudle.tcpconnect.handler;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.baseconnection.core.buffer.SystronicIoBuffer;
import app.tech.efy.baseconnection.core.service.IoHandlerAdapter;
import app.tech.efy.baseconnection.core.session.IdleStatus;
import app.tech.efy.baseconnection.core.session.IoSession;
import app.tech.efy.businessmoudle.BusinessUpdata;

public class TcpGetSnOfflineHandler extends IoHandlerAdapter {

    private final static String TAG = "GETSN";


    @Override
    public void sessionCreated(IoSession ioSession) throws Exception {
        Log.i(TAG, "sessionCreated: ");
    }

    @Override
    public void sessionOpened(IoSession ioSession) throws Exception {
        Log.i(TAG, "sessionOpened: ");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_SUCCESS");


    }

    @Override
    public void sessionClosed(IoSession ioSession) throws Exception {
        Log.i(TAG, "sessionClosed: ");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_CLOSE");

    }

    @Override
    public void sessionIdle(IoSession ioSession, IdleStatus idleStatus) throws Exception {
        // Matches on the status text. Only the three exact strings post an event; any other text
        // falls to default and is ignored.
        switch (idleStatus.toString()){
            case "reader idle":
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_READ_TIMEOUT");
                break;
            case "writer idle":
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_WRITE_TIMEOUT");
                break;
            case "both idle":
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_BOTH_TIMEOUT");
                break;
            default:
                break;
        }

    }

    @Override
    public void exceptionCaught(IoSession ioSession, Exception e) throws Exception {
        Log.i("23456","messageException：："+e.toString());

        // getMessage can return null, so it is checked first. Exceptions whose message lacks
        // "InitError" are only logged.
        if(e.getMessage() != null && e.getMessage().contains("InitError")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_ERROR");
        }
    }

    @Override
    public void messageReceived(IoSession ioSession, Object o)  {
        // The cast assumes the framework passes a SystronicIoBuffer. The bytes go into the Bundle
        // under "data", the key TcpOfflineSnData reads.
        SystronicIoBuffer ioBuffer = (SystronicIoBuffer)o;
        byte[] data = ioBuffer.getAllByte();
            Bundle res = new Bundle();
            res.putByteArray("data", data);
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE", res);
    }

    @Override
    public void messageSent(IoSession ioSession, Object o) throws Exception {
        byte[]bs = (byte[]) o;
    }

    /**
     * Byte to two uppercase hex digits plus a space; for example, 0x0F gives "0F ".
     */
    private String testbytetoString(byte temp){
        char[]ch = new char[3];
        ch[1] = (((temp&0x0f)>9)?(char) ((temp&0x0f)+'7'):(char) ((temp&0x0f)+'0'));
        ch[0]=(((((temp&0xf0)>>4)>9))?(char) (((temp&0xf0)>>4)+'7'):(char) (((temp&0xf0)>>4)+'0'));
        ch[2]=' ';
        return String.valueOf(ch);
    }
}
