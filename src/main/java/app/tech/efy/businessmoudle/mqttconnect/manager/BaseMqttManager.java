/*
 * Copies one base record into the module's base map. For the inner base event, it passes the
 * "iccid" string and the "class" byte array from the event data to updataBaseItem.
 */
package app.tech.efy.businessmoudle.mqttconnect.manager;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class BaseMqttManager {
  private BusinessModule businessModule;

  public BaseMqttManager(BusinessModule businessModule) {
    this.businessModule = businessModule;
  }

  public void reflushCurrent(ComponentIntent intent) {
    // Any other type is ignored.
    switch (intent.getType()) {
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE":
        businessModule.getModuleManager().getBaseMap().updataBaseItem(intent.getData().getString("iccid"), intent.getData().getByteArray("class"));
        break;
    }
  }
}
