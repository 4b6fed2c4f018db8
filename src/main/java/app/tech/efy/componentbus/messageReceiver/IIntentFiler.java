/*
 * Serializable contract for collecting the action names a receiver registers for and handing them
 * back as a list.
 */
package app.tech.efy.componentbus.messageReceiver;

import java.io.Serializable;
import java.util.ArrayList;

public interface IIntentFiler extends Serializable{

    /**
     * 添加组件通知过滤动作（addComponentMessageAction）
     */
    void addComponentMessageAction(String actionName);

    ArrayList<String> getIntentAction();
}
