/*
 * Wraps a Pereferance and packs its crop and pesticide maps into a new Android Bundle on each
 * call.
 */
package app.tech.efy.businessmoudle.module.pereferance;

import android.os.Bundle;

public class PereferanceAttribute {

    Pereferance pereferance;

    public PereferanceAttribute(Pereferance pereferance) {
        this.pereferance = pereferance;
    }

    /**
     * Readers must use the keys crop and pesticide and cast each entry back to DoubleMap.
     */
    public Bundle getPereferance() {
        Bundle res = new Bundle();
        res.putSerializable("crop", pereferance.getCrop());
        res.putSerializable("pesticide", pereferance.getPesticide());
        return res;
    }

}
