/*
 * Ties a location to iccid, companyId, name and owner fields, all package-private with no
 * accessors.
 */
package app.tech.efy.httpmoduleutils.module.others;

import app.tech.efy.httpmoduleutils.module.data.Location;

public class FlightBean {
    Location location;
    String iccid;
    String companyId;
    String name;
    String ownerId;
    String ownerName;
}
