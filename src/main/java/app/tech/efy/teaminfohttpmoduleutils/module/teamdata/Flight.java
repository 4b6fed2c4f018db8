/*
 * Describes one aircraft in full: iccid, name, type and status codes, the team it belongs to, a
 * Location, and a nested ReceiverInfo as its owner. AircraftDetailVo pairs it with
 * FlightstatisticVo. TeamAircraftInfo shares the first fields but refers to the owner only by
 * ownerid.
 */
package app.tech.efy.teaminfohttpmoduleutils.module.teamdata;

import app.tech.efy.teaminfohttpmoduleutils.module.aircraft.ReceiverInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.Location;
import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class Flight implements Serializable {
    private String iccid;
    private String name;
    /**
     * uavtype and statues are boxed Integer codes that this class stores without reading them;
     * each is null when absent.
     */
    private Integer uavtype;
    private Integer statues;
    /**
     * The key is teamId, while TeamInfo and Teamdatails use teamid, so the two shapes are not
     * interchangeable.
     */
    private Long teamId;
    private String teamname;
    private Location location;
    /**
     * The owner is a nested object here rather than an id, so reaching the owner's id takes
     * getOwner().getOwnerid(), and owner may be null.
     */
    private ReceiverInfo owner;

    public Flight() {
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getUavtype() {
        return uavtype;
    }

    public void setUavtype(Integer uavtype) {
        this.uavtype = uavtype;
    }

    public Integer getStatues() {
        return statues;
    }

    public void setStatues(Integer statues) {
        this.statues = statues;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public ReceiverInfo getOwner() {
        return owner;
    }

    public void setOwner(ReceiverInfo owner) {
        this.owner = owner;
    }
}
