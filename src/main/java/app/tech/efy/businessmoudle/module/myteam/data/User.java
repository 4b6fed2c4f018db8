/*
 * Serializable holder of the signed-in user's profile, session credentials and team choice. Apart
 * from the constructor's userId, every field is set one at a time through its setter and reads as
 * null or 0 until then.
 */
package app.tech.efy.businessmoudle.module.myteam.data;

import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user, filled from the login answer and kept by UserInTeam.
 */
public class User implements Serializable {
    /**
     * No serialVersionUID is declared, so the default one is derived from the class shape;
     * changing the fields makes earlier serialized forms fail to deserialize.
     */
    private String userId;
    private String trueName;
    private String phone;
    private String headUrl;
    private String sign;
    private int selectTeamId;
    private String selectTeamName;
    private String accid;
    private String token;
    /**
     * Java serialization of a User also writes this list, so every element in it must itself be
     * serializable or writing fails with NotSerializableException.
     */
    private List<Teams> teamList;

    public User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSelectTeamId() {
        return selectTeamId;
    }

    public void setSelectTeamId(int selectTeamId) {
        this.selectTeamId = selectTeamId;
    }

    public String getSelectTeamName() {
        return selectTeamName;
    }

    public void setSelectTeamName(String selectTeamName) {
        this.selectTeamName = selectTeamName;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<Teams> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<Teams> teamList) {
        this.teamList = teamList;
    }
}
