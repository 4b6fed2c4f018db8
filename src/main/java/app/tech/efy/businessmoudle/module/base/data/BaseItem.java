/*
 * Pairs an iccid with the latest live snapshot and the static details for one item, plus a shared
 * lock object.
 */
package app.tech.efy.businessmoudle.module.base.data;

import java.io.Serializable;

public class BaseItem implements Serializable {
    private String iccid;
    BaseCurrentInfo baseCurrentInfo;
    /**
     * This is an empty array instead of new Object(), so it serializes with the item; the getter
     * always returns this same instance.
     */
    Object lockHelper = new Object[0];

    public Object getLockHelper() {
        return lockHelper;
    }

    /**
     * Starts as an empty BaseStaticInfo, so getBaseStaticInfo is non-null until a caller sets
     * null.
     */
    BaseStaticInfo baseStaticInfo = new BaseStaticInfo();


    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setBaseCurrentInfo(BaseCurrentInfo baseCurrentInfo) {
        this.baseCurrentInfo = baseCurrentInfo;
    }

    public void setBaseStaticInfo(BaseStaticInfo baseStaticInfo) {
        this.baseStaticInfo = baseStaticInfo;
    }

    public String getIccid() {
        return iccid;
    }

    public BaseCurrentInfo getBaseCurrentInfo() {
        return baseCurrentInfo;
    }

    public BaseStaticInfo getBaseStaticInfo() {
        return baseStaticInfo;
    }
}
