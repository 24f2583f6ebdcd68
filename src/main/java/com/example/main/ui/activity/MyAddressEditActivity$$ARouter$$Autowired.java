/*
 * Fills MyAddressEditActivity's addressBean from the launching Intent's "AddressBean" parcelable
 * extra when ARouter injection runs, after looking up the router's SerializationService.
 */
package com.example.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAddressEditActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAddressEditActivity substitute = (MyAddressEditActivity)target;
    // Stays null when the Intent carries no such extra, so the edit screen starts empty and saves
    // without an id.
    substitute.addressBean = substitute.getIntent().getParcelableExtra("AddressBean");
  }
}
