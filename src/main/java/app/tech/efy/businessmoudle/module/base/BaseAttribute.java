/*
 * Packs the selected base item under "data" and its cloud-or-packet source flag under "isCloud" in
 * one Bundle.
 */
package app.tech.efy.businessmoudle.module.base;

import android.os.Bundle;

public class BaseAttribute {
    BaseMap baseMap;

    public BaseAttribute(BaseMap baseMap) {
        this.baseMap = baseMap;
    }


    public Bundle getBaseItem() {
        Bundle res = new Bundle();
        res.putBoolean("isCloud", baseMap.isBaseItemCloud());
        res.putSerializable("data", baseMap.getBaseItem());
        return res;
    }

}
