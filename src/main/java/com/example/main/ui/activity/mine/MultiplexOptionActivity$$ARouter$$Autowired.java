/*
 * Fills MultiplexOptionActivity's fields from its launch intent when inject is called with that
 * activity. It sets a login service looked up through the router path /service/login, a parcelable
 * from lorveZoBean, an int option type, and three strings. The extra names differ from the field
 * names: title goes to pageTitle, id to recordId and selectTitle to selectedTitle.
 */
package com.example.main.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.services.ILoginService;

public class MultiplexOptionActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MultiplexOptionActivity substitute = (MultiplexOptionActivity)target;
    // The service is looked up by router path and cast to ILoginService.
    substitute.loginService = (ILoginService) ARouter.getInstance().build("/service/login").navigation();
    substitute.lorveZoBean = substitute.getIntent().getParcelableExtra("lorveZoBean");
    substitute.pageTitle = substitute.getIntent().getStringExtra("title");
    // If the intent has no "type" extra, optionType keeps the value it held before injection.
    substitute.optionType = substitute.getIntent().getIntExtra("type", substitute.optionType);
    substitute.recordId = substitute.getIntent().getStringExtra("id");
    substitute.selectedTitle = substitute.getIntent().getStringExtra("selectTitle");
  }
}
