/*
 * Holds one set of gain settings for a single iccid and userId. The settings are 27 short fields
 * grouped by prefix (base, att, stick, speed, stab, vel, lp, damp) plus accCtlEnable, and most
 * groups are split per axis as Pitch, Roll, Yaw and Vert. An instance can be built empty, with
 * just the two identifiers, or with every value at once, and any field can be changed later
 * through its setter. The class only stores and prints values; nothing in it checks ranges or
 * links one field to another.
 */
package app.tech.efy.httpmoduleutils.module.parameter;

import java.io.Serializable;

/**
 * 增益参数
 */
public class GainParUp implements Serializable {
    /**
     * Together with userId, this identifies the target. These two are the only non-short fields
     * and the only ones set by the two-argument constructor.
     */
    private String iccid;
    private int userId;


    /**
     * The base group covers all four axes, Pitch, Roll, Yaw and Vert. Like every short field here,
     * each starts at 0 until set.
     */
    private short baseGainPitch;
    private short baseGainRoll;
    private short baseGainYaw;
    private short baseGainVert;

    /**
     * The att group has Pitch, Roll and Yaw but no Vert entry.
     */
    private short attGainPitch;
    private short attGainRoll;
    private short attGainYaw;

    /**
     * The stick group has only Pitch and Roll.
     */
    private short stickGainPitch;
    private short stickGainRoll;

    /**
     * The speed group has Pitch, Roll and Yaw, matching the att group.
     */
    private short speedGainPitch;
    private short speedGainRoll;
    private short speedGainYaw;

    /**
     * The stab group covers all four axes, like the base group.
     */
    private short stabGainPitch;
    private short stabGainRoll;
    private short stabGainYaw;
    private short stabGainVert;

    /**
     * These fields mix naming styles: velGain_lon and velGain_lat use an underscore while
     * velGainVert does not, and each getter and setter keeps its field's spelling.
     */
    private short velGain_lon;
    private short velGain_lat;
    private short velGainVert;

    /**
     * The lp group covers all four axes.
     */
    private short lpPitch;
    private short lpRoll;
    private short lpYaw;
    private short lpVert;

    /**
     * This is the one field not split by axis. As a short it can hold any value from -32768 to
     * 32767, not only 0 or 1.
     */
    private short accCtlEnable;

    /**
     * The damp group has Pitch, Roll and Yaw.
     */
    private short dampGainPitch;
    private short dampGainRoll;
    private short dampGainYaw;


    /**
     * Leaves iccid null, userId 0 and every short at 0, so values must be filled in through
     * setters.
     */
    public GainParUp() {
    }

    /**
     * Sets only the identifiers, so all 27 gain fields start at 0 and must be set one by one.
     */
    public GainParUp(String iccid, int userId) {
        this.iccid = iccid;
        this.userId = userId;
    }

    /**
     * Takes 29 arguments in field declaration order. Because 27 of them are short, passing two in
     * the wrong order compiles and silently swaps their values, so check the order against the
     * field list. An int literal such as 300 cannot be passed directly; it needs a cast or a short
     * variable, since Java does not narrow int arguments in method calls.
     */
    public GainParUp(String iccid, int userId, short baseGainPitch, short baseGainRoll, short baseGainYaw, short baseGainVert, short attGainPitch, short attGainRoll, short attGainYaw, short stickGainPitch, short stickGainRoll, short speedGainPitch, short speedGainRoll, short speedGainYaw, short stabGainPitch, short stabGainRoll, short stabGainYaw, short stabGainVert, short velGain_lon, short velGain_lat, short velGainVert, short lpPitch, short lpRoll, short lpYaw, short lpVert, short accCtlEnable, short dampGainPitch, short dampGainRoll, short dampGainYaw) {
        this.iccid = iccid;
        this.userId = userId;
        this.baseGainPitch = baseGainPitch;
        this.baseGainRoll = baseGainRoll;
        this.baseGainYaw = baseGainYaw;
        this.baseGainVert = baseGainVert;
        this.attGainPitch = attGainPitch;
        this.attGainRoll = attGainRoll;
        this.attGainYaw = attGainYaw;
        this.stickGainPitch = stickGainPitch;
        this.stickGainRoll = stickGainRoll;
        this.speedGainPitch = speedGainPitch;
        this.speedGainRoll = speedGainRoll;
        this.speedGainYaw = speedGainYaw;
        this.stabGainPitch = stabGainPitch;
        this.stabGainRoll = stabGainRoll;
        this.stabGainYaw = stabGainYaw;
        this.stabGainVert = stabGainVert;
        this.velGain_lon = velGain_lon;
        this.velGain_lat = velGain_lat;
        this.velGainVert = velGainVert;
        this.lpPitch = lpPitch;
        this.lpRoll = lpRoll;
        this.lpYaw = lpYaw;
        this.lpVert = lpVert;
        this.accCtlEnable = accCtlEnable;
        this.dampGainPitch = dampGainPitch;
        this.dampGainRoll = dampGainRoll;
        this.dampGainYaw = dampGainYaw;
    }

