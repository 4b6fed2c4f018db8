package app.tech.efy.efyuav.ardupilotext;

/**
 * One obstacle vertex, sent as 16 bytes in field order.
 */
public class obstacle_ext {

    public int Long;//经度
    public int Lat;//纬度
    public float Alti;//高度
    public float res1;//保留字节
}
