/*
 * Holds one airframe parameter upload for an iccid and userId: a single short setting and a list
 * of UserType entries, each carrying four short values. An instance is filled either by the
 * all-fields constructor or by the no-arg constructor followed by setters. The outer class and
 * UserType both implement Serializable, so the whole object, list included, can be serialized as
 * long as the List supplied is itself serializable.
 */
package app.tech.efy.httpmoduleutils.module.parameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AirframeParUp implements Serializable {
    private String iccid;
    private int userId;
    /**
     * A short holds -32768 to 32767, so an int must be cast to fit, and the cast wraps: (short)
     * 40000 stores -25536.
     */
    private short airframe_par_up;
    /**
     * Starts as an empty ArrayList, so an object built with the no-arg constructor never returns
     * null here. The full constructor and the setter store the caller's list reference as given,
     * so passing null leaves it null, and later changes to that list show through.
     */
    private List<UserType> userTypeList = new ArrayList<>();

    public AirframeParUp() {
    }

    /**
     * Stores each argument as passed, including the list reference, which is not copied.
     */
    public AirframeParUp(String iccid, int userId, short airframe_par_up, List<UserType> userTypeList) {
        this.iccid = iccid;
        this.userId = userId;
        this.airframe_par_up = airframe_par_up;
        this.userTypeList = userTypeList;
    }

    public short getAirframe_par_up() {
        return airframe_par_up;
    }

    public void setAirframe_par_up(short airframe_par_up) {
        this.airframe_par_up = airframe_par_up;
    }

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

    /**
     * Returns the live list, not a copy, so adding entries through it changes this object.
     */
    public List<UserType> getUserTypeList() {
        return userTypeList;
    }

    public void setUserTypeList(List<UserType> userTypeList) {
        this.userTypeList = userTypeList;
    }

    @Override
    public String toString() {
        // Prints only airframe_par_up and the list, each entry through UserType.toString; iccid
        // and userId do not appear in the text.
        return "AirframeParUp{" +
                "airframe_par_up=" + airframe_par_up +
                ", userTypeList=" + userTypeList +
                '}';
    }

    /**
     * One list element with four short fields, all 0 until set. Being static, it is created
     * without an outer instance, as new AirframeParUp.UserType(a, b, c, d).
     */
    public static class UserType implements Serializable {
        private short m_pit_i;
        private short m_rol_i;
        private short m_ele_i;
        private short m_rud_i;

        public UserType() {
        }

        /**
         * Arguments are stored in the order given. All four are short, so swapping two of them
         * still compiles and silently swaps the values.
         */
        public UserType(short m_pit_i, short m_rol_i, short m_ele_i, short m_rud_i) {
            this.m_pit_i = m_pit_i;
            this.m_rol_i = m_rol_i;
            this.m_ele_i = m_ele_i;
            this.m_rud_i = m_rud_i;
        }

        public short getM_pit_i() {
            return m_pit_i;
        }

        public void setM_pit_i(short m_pit_i) {
            this.m_pit_i = m_pit_i;
        }

        public short getM_rol_i() {
            return m_rol_i;
        }

        public void setM_rol_i(short m_rol_i) {
            this.m_rol_i = m_rol_i;
        }

        public short getM_ele_i() {
            return m_ele_i;
        }

        public void setM_ele_i(short m_ele_i) {
            this.m_ele_i = m_ele_i;
        }

        public short getM_rud_i() {
            return m_rud_i;
        }

        public void setM_rud_i(short m_rud_i) {
            this.m_rud_i = m_rud_i;
        }

        @Override
        public String toString() {
            return "UserType{" +
                    "m_pit_i=" + m_pit_i +
                    ", m_rol_i=" + m_rol_i +
                    ", m_ele_i=" + m_ele_i +
                    ", m_rud_i=" + m_rud_i +
                    '}';
        }
    }
}
