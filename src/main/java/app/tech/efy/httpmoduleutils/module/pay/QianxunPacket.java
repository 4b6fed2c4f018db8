/*
 * Bean for one purchasable product: an id, code, name, description, price and type. The JSON
 * mapper fills it through the empty constructor; unset numbers stay 0 and strings null.
 */
package app.tech.efy.httpmoduleutils.module.pay;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class QianxunPacket implements Serializable {
    private int productId;
    private String productCode;
    private String productName;
    private String productDesc;
    /**
     * A double, so a price such as 0.1 is held as the nearest binary fraction and sums of several
     * prices can show rounding digits.
     */
    private double price;
    /**
     * Plain int with no set of allowed values here; 0 also means the key was absent.
     */
    private int productType;

    public QianxunPacket() {
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Its accessors come after the others, but the field keeps its JSON key, productCode.
     */
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
