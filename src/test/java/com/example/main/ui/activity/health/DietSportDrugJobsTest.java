/*
 * Robolectric tests that drive the diet-plan, custom-sport, common-drug, food, sport and drug
 * screens through their buttons and dialogs against a local server, then read back what that
 * server stored for the signed-in user. setUp starts the server, points APIConfig and the Kalle
 * client at it and caches a login token; tearDown stops it. JUnit builds a new test instance per
 * test, so each test gets its own StandInServer and store. Each test first provokes the screen's
 * refusal toast for missing input, then fills the inputs and waits for the screen to finish before
 * checking the stored lists. Three tests recreate their screen mid-flow through turned and carry
 * on with the instance it returns.
 */
package com.example.main.ui.activity.health;

import static com.dradatro.care.SignInTest.turned;
import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.example.common.http.AuthorizationInterceptor;
import com.example.common.http.JsonConverter;
import com.example.main.views.AddDrugDialog;
import com.example.main.views.AddSportDetailDialog;
import com.example.main.views.DosagePerTimeDialog;
import com.example.main.views.DrugCycleDialog;
import com.example.main.views.InputNumberDialog;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.cache.CacheStore;

/** Diet, sport and drug jobs run from their screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DietSportDrugJobsTest {
    /**
     * Created per test instance, so data added in one test never reaches another.
     */
    private final StandInServer server = new StandInServer();
    /**
     * The account every screen acts as; its stored lists are what the assertions read.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // start returns the base URL the app's requests must go to, so it is set before any screen
        // is built.
        APIConfig.BaseUrl = server.start();
        // Kalle's global config is replaced with the app's JSON converter and authorization
        // interceptor plus 60-second connect and read timeouts, so screen requests reach the
        // server the same way the app makes them.
        Kalle.setConfig(KalleConfig.newBuilder().connectionTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
                .converter(new JsonConverter(app)).addInterceptor(new AuthorizationInterceptor())
                .network(new BroadcastNetwork(app)).build());
        // The user is fetched from the store before login because login takes the user and returns
        // the token.
        user = server.store().userOfPhone("13800000008");
        // The token is cached under "token" before any activity starts, so the screens' first
        // requests already run as this user.
        CacheStore.getInstance().getMmkv().encode("token", server.store().login(user));
    }

    @After
    public void tearDown() {
        // Stopping here releases the server even when a test fails, since @After runs either way.
        server.stop();
    }

    @Test
    public void dietBudgetIsRecommendedAndSavedAndAnEmptyOrZeroBudgetIsRefused() throws Exception {
        // Height, weight and lifeStyle are passed as extras the way the calling screen would, and
        // the recommended intake is derived from them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDietPlanActivity.class)
                .putExtra("high", "170").putExtra("weight", "65").putExtra("lifeStyle", 1);
        AddDietPlanActivity screen = Robolectric.buildActivity(AddDietPlanActivity.class, intent).setup().get();
        // BMI 22.49 with light labour: (170 - 105) * 30
        waitFor(() -> "1950".equals(screen.viewDataBinding.etDietInTake.getText().toString()));

        // A zero budget has to be refused by the screen itself, so the click must yield the toast
        // and not a request.
        screen.viewDataBinding.etDietInTake.setText("0");
        screen.viewDataBinding.btnDietPlanFinish.performClick();
        assertEquals("预算值不能为0", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.viewDataBinding.btnDietPlanFinish.isEnabled() && screen.isFinishing());

        // 1800 replaces the recommended 1950, which shows that the typed value is sent and not the
        // recommendation.
        screen.viewDataBinding.etDietInTake.setText("1800");
        screen.viewDataBinding.btnDietPlanFinish.performClick();
        waitFor(screen::isFinishing);
        // dietPlan is read at index 0 because this is the only plan the fresh store can hold.
        assertEquals(1800.0, user.list("dietPlan").get(0).getDoubleValue("energyIntake"), 0);
        // The stature comes from the "high" extra, 170, which shows the intent values reach the
        // saved plan.
        assertEquals(170, user.list("dietPlan").get(0).getIntValue("userStature"));
    }

    @Test
    public void customSportNeedsEveryFieldThenIsSaved() throws Exception {
        AddCustomSportActivity screen = Robolectric.buildActivity(AddCustomSportActivity.class).setup().get();
        // Clicking done with every field empty checks that the name is validated first.
        screen.viewDataBinding.doneText.performClick();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());

        // With name and unit filled but number still empty, the next refusal has to be about the
        // amount.
        screen.viewDataBinding.nameInput.getCustomEditTextET().setText("跳绳");
        screen.viewDataBinding.unitInput.getCustomEditTextET().setText("分钟");
        screen.viewDataBinding.doneText.performClick();
        assertEquals("数量不能为空", ShadowToast.getTextOfLatestToast());

        screen.viewDataBinding.numberInput.getCustomEditTextET().setText("10");
        // Only once all four inputs hold text does done send the sport and finish the screen.
        screen.viewDataBinding.hotInput.getCustomEditTextET().setText("120");
        screen.viewDataBinding.doneText.performClick();
        waitFor(screen::isFinishing);
        assertEquals("跳绳", user.list("sportCustoms").get(0).getString("sportProjectName"));
    }
    @Test
    public void commonDrugNeedsANameThenIsSavedWithFrequencyDoseAndTime() throws Exception {
        // The dictionaries are filled before the screen is built so its dictionary loads find
        // exactly one frequency and one unit.
        server.store().putDict("drug_rate", 1, "每日一次");
        server.store().putDict("drug_unit", 1, "片");
        ActivityController<AddCommonDrugActivity> host = Robolectric.buildActivity(AddCommonDrugActivity.class).setup();
        // the screen turns while the dose sheet with its number pad shows, then while the period sheet shows
        AddCommonDrugActivity first = host.get();
        // The dose sheet needs the unit list, so the click waits until it has loaded.
        waitFor(() -> first.unitList != null);
        first.binding.tvDrugCount.performClick();
        // Running the main looper commits the dialog fragment transaction; without it
        // findFragmentByTag returns null.
        shadowOf(Looper.getMainLooper()).idle();
        first.getSupportFragmentManager().findFragmentByTag("DietDrugDetailDialog").getView()
                .findViewById(com.example.main.R.id.tv_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // turned returns the recreated activity, and the flow continues on that instance because
        // the first one is gone.
        turned(host, DosagePerTimeDialog.class, InputNumberDialog.class).binding.tvDrugPeriod.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddCommonDrugActivity screen = turned(host, DrugCycleDialog.class);
        // The recreated screen reloads its options, so both must be present again before the
        // picker and dose sheet are used.
        waitFor(() -> !screen.frequencyOptions.isEmpty() && screen.unitList != null);

        // Saving with an empty name comes first so its toast is checked before any other field is
        // set.
        screen.binding.saveButton.performClick();
        assertEquals("药品名称不能为空", ShadowToast.getTextOfLatestToast());

        screen.binding.editName.setText("二甲双胍");
        screen.binding.tvFrequency.performClick();
        // returnData takes the picker's current choice; with one drug_rate entry that must be the
        // frequency asserted below.
        screen.pickerView.returnData();
        screen.binding.tvDrugCount.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dose = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("DietDrugDetailDialog");
        // Confirming the dose sheet leaves only the time empty, so the next save must fail on
        // time.
        dose.getView().findViewById(com.example.main.R.id.tv_done).performClick();
        screen.binding.saveButton.performClick();
        assertEquals("用药时间不能为空", ShadowToast.getTextOfLatestToast());

        screen.binding.tvTime.performClick();
        // The time picker is confirmed at its current option, which the check below expects to be
        // the first time choice.
        screen.pickerView.returnData();
        screen.binding.saveButton.performClick();
        waitFor(screen::isFinishing);
        // The one common drug saved in this store is at index 0.
        com.alibaba.fastjson.JSONObject drug = user.list("drugCommons").get(0);
        assertEquals("二甲双胍", drug.getString("drugName"));
        assertEquals("每日一次", drug.getString("drugFre"));
        assertEquals("饭前", drug.getString("drugTime"));
    }
    /**
     * Opens the detail sheet for the food at position, types the amount and saves it, idling the
     * main looper after each step so the sheet exists before it is looked up and is gone before
     * the next food.
     */
    private static void addFood(AddFoodActivity screen, int position, String amount) {
        com.example.main.adapter.AddFoodAdapter list = screen.fragments.get(0).foodAdapter;
        list.getOnItemClickListener().onItemClick(list, null, position);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment detail = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("DietFoodDetailDialog");
        ((android.widget.EditText) detail.getView().findViewById(com.example.main.R.id.et_take_num)).setText(amount);
        detail.getView().findViewById(com.example.main.R.id.tv_food_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoFoodsMakeABreakfastWithItsEnergyAndAnEmptyMealIsRefused() throws Exception {
        // Each food is given as name, unit, base amount, energy, protein, fat and carbohydrate,
        // which the energy checks below rely on.
        server.diet.addFood("米饭", "克", 100, 116, 2.6, 0.3, 25.9);
        server.diet.addFood("鸡蛋", "个", 1, 72.5, 6.7, 4.9, 1.3);
        // dietTime 1 selects the meal, and the saved record must carry it back as dietType 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFoodActivity.class).putExtra("dietTime", 1);
        AddFoodActivity screen = Robolectric.buildActivity(AddFoodActivity.class, intent).setup().get();
        // Submitting before the food list loads checks that an empty selection is refused without
        // a request.
        screen.binding.btnSubmit.performClick();
        assertEquals("您还没有添加食物", ShadowToast.getTextOfLatestToast());

        // Both foods have to be in the adapter before positions 0 and 1 are clicked.
        waitFor(() -> !screen.fragments.isEmpty() && screen.fragments.get(0).foodAdapter != null
                && screen.fragments.get(0).foodAdapter.getData().size() == 2);
        addFood(screen, 0, "200");
        addFood(screen, 1, "1");
        // The selected-count label counts foods, not amounts, so two picks show 2.
        assertEquals("2", screen.binding.tvSelectedCount.getText().toString());
        screen.binding.btnSubmit.performClick();
        waitFor(screen::isFinishing);

        com.alibaba.fastjson.JSONObject meal = user.list("dietRecords").get(0);
        assertEquals(1, meal.getIntValue("dietType"));
        assertEquals(2, meal.getJSONArray("detailList").size());
        // 200 g of rice (116 kcal per 100 g) and one egg
        assertEquals(304.5, meal.getDoubleValue("energyIntake"), 1e-9);
        // Protein is 2 times 2.6 for the rice plus 6.7 for the egg, which gives 11.9.
        assertEquals(11.9, meal.getDoubleValue("protein"), 1e-9);
        // Fat is 2 times 0.3 plus 4.9, which gives 5.5.
        assertEquals(5.5, meal.getDoubleValue("fat"), 1e-9);
    }
    /**
     * Same steps as addFood, for the sport detail sheet with its own tag and save button.
     */
    private static void addSport(AddSportActivity screen, int position, String minutes) {
        com.example.main.adapter.AddSportAdapter list = screen.fragments.get(0).sportAdapter;
        list.getOnItemClickListener().onItemClick(list, null, position);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment detail = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("BriroVexDetailDialog");
        ((android.widget.EditText) detail.getView().findViewById(com.example.main.R.id.et_take_num)).setText(minutes);
        detail.getView().findViewById(com.example.main.R.id.tv_re_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoSportsAreRecordedAndNoSportIsRefused() throws Exception {
        // Each sport is given as name, unit, base minutes and energy per base amount.
        server.diet.addSport("快走", "分钟", 30, 120);
        server.diet.addSport("游泳", "分钟", 30, 300);
        ActivityController<AddSportActivity> host = Robolectric.buildActivity(AddSportActivity.class).setup();
        // the screen turns while a sport's sheet shows
        AddSportActivity first = host.get();
        waitFor(() -> !first.fragments.isEmpty() && first.fragments.get(0).sportAdapter != null
                && first.fragments.get(0).sportAdapter.getData().size() == 2);
        // Opening the first sport's sheet before recreation means that choice is never saved.
        first.fragments.get(0).sportAdapter.getOnItemClickListener().onItemClick(first.fragments.get(0).sportAdapter, null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AddSportActivity screen = turned(host, AddSportDetailDialog.class);
        // Done on the recreated screen must therefore find no sport chosen.
        screen.binding.tvDone.performClick();
        assertEquals("您还没有添加运动", ShadowToast.getTextOfLatestToast());

        // The recreated screen loads its list again, so positions are clicked only after both
        // sports are back.
        waitFor(() -> !screen.fragments.isEmpty() && screen.fragments.get(0).sportAdapter != null
                && screen.fragments.get(0).sportAdapter.getData().size() == 2);
        addSport(screen, 0, "60");
        addSport(screen, 1, "30");
        screen.binding.tvDone.performClick();
        waitFor(screen::isFinishing);
        // 60 min of walking (120 kcal per 30 min) and 30 min of swimming
        assertEquals(2, user.list("sportRecords").size());
        // 60 minutes at 120 per 30 gives 2 times 120, so 240; records keep the order the sports
        // were added.
        assertEquals(240.0, user.list("sportRecords").get(0).getDoubleValue("consumeEnergy"), 0);
        // 30 minutes of swimming is exactly one base amount, so 300.
        assertEquals(300.0, user.list("sportRecords").get(1).getDoubleValue("consumeEnergy"), 0);
    }
    @Test
    public void aTakenDrugIsRecordedAndNoDrugIsRefused() throws Exception {
        // drug_type 1 is filled so the drug added below with type 1 has a category on the screen.
        server.store().putDict("drug_type", 1, "降糖药");
        server.diet.addDrug("二甲双胍", 1, "0.5g", "片");
        ActivityController<AddDrugActivity> host = Robolectric.buildActivity(AddDrugActivity.class).setup();
        // the screen turns while a drug's sheet shows
        AddDrugActivity first = host.get();
        waitFor(() -> !first.fragments.isEmpty() && first.fragments.get(0).drugAdapter != null
                && first.fragments.get(0).drugAdapter.getData().size() == 1);
        // As in the sport test, the sheet opened before recreation is never confirmed.
        first.fragments.get(0).drugAdapter.getOnItemClickListener().onItemClick(first.fragments.get(0).drugAdapter, null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AddDrugActivity screen = turned(host, AddDrugDialog.class);
        screen.viewDataBinding.doneText.performClick();
        // So done on the new instance is refused for having no drug.
        assertEquals("您还没有添加用药", ShadowToast.getTextOfLatestToast());

        waitFor(() -> !screen.fragments.isEmpty() && screen.fragments.get(0).drugAdapter != null
                && screen.fragments.get(0).drugAdapter.getData().size() == 1);
        com.example.main.adapter.AddDrugAdapter list = screen.fragments.get(0).drugAdapter;
        list.getOnItemClickListener().onItemClick(list, null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.EditText) screen.drugDialog.getView().findViewById(com.example.main.R.id.et_take_num)).setText("2");
        screen.drugDialog.getView().findViewById(com.example.main.R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.viewDataBinding.doneText.performClick();
        waitFor(screen::isFinishing);
        // A drug record holds its taken drugs in a nested list, and the single drug is its first
        // entry.
        com.alibaba.fastjson.JSONObject taken = user.list("drugRecords").get(0).getJSONArray("list").getJSONObject(0);
        assertEquals("二甲双胍", taken.getString("drugName"));
        assertEquals(2.0, taken.getDoubleValue("drugNum"), 0);
    }
}
