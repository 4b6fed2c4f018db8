package app.tech.efy.efyuav.ardupilotext;

/**
 * One waypoint, sent as 26 bytes in field order.
 */
public class wp_ext {

    public int Long;//经度
    public int Lat;//纬度
    public float Alti;//高度
    public float res1;//保留字节
    public float res2;//保留字节
    public float res3;//保留字节
    public int time;
}
