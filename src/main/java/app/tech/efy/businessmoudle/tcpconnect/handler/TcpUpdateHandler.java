/*
 * Posts bus events for the update session: open success, close, the three idle timeouts and an
 * "InitError" open error. The bytes of each received buffer go out under "data" as
 * EVENT_INNER_TCP_UPDATE_RECEIVE, the event TcpUpdateData.reflesh parses. Nothing is kept between
 * callbacks, and sent messages are ignored.
 */
package app.tech.efy.businessmoudle.tcpconnect.handler;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.baseconnection.core.buffer.SystronicIoBuffer;
import app.tech.efy.baseconnection.core.service.IoHandlerAdapter;
import app.tech.efy.baseconnection.core.session.IdleStatus;
import app.tech.efy.baseconnection.core.session.IoSession;
import app.tech.efy.businessmoudle.BusinessUpdata;

public class TcpUpdateHandler extends IoHandlerAdapter {

    private final static String TAG = "UPDATE";


    @Override
    public void sessionCreated(IoSession ioSession) throws Exception {
        Log.i(TAG, "sessionCreated: ");
    }

    @Override
    public void sessionOpened(IoSession ioSession) throws Exception {
        Log.i(TAG, "sessionOpened: ");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_SUCCESS");
    }

    @Override
    public void sessionClosed(IoSession ioSession) throws Exception {
        Log.i(TAG, "sessionClosed: ");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_CLOSE");
    }

    @Override
    public void sessionIdle(IoSession ioSession, IdleStatus idleStatus) throws Exception {
        // Only the three exact status texts post a timeout event; anything else is ignored.
        switch (idleStatus.toString()){
            case "reader idle":
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_READ_TIMEOUT");
                break;
            case "writer idle":
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_WRITE_TIMEOUT");
                break;
            case "both idle":
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_BOTH_TIMEOUT");
                break;
            default:
                break;
        }

    }

    @Override
    public void exceptionCaught(IoSession ioSession, Exception e) throws Exception {
            // Only the fixed text is logged, not the exception. A message containing "InitError"
            // is reported as an open error; any other is dropped.
            Log.i("23456","messageException");
        if(e.getMessage() != null && e.getMessage().contains("InitError")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_ERROR");
        }
    }

    @Override
    public void messageReceived(IoSession ioSession, Object o)  {
        // The cast throws if the framework hands over anything other than a SystronicIoBuffer.
        SystronicIoBuffer ioBuffer = (SystronicIoBuffer)o;
        byte[] data = ioBuffer.getAllByte();
        Bundle res = new Bundle();
        res.putByteArray("data", data);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE", res);


    }

    @Override
    public void messageSent(IoSession ioSession, Object o) throws Exception {
    }

    /**
     * Byte to two uppercase hex digits and a space; for example, 0x3C gives "3C ".
     */
    private String testbytetoString(byte temp){
        char[]ch = new char[3];
        ch[1] = (((temp&0x0f)>9)?(char) ((temp&0x0f)+'7'):(char) ((temp&0x0f)+'0'));
        ch[0]=(((((temp&0xf0)>>4)>9))?(char) (((temp&0xf0)>>4)+'7'):(char) (((temp&0xf0)>>4)+'0'));
        ch[2]=' ';
        return String.valueOf(ch);
    }
}
