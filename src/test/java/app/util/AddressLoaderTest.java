/*
 * Loads the area data if the shared holder is still empty, then walks provinces, cities and
 * districts by index to reach one known district's code. Cities are indexed by province position
 * and districts by province and then city, and the loop checks that alignment for every province.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.common.bean.AddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The area picker's data (residence in the health record, shipping addresses): the shipped asset, index-aligned by level. */
@RunWith(RobolectricTestRunner.class)
public class AddressLoaderTest {

    @Test
    public void areaDataLoadsWithCitiesAndDistrictsAlignedToTheirProvince() {
        AddressLoader.AddressHolder data = AddressLoader.getAddressData();
        // data was fetched before loading, so the test relies on loadAddress filling that same
        // holder.
        if (data.getProvinces().isEmpty()) AddressLoader.loadAddress(RuntimeEnvironment.getApplication());

        int province = indexOf(data.getProvinces(), "广东省");
        int city = indexOf(data.getCities().get(province), "深圳市");
        List<AddressBean> districts = data.getDistricts().get(province).get(city);
        AddressBean nanshan = districts.get(indexOf(districts, "南山区"));
        assertEquals("440305", nanshan.getCode());
        for (int i = 0; i < data.getProvinces().size(); i++) {
            assertEquals(data.getCities().get(i).size(), data.getDistricts().get(i).size());
        }
    }

    private static int indexOf(List<AddressBean> level, String title) {
        for (int i = 0; i < level.size(); i++) if (title.equals(level.get(i).getTitle())) return i;
        // Fails with the missing title; the return is there only for the compiler.
        assertTrue(title + " missing", false);
        return -1;
    }
}
