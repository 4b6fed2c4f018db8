/*
 * Holds the go-home route manager for a business module. It creates that manager in the
 * constructor and passes itself in as the route manager's owner.
 */
package app.tech.efy.businessmoudle.innerservice.business;

import app.tech.efy.businessmoudle.BusinessModule;

public class InnerBusinessManager {

    private GoHomeRouteManager mGoHomeRouteManager;
    private BusinessModule businessModule;

    public InnerBusinessManager(
        BusinessModule businessModule
    ){

        this.businessModule = businessModule;
        mGoHomeRouteManager = new GoHomeRouteManager(businessModule,this);
    }

    public  GoHomeRouteManager getGoHomeRouteManager(){

        return mGoHomeRouteManager;
    }
}
