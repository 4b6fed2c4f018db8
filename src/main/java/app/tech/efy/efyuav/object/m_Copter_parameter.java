/*
 * Holds four public short values that the four-argument constructor sets in parameter order, while
 * the no-argument constructor leaves all four zero.
 */
package app.tech.efy.efyuav.object;

public class m_Copter_parameter {
    public m_Copter_parameter(){}
    public m_Copter_parameter(short pit_i, short rol_i, short ele_i, short rud_i) {
        this.m_pit_i = pit_i;
        this.m_rol_i = rol_i;
        this.m_ele_i = ele_i;
        this.m_rud_i = rud_i;


    }
   public short m_pit_i;
    public  short m_rol_i;
    public short m_ele_i;
    public short m_rud_i;
}
