/*
 * Declares how a component joins and leaves a bus and how it answers named actions and attribute
 * lookups, returning attributes in a Bundle or as a plain object.
 */
package app.tech.efy.componentbus.component;

import android.os.Bundle;

import app.tech.efy.componentbus.componentBus.IComponentBus;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public interface IComponentProxy {
     ComponentIntent registerComponent(IComponentBus componentBus);
     ComponentIntent unregisterComponent(IComponentBus componentBus);
    ComponentIntent provideComponentAction(String action, Bundle parameter);
    Bundle provideComponentAttribute(String attribute);
    public Object provideComponentAttributeInner(String attribute);
}
