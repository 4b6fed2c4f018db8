/*
 * Groups a location, name, type and two ids; every field is package-private.
 */
package app.tech.efy.httpmoduleutils.module.others;

import app.tech.efy.httpmoduleutils.module.data.Location;

public class BaseBean {
    Location location;
    String RadionId;
    String name;
    String Iccid;
    int type;
}
