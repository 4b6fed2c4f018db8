/*
 * Connector tied to an Android Context and optionally a Component, which it only stores and
 * exposes through getters; sessions come from the inherited connect. Constructors differ in which
 * of config, context and component they set. Any left out stay null, and a missing config reaches
 * the base as null.
 */
package app.tech.efy.baseconnection.core.service;

import android.content.Context;

import app.tech.efy.baseconnection.core.session.IoSessionConfig;
import app.tech.efy.componentbus.component.Component;

public class AndroidIoConnector extends AbstractIoConnector {

    private Context context;
    private Component component;

    public AndroidIoConnector() {
        super(null);
    }

    public AndroidIoConnector(Context context, Component component, IoSessionConfig ioSessionConfig) {
        super(ioSessionConfig);
        this.component = component;
        this.context = context;
    }

    public AndroidIoConnector(Context context, Component component) {
        super(null);
        this.component = component;
        this.context = context;
    }
    public AndroidIoConnector(IoSessionConfig sessionConfig , Context context) {
        super(sessionConfig);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Component getComponent() {
        return component;
    }

    /**
     * Disposal adds no steps of its own here.
     */
    @Override
    public void dispose0() throws Exception {

    }
}
