package org.solvotro.finixview.basehttp.retrofit;

/**
 * A failed request with the local or server code BaseObserver chose for it and a message to show.
 */
public class ApiException extends Exception {
    private int code;
    private String msg;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
