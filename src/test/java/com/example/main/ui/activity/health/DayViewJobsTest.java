/*
 * Drives the diet, sport and drug tabs of the health screen on Robolectric. Each test runs as a
 * user signed in through SignInTest.signedIn against a StandInServer, and checks both what the
 * tabs show and what the server's store records. open registers each activity controller it builds
 * in the static screens list; tearDown's closeScreens then pauses, stops and destroys them, and
 * controller finds the one behind a screen for SignInTest.turned. tabPage hosts the ARouter-built
 * health fragment in a bare FragmentActivity and selects a page, and started builds whatever
 * screen the last navigation asked for. dialogView, confirm and addFoods work the sheets and
 * confirmation dialogs. Steps wait with waitFor, because requests and routing finish on other
 * threads.
 */
package com.example.main.ui.activity.health;

import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatro.care.SignInTest;
import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.example.main.R;
import com.example.main.ui.fragment.health.HealthyDietFragment;
import com.example.main.ui.fragment.health.HealthyFragment;
import com.example.network.api.APIConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



/** The diet, sport and drug tabs of the health screen, as a signed-in user runs them. */
@RunWith(RobolectricTestRunner.class)
public class DayViewJobsTest {
    /**
     * A fresh server for each test instance, so the store starts empty every test.
     */
    private final StandInServer server = new StandInServer();
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        APIConfig.BaseUrl = server.start();
        // user is the server-side record; tests read its lists ("dietRecords", "sportRecords",
        // "drugRecords", and so on) to check what was saved.
        user = SignInTest.signedIn(server, "13800000018");
    }

    /** Screens opened by a test: closed after it, so their pages hear no later test's bus values. */
    static final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    static void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : screens) {
            try {
                // Each screen goes through pause, stop and destroy in that order, as Android would
                // close it.
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the test itself
            }
        }
        // The list is static, so it must be emptied or the next test would try to close these
        // screens again.
        screens.clear();
    }

    static <A extends android.app.Activity> A open(Class<A> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<A> screen = Robolectric.buildActivity(type, intent);
        // The controller is registered before setup, so it is closed after the test even if setup
        // throws.
        screens.add(screen);
        return screen.setup().get();
    }

    /** The controller of a screen that open(..) built. */
    @SuppressWarnings("unchecked")
    static <A extends android.app.Activity> org.robolectric.android.controller.ActivityController<A> controller(A screen) {
        // Matches by identity against the screens built through open.
        for (org.robolectric.android.controller.ActivityController<?> built : screens) {
            if (built.get() == screen) return (org.robolectric.android.controller.ActivityController<A>) built;
        }
        // Screens built any other way have no registered controller.
        throw new AssertionError("not opened here");
    }

    @After
    public void tearDown() {
        // Screens are closed before the server stops.
        closeScreens();
        server.stop();
    }

    /** The health tab on the given page of its menu (1 diet, 2 sport, 5 drug). */
    static <T extends Fragment> T tabPage(int index, Class<T> type) throws InterruptedException {
        // Navigating a fragment route returns the fragment instance itself.
        HealthyFragment health = (HealthyFragment) ARouter.getInstance().build("/Main/Healthy").navigation();
        FragmentActivity host = open(FragmentActivity.class, null);
        // commitNow attaches the fragment synchronously, so health.binding exists before the wait
        // below reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, health).commitNow();
        // Waits until the tab layout has tabs before choosing a page index.
        waitFor(() -> health.binding.tabLayout.getTabCount() > 0);
        health.binding.vpHomeContent.setCurrentItem(index);
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            // Scans the health fragment's child manager for a page of the wanted type. The last
            // match wins, and the wait also needs the page's view so its binding is usable.
            for (Fragment f : health.getChildFragmentManager().getFragments()) if (type.isInstance(f)) page[0] = f;
            return page[0] != null && page[0].getView() != null;
        });
        return type.cast(page[0]);
    }

    /** The screen the last navigation asked for, built from its intent. */
    static <A extends android.app.Activity> A started(Class<A> type) throws InterruptedException {
        // ARouter runs its interceptors on a worker, then starts the screen on the main thread
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Taking the intent removes it from the queue, so the next call waits for a later start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails at once if a different screen was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built through open so it is closed after the test.
        return open(type, intent);
    }

    static View dialogView(Fragment parent, String tag) {
        // A dialog's show is posted; the idle lets it be added before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by tag in the parent's child manager; GlucoseJobsTest.sheet then
        // gives its content view.
        DialogFragment dialog = (DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag);
        return com.dradatro.care.GlucoseJobsTest.sheet(dialog);
    }

    /** Adds foods in the add-food screen: (list position, amount) pairs, then submits. */
    static void addFoods(AddFoodActivity screen, String... positionsAndAmounts) throws InterruptedException {
        // Positions can only be clicked once the first page's adapter has data.
        waitFor(() -> !screen.fragments.isEmpty() && screen.fragments.get(0).foodAdapter != null
                && !screen.fragments.get(0).foodAdapter.getData().isEmpty());
        // Arguments come in pairs, the position first and the amount after it. For example
        // "0","200","1","2" picks item 0 with 200 and item 1 with 2. An odd count runs past the
        // end of the array.
        for (int i = 0; i < positionsAndAmounts.length; i += 2) {
            // Read again each round in case the adapter changed after the previous save.
            com.example.main.adapter.AddFoodAdapter list = screen.fragments.get(0).foodAdapter;
            // Calls the item listener directly, with no row view.
            list.getOnItemClickListener().onItemClick(list, null, Integer.parseInt(positionsAndAmounts[i]));
            shadowOf(Looper.getMainLooper()).idle();
            // The food detail dialog belongs to the add-food screen's own fragment manager.
            DialogFragment detail = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DietFoodDetailDialog");
            ((android.widget.EditText) detail.getView().findViewById(R.id.et_take_num)).setText(positionsAndAmounts[i + 1]);
            detail.getView().findViewById(R.id.tv_food_save).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Submitting sends the foods and finishes the screen; the wait is on that finish.
        screen.binding.btnSubmit.performClick();
        waitFor(screen::isFinishing);
    }

    /**
     * Adds one diet plan to the user's server record, whose energyIntake the diet tab uses as the
     * day's budget.
     */
    static void planBudget(Store.User user, double kcal) {
        com.alibaba.fastjson.JSONObject plan = new com.alibaba.fastjson.JSONObject();
        plan.put("id", "plan1");
        plan.put("energyIntake", kcal);
        user.list("dietPlan").add(plan);
    }

    @Test
    public void mealAddedFromTheDietTabShowsItsEnergyAndNutrients() throws Exception {
        // The arguments are name, unit, base amount, energy, protein, fat and carbohydrate. 100 g
        // of rice is 116 kcal, so 200 g gives 232.
        server.diet.addFood("米饭", "克", 100, 116, 2.6, 0.3, 25.9);
        server.diet.addFood("鸡蛋", "个", 1, 72.5, 6.7, 4.9, 1.3);
        planBudget(user, 1800);
        HealthyDietFragment diet = tabPage(1, HealthyDietFragment.class);
        // Waits until the tab has loaded the plan before using the add button.
        waitFor(() -> !diet.isDietPlanMissing());
        diet.binding.addDietButton.performClick();
        View dialog = dialogView(diet, "AddDietDialog");
        // Lunch is chosen and the manual method is checked, so Next leads to the add-food screen.
        dialog.findViewById(R.id.rb_add_diet_lunch).performClick();
        ((android.widget.RadioGroup) dialog.findViewById(R.id.rg_method)).check(R.id.rb_add_by_hand);
        dialog.findViewById(R.id.tv_add_diet_next).performClick();
        addFoods(started(AddFoodActivity.class), "0", "200", "1", "2");

        // 200 g of rice and two eggs: 232 + 145 kcal, protein 5.2 + 13.4, fat 0.6 + 9.8, carbohydrate 51.8 + 2.6
        waitFor(() -> "377.00".equals(diet.binding.energyText.getText().toString()));
        // 5.2 + 13.4 = 18.6 shows as "18g", so only the whole part is shown. Fat 10.4 becomes
        // "10g" and carbohydrate 54.4 becomes "54g".
        assertEquals("18g", diet.binding.proteinText.getText().toString());
        assertEquals("10g", diet.binding.fatText.getText().toString());
        assertEquals("54g", diet.binding.carbohydrateText.getText().toString());
    }

    /** Confirms the TipsDialog the given dialog fragment opened. */
    static void confirm(Fragment owner) {
        // Idles first so the TipsDialog that the previous click posted is added to the owner.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : owner.getChildFragmentManager().getFragments()) {
            // Confirms every TipsDialog in the owner's child manager.
            if (f instanceof com.example.main.views.TipsDialog) f.getView().findViewById(R.id.tv_confirm).performClick();
        }
        // Lets the confirm handler and anything it posts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFoodOfTheDayIsEditedWithARemarkFavouredAndDeleted() throws Exception {
        server.diet.addFood("米饭", "克", 100, 116, 2.6, 0.3, 25.9);
        server.diet.addFood("鸡蛋", "个", 1, 72.5, 6.7, 4.9, 1.3);
        planBudget(user, 1800);
        HealthyDietFragment diet = tabPage(1, HealthyDietFragment.class);
        waitFor(() -> !diet.isDietPlanMissing());
        // Opens the add-food screen directly for meal slot 1, skipping the add-diet sheet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFoodActivity.class).putExtra("dietTime", 1);
        addFoods(open(AddFoodActivity.class, intent), "0", "200", "1", "1");
        // 200 g of rice (232 kcal) plus one egg (72.5 kcal) gives 304.5.
        waitFor(() -> "304.50".equals(diet.binding.energyText.getText().toString()));

        // the rice: 200 g become 150 g with a remark
        com.example.main.adapter.HealthyDietAdapter.HealthyDietItemAdapter foods = diet.adapter.itemAdapters.values().iterator().next();
        // Position 0 of the first meal's list is the rice.
        foods.getOnItemClickListener().onItemClick(foods, null, 0);
        View sheet = dialogView(diet, "DietRecordDetailDialog");
        com.example.main.views.DietRecordDetailDialog detail = (com.example.main.views.DietRecordDetailDialog)
                diet.getChildFragmentManager().findFragmentByTag("DietRecordDetailDialog");
        // The sheet opens on the recorded amount.
        assertEquals("200", detail.takeNumEdit.getText().toString());
        // The three buttonCross presses match the three digits of 200, and 1, 5, 0 then key in
        // 150, as the later asserts confirm.
        for (int id : new int[]{R.id.buttonCross, R.id.buttonCross, R.id.buttonCross, R.id.button01, R.id.button05, R.id.button00}) sheet.findViewById(id).performClick();
        sheet.findViewById(R.id.tv_re_remark).performClick();
        // The remark input is a plain Dialog rather than a fragment, so it is found through
        // ShadowDialog.
        com.example.main.views.InputTextMsgDialog input = (com.example.main.views.InputTextMsgDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        input.editText.setText("少吃");
        input.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The label changes once a remark is set, before anything is saved.
        assertEquals("已备注", ((android.widget.TextView) sheet.findViewById(R.id.tv_re_remark)).getText().toString());
        sheet.findViewById(R.id.tv_re_save).performClick();
        // Saving asks for confirmation through a TipsDialog held by the detail sheet.
        confirm(detail);
        // 150 g of rice (174 kcal) and the egg
        waitFor(() -> "246.50".equals(diet.binding.energyText.getText().toString()));
        com.alibaba.fastjson.JSONObject rice = user.list("dietRecords").get(0).getJSONArray("detailList").getJSONObject(0);
        assertEquals("少吃", rice.getString("remark"));
        assertEquals(150.0, rice.getDoubleValue("dietRecordEnergy"), 0);
        // Carbohydrate is 38.85 for 150 g of rice plus 1.3 for the egg, 40.15 in all, shown as
        // "40g".
        assertEquals("40g", diet.binding.carbohydrateText.getText().toString());

        // the rice becomes a favourite (with the food's own values), the egg is deleted
        waitFor(() -> diet.adapter.itemAdapters.get(diet.adapter.getData().get(0)) != null);
        foods = diet.adapter.itemAdapters.get(diet.adapter.getData().get(0));
        foods.getOnItemClickListener().onItemClick(foods, null, 0);
        android.widget.TextView favourite = dialogView(diet, "DietRecordDetailDialog").findViewById(R.id.tv_favorite_check);
        favourite.performClick();
        // The favourite label flips to the remove text once the server has accepted the favourite.
        waitFor(() -> diet.getString(R.string.main_remove_favorite).equals(favourite.getText().toString()));
        assertEquals(2.6, user.list("dietFavourites").get(0).getDoubleValue("protein"), 0);
        ((DialogFragment) diet.getChildFragmentManager().findFragmentByTag("DietRecordDetailDialog")).dismiss();
        // Lets the dismissed sheet go before the next one is opened under the same tag.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the egg.
        foods.getOnItemClickListener().onItemClick(foods, null, 1);
        dialogView(diet, "DietRecordDetailDialog").findViewById(R.id.tv_delete_record).performClick();
        // The delete opens a new sheet instance, so it is looked up again for confirm.
        detail = (com.example.main.views.DietRecordDetailDialog) diet.getChildFragmentManager().findFragmentByTag("DietRecordDetailDialog");
        confirm(detail);
        // Only the 150 g of rice is left: 116 × 1.5 = 174.
        waitFor(() -> "174.00".equals(diet.binding.energyText.getText().toString()));
        assertEquals(1, user.list("dietRecords").get(0).getJSONArray("detailList").size());
    }

    @Test
    public void sportsAddedFromTheSportTabShowTheirTotalEnergyAndAreEditedOrDeleted() throws Exception {
        // The arguments are name, unit, base amount and energy: 120 kcal per 30 minutes of
        // walking, and 300 kcal per 30 minutes of swimming.
        server.diet.addSport("快走", "分钟", 30, 120);
        server.diet.addSport("游泳", "分钟", 30, 300);
        com.example.main.ui.fragment.health.HealthySportsFragment sport = tabPage(2, com.example.main.ui.fragment.health.HealthySportsFragment.class);
        sport.binding.btnAddSport.performClick();
        AddSportActivity screen = started(AddSportActivity.class);
        // Waits until both sports are listed, so positions 0 and 1 exist.
        waitFor(() -> !screen.fragments.isEmpty() && screen.fragments.get(0).sportAdapter != null
                && screen.fragments.get(0).sportAdapter.getData().size() == 2);
        // 60 minutes of walking is 240 kcal and 30 minutes of swimming is 300 kcal, 540 in all.
        String[][] picks = {{"0", "60"}, {"1", "30"}};
        for (String[] pick : picks) {
            com.example.main.adapter.AddSportAdapter list = screen.fragments.get(0).sportAdapter;
            list.getOnItemClickListener().onItemClick(list, null, Integer.parseInt(pick[0]));
            shadowOf(Looper.getMainLooper()).idle();
            // The sport detail dialog is found under this tag in the add-sport screen.
            DialogFragment detail = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("BriroVexDetailDialog");
            ((android.widget.EditText) detail.getView().findViewById(R.id.et_take_num)).setText(pick[1]);
            detail.getView().findViewById(R.id.tv_re_save).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.binding.tvDone.performClick();
        // Finishing the add-sport screen means the records were submitted.
        waitFor(screen::isFinishing);
        // 60 min of walking (120 kcal per 30 min) and 30 min of swimming
        waitFor(() -> "540.00".equals(sport.binding.tvTotalEnergy.getText().toString()));
        assertEquals(2, sport.sportAdapter.getData().size());

        // the walk becomes 45 minutes, then the swim is deleted
        sport.sportAdapter.getOnItemClickListener().onItemClick(sport.sportAdapter, null, 0);
        View sheet = dialogView(sport, "SportRecordDetailDialog");
        // Two buttonCross presses clear the 60, and 4, 5 key in 45. The walk then costs 180 kcal,
        // plus 300 for the swim, giving 480.
        for (int id : new int[]{R.id.buttonCross, R.id.buttonCross, R.id.button04, R.id.button05}) sheet.findViewById(id).performClick();
        sheet.findViewById(R.id.tv_re_save).performClick();
        confirm(sport.getChildFragmentManager().findFragmentByTag("SportRecordDetailDialog"));
        waitFor(() -> "480.00".equals(sport.binding.tvTotalEnergy.getText().toString()));
        // Position 1 is the swim; deleting it leaves the walk's 180.
        sport.sportAdapter.getOnItemClickListener().onItemClick(sport.sportAdapter, null, 1);
        dialogView(sport, "SportRecordDetailDialog").findViewById(R.id.tv_delete_record).performClick();
        confirm(sport.getChildFragmentManager().findFragmentByTag("SportRecordDetailDialog"));
        waitFor(() -> "180.00".equals(sport.binding.tvTotalEnergy.getText().toString()));
        assertEquals(1, user.list("sportRecords").size());

        // the screen turns while a record's sheet asks to confirm a deletion
        sport.sportAdapter.getOnItemClickListener().onItemClick(sport.sportAdapter, null, 0);
        // The delete's TipsDialog is left open, so the turn happens while both the sheet and the
        // TipsDialog show.
        dialogView(sport, "SportRecordDetailDialog").findViewById(R.id.tv_delete_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // turned asserts that neither dialog class is still added once the activity is rebuilt.
        SignInTest.turned(controller(sport.requireActivity()), com.example.main.views.SportRecordDetailDialog.class,
                com.example.main.views.TipsDialog.class);
    }

    @Test
    public void drugsTakenShowOnTheirDayOfTheDrugCalendarAndAreEditedOrDeleted() throws Exception {
        // Registers drug type 1 in the dictionary before a drug of that type is added.
        server.store().putDict("drug_type", 1, "降糖药");
        server.diet.addDrug("二甲双胍", 1, "0.5g", "片");
        org.joda.time.LocalDate today = org.joda.time.LocalDate.now();
        // Picks a day inside today's month: yesterday, or tomorrow when today is the 1st. On the
        // 15th it is the 14th; on the 1st it is the 2nd.
        org.joda.time.LocalDate other = today.getDayOfMonth() > 1 ? today.minusDays(1) : today.plusDays(1);
        com.example.main.ui.fragment.health.HealthyDrugFragment drug = tabPage(5, com.example.main.ui.fragment.health.HealthyDrugFragment.class);
        drug.binding.addDrug.performClick();
        AddDrugActivity screen = started(AddDrugActivity.class);
        waitFor(() -> !screen.fragments.isEmpty() && screen.fragments.get(0).drugAdapter != null
                && screen.fragments.get(0).drugAdapter.getData().size() == 1);
        com.example.main.adapter.AddDrugAdapter list = screen.fragments.get(0).drugAdapter;
        list.getOnItemClickListener().onItemClick(list, null, 0);
        // Lets the drug dialog the click opened come up before its amount is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.EditText) screen.drugDialog.getView().findViewById(R.id.et_take_num)).setText("2");
        screen.drugDialog.getView().findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saves the chosen drug and finishes the add-drug screen.
        screen.viewDataBinding.doneText.performClick();
        waitFor(screen::isFinishing);

        // Needs the one record and today's date among the calendar's marked dates.
        waitFor(() -> drug.recordItems.size() == 1 && drug.recordDates.contains(today.toString()));
        assertEquals("二甲双胍", drug.recordItems.get(0).getDrugName());
        assertEquals(1, drug.binding.rvDrugRecord.getAdapter().getItemCount());
        drug.binding.urData.performClick();
        DRAllDataActivity history = started(DRAllDataActivity.class);
        // The all-data screen lists two items; the first is a DrugSummary named after today's
        // date.
        waitFor(() -> history.drugRecordAdapter.getData().size() == 2);
        assertEquals(today.toString(), ((app.drug.bean.DrugSummary) history.drugRecordAdapter.getData().get(0)).getName());

        // the amount taken becomes 3, then the record is deleted
        drug.recordAdapter.getOnItemClickListener().onItemClick(drug.recordAdapter, null, 0);
        View sheet = dialogView(drug, drug.tag);
        // Three buttonCross presses followed by 3 leave an amount of 3, as the wait below checks.
        for (int id : new int[]{R.id.buttonCross, R.id.buttonCross, R.id.buttonCross, R.id.button03}) sheet.findViewById(id).performClick();
        sheet.findViewById(R.id.tv_done).performClick();
        // The change is confirmed through the TipsDialog held by the record's sheet.
        confirm(drug.getChildFragmentManager().findFragmentByTag(drug.tag));
        waitFor(() -> drug.recordItems.size() == 1 && drug.recordItems.get(0).getDrugNum() == 3);
        // the screen turns while the record's sheet shows; the tab is then opened anew
        drug.recordAdapter.getOnItemClickListener().onItemClick(drug.recordAdapter, null, 0);
        // The sheet is shown again so the turn happens while it is up.
        dialogView(drug, drug.tag);
        SignInTest.turned(controller(drug.requireActivity()), com.example.main.views.DrugRecordDetailDialog.class);
        // The turn rebuilt the activity and its fragments, so the tab is hosted again instead of
        // reusing the old instance.
        com.example.main.ui.fragment.health.HealthyDrugFragment tab = tabPage(5, com.example.main.ui.fragment.health.HealthyDrugFragment.class);
        waitFor(() -> tab.recordItems.size() == 1);
        tab.recordAdapter.getOnItemClickListener().onItemClick(tab.recordAdapter, null, 0);
        dialogView(tab, tab.tag).findViewById(R.id.tv_delete_record).performClick();
        confirm(tab.getChildFragmentManager().findFragmentByTag(tab.tag));
        // Passes only when both the tab's list and the server's drug records are empty.
        waitFor(() -> tab.recordItems.isEmpty() && user.list("drugRecords").isEmpty());

        // another day picked in the calendar shows none
        tab.binding.tvDate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The calendar's listener is called directly with the other day. Joda months are 1-based,
        // as the listener receives them here.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof com.example.main.views.CalendarDialog) {
                ((com.example.main.views.CalendarDialog) f).timeSelectedListener.onDateSelected(other.getYear(), other.getMonthOfYear(), other.getDayOfMonth());
            }
        }
        // The tab must switch its current date to that day and show no records.
        waitFor(() -> tab.recordItems.isEmpty() && other.equals(tab.currentDate));
    }

    @Test
    public void aCommonDrugIsAddedTakenEditedAndDeletedFromTheDrugTab() throws Exception {
        // The dictionaries supply the frequency and unit options the add screen loads.
        server.store().putDict("drug_rate", 1, "每日一次");
        server.store().putDict("drug_unit", 1, "片");
        com.example.main.ui.fragment.health.HealthyDrugFragment drug = tabPage(5, com.example.main.ui.fragment.health.HealthyDrugFragment.class);
        drug.binding.tabCommonDrug.performClick();
        drug.binding.addCommonDrug.performClick();
        AddCommonDrugActivity add = started(AddCommonDrugActivity.class);
        // Both option lists must be loaded before the pickers are opened.
        waitFor(() -> !add.frequencyOptions.isEmpty() && add.unitList != null);
        add.binding.editName.setText("二甲双胍");
        add.binding.tvFrequency.performClick();
        // Confirms the picker's current choice, the only option in the dictionary.
        add.pickerView.returnData();
        add.binding.tvDrugCount.performClick();
        // Lets the amount dialog the click opened be added before it is found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("DietDrugDetailDialog")).getView().findViewById(R.id.tv_done).performClick();
        add.binding.tvTime.performClick();
        add.pickerView.returnData();
        add.binding.saveButton.performClick();
        waitFor(add::isFinishing);
        // The tab's common-drug list must show the saved drug.
        waitFor(() -> drug.commonDrugAdapter.getData().size() == 1);

        // take now
        drug.commonDrugAdapter.getOnUseDrugListener().onUseDrug(drug.commonDrugAdapter.getData().get(0).getId());
        // Taking the common drug adds one record to the tab's day.
        waitFor(() -> drug.recordItems.size() == 1);
        assertEquals("二甲双胍", drug.recordItems.get(0).getDrugName());
        assertEquals("添加用药成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // edit: a remark
        drug.binding.tabCommonDrug.performClick();
        // Clicking a common drug opens its edit screen, filled from that drug.
        drug.commonDrugAdapter.getOnItemClickListener().onItemClick(drug.commonDrugAdapter, null, 0);
        EditCommonDrugActivity edit = started(EditCommonDrugActivity.class);
        assertEquals("二甲双胍", edit.binding.medNameEdit.getText().toString());
        edit.binding.remarkEdit.setText("饭前半小时");
        edit.binding.saveButton.performClick();
        waitFor(edit::isFinishing);
        // The tab's list must reflect the remark once the edit screen finishes.
        waitFor(() -> "饭前半小时".equals(drug.commonDrugAdapter.getData().get(0).getRemark()));

        // delete
        drug.commonDrugAdapter.getOnItemClickListener().onItemClick(drug.commonDrugAdapter, null, 0);
        EditCommonDrugActivity again = started(EditCommonDrugActivity.class);
        again.binding.deleteButton.performClick();
        // Lets the TipsDialog the delete button opened be added before it is found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("TipsDialog")).getView().findViewById(R.id.tv_confirm).performClick();
        waitFor(again::isFinishing);
        waitFor(() -> drug.commonDrugAdapter.getData().isEmpty());
        // The server's common-drug list is empty as well.
        assertTrue(user.list("drugCommons").isEmpty());
    }

    @Test
    public void aBudgetSetFromTheDietTabIsShownThere() throws Exception {
        HealthyDietFragment diet = tabPage(1, HealthyDietFragment.class);
        // recordCount is null until the tab's day data has loaded.
        waitFor(() -> diet.recordCount != null);
        assertTrue(diet.isDietPlanMissing());
        diet.binding.setPlanButton.performClick();
        AddHighAndWeightActivity body = started(AddHighAndWeightActivity.class);
        // Next stays disabled until both height and weight are entered.
        assertFalse(body.binding.btnDietPlanNext.isEnabled());
        body.binding.etMainDietAddDietPlanHigh.setText("170");
        assertFalse(body.binding.btnDietPlanNext.isEnabled());
        body.binding.etMainDietAddDietPlanWeight.setText("65");
        body.binding.btnDietPlanNext.performClick();
        AddLifeStyleActivity life = started(AddLifeStyleActivity.class);
        waitFor(() -> life.dictList != null);
        // Next stays disabled until a lifestyle option is picked.
        assertFalse(life.binding.btnLifeStyleNext.isEnabled());
        life.binding.llOption1.performClick();
        life.binding.btnLifeStyleNext.performClick();
        AddDietPlanActivity plan = started(AddDietPlanActivity.class);
        // The plan screen fills in an intake on its own; the test waits for it before typing its
        // own value.
        waitFor(() -> plan.viewDataBinding.etDietInTake.getText().length() > 0);
        plan.viewDataBinding.etDietInTake.setText("1600");
        plan.viewDataBinding.btnDietPlanFinish.performClick();
        // Finishing the plan closes all three steps of the flow.
        waitFor(() -> plan.isFinishing() && life.isFinishing() && body.isFinishing());
        waitFor(() -> !diet.isDietPlanMissing());
        assertEquals(1600.0, diet.recordCount.getDietPlan().getEnergyIntake(), 0);
        // The tip is the app's own string formatted with the 1600 budget.
        assertEquals(diet.getString(R.string.main_healthy_diet_tips, 1600), diet.binding.remainingTipsText.getText().toString());
    }
}
