package com.example.common.services;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.example.common.bean.UserInfo;

/**
 * 描述：登录服务
 */
public interface ILoginService extends IProvider {

    /**
     * 是否登录
     */
    boolean isLoggedIn();

    /**
     * 获取用户信息
     */
    UserInfo getUserInfo();

    /**
     * 是否实名
     */
    boolean isVerified();


}
