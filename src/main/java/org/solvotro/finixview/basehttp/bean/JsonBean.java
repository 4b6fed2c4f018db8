/*
 * Generic reply envelope filled by the JSON converter. isOK compares code with CODE_OK, and
 * getStatus returns the same code under a second name.
 */
package org.solvotro.finixview.basehttp.bean;

import java.io.Serializable;

/**
 * The cloud's reply envelope {code, msg, data}; code 200 is OK.
 */
public class JsonBean<T> implements Serializable {
    public static final int CODE_OK = 200;

    /**
     * Stays 0 if never set, so isOK is then false.
     */
    private int code;
    private String msg;
    private T data;

    public boolean isOK() {
        return code == CODE_OK;
    }

    public int getStatus() {
        return code;
    }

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
