/*
 * Plain record of one flight unit: name, iccid, company id, owner name and id, and a location.
 */
package app.tech.efy.businessmoudle.module.others;

import app.tech.efy.httpmoduleutils.module.data.Location;

public class Flight {
    String name;
    String iccid;
    String companyId;
    String ownerName;
    String ownerId;
    Location location;
}
