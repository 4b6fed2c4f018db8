/*
 * Republishes msg_servo_data_pmw_swp_ext_rsp messages from the MQTT user channel as two component
 * events. refleshState checks the intent type, decodes the protobuf user-channel wrapper, and
 * filters by message name. handleData then runs the embedded bytes through a new Braterix parser.
 * The class keeps no state between calls, so intents can arrive in any order.
 */
package app.tech.efy.businessmoudle.manager.parameter.apu;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;

/**
 * @Intent:获取舵机读取电流
 */

public class ParameterCurrentAdjustManager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;
    public ParameterCurrentAdjustManager(BusinessModule businessModule, ParameterMainManager parameterMainManager){
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }
    /**
     * Any exception, from a missing bundle entry, a bad protobuf payload or the event send, is
     * swallowed. A malformed message is therefore dropped and no event is sent.
     */
    public void refleshState(ComponentIntent intent){
        if ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER".equals(intent.getType())) {
            try {
                UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                if (res.getMessageName().equals("msg_servo_data_pmw_swp_ext_rsp")) {
                    byte[] data=res.getMessageContext().toByteArray();
                    BraterixMessage message=handleData(data);
                    Bundle bundle=new Bundle();
                    bundle.putString("name",res.getMessageName());
                    // The decoded message can be null when no complete packet was found. The
                    // bundle still carries the name, so receivers must allow a null data entry.
                    bundle.putSerializable("data",message);
                    // Both events share one bundle instance, so a receiver that changes it changes
                    // what the other receiver sees.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_SERVO_CURRENT",bundle);
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_SERVO_CURRENT",bundle);
                }
            } catch (Exception ignored) {}
        }
    }
    /**
     * Creates a new parser for each call, so no half-parsed packet carries over from an earlier
     * message. Returns the first packet that unpacks to a non-null message. Returns null for an
     * empty buffer or when no packet completes.
     */
    private BraterixMessage handleData(byte[] buffer) {
        BraterixParser mParser=new BraterixParser();
        BraterixMessage message = null;
        int len = buffer.length;
        if (len < 1)
            return null;
        int index = 0;
        BraterixPacket receivedPacket = null;
        while (index < len) {
            // Masking with 0x00FF turns the signed byte into 0..255, so for example byte -2 is
            // passed as 254 rather than a negative value.
            receivedPacket = mParser.mavlink_parse_char(buffer[index] & 0x00FF);
            if (receivedPacket != null) {
                message = receivedPacket.unpack();
                if (message != null) {
                    return message;
                }
            }
            index = index + 1;
        }
        return message;
    }
    private String testbytetoString(byte temp){
        char[] ch=new char[3];
        ch[1]=(temp & 0x0f)>9?(char)((temp & 0x0f)+55):(char)((temp & 0x0f)+48);
        ch[0]=((temp & 0xf0)>>4)>9?(char)(((temp & 0xf0)>>4)+55):(char)(((temp & 0xf0)>>4)+48);
        ch[2]=' ';
        return String.valueOf(ch);
    }
}
