/*
 * Groups two DoubleMap lookups, crop and pesticide, each created empty whenever a Pereferance is
 * built.
 */
package app.tech.efy.httpmoduleutils.module.pereferance;

import app.tech.efy.httpmoduleutils.module.pereferance.data.DoubleMap;

import java.io.Serializable;

public class Pereferance implements Serializable {
    DoubleMap crop=new DoubleMap();
    DoubleMap pesticide=new DoubleMap();

    public Pereferance(){}
}
