/*
 * Injects the fragment's dependencies through ARouter. inject looks up a SerializationService,
 * then assigns the service routed at "/service/login" to the target's loginService field.
 */
package com.example.main.ui.fragment.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.example.common.services.ILoginService;

import com.alibaba.android.arouter.launcher.ARouter;

public class HealthyUAFragment$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is not a HealthyUAFragment.
        HealthyUAFragment substitute = (HealthyUAFragment)target;
        substitute.loginService = (ILoginService) ARouter.getInstance().build("/service/login").navigation();
    }
}
