/*
 * Fills a UserPostListActivity's accountId, messageSource and specialSign from its launch intent
 * extras when ARouter injects it, after first fetching ARouter's SerializationService into the
 * public field.
 */
package com.example.main.ui.activity.find;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserPostListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserPostListActivity substitute = (UserPostListActivity)target;
    substitute.accountId = substitute.getIntent().getStringExtra("accountId");
    substitute.messageSource = substitute.getIntent().getStringExtra("messageSource");
    // The field's own value is passed as the default, so a missing extra leaves specialSign at its
    // initial -1.
    substitute.specialSign = substitute.getIntent().getIntExtra("specialSign", substitute.specialSign);
  }
}
