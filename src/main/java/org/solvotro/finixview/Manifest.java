/*
 * Holds the app's custom permission names as string constants, grouped in a nested permission
 * class for lookup elsewhere.
 */
package org.solvotro.finixview;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.solvotro.bskt.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "org.solvotro.finixview.permission.MIPUSH_RECEIVE";
    public static final String RECEIVE_MSG = "org.solvotro.finixview.permission.RECEIVE_MSG";
  }
}
