/*
 * Fills a FindCommunityFragment's dependencies when ARouter injects it: fetches a serialization
 * service, then stores the "/service/login" route's result as the fragment's login service.
 */
package com.example.main.ui.fragment.find;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FindCommunityFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException unless target is a FindCommunityFragment.
    FindCommunityFragment substitute = (FindCommunityFragment)target;
    substitute.loginService = (com.example.common.services.ILoginService) ARouter.getInstance().build("/service/login").navigation();
  }
}
