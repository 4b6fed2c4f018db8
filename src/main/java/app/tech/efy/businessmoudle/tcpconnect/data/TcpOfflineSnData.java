/*
 * Turns bytes that TcpGetSnOfflineHandler posts as EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE into
 * msg_afn_rsq_sn_ext_rsq messages and posts them again as an event. reflesh takes the byte array
 * stored under "data". handleData feeds it one byte at a time to a parser kept as a field. Each
 * unpacked message with the matching frame control and AFN code is sent as
 * EVENT_INNER_TCP_OFFLINE_RECEIVE_SN, with the message under "data".
 */
package app.tech.efy.businessmoudle.tcpconnect.data;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_afn_rsq_sn_ext_rsq;

public class TcpOfflineSnData {

    private BraterixParser mParser = new BraterixParser();
    /**
     * Guards mParser: a whole chunk is fed under this lock, so bytes of two chunks never
     * interleave in the one parser.
     */
    private Object lockHelper = new Object();


    public TcpOfflineSnData() {

    }


    public void reflesh(ComponentIntent intent){
        if("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE".equals(intent.getType())){
            byte[]data = intent.getData().getByteArray("data");
            handleData(data);
        }
    }

    private void handleData(byte[]buffer){
        int size = buffer.length;
        if (size >= 1) {
            synchronized (lockHelper){
                for(int i =0;i<size;i++){
                    try {
                        // & 0xFF turns the signed byte into 0..255, so byte -1 becomes 255. A null
                        // result means no packet is complete yet, and the loop moves on to the
                        // next byte.
                        BraterixPacket receivedPacket = mParser.mavlink_parse_char(buffer[i] & 0xFF);

                        if(receivedPacket!=null) {
                            BraterixMessage message = receivedPacket.unpack();

                            if (message != null) {
                                onBraterixMessageReceived(message);
                            }
                        }
                    }catch (Exception e){
                        Log.e("TOPP",e.toString());
                    }
                }
            }


        }
    }

    private void onBraterixMessageReceived(BraterixMessage message) {
        int frmctrl = message.frmctrl;
        // Joins the two AFN bytes into a 16-bit code, with masks keeping each part to one byte:
        // MSB 0x12 and LSB 0x34 give 0x1200 + 0x34 = 0x1234.
        int uAFN = (((message.uAFN_MSB << 8) & 0xFF00) + (message.uAFN_LSB & 0xFF));


        Bundle bundle =new Bundle();

        switch (frmctrl){
            case 3:

                switch (uAFN) {
                    case 37638:
                        msg_afn_rsq_sn_ext_rsq msg = (msg_afn_rsq_sn_ext_rsq) message;
                        bundle.putSerializable("data",msg);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_SN",bundle);
                        break;
                }
                break;
        }

    }

    /**
     * Formats a byte as two uppercase hex digits and a space; a nibble above 9 is added to '7', so
     * 10 becomes 'A'. For example, 0x3C gives "3C ".
     */
    private String testbytetoString(byte temp){
        char[]ch = new char[3];
        ch[1] = (((temp&0x0f)>9)?(char) ((temp&0x0f)+'7'):(char) ((temp&0x0f)+'0'));
        ch[0]=(((((temp&0xf0)>>4)>9))?(char) (((temp&0xf0)>>4)+'7'):(char) (((temp&0xf0)>>4)+'0'));
        ch[2]=' ';
        return String.valueOf(ch);
    }
}
