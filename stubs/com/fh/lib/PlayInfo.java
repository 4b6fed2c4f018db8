// Stand-in for the FullHan FHSDK video library (com.fh.lib), which no registry serves.
package com.fh.lib;

public class PlayInfo {
    public static String udpIpAddr;
    public static int udpPort;
    public static int udpDevType;
}
