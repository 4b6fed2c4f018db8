/*
 * Parses the bytes that TcpUpdateHandler posts as EVENT_INNER_TCP_UPDATE_RECEIVE and passes three
 * kinds of reply on as their own events. reflesh hands the chunk to handleData, which feeds each
 * byte to the field parser. Each unpacked message is routed by its frame control and AFN code to a
 * DEVICE, YMODE or SN event, with the message under "data". Messages with any other pair send
 * nothing.
 */
package app.tech.efy.businessmoudle.tcpconnect.data;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotdata.msg_rep_boot_pool_device_info;
import app.tech.efy.efyuav.ardupilotdata.msg_ymodem1psc;
import app.tech.efy.efyuav.ardupilotextcmd.msg_afn_rsq_sn_ext_rsq;

public class TcpUpdateData {

    /**
     * Kept across calls, so a packet split over two chunks is still put together by the same
     * parser.
     */
    private BraterixParser mParser = new BraterixParser();



    public TcpUpdateData() {

    }


    /**
     * Reacts only to the update receive event. Other types are ignored. Synchronized: the bus
     * delivers events on a thread pool, and the one parser must take the chunks one at a time.
     */
    public synchronized void reflesh(ComponentIntent intent){
        if("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE".equals(intent.getType())){
            // Expects a byte array under "data". If none is there, buffer is null and
            // buffer.length in handleData throws.
            byte[]data = intent.getData().getByteArray("data");
            handleData(data);
        }
    }

    private void handleData(byte[]buffer){
        int size = buffer.length;
        if (size >= 1) {
                // There is no try here. An exception from parsing, unpacking or a cast leaves
                // reflesh, and the rest of the chunk is not parsed.
                for(int i =0;i<size;i++){
                    BraterixPacket receivedPacket = mParser.mavlink_parse_char(buffer[i] & 0xFF);

                    if(receivedPacket!=null) {
                        BraterixMessage message = receivedPacket.unpack();

                        if (message != null) {
                            onBraterixMessageReceived(message);
                        }
                    }
                }


        }
    }

    private void onBraterixMessageReceived(BraterixMessage message) {
        int frmctrl = message.frmctrl;
        // Same 16-bit join as in the offline SN parser: MSB 0x12 and LSB 0x34 give 0x1234.
        int uAFN = (((message.uAFN_MSB << 8) & 0xFF00) + (message.uAFN_LSB & 0xFF));


        Bundle bundle =new Bundle();

        // Each frame control value accepts exactly one AFN code. An AFN code under a different
        // frame control, or any unlisted pair, sends no event.
        switch (frmctrl){
            case 0:

                switch (uAFN) {
                    case 21846:
                        msg_rep_boot_pool_device_info msg = (msg_rep_boot_pool_device_info) message;
                        bundle.putSerializable("data",msg);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_DEVICE",bundle);
                        break;
                }
                break;
            case 1:

                switch (uAFN) {
                    case 21858:
                        msg_ymodem1psc msgs = (msg_ymodem1psc) message;
                        bundle.putSerializable("data",msgs);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_YMODE",bundle);
                        break;
                }
                break;

            case 3:

                switch (uAFN) {
                    case 37638:
                        msg_afn_rsq_sn_ext_rsq msg = (msg_afn_rsq_sn_ext_rsq) message;
                        bundle.putSerializable("data",msg);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_SN",bundle);
                        break;
                }
                break;
        }
    }

    /**
     * Byte to two uppercase hex digits and a space; for example, 0xA5 gives "A5 ".
     */
    private String testbytetoString(byte temp){
        char[]ch = new char[3];
        ch[1] = (((temp&0x0f)>9)?(char) ((temp&0x0f)+'7'):(char) ((temp&0x0f)+'0'));
        ch[0]=(((((temp&0xf0)>>4)>9))?(char) (((temp&0xf0)>>4)+'7'):(char) (((temp&0xf0)>>4)+'0'));
        ch[2]=' ';
        return String.valueOf(ch);
    }
}
