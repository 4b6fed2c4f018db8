/*
 * Creates one connection manager and one SN-request manager for the offline SN channel and routes
 * incoming TCP events between them by type. Open success, open error and close go to the
 * connection manager. Receive events go to the SN-request manager, and any other type is ignored.
 */
package app.tech.efy.businessmoudle.update.note.manager;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class NoteManager {
    OfflineConnectSnManager offlineConnectSnManager;
    OfflineGetSnManager offlineGetSnManager;
    BusinessModule businessModule;
    public NoteManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        // Both managers exist from construction, so refleshState can dispatch before any setter is
        // called.
        initOfflineConnectManager();
    }

    public OfflineGetSnManager getOfflineGetSnManager() {
        return offlineGetSnManager;
    }

    /**
     * Replacing a manager here changes which instance refleshState dispatches to from then on.
     */
    public void setOfflineGetSnManager(OfflineGetSnManager offlineGetSnManager) {
        this.offlineGetSnManager = offlineGetSnManager;
    }

    public OfflineConnectSnManager getOfflineConnectSnManager() {
        return offlineConnectSnManager;
    }

    public void setOfflineConnectSnManager(OfflineConnectSnManager offlineConnectSnManager) {
        this.offlineConnectSnManager = offlineConnectSnManager;
    }

    private void initOfflineConnectManager() {
        offlineConnectSnManager = new OfflineConnectSnManager(businessModule);
        offlineGetSnManager = new OfflineGetSnManager(businessModule);
    }

    public void refleshState(ComponentIntent intent) {
        switch (intent.getType()) {
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_ERROR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_CLOSE":
                offlineConnectSnManager.refleshState(intent);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_SN":
                offlineGetSnManager.refleshState(intent);
                break;
        }
    }

}
