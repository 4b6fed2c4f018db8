/*
 * A short aircraft entry, used as the element type of the flights lists in Teamdatails and
 * TeamInfo. It holds the identity and code fields of Flight but keeps the owner as a bare id, with
 * no location or team.
 */
package app.tech.efy.teaminfohttpmoduleutils.module.teamdata;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class TeamAircraftInfo implements Serializable {
    private String iccid;
    private String name;
    /**
     * Owner as an id only. It matches ReceiverInfo.ownerid in type, but that class nests the full
     * record.
     */
    private Long ownerid;
    private Integer uavtype;
    /**
     * Boxed Integer codes, null when absent.
     */
    private Integer statues;

    public TeamAircraftInfo() {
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

    public Long getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(Long ownerid) {
        this.ownerid = ownerid;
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
}
