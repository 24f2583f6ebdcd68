/*
 * Node of an address tree for a picker wheel: getPickerViewText shows title, code travels
 * alongside it, and child holds the next level down, each entry another AddressBean.
 */
package com.example.common.bean;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 类: AddressBean <br>
 */
public class AddressBean implements IPickerViewData {
    public String title;
    public String code;
    public List<AddressBean> child;

    public List<AddressBean> getChild() {
        return child;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public void setChild(List<AddressBean> child) {
        this.child = child;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
