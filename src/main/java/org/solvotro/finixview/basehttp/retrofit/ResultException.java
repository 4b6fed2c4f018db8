/*
 * Checked exception that carries the status code and message of a response body whose isOK is
 * false. BaseObserver reads both through getCode and getMsg.
 */
package org.solvotro.finixview.basehttp.retrofit;

public class ResultException extends Exception{
    public static final int CODE_WRONG_PWD = 203;
    public static final String MSG_WRONG_WD = "密码错误";

    public static final int CODE_USER_UNAVAILABLE = 204;
    public static final String MSG_USER_UNAVAILABLE = "用户已注销或锁定";

    public static final int CODE_UNREGISTERED = 202;
    public static final String MSG_UNREGISTERED = "用户未注册";

    /**
     * This shares the number 403 with HTTP Forbidden. However, it arrives inside a body, so
     * BaseObserver keeps the body's own message for it.
     */
    public static final int CODE_SERVER_ABNORMAL = 403;
    public static final String MSG_SERVER_ABNORMAL = "系统异常";

    int code;
    String msg;

    /**
     * The message is not passed to Exception, so getMessage() returns null. Use getMsg.
     */
    public ResultException(int status, String msg) {
        code = status;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
