/*
 * Forwards the inner UAV event to the module's UAV map, passing the event's "iccid" string, its
 * "class" byte array and null to updatauavItem.
 */
package app.tech.efy.businessmoudle.mqttconnect.manager;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class UavMqttManager {
  private BusinessModule businessModule;

  public UavMqttManager(BusinessModule businessModule) {
    this.businessModule = businessModule;
  }

  public void reflushCurrent(ComponentIntent intent) {
    switch (intent.getType()) {
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV":
        // The bytes fill the second argument, which is the slot UavLowMqttManager leaves null.
        // Other event types are ignored.
        businessModule.getModuleManager().getUavMap().updatauavItem(intent.getData().getString("iccid"), intent.getData().getByteArray("class"), null);
        break;
    }
  }
}
