/*
 * Static readers for health info and user info cached as parcelables in MMKV under "health_info"
 * and "user_info", plus a check of whether an account id belongs to the cached user.
 */
package app.util;

import com.example.common.bean.LorveZoBean;
import com.example.common.bean.UserInfo;

import app.cache.CacheStore;

public class UserCache {
    public static LorveZoBean getHealthInfo() {
        return CacheStore.getInstance().getMmkv().decodeParcelable("health_info", LorveZoBean.class);
    }

    public static UserInfo getUserInfo() {
        return CacheStore.getInstance().getMmkv().decodeParcelable("user_info", UserInfo.class);
    }

    /**
     * Returns false for a null id or when no user info is cached. Otherwise it compares the id
     * with the cached accountId.
     */
    public static boolean isCurrentUser(String accountId) {
        if (accountId == null) {
            return false;
        }
        UserInfo userInfo = getUserInfo();
        return userInfo != null && accountId.equals(userInfo.getAccountId());
    }
}
