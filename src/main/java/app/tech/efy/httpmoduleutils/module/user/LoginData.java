/*
 * Bean holding the result of a login: user identity, profile strings, an int type, the selected
 * team, a token, the list of Teams and the last linked base. Login's getCall reads the reply's
 * data into this class. The JSON mapper fills it through the empty constructor, so any key the
 * server omits stays null or 0.
 */
package app.tech.efy.httpmoduleutils.module.user;

import app.tech.efy.httpmoduleutils.module.team.Teams;
import java.io.Serializable;
import java.util.List;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class LoginData implements Serializable {
    /**
     * A String here, while the request interfaces take userid as an int, so callers must convert
     * it and handle text that is not a number.
     */
    private String userId;
    private String trueName;
    private String phoneNum;
    private String headurl;
    private String sign;
    private int type;
    /**
     * 0 when the JSON omits it; the paired name then stays null.
     */
    private int selectTeamId;
    private String selectTeamName;
    private String accid;
    /**
     * Held as given; nothing in this class adds it to later requests.
     */
    private String token;
    /**
     * Null, not empty, when the key is missing; the getter returns the same list, so changes to it
     * change this object.
     */
    private List<Teams> teamList;
    private String lastLinkBase;
    private String lastLinkBaseRadioId;

    public LoginData() {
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

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getLastLinkBase() {
        return lastLinkBase;
    }

    public void setLastLinkBase(String lastLinkBase) {
        this.lastLinkBase = lastLinkBase;
    }

    public String getLastLinkBaseRadioId() {
        return lastLinkBaseRadioId;
    }

    public void setLastLinkBaseRadioId(String lastLinkBaseRadioId) {
        this.lastLinkBaseRadioId = lastLinkBaseRadioId;
    }
}
