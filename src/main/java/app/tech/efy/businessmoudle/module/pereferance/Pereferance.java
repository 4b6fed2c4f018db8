/*
 * Holds two DoubleMap lookups, one for crops and one for pesticides, and keeps the BusinessModule
 * passed in at construction.
 */
package app.tech.efy.businessmoudle.module.pereferance;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.module.pereferance.data.DoubleMap;

import java.io.Serializable;

public class Pereferance implements Serializable {

    DoubleMap crop;
    DoubleMap pesticide;
    BusinessModule businessModule;

    /**
     * initMoudle runs inside the constructor, so both getters return the maps made here, which
     * start empty until a caller fills them.
     */
    public Pereferance(BusinessModule businessModule) {
        this.businessModule = businessModule;
        initMoudle();
    }

    private void initMoudle() {
        crop = new DoubleMap();
        pesticide = new DoubleMap();
    }

    public DoubleMap getCrop() {
        return crop;
    }

    public DoubleMap getPesticide() {
        return pesticide;
    }
}
