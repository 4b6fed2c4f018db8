/*
 * Lists the kinds of danger a Danger can report.
 */
package org.solvotro.finixview.work.securitypolicy;

public enum DangerType {
    GROUNDFAILURE,//防滴故障
    EXCEEDHEIGHT; //超高
}
