package org.solvotro.finixview.flyhistory.bean;

/**
 * Envelope of every flight-history reply: code, msg and the data part kept as JSON text, which the
 * caller parses into its own bean.
 */
public class BaseBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
