/*
 * Plain holder for the fence query reply, filled and read through its getters and setters. Each
 * entry of data is an E_FenceBean, which takes its fields from fid and efence.
 */
package org.solvotro.finixview.flyhistory.e_fence.httpbeans;

import java.util.List;

import org.solvotro.finixview.flyhistory.e_fence.E_FenceBean;

/**
 * Reply of the e-fence query: code, msg and the page of fences.
 */
public class QueryBean {
    private int code;
    private String msg;
    private List<E_FenceBean> data;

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

    public List<E_FenceBean> getData() {
        return data;
    }

    public void setData(List<E_FenceBean> data) {
        this.data = data;
    }
}
