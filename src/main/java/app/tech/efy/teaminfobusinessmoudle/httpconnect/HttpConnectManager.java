/*
 * Owns an HttpActionManager that is built from the given module during construction, and exposes
 * it through a getter and setter so it can be replaced later.
 */
package app.tech.efy.teaminfobusinessmoudle.httpconnect;

import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;
import app.tech.efy.teaminfobusinessmoudle.httpconnect.manager.HttpActionManager;

public class HttpConnectManager {

      private HttpActionManager httpActionManager;
      private TeamInfoBusinessModule teamInfoBusinessModule;

    public HttpConnectManager(TeamInfoBusinessModule teamInfoBusinessModule){

        // This must be assigned before initManagers, which passes the field to the
        // HttpActionManager constructor. In the reverse order that constructor would receive null.
        this.teamInfoBusinessModule=teamInfoBusinessModule;
        initManagers();
    }

    public HttpActionManager getHttpActionManager() {
        return httpActionManager;
    }

    public void setHttpActionManager(HttpActionManager httpActionManager) {
        this.httpActionManager = httpActionManager;
    }

    private void initManagers(){
        httpActionManager=new HttpActionManager(teamInfoBusinessModule);
    }
}