    /**
     * Null when the object came from the no-arg constructor and setIccid was never called.
     */
    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public short getBaseGainPitch() {
        return baseGainPitch;
    }

    public void setBaseGainPitch(short baseGainPitch) {
        this.baseGainPitch = baseGainPitch;
    }

    public short getBaseGainRoll() {
        return baseGainRoll;
    }

    public void setBaseGainRoll(short baseGainRoll) {
        this.baseGainRoll = baseGainRoll;
    }

    public short getBaseGainYaw() {
        return baseGainYaw;
    }

    public void setBaseGainYaw(short baseGainYaw) {
        this.baseGainYaw = baseGainYaw;
    }

    public short getBaseGainVert() {
        return baseGainVert;
    }

    public void setBaseGainVert(short baseGainVert) {
        this.baseGainVert = baseGainVert;
    }

    public short getAttGainPitch() {
        return attGainPitch;
    }

    public void setAttGainPitch(short attGainPitch) {
        this.attGainPitch = attGainPitch;
    }

    public short getAttGainRoll() {
        return attGainRoll;
    }

    public void setAttGainRoll(short attGainRoll) {
        this.attGainRoll = attGainRoll;
    }

    public short getAttGainYaw() {
        return attGainYaw;
    }

    public void setAttGainYaw(short attGainYaw) {
        this.attGainYaw = attGainYaw;
    }

    public short getStickGainPitch() {
        return stickGainPitch;
    }

    public void setStickGainPitch(short stickGainPitch) {
        this.stickGainPitch = stickGainPitch;
    }

    public short getStickGainRoll() {
        return stickGainRoll;
    }

    public void setStickGainRoll(short stickGainRoll) {
        this.stickGainRoll = stickGainRoll;
    }

    public short getSpeedGainPitch() {
        return speedGainPitch;
    }

    public void setSpeedGainPitch(short speedGainPitch) {
        this.speedGainPitch = speedGainPitch;
    }

    public short getSpeedGainRoll() {
        return speedGainRoll;
    }

    public void setSpeedGainRoll(short speedGainRoll) {
        this.speedGainRoll = speedGainRoll;
    }

    public short getSpeedGainYaw() {
        return speedGainYaw;
    }

    public void setSpeedGainYaw(short speedGainYaw) {
        this.speedGainYaw = speedGainYaw;
    }

    public short getStabGainPitch() {
        return stabGainPitch;
    }

    public void setStabGainPitch(short stabGainPitch) {
        this.stabGainPitch = stabGainPitch;
    }

    public short getStabGainRoll() {
        return stabGainRoll;
    }

    public void setStabGainRoll(short stabGainRoll) {
        this.stabGainRoll = stabGainRoll;
    }

    public short getStabGainYaw() {
        return stabGainYaw;
    }

    public void setStabGainYaw(short stabGainYaw) {
        this.stabGainYaw = stabGainYaw;
    }

