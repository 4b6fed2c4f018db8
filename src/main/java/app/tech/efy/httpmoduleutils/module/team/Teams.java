/*
 * Holds one team record (a numeric id, a string tid and a name) as a serializable bean with plain
 * getters and setters.
 */
package app.tech.efy.httpmoduleutils.module.team;

import java.io.Serializable;

public class Teams implements Serializable
{
    private int teamid;
    private String tid;
    private String teamName;


    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Leaves teamid at 0 and tid and teamName null until the setters run.
     */
    public Teams()
    {

    }


    /**
     * tid is not taken here and stays null until setTid is called.
     */
    public Teams(int teamid , String teamName)
    {

        this.teamid = teamid;
        this.teamName = teamName;
    }

    public int getTeamid() {
        return teamid;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamid(int teamid) {
        this.teamid = teamid;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    @Override
    public String toString() {
        return "Team{" +
                "teamid=" + teamid +
                ", teamName='" + teamName + '\'' +
                '}';
    }

}
