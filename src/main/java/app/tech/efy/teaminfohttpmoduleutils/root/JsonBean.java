/*
 * Generic reply wrapper whose type argument fixes what data holds; a mapper fills it through the
 * no-argument constructor and setters, while the three-argument constructor builds a reply in
 * code.
 */
package app.tech.efy.teaminfohttpmoduleutils.root;

import java.io.Serializable;

/**
 * The cloud's reply envelope: code (200 is OK), msg, and the data of type T.
 */
public class JsonBean<T> implements Serializable {
    private int code;
    private String msg;
    /**
     * T is erased at run time, so a mapper needs the full generic type to build data.
     */
    private T data;

    public JsonBean() {
    }

    public JsonBean(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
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
