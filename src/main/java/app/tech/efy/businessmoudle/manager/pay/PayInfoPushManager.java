/*
 * Watches user-channel MQTT intents for pushed pay information. Each intent's "class" byte array
 * is parsed as a userChannelMessage protobuf. When the name is "payInfo" and the message state is
 * 1, the content bytes are decoded to a String and sent as a push event. The manager holds no
 * state of its own and has no timer.
 */
package app.tech.efy.businessmoudle.manager.pay;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class PayInfoPushManager {
    private BusinessModule businessModule;
    private PayMainManager loginainManager;


    public PayInfoPushManager(BusinessModule bModule, PayMainManager loginainManager1) {
        this.businessModule = bModule;
        this.loginainManager = loginainManager1;
    }



    public void refleshState(ComponentIntent ci) {
        String type = ci.getType();
        switch (type) {
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":

                try {
                    // Any exception thrown while reading or parsing the payload is caught below,
                    // so a malformed message yields no event.
                    UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(ci.getData().getByteArray("class"));
                    if (res.getMessageName().equals("payInfo") && res.getMessageState() == 1) {
                        // The bytes are decoded with the platform default charset.
                        String data = new String(res.getMessageContext().toByteArray());
                        Bundle bundle = new Bundle();
                        // The String is stored under "data" with putSerializable.
                        bundle.putSerializable("data", data);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_PUSH_PAY_ORDER_INFO", bundle);
                    }
                    break;
                } catch (Exception exception) {
                    break;
                }
            default:
        }
    }

}
