/*
 * Forwards the inner low UAV event to the module's UAV map, passing the event's "iccid" string,
 * null and its "class" byte array to updatauavItem.
 */
package app.tech.efy.businessmoudle.mqttconnect.manager;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class UavLowMqttManager {
  private BusinessModule businessModule;

  public UavLowMqttManager(BusinessModule businessModule) {
    this.businessModule = businessModule;
  }

  public void refresh(ComponentIntent intent) {
    switch (intent.getType()) {
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV_LOW":
        // The bytes go in the third argument, which is the slot UavMqttManager leaves null.
        businessModule.getModuleManager().getUavMap().updatauavItem(intent.getData().getString("iccid"), null, intent.getData().getByteArray("class"));
        break;
    }
  }
}
