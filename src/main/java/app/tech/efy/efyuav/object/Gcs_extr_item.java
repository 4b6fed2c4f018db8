/*
 * Holds two public shorts, both set by one constructor or left zero by the other.
 */
package app.tech.efy.efyuav.object;

public class Gcs_extr_item {
    public short CH_Max;
    public short CH_Min;

    public Gcs_extr_item(short chMax, short chMin) {
        this.CH_Max = chMax;
        this.CH_Min = chMin;


    }
    public Gcs_extr_item( ) {

    }
}
