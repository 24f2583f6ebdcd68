/*
 * Describes one bound device as a three-level tree: this bean holds the serial, bind status and
 * product name, Device holds the MAC and a Product, and Product holds the protocol and picture. A
 * caller reaches the protocol through getDevice().getProduct().getProductProtocol(), and either
 * link can be null because no constructor fills them. All fields are private, and the accessors
 * only read or assign them.
 */
package com.example.main.bean;

/**
 * A device bound to the user (USER_DEVICE_LIST_URL): its serial, bind status (1 bound) and the device
 * with its product. checked and connected are the screen's own row state.
 */
public class UserDeviceBean {
    private String deviceSn;
    private int status;
    private String productName;
    /**
     * The getter returns the same object the setter stored, so edits made through it change this
     * bean's data.
     */
    private Device device;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean checked;
    private boolean connected;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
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

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Because it is static, a Device needs no enclosing UserDeviceBean and can be built and filled
     * on its own.
     */
    public static class Device {
        private String mac;
        private Product product;

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public Product getProduct() {
            return product;
        }

        public void setProduct(Product product) {
            this.product = product;
        }
    }

    public static class Product {
        /** ble, gprs, non_intelligent or classical_bt. */
        private String productProtocol;
        private String productPictures;

        public String getProductProtocol() {
            return productProtocol;
        }

        public void setProductProtocol(String productProtocol) {
            this.productProtocol = productProtocol;
        }

        public String getProductPictures() {
            return productPictures;
        }

        public void setProductPictures(String productPictures) {
            this.productPictures = productPictures;
        }
    }
}
