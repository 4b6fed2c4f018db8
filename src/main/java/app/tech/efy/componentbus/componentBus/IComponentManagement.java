/*
 * Component-level operations in which each request and each result is a ComponentIntent:
 * registration, receiver registration, and action execution in two forms. Attributes can be read
 * either as a Bundle or as a plain Object, and work can be handed to an inner thread pool.
 */
package app.tech.efy.componentbus.componentBus;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public interface IComponentManagement {
    //实现注册一个组件到ComponentBlock上面
    ComponentIntent registerComponent(ComponentIntent intent);
    ComponentIntent unRegisterComponent(ComponentIntent intent);
    ComponentIntent registorComponentMessageReceiver(ComponentIntent messageIntent);
    ComponentIntent unRegisterComponentMessageReceiver(ComponentIntent messageIntent);
    ComponentIntent excuteComponentActionAyns(ComponentIntent componentIntent);
    ComponentIntent excuteComponentAction(ComponentIntent componentIntent);

    Bundle getAttribute(ComponentIntent param);

    Object getAttributeInner(ComponentIntent param);

    void excuteInnerThreadPoolImpl(Runnable runnable);
}
