/*
 * Holds one payment pre-order as a serializable bean: the constructor sets all seven values at
 * once, and each can then be read or replaced through its own getter and setter. Nothing is
 * validated and no value is derived from another.
 */
package app.tech.efy.httpmoduleutils.module.pay;

import java.io.Serializable;
import java.util.Map;

public class PreOrder implements Serializable {
    private String payOrderCode;
    /**
     * Stored by reference, so later changes the caller makes to the passed map show through
     * getProductCodeVamount, and a null map stays null.
     */
    private Map<String, Integer> productCodeVamount;
    private String deviceCode;
    private String orderDesc;
    private String currency;
    private int payType;
    private long creator;

    /**
     * Arguments are stored in the order given, with payType taking the lowercase paytype
     * parameter. Nothing is checked, so nulls and any int or long pass through unchanged.
     */
    public PreOrder(String payOrderCode, Map<String, Integer> productCodeVamount, String deviceCode, String orderDesc, String currency, int paytype, long creator) {
        this.payOrderCode = payOrderCode;
        this.productCodeVamount = productCodeVamount;
        this.deviceCode = deviceCode;
        this.orderDesc = orderDesc;
        this.currency = currency;
        payType = paytype;
        this.creator = creator;
    }

    public String getPayOrderCode() {
        return payOrderCode;
    }

    public void setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public Map<String, Integer> getProductCodeVamount() {
        return productCodeVamount;
    }

    public void setProductCodeVamount(Map<String, Integer> productCodeVamount) {
        this.productCodeVamount = productCodeVamount;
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

    public int getPayType() {
        return payType;
    }

    public void setPayType(int paytype) {
        payType = paytype;
    }

    public long getCreator() {
        return creator;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
