/*
 * Parses address.json from assets into one static AddressHolder: a province list plus two nested
 * lists, cities per province and districts per city per province. Index i in cities and districts
 * always belongs to province i, and index j inside a province's district list belongs to its city
 * j, so pickers can cascade by index. loadAddress replaces provinces but appends to cities and
 * districts without clearing them, so the lists stay aligned only after a single call.
 */
package app.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.common.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressLoader {

    /**
     * Shared by every caller; it stays empty until loadAddress has run.
     */
    public static AddressHolder addressData = new AddressHolder();

    public static AddressHolder getAddressData() {
        return addressData;
    }

    public static void loadAddress(Context context) {
        List<AddressBean> provinces = JSON.parseArray(AssetReader.readAsset(context, "address.json"), AddressBean.class);
        addressData.setProvinces(provinces);
        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            ArrayList<AddressBean> cityList = new ArrayList<>();//该省的城市列表
            ArrayList<ArrayList<AddressBean>> district = new ArrayList<>();//该省的所有地区列表
            for (int j = 0; j < provinces.get(i).getChild().size(); j++) {//遍历该省份的所有城市
                cityList.add(provinces.get(i).getChild().get(j));//添加城市
                ArrayList<AddressBean> area = new ArrayList<>();//该城市的所有地区列表
                // Copies the city's children into a new list, so the district lists do not share
                // the bean's own child list.
                area.addAll(provinces.get(i).getChild().get(j).getChild());
                district.add(area);//添加该省所有地区数据
            }
            // A province without cities still gets a one-item list holding an AddressBean with an
            // empty title, so each province index has at least one city entry.
            if(cityList.size() <= 0) {
                AddressBean bean = new AddressBean();
                bean.setTitle("");
                cityList.add(bean);
            }
            addressData.getCities().add(cityList);
            // Matches the placeholder city: its district slot gets one list with one blank-title
            // bean, keeping the district lists the same length as the city lists.
            if(district.size() <= 0) {
                AddressBean bean = new AddressBean();
                bean.setTitle("");
                ArrayList<AddressBean> area = new ArrayList<>();
                area.add(bean);
                district.add(area);
            }
            addressData.getDistricts().add(district);
        }
    }


    /**
     * Holds the three aligned lists; all fields are public and mutable, and cities and districts
     * start empty so loadAddress can append to them.
     */
    public static class AddressHolder{
        // 省级地址列表
        public List<AddressBean> provinces;
        // 城级地址列表
        public ArrayList<ArrayList<AddressBean>> cities;
        // 区县级地址列表
        public ArrayList<ArrayList<ArrayList<AddressBean>>> districts;

        public AddressHolder() {
            provinces = new ArrayList<>();
            cities = new ArrayList<>();
            districts = new ArrayList<>();
        }

        public List<AddressBean> getProvinces() {
            return provinces;
        }

        public ArrayList<ArrayList<AddressBean>> getCities() {
            return cities;
        }

        public ArrayList<ArrayList<ArrayList<AddressBean>>> getDistricts() {
            return districts;
        }

        public void setProvinces(List<AddressBean> provinces) {
            this.provinces = provinces;
        }
    }

}
