/*
 * Adds an Android Context to the base component. The context is copied from the inner bus after
 * every registerComponent call, whatever result that call returns.
 */
package app.tech.efy.componentbus.component;

import android.content.Context;

import app.tech.efy.componentbus.commonComponentBus.AndroidComponentBus;
import app.tech.efy.componentbus.componentBus.IComponentBus;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public abstract class AndroidComponent extends Component {
    private Context context;
    /**
     * Leaves context unchanged unless initComponentBus has already supplied an
     * AndroidComponentBus.
     */
    public void initContext()
    {
        if(innerComponentBus!=null&&innerComponentBus instanceof AndroidComponentBus)
        {
            this.context=((AndroidComponentBus)innerComponentBus).getContext();
        }
    }

    public Context getContext() {
        return context;
    }

    @Override
    public ComponentIntent registerComponent(IComponentBus componentBus) {
        ComponentIntent res=super.registerComponent(componentBus);
        initContext();
        return res;
    }
}
