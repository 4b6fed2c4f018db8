/*
 * Owns the HTTP action manager for a business module. The constructor stores the module and at
 * once builds an HttpActionManager from it, so the getter returns a manager right after
 * construction until the setter replaces it.
 */
package app.tech.efy.businessmoudle.httpconnect;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.httpconnect.manager.HttpActionManager;

public class HttpConnectManager {

    private HttpActionManager httpActionManager;
    private BusinessModule businessModule;

    public HttpConnectManager(
        BusinessModule businessModule
    ){

        this.businessModule = businessModule;
        initManagers();
    }

    public HttpActionManager getHttpActionManager(){
        return  httpActionManager;
    }

    public void setHttpActionManager(HttpActionManager manager){
        httpActionManager = manager;
    }

    private  void initManagers(){

        httpActionManager = new HttpActionManager(businessModule);

    }
}
