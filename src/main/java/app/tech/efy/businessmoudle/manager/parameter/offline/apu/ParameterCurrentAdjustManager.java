/*
 * Relays servo current readings: refleshState checks each routed intent and, when it is inner TCP
 * parameter data named msg_servo_data_pmw_swp_ext_rsp, republishes the carried message on two
 * events. The class keeps no request state, so each matching intent is forwarded on its own. The
 * two private helpers turn raw bytes into a message and one byte into hex text.
 */
package app.tech.efy.businessmoudle.manager.parameter.offline.apu;

import android.os.Bundle;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;

public class ParameterCurrentAdjustManager {
    private BusinessModule businessModule;
    private ParameterMainManager parameterMainManager;

    public ParameterCurrentAdjustManager(BusinessModule businessModule, ParameterMainManager parameterMainManager) {
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    /**
     * Intents of any other type, or with a different name, pass through with no effect.
     */
    public void refleshState(ComponentIntent intent) {
        if ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA".equals(intent.getType())) {
                Bundle intentBundle = intent.getData();
                String msgname = intentBundle.getString("name");
                // The isEmpty test also covers a null name, so equals is never called on null.
                if(  (!TextUtils.isEmpty(msgname) ) && msgname.equals("msg_servo_data_pmw_swp_ext_rsp") ){
                    BraterixMessage msg = (BraterixMessage) intentBundle.getSerializable("data");
                    // A fresh bundle is built so the outgoing events carry only the name and data
                    // keys, not the rest of the incoming bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "msg_servo_data_pmw_swp_ext_rsp");
                    bundle.putSerializable("data", msg);
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_SERVO_CURRENT",bundle);

                    // The same bundle object is handed to both events.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_SERVO_CURRENT",bundle);
                }
        }
    }
    /**
     * Feeds the bytes one at a time to a new parser and returns the first packet that unpacks to a
     * non-null message. It returns null for an empty array or when no complete packet is found. A
     * new parser per call means a partial packet is never carried into the next call.
     */
    private BraterixMessage handleData(byte[] bytes) {
        BraterixMessage msgsour = null;
        BraterixParser parser = new BraterixParser();

        int available = bytes.length;
        if (available < 1) {
            return null;
        }

        for (int idx = 0; idx < available; idx++) {
            // Masking turns the signed byte into 0..255; for example (byte)-1 becomes 255.
            BraterixPacket packet = parser.mavlink_parse_char(bytes[idx] & 0x00ff);
            if (packet != null) {
                BraterixMessage msg = packet.unpack();
                if (msg != null) {
                    msgsour =  msg;
                    break;
                }
            }
        }
        return msgsour;
    }
    /**
     * Returns two uppercase hex digits and a space. For 0x3C, the high nibble 3 gives 3+0x30 = '3'
     * and the low nibble 12 gives 12+0x37 = 'C', so the result is "3C ".
     */
    private String testbytetoString(byte b) {
        char[] area = new char[3];
        area[1] = (char) (((b & 0x000F) > 9) ? ((b & 0x000F) + 0x37) : ((b & 0x000F) + 0x30)); // right
        area[0] = (char) ((((b & 0x00F0) >> 4) > 9) ? (((b & 0x00F0) >> 4) + 0x37) : (((b & 0x00F0) >> 4) + 0x30)); // left
        area[2] = ' ';
        return String.valueOf(area);
    }
}