    public short getStabGainVert() {
        return stabGainVert;
    }

    public void setStabGainVert(short stabGainVert) {
        this.stabGainVert = stabGainVert;
    }

    /**
     * Keeps the field's underscore spelling in the method name; velGain_lat and its accessors
     * follow the same pattern.
     */
    public short getVelGain_lon() {
        return velGain_lon;
    }

    public void setVelGain_lon(short velGain_lon) {
        this.velGain_lon = velGain_lon;
    }

    public short getVelGain_lat() {
        return velGain_lat;
    }

    public void setVelGain_lat(short velGain_lat) {
        this.velGain_lat = velGain_lat;
    }

    public short getVelGainVert() {
        return velGainVert;
    }

    public void setVelGainVert(short velGainVert) {
        this.velGainVert = velGainVert;
    }

    public short getLpPitch() {
        return lpPitch;
    }

    public void setLpPitch(short lpPitch) {
        this.lpPitch = lpPitch;
    }

    public short getLpRoll() {
        return lpRoll;
    }

    public void setLpRoll(short lpRoll) {
        this.lpRoll = lpRoll;
    }

    public short getLpYaw() {
        return lpYaw;
    }

    public void setLpYaw(short lpYaw) {
        this.lpYaw = lpYaw;
    }

    public short getLpVert() {
        return lpVert;
    }

    public void setLpVert(short lpVert) {
        this.lpVert = lpVert;
    }

    /**
     * Returns the raw short; what a nonzero value means is left to the caller.
     */
    public short getAccCtlEnable() {
        return accCtlEnable;
    }

    public void setAccCtlEnable(short accCtlEnable) {
        this.accCtlEnable = accCtlEnable;
    }

    public short getDampGainPitch() {
        return dampGainPitch;
    }

    public void setDampGainPitch(short dampGainPitch) {
        this.dampGainPitch = dampGainPitch;
    }

    public short getDampGainRoll() {
        return dampGainRoll;
    }

    public void setDampGainRoll(short dampGainRoll) {
        this.dampGainRoll = dampGainRoll;
    }

    public short getDampGainYaw() {
        return dampGainYaw;
    }

    public void setDampGainYaw(short dampGainYaw) {
        this.dampGainYaw = dampGainYaw;
    }

    @Override
    public String toString() {
        // Prints all 29 fields in declaration order with iccid in single quotes, for example
        // GainParUp{iccid='x', userId=7, baseGainPitch=0, ...}. A null iccid prints as
        // iccid='null'.
        return "GainParUp{" +
                "iccid='" + iccid + '\'' +
                ", userId=" + userId +
                ", baseGainPitch=" + baseGainPitch +
                ", baseGainRoll=" + baseGainRoll +
                ", baseGainYaw=" + baseGainYaw +
                ", baseGainVert=" + baseGainVert +
                ", attGainPitch=" + attGainPitch +
                ", attGainRoll=" + attGainRoll +
                ", attGainYaw=" + attGainYaw +
                ", stickGainPitch=" + stickGainPitch +
                ", stickGainRoll=" + stickGainRoll +
                ", speedGainPitch=" + speedGainPitch +
                ", speedGainRoll=" + speedGainRoll +
                ", speedGainYaw=" + speedGainYaw +
                ", stabGainPitch=" + stabGainPitch +
                ", stabGainRoll=" + stabGainRoll +
                ", stabGainYaw=" + stabGainYaw +
                ", stabGainVert=" + stabGainVert +
                ", velGain_lon=" + velGain_lon +
                ", velGain_lat=" + velGain_lat +
                ", velGainVert=" + velGainVert +
                ", lpPitch=" + lpPitch +
                ", lpRoll=" + lpRoll +
                ", lpYaw=" + lpYaw +
                ", lpVert=" + lpVert +
                ", accCtlEnable=" + accCtlEnable +
                ", dampGainPitch=" + dampGainPitch +
                ", dampGainRoll=" + dampGainRoll +
                ", dampGainYaw=" + dampGainYaw +
                '}';
    }
}
