/*
 * Owns the inner business manager for a business module. The constructor stores the module and at
 * once builds an InnerBusinessManager, which in turn creates the go-home route manager. The getter
 * returns that instance until the setter replaces it.
 */
package app.tech.efy.businessmoudle.innerservice;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.innerservice.business.InnerBusinessManager;

public class InnerServiceManager {

    private InnerBusinessManager mInnerBusinessManager;
    private BusinessModule businessModule;

    public InnerServiceManager(
        BusinessModule businessModule
    ){

        this.businessModule = businessModule;
        initManagers();
    }

    public  InnerBusinessManager getInnerBusinessManager(){
        return  mInnerBusinessManager;
    }

    public void setInnerBusinessManager(InnerBusinessManager manager){
        mInnerBusinessManager = manager;
    }

    private  void initManagers(){

        mInnerBusinessManager = new InnerBusinessManager(businessModule);

    }
}
