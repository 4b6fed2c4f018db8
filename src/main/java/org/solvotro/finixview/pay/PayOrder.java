package org.solvotro.finixview.pay;

import java.io.Serializable;

/**
 * An order as the pay push (EVENT_PAY_INFO_RESULT) carries it in JSON: what was bought, for
 * which device, how and when it was paid.
 */
public class PayOrder implements Serializable {
    private String payOrderCode;
    private String deviceCode;
    private String orderDesc;
    private String totalAmount;
    /** 0 waiting, 1 error, 2 paid, 3 closed, 4 cancelled. */
    private int payStatus;
    /** 0 Alipay, 1 WeChat, 2 UnionPay. */
    private int payType;
    private long payTime;

    public String getPayOrderCode() {
        return payOrderCode;
    }

    public void setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }
}
