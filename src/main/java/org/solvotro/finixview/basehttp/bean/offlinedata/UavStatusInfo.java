/*
 * Holds one flat record of the offline flight-info upload, with 140 private fields of type int,
 * long, double or String and no accessors. Only reflection reads or writes them.
 * uploadOfflineFlightInfo has Gson turn each JSON object in its input array into one instance, and
 * then passes the whole list to the upload call. A key that is absent leaves 0, 0.0 or null. A key
 * that matches no field is skipped.
 */
package org.solvotro.finixview.basehttp.bean.offlinedata;

// Field names are the JSON keys used by Gson serialization.
public class UavStatusInfo {
    /**
     * Fields are sorted by the text of their names (p1, p10, p100 … p109, p11), not by number.
     * Find a field by its name, not by its position.
     */
    private int p1;
    private int p10;
    private int p100;
    private int p101;
    private int p102;
    private int p103;
    private int p104;
    private int p105;
    private int p106;
    /**
     * A double field accepts a JSON integer or a JSON fraction. An int field given a fraction such
     * as 1.5 makes Gson fail the whole list.
     */
    private double p107;
    private double p108;
    private double p109;
    private int p11;
    private int p110;
    private double p111;
    private double p112;
    private double p113;
    private int p114;
    private double p115;
    private double p116;
    private double p117;
    private double p118;
    private double p119;
    private int p12;
    private double p120;
    private double p121;
    private double p122;
    private double p123;
    private double p124;
    private double p125;
    private int p126;
    private int p127;
    private double p128;
    /**
     * A String field also takes a JSON number or boolean as text. For example, 42 is stored as
     * "42".
     */
    private String p129;
    /**
     * Only p13, p14 and p26 are long. A value above 2147483647 fits in these, but it fails the
     * parse if it arrives for an int field.
     */
    private long p13;
    private int p130;
    private int p131;
    private int p132;
    private int p133;
    private String p134;
    private String p135;
    private String p136;
    private String p137;
    private String p138;
    private String p139;
    private long p14;
    private String p140;
    private String p15;
    private int p16;
    private int p17;
    private int p18;
    private String p19;
    private int p2;
    private String p20;
    private String p21;
    private String p22;
    private int p23;
    private int p24;
    private double p25;
    private long p26;
    private double p27;
    private int p28;
    private double p29;
    private String p3;
    private double p30;
    private int p31;
    private double p32;
    private double p33;
    private double p34;
    private int p35;
    private int p36;
    private double p37;
    private double p38;
    private int p39;
    private String p4;
    private double p40;
    private double p41;
    private double p42;
    private double p43;
    private double p44;
    private double p45;
    private double p46;
    private double p47;
    private double p48;
    private double p49;
    private String p5;
    private double p50;
    private double p51;
    private double p52;
    private double p53;
    private double p54;
    private double p55;
    private double p56;
    private double p57;
    private double p58;
    private double p59;
    private int p6;
    private double p60;
    private double p61;
    private double p62;
    private double p63;
    private double p64;
    private double p65;
    private double p66;
    private double p67;
    private double p68;
    private double p69;
    private int p7;
    private double p70;
    private double p71;
    private double p72;
    private double p73;
    private double p74;
    private int p75;
    private double p76;
    private double p77;
    private double p78;
    private double p79;
    private int p8;
    private double p80;
    private int p81;
    private double p82;
    private int p83;
    private int p84;
    private int p85;
    private int p86;
    private int p87;
    private int p88;
    private int p89;
    private int p9;
    private int p90;
    private int p91;
    private int p92;
    private int p93;
    private int p94;
    private int p95;
    private int p96;
    private int p97;
    private int p98;
    private int p99;
}
