/*
 * Decodes readings pushed over the MQTT user channel and rebroadcasts them. It keeps no state or
 * timer and examines every event handed to refleshState. refleshState parses the protobuf wrapper,
 * picks the reply by its message name, decodes the embedded Braterix packet with handleData and
 * publishes a Bundle holding the name and the decoded message. msg_mag_data_ext_rsp replies go to
 * three events and msg_gyr_acc_data_ext_rsp replies to two; other names and non-MQTT events
 * publish nothing.
 */
package app.tech.efy.businessmoudle.manager.parameter.imu;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;

public class ParameterCurrentImuManager {

    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;



    public ParameterCurrentImuManager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void refleshState(ComponentIntent intent){
        String type=intent.getType();
        // Any exception, whether from parsing the wrapper or decoding the packet, is swallowed and
        // no event is sent, so one bad message does not stop later ones from being handled.
        try {
            // Putting the constant first in equals means a null type simply fails the match
            // instead of throwing.
            if("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER".equals(type)){
                UserChannelMessage.userChannelMessage res=null;
                res= UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                // msg_mag_data_ext_rsp data is published on the inner and the outward events,
                // sharing the same Bundle.
                if(res.getMessageName().equals("msg_mag_data_ext_rsp")){
                    byte[] data=res.getMessageContext().toByteArray();
                    // braterixMessage is null when no complete packet was decoded; it is published
                    // as is.
                    BraterixMessage braterixMessage=handleData(data);
                    Bundle up=new Bundle();
                    up.putString("name","msg_mag_data_ext_rsp");
                    up.putSerializable("data",braterixMessage);
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MAG_CALI_CURRENT",up);
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MAG_CALI_CURRENT",up);
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MAG_CURRENT",up);
                }
                else if(res.getMessageName().equals("msg_gyr_acc_data_ext_rsp")){
                    byte[] data=res.getMessageContext().toByteArray();
                    BraterixMessage braterixMessage=handleData(data);
                    Bundle up=new Bundle();
                    up.putString("name","msg_gyr_acc_data_ext_rsp");
                    up.putSerializable("data",braterixMessage);
                    // The inner event is sent before the outward one, and both carry the same
                    // Bundle instance.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_IMU_CURRENT",up);
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_IMU_CURRENT",up);
                }
                else if(res.getMessageName().equals("msg_mag_data_ext_rsp")){
                    byte[] data=res.getMessageContext().toByteArray();
                    BraterixMessage braterixMessage=handleData(data);
                    Bundle up=new Bundle();
                    up.putString("name","msg_mag_data_ext_rsp");
                    up.putSerializable("data",braterixMessage);
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MAG_CURRENT",up);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Decodes byte by byte with a fresh parser on each call and stops at the first packet that
     * unpacks to a message. That message's class name is logged under the tag TOPP. Empty input,
     * or input with no complete packet, returns null.
     */
    private BraterixMessage handleData(byte[] data) {
        BraterixParser mParser = new BraterixParser();
        BraterixPacket packet = null;
        BraterixMessage message = null;
        int count = data.length;
        if (count < 1) {
            return null;
        }
        for (int i = 0; i < count; i++) {
            // The mask turns the signed byte into 0..255; for example, byte -1 is passed as 255.
            packet = mParser.mavlink_parse_char(data[i] & 0xff);
            if (packet != null) {
                message = packet.unpack();
                if (message != null) {
                    Log.i("TOPP", "receive Message Type=" + message.getClass().getName());
                    break;
                }
            }
        }
        return message;
    }

    // Formats a byte as two uppercase hex digits followed by a space.
    private String testbytetoString(byte data) {
        char[] cha = new char[3];
        // The low nibble goes in the second slot. Values above 9 get 0x37 added to reach 'A'..'F';
        // the rest get 0x30 for '0'..'9'. For example, 0x3C gives 'C' here and '3' below, so the
        // result is "3C ".
        cha[1] = ((data & 0x0F) > 9 ? (char) ((data & 0x0F) + 0x37) : (char) ((data & 0x0F) + 0x30));
        // Masking with 0xF0 before the shift keeps a negative byte's sign bits out; for example,
        // (byte)0xA5 gives 0xA0 >> 4 = 10, which becomes 'A'.
        cha[0] = (((data & 0xF0) >> 4) > 9 ? (char) (((data & 0xF0) >> 4) + 0x37) : (char) (((data & 0xF0) >> 4) + 0x30));
        cha[2] = ' ';

        return String.valueOf(cha);
    }

}
