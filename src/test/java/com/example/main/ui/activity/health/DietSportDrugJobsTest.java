package com.example.main.ui.activity.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.example.common.http.AuthorizationInterceptor;
import com.example.common.http.JsonConverter;
import com.example.network.api.APIConfig;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.connect.BroadcastNetwork;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.cache.CacheStore;

/** Diet, sport and drug jobs run from their screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DietSportDrugJobsTest {
    private final StandInServer server = new StandInServer();
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        APIConfig.BaseUrl = server.start();
        Kalle.setConfig(KalleConfig.newBuilder().connectionTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
                .converter(new JsonConverter(app)).addInterceptor(new AuthorizationInterceptor())
                .network(new BroadcastNetwork(app)).build());
        user = server.store().userOfPhone("13800000008");
        CacheStore.getInstance().getMmkv().encode("token", server.store().login(user));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void dietBudgetIsRecommendedAndSavedAndAnEmptyOrZeroBudgetIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDietPlanActivity.class)
                .putExtra("high", "170").putExtra("weight", "65").putExtra("lifeStyle", 1);
        AddDietPlanActivity screen = Robolectric.buildActivity(AddDietPlanActivity.class, intent).setup().get();
        // BMI 22.49 with light labour: (170 - 105) * 30
        waitFor(() -> "1950".equals(screen.viewDataBinding.etDietInTake.getText().toString()));

        screen.viewDataBinding.etDietInTake.setText("0");
        screen.viewDataBinding.btnDietPlanFinish.performClick();
        assertEquals("预算值不能为0", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.viewDataBinding.btnDietPlanFinish.isEnabled() && screen.isFinishing());

        screen.viewDataBinding.etDietInTake.setText("1800");
        screen.viewDataBinding.btnDietPlanFinish.performClick();
        waitFor(screen::isFinishing);
        assertEquals(1800.0, user.list("dietPlan").get(0).getDoubleValue("energyIntake"), 0);
        assertEquals(170, user.list("dietPlan").get(0).getIntValue("userStature"));
    }

    @Test
    public void customSportNeedsEveryFieldThenIsSaved() throws Exception {
        AddCustomSportActivity screen = Robolectric.buildActivity(AddCustomSportActivity.class).setup().get();
        screen.viewDataBinding.doneText.performClick();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());

        screen.viewDataBinding.nameInput.getCustomEditTextET().setText("跳绳");
        screen.viewDataBinding.unitInput.getCustomEditTextET().setText("分钟");
        screen.viewDataBinding.doneText.performClick();
        assertEquals("数量不能为空", ShadowToast.getTextOfLatestToast());

        screen.viewDataBinding.numberInput.getCustomEditTextET().setText("10");
        screen.viewDataBinding.hotInput.getCustomEditTextET().setText("120");
        screen.viewDataBinding.doneText.performClick();
        waitFor(screen::isFinishing);
        assertEquals("跳绳", user.list("sportCustoms").get(0).getString("sportProjectName"));
    }
    @Test
    public void commonDrugNeedsANameThenIsSavedWithFrequencyDoseAndTime() throws Exception {
        server.store().putDict("drug_rate", 1, "每日一次");
        server.store().putDict("drug_unit", 1, "片");
        AddCommonDrugActivity screen = Robolectric.buildActivity(AddCommonDrugActivity.class).setup().get();
        waitFor(() -> !screen.frequencyOptions.isEmpty() && screen.unitList != null);

        screen.binding.saveButton.performClick();
        assertEquals("药品名称不能为空", ShadowToast.getTextOfLatestToast());

        screen.binding.editName.setText("二甲双胍");
        screen.binding.tvFrequency.performClick();
        screen.pickerView.returnData();
        screen.binding.tvDrugCount.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dose = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("DietDrugDetailDialog");
        dose.getView().findViewById(com.example.main.R.id.tv_done).performClick();
        screen.binding.saveButton.performClick();
        assertEquals("用药时间不能为空", ShadowToast.getTextOfLatestToast());

        screen.binding.tvTime.performClick();
        screen.pickerView.returnData();
        screen.binding.saveButton.performClick();
        waitFor(screen::isFinishing);
        com.alibaba.fastjson.JSONObject drug = user.list("drugCommons").get(0);
        assertEquals("二甲双胍", drug.getString("drugName"));
        assertEquals("每日一次", drug.getString("drugFre"));
        assertEquals("饭前", drug.getString("drugTime"));
    }
}
