/*
 * On ARouter injection, copies the "AddressBean" parcelable extra into
 * MyAddressEditActivity.addressBean; the field stays null when no such extra was sent, and the
 * editor then adds a new address.
 */
package com.example.main.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAddressEditActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAddressEditActivity substitute = (MyAddressEditActivity)target;
    substitute.addressBean = substitute.getIntent().getParcelableExtra("AddressBean");
  }
}
