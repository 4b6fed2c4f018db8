/*
 * Mutable holder for one route waypoint record plus a sortie count, exposed through plain getters
 * and setters with no checks or conversions; the fixed-width short, int and byte fields keep each
 * value within its Java type's range.
 */
package app.tech.efy.businessmoudle.manager.flight.offline;

public class RouteInfo {

    //    航线信息结构体
    private short wpNumCurrent;//航线编号
    private int longiutie;
    private int latiutie;
    private short alti;
    private int yaw;
    private short velLevelLimit;  //水平方向速度
    private short velZLimit;   //高度方向速度
    /**
     * A short holds at most 32767, so larger values must be handled by the caller.
     */
    private short time;
    private short porper;    //航点属性
    /**
     * A byte holds only -128 to 127, so callers of setWidth() must narrow larger values
     * themselves, and the cast wraps: 200 becomes -56.
     */
    private byte width;
    /**
     * The two reserved fields have no accessors here, so they keep their default value of zero.
     */
    private short reserved1;  //保留
    private byte reserved2;   //保留

    private long sorties;//作业架次


    public long getSorties() {
        return sorties;
    }

    public void setSorties(long sorties) {
        this.sorties = sorties;
    }

    public short getWpNumCurrent() {
        return wpNumCurrent;
    }

    public void setWpNumCurrent(short wpNumCurrent) {
        this.wpNumCurrent = wpNumCurrent;
    }

    public int getLongiutie() {
        return longiutie;
    }

    public void setLongiutie(int longiutie) {
        this.longiutie = longiutie;
    }

    public int getLatiutie() {
        return latiutie;
    }

    public void setLatiutie(int latiutie) {
        this.latiutie = latiutie;
    }

    public short getAlti() {
        return alti;
    }

    public void setAlti(short alti) {
        this.alti = alti;
    }

    public int getYaw() {
        return yaw;
    }

    public void setYaw(int yaw) {
        this.yaw = yaw;
    }

    public short getVelLevelLimit() {
        return velLevelLimit;
    }

    public void setVelLevelLimit(short velLevelLimit) {
        this.velLevelLimit = velLevelLimit;
    }

    public short getVelZLimit() {
        return velZLimit;
    }

    public void setVelZLimit(short velZLimit) {
        this.velZLimit = velZLimit;
    }

    public short getTime() {
        return time;
    }

    public void setTime(short time) {
        this.time = time;
    }

    public short getPorper() {
        return porper;
    }

    public void setPorper(short porper) {
        this.porper = porper;
    }

    public byte getWidth() {
        return width;
    }

    public void setWidth(byte width) {
        this.width = width;
    }


}
