/*
 * Payload of the TeamDatails GET, which arrives inside JsonBean. It has a numeric teamid and a
 * string tid, name, captain, members and aircraft, the same set of fields TeamInfo keeps.
 */
package app.tech.efy.teaminfohttpmoduleutils.module.teamdata;

import java.io.Serializable;
import java.util.List;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class Teamdatails implements Serializable {
    private Long teamid;
    /**
     * tid is the value the TeamDatails GET sends as its query parameter; teamid is a separate
     * numeric id.
     */
    private String tid;
    private String teamname;
    private Long captainid;
    /**
     * Members are UserInfo entries, not UserDetailVo, so they have no sign field.
     */
    private List<UserInfo> members;
    /**
     * Aircraft are the short TeamAircraftInfo entries, not Flight. Both lists are kept by
     * reference and are null when absent.
     */
    private List<TeamAircraftInfo> flights;

    public Teamdatails() {
    }

    public Long getTeamid() {
        return teamid;
    }

    public void setTeamid(Long teamid) {
        this.teamid = teamid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public Long getCaptainid() {
        return captainid;
    }

    public void setCaptainid(Long captainid) {
        this.captainid = captainid;
    }

    public List<UserInfo> getMembers() {
        return members;
    }

    public void setMembers(List<UserInfo> members) {
        this.members = members;
    }

    public List<TeamAircraftInfo> getFlights() {
        return flights;
    }

    public void setFlights(List<TeamAircraftInfo> flights) {
        this.flights = flights;
    }
}
