/*
 * Describes one device as private fields, reached only through getters and setters. It holds an
 * id, a MAC address, an int status, the product name, description, id and pictures, and the owning
 * user's id. No field is validated or derived from another.
 */
package com.example.main.bean;

/**
 * A blood-pressure meter of the user (GET_USER_BP_DEVICE_LIST); an empty id is a meter not bound yet.
 */
public class PressureDevice {
    private String id;
    /**
     * The address is stored exactly as given; nothing here checks its format or normalizes it.
     */
    private String mac;
    /**
     * status is an int, and its values are not interpreted here.
     */
    private int status;
    private String productName;
    private String productDesc;
    private String productId;
    private String productPictures;
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductPictures() {
        return productPictures;
    }

    public void setProductPictures(String productPictures) {
        this.productPictures = productPictures;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
