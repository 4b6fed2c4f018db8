// Stand-in for the FullHan FHSDK video library (com.fh.lib), which no registry serves.
package com.fh.lib;

public class Constant {
    /** Folder the SDK's callers write their debug files to. */
    public static String path = System.getProperty("java.io.tmpdir") + "/fhsdk/";
}
