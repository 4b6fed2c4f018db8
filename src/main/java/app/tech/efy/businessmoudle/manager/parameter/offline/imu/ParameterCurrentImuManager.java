/*
 * Relays incoming sensor readings without any request state or timeout. Each params-data event
 * named msg_mag_data_ext_rsp or msg_gyr_acc_data_ext_rsp is rewrapped in a new Bundle carrying the
 * same name and message. That Bundle is sent twice, first as an INNER event and then as an ON
 * event. Events of any other type, and data events whose name is missing, empty or unrecognized,
 * are dropped. Because nothing is stored between calls, refleshState acts on every matching event.
 */
package app.tech.efy.businessmoudle.manager.parameter.offline.imu;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;

public class ParameterCurrentImuManager {
    private BusinessModule businessModule;

    private ParameterMainManager parameterMainManager;

    public ParameterCurrentImuManager(BusinessModule businessModule, ParameterMainManager parameterMainManager){
        this.businessModule = businessModule;
        this.parameterMainManager = parameterMainManager;
    }

    public void refleshState(ComponentIntent intent) {
        // With the constant on the left, a null event type simply fails the test.
        if ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA".equals(intent.getType())){
                Bundle intentBundle = intent.getData();
                String msgname;
                msgname = intentBundle.getString("name");
                if (!TextUtils.isEmpty(msgname)
                        && msgname.equals("msg_mag_data_ext_rsp")){
                    BraterixMessage message = (BraterixMessage) intentBundle.getSerializable("data");
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "msg_mag_data_ext_rsp");
                    bundle.putSerializable("data",  message);
                    // Both the INNER and ON events receive this same Bundle, the INNER one first.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MAG_CALI_CURRENT", bundle);
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MAG_CALI_CURRENT", bundle);
                }else if(!TextUtils.isEmpty(msgname)
                        && msgname.equals("msg_gyr_acc_data_ext_rsp")){
                    BraterixMessage message = (BraterixMessage) intentBundle.getSerializable("data");
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "msg_gyr_acc_data_ext_rsp");
                    bundle.putSerializable("data",  message);
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_IMU_CURRENT", bundle);
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_IMU_CURRENT", bundle);
                }
        }
    }


    /**
     * Parses the bytes one at a time with a fresh parser. The first packet that unpacks to a
     * message is logged with its class name and returned; an empty array or no complete packet
     * gives null.
     */
    private BraterixMessage handleData(byte[] data){
        BraterixParser mParser = new BraterixParser();
        BraterixMessage m = null;
        int size = data.length;
        if(size < 1){
            m = null;
        }else{
            for(int i=0;i<size;i++) {
                BraterixPacket pack = mParser.mavlink_parse_char(data[i]&0xff);
                if (pack != null) {
                    m = pack.unpack();
                    if (m != null) {
                        Log.i("TOPP","receive Message Type="+m.getClass().getName());
                        return m;
                    }
                }
            }
        }
        return m;
    }





    /**
     * Formats one byte as two uppercase hex digits and a trailing space. A nibble above 9 gets 55
     * added to map 10..15 to 'A'..'F'; otherwise 48 maps 0..9 to '0'..'9'. For 0x3C the high
     * nibble 3 gives '3' and the low nibble 12 gives 67, 'C', so the result is "3C ".
     */
    private String testbytetoString(byte temp){

        char[] ch = new char[3];
        /* 获取字节的低4位 */
        ch[1] = (char)( (temp & 0xF) > 9 ? (temp & 0xF) + 55 : (temp & 0xf) + 48);
        /* 获取字节的高4位 */
        ch[0] = (char)( ((temp & 0xf0) >> 4) > 9 ? ((temp & 0xf0) >> 4) + 55 : ((temp & 0xf0) >> 4) + 48);
        ch[2] = ' ';
        return String.valueOf(ch);
    }
}
