/*
 * Concrete session that adds getComponent, which returns the component of an AndroidIoConnector
 * service and null for any other service.
 */
package app.tech.efy.baseconnection.core.session;

import app.tech.efy.baseconnection.core.service.AndroidIoConnector;
import app.tech.efy.baseconnection.core.service.IoService;
import app.tech.efy.componentbus.component.Component;

public class CommentIoSession extends AbstractIoSession {

    public CommentIoSession(IoService ioService) {
        super(ioService);
    }

    public Component getComponent() {
        if (getService() instanceof AndroidIoConnector){
            return ((AndroidIoConnector)getService()).getComponent();
        }
        return null;
    }
}
