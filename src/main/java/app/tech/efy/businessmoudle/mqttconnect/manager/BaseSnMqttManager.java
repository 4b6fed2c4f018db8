/*
 * Passes base SN updates to the module's base map. On the inner base SN event, only the "class"
 * byte array from the event data goes to updataBaseSnItem, with no iccid.
 */
package app.tech.efy.businessmoudle.mqttconnect.manager;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class BaseSnMqttManager {
  private BusinessModule businessModule;

  public BaseSnMqttManager(BusinessModule businessModule) {
    this.businessModule = businessModule;

  }

  public void reflushCurrent(ComponentIntent intent) {
    switch (intent.getType()) {
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SN":
        businessModule.getModuleManager().getBaseMap().updataBaseSnItem(intent.getData().getByteArray("class"));
        break;
    }
  }
}
