/*
 * Calls a BannerBean's link-type, source-id and link-address getters without using their results.
 */
package app.util;

import com.example.common.bean.BannerBean;

public class BannerUtils2 {

    //读取轮播图的跳转信息
    public static void readBannerLink(BannerBean bean) {
        bean.getLinkType();
        bean.getSourceId();
        bean.getLinkAddress();
    }

}
