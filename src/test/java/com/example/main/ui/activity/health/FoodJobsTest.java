/*
 * Covers adding meals from a recognised photo, from an own photo and from custom foods, and also
 * custom sports and favourite foods, starting from the diet tab or from the add-food and add-sport
 * screens. Helpers from DayViewJobsTest open tabs and screens, find dialogs and fetch the activity
 * a click started. pick feeds a temporary picture back through the picture selector's static
 * result listener. setUp signs in a user, seeds rice and egg, sets an 1800 budget and resets the
 * selector's double-tap guard; tearDown closes screens and then stops the server.
 */
package com.example.main.ui.activity.health;

import static com.example.main.ui.activity.health.DayViewJobsTest.dialogView;
import static com.example.main.ui.activity.health.DayViewJobsTest.planBudget;
import static com.example.main.ui.activity.health.DayViewJobsTest.started;
import static com.example.main.ui.activity.health.DayViewJobsTest.tabPage;
import static com.dradatro.care.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.dradatro.care.SignInTest;
import com.dradatro.care.server.StandInServer;
import com.dradatro.care.server.Store;
import com.example.main.R;
import com.example.main.adapter.AddFoodAdapter;
import com.example.main.ui.fragment.health.HealthyDietFragment;
import com.example.network.api.APIConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;


/** Foods by photo, custom foods and sports, favourites: from the diet tab and the add-food and add-sport screens. */
@RunWith(RobolectricTestRunner.class)
public class FoodJobsTest {
    private final StandInServer server = new StandInServer();
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        APIConfig.BaseUrl = server.start();
        // Signs in through SignInTest's helper, which gives this class a user against the fresh
        // server.
        user = SignInTest.signedIn(server, "13800000028");
        server.diet.addFood("米饭", "克", 100, 116, 2.6, 0.3, 25.9);
        server.diet.addFood("鸡蛋", "个", 1, 72.5, 6.7, 4.9, 1.3);
        // With a budget stored, the diet tab no longer reports a missing plan, and addDiet waits
        // on exactly that.
        planBudget(user, 1800);
        // the picture selector ignores a second opening within 800 ms (a double tap): each test starts afresh
        java.lang.reflect.Field lastOpened = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        // The field is static, so null is the target; a zero timestamp means no earlier opening
        // counts as recent.
        lastOpened.setLong(null, 0);
    }

    @After
    public void tearDown() {
        // Screens left open by a test are closed before the server goes away.
        DayViewJobsTest.closeScreens();
        server.stop();
    }

    /** The picture the user picks or shoots in the picture selector the screen opened. */
    private static void pick(String fileName) throws Exception {
        // A new temporary directory on every call lets tests reuse a file name without clashing.
        File picture = new File(Files.createTempDirectory("pic").toFile(), fileName);
        // These four bytes come back as the uploaded file's size check in the own-photo test.
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        // the selector's own screen is opened first
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The selector's intent is taken off the queue, so the next started() call returns the
        // screen opened after the pick.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The picked file is delivered the way the selector would deliver it. This needs the
        // screen to have registered the static listener when it opened the selector. The idle then
        // runs the screen's reaction.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the diet tab's add dialog and goes on with the given meal and method. */
    private static HealthyDietFragment addDiet(int methodId) throws Exception {
        // Tab 1 of the main screen is the diet tab.
        HealthyDietFragment diet = tabPage(1, HealthyDietFragment.class);
        waitFor(() -> !diet.isDietPlanMissing());
        diet.binding.addDietButton.performClick();
        View dialog = dialogView(diet, "AddDietDialog");
        // Dinner is always chosen, and it is stored as dietType 5 in the first photo test.
        dialog.findViewById(R.id.rb_add_diet_dinner).performClick();
        ((android.widget.RadioGroup) dialog.findViewById(R.id.rg_method)).check(methodId);
        // The next button opens the picture selector that pick then answers.
        dialog.findViewById(R.id.tv_add_diet_next).performClick();
        return diet;
    }

    /**
     * Works like DietSportDrugJobsTest.addFood for any activity that shows DietFoodDetailDialog.
     * The first idle commits the dialog opened by the preceding click.
     */
    private static void saveAmount(androidx.fragment.app.FragmentActivity screen, String amount) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment detail = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DietFoodDetailDialog");
        ((EditText) detail.getView().findViewById(R.id.et_take_num)).setText(amount);
        detail.getView().findViewById(R.id.tv_food_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFoodRecognisedInAPhotoIsAddedToTheMeal() throws Exception {
        HealthyDietFragment diet = addDiet(R.id.rb_add_by_pic);
        pick("晚饭的米饭.jpg");
        AddFoodImageRecoActivity reco = started(AddFoodImageRecoActivity.class);
        // Recognition yields two buttons: the recognised food, and a last option for none of them.
        waitFor(() -> reco.binding.radioGroup.getChildCount() == 2);
        assertEquals("都不对", ((android.widget.RadioButton) reco.binding.radioGroup.getChildAt(1)).getText().toString());
        reco.binding.radioGroup.check(0);
        // Saving 150 g in the detail dialog moves on to AddFoodActivity with that one food
        // selected.
        saveAmount(reco, "150");
        AddFoodActivity add = started(AddFoodActivity.class);
        assertEquals("1", add.binding.tvSelectedCount.getText().toString());
        // Submitting records the meal, and the diet tab's energy becomes 116 × 150 / 100 = 174,
        // shown with two decimals.
        add.binding.btnSubmit.performClick();
        waitFor(add::isFinishing);
        // 150 g of rice
        waitFor(() -> "174.00".equals(diet.binding.energyText.getText().toString()));
        assertEquals(5, user.list("dietRecords").get(0).getIntValue("dietType"));
    }

    @Test
    public void aPhotoWithNoKnownFoodOffersToShootAgainOrAddByHand() throws Exception {
        HealthyDietFragment diet = addDiet(R.id.rb_add_by_pic);
        pick("photo.jpg");
        AddFoodImageRecoActivity reco = started(AddFoodImageRecoActivity.class);
        // When no food is recognised, the screen shows a tips dialog; the wait holds until it is
        // attached.
        waitFor(() -> reco.getSupportFragmentManager().findFragmentByTag("") != null);
        View tips = ((DialogFragment) reco.getSupportFragmentManager().findFragmentByTag("")).getView();
        assertEquals("重新拍摄", ((android.widget.TextView) tips.findViewById(R.id.tv_cancel)).getText().toString());
        // Confirming chooses to add by hand: the recognition screen closes and the diet tab
        // reopens its add dialog.
        tips.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reco.isFinishing());
        // the diet tab offers its add dialog again
        assertTrue(diet.addDietDialog.isAdded());
    }

    @Test
    public void aFoodFromAnOwnPhotoIsAddedWithItsNameAndCalories() throws Exception {
        // The own-photo method leads to AddFoodTakePicActivity instead of recognition.
        HealthyDietFragment diet = addDiet(R.id.rb_add_by_photograph);
        pick("dish.jpg");
        AddFoodTakePicActivity shot = started(AddFoodTakePicActivity.class);
        shot.binding.etFoodName.setText("红烧肉");
        shot.binding.etCalorie.setText("350");
        shot.binding.etRemark.setText("半份");
        shot.binding.tvDone.performClick();
        waitFor(shot::isFinishing);
        AddFoodActivity add = started(AddFoodActivity.class);
        add.binding.btnSubmit.performClick();
        waitFor(add::isFinishing);
        // The meal's only food has the typed 350 kcal, so the tab's total equals it.
        waitFor(() -> "350.00".equals(diet.binding.energyText.getText().toString()));
        JSONObject food = user.list("dietRecords").get(0).getJSONArray("detailList").getJSONObject(0);
        assertEquals("红烧肉", food.getString("dietProjectName"));
        assertEquals("半份", food.getString("remark"));
        // The stored photo URL names the upload, and its content is the four bytes pick wrote.
        assertTrue(new String(server.uploads.file(food.getString("photoUrl"))).length() == 4);
    }

    @Test
    public void anOwnPhotoWithALoneDecimalPointForCaloriesGoesOnToTheMeal() throws Exception {
        addDiet(R.id.rb_add_by_photograph);
        pick("dish.jpg");
        AddFoodTakePicActivity shot = started(AddFoodTakePicActivity.class);
        shot.binding.etFoodName.setText("红烧肉");
        // the decimal keyboard lets "." be typed alone
        shot.binding.etCalorie.setText(".");
        shot.binding.tvDone.performClick();
        waitFor(shot::isFinishing);
        AddFoodActivity add = started(AddFoodActivity.class);
        // The name reaching AddFoodActivity's foodUploadBean shows that the lone "." did not stop
        // the screen.
        assertEquals("红烧肉", add.foodUploadBean.getDietProjectName());
    }

    @Test
    public void aCustomFoodNeedsANameAndAPhotoThenIsListedAndAdded() throws Exception {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddFoodActivity.class).putExtra("dietTime", 3);
        AddFoodActivity add = DayViewJobsTest.open(AddFoodActivity.class, intent);
        // The custom tab is fragment 2, which is read after the custom food is saved.
        add.binding.tabCustom.performClick();
        add.binding.btnAddCustomFood.performClick();
        AddCustomFoodActivity custom = started(AddCustomFoodActivity.class);
        // The name is checked first.
        custom.viewDataBinding.doneText.performClick();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        custom.viewDataBinding.nameInput.getCustomEditTextET().setText("杂粮饭");
        custom.viewDataBinding.unitInput.getCustomEditTextET().setText("克");
        custom.viewDataBinding.numberInput.getCustomEditTextET().setText("100");
        custom.viewDataBinding.hotInput.getCustomEditTextET().setText("130");
        custom.viewDataBinding.carbohydrateInput.getCustomEditTextET().setText("28");
        custom.viewDataBinding.doneText.performClick();
        // Every field is filled but no photo has been chosen, so the photo is reported.
        assertEquals("上传照片不能为空", ShadowToast.getTextOfLatestToast());
        custom.viewDataBinding.customPicView.performClick();
        pick("杂粮饭.jpg");
        // picturePath is set once the screen has handled the picked file.
        waitFor(() -> custom.picturePath != null);
        custom.viewDataBinding.doneText.performClick();
        waitFor(custom::isFinishing);

        // The custom list reloads after the custom screen finishes; the wait covers that reload.
        AddFoodAdapter customs = add.fragments.get(2).foodAdapter;
        waitFor(() -> customs.getData().size() == 1);
        assertEquals("杂粮饭", customs.getData().get(0).getDietName());
        customs.getOnItemClickListener().onItemClick(customs, null, 0);
        saveAmount(add, "200");
        add.binding.btnSubmit.performClick();
        waitFor(add::isFinishing);
        JSONObject meal = user.list("dietRecords").get(0);
        // 200 g at 130 kcal and 28 g carbohydrate per 100 g gives 260 and 56.
        assertEquals(260.0, meal.getDoubleValue("energyIntake"), 0);
        assertEquals(56.0, meal.getDoubleValue("carbohydrate"), 0);
        // The food's photo is the one uploaded for the custom food, stored under a files/ path.
        assertTrue(meal.getJSONArray("detailList").getJSONObject(0).getString("photoUrl").contains("files/"));
    }

    @Test
    public void aFavouriteFoodIsFoundUnderFavouritesRecordedAsThatFoodAndRemovable() throws Exception {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddFoodActivity.class).putExtra("dietTime", 1);
        AddFoodActivity add = DayViewJobsTest.open(AddFoodActivity.class, intent);
        waitFor(() -> add.fragments.get(0).foodAdapter != null && add.fragments.get(0).foodAdapter.getData().size() == 2);
        AddFoodAdapter list = add.fragments.get(0).foodAdapter;
        // The egg's catalog id is kept to compare with the recorded food at the end.
        String egg = list.getData().get(1).getId();
        list.getOnItemClickListener().onItemClick(list, null, 1);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment detail = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("DietFoodDetailDialog");
        android.widget.TextView favourite = detail.getView().findViewById(R.id.tv_favorite_check);
        favourite.performClick();
        // The label turns to the remove text only after the server accepts the favourite.
        waitFor(() -> detail.getString(R.string.main_remove_favorite).equals(favourite.getText().toString()));
        // The dialog is closed before switching tabs, so the next lookup by tag finds the newly
        // opened one.
        detail.dismiss();

        // The favourites tab is fragment 1 and lists only the favoured egg.
        add.binding.tabFrequently.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> add.fragments.get(1).foodAdapter != null && add.fragments.get(1).foodAdapter.getData().size() == 1);
        assertEquals("鸡蛋", add.fragments.get(1).foodAdapter.getData().get(0).getDietName());

        // taken from its favourites row, then the favourite removed from that row
        AddFoodAdapter favourites = add.fragments.get(1).foodAdapter;
        favourites.getOnItemClickListener().onItemClick(favourites, null, 0);
        saveAmount(add, "2");
        // The same row is opened again to reach its favourite toggle.
        favourites.getOnItemClickListener().onItemClick(favourites, null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment again = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("DietFoodDetailDialog");
        android.widget.TextView unfavour = again.getView().findViewById(R.id.tv_favorite_check);
        // Removing asks for confirmation in a child dialog of the detail dialog.
        unfavour.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment ask = (DialogFragment) again.getChildFragmentManager().getFragments().get(0);
        ask.getView().findViewById(R.id.tv_confirm).performClick();
        // The label leaves the remove text only after the removal has gone through.
        waitFor(() -> !again.getString(R.string.main_remove_favorite).equals(unfavour.getText().toString()));
        assertTrue(user.list("dietFavourites").isEmpty());
        again.dismiss();

        // The egg picked before the removal is still in the meal. The wait below watches the
        // store, not the screen.
        add.binding.btnSubmit.performClick();
        waitFor(() -> !user.list("dietRecords").isEmpty());
        JSONObject taken = user.list("dietRecords").get(0).getJSONArray("detailList").getJSONObject(0);
        // The recorded food keeps the catalog id and nests the catalog entry as dietProject.
        assertEquals(egg, taken.getString("dietProjectId"));
        assertEquals("鸡蛋", taken.getJSONObject("dietProject").getString("dietName"));
    }

    @Test
    public void aCustomSportIsListedUnderCustomSports() throws Exception {
        // No intent extras are needed for the sport screen.
        AddSportActivity add = DayViewJobsTest.open(AddSportActivity.class, null);
        add.binding.tvCus.performClick();
        // After switching to the custom tab, this row opens AddCustomSportActivity.
        add.binding.llCustom.performClick();
        AddCustomSportActivity custom = started(AddCustomSportActivity.class);
        custom.viewDataBinding.nameInput.getCustomEditTextET().setText("跳绳");
        custom.viewDataBinding.unitInput.getCustomEditTextET().setText("分钟");
        custom.viewDataBinding.numberInput.getCustomEditTextET().setText("10");
        custom.viewDataBinding.hotInput.getCustomEditTextET().setText("120");
        custom.viewDataBinding.doneText.performClick();
        waitFor(custom::isFinishing);
        // The custom sports list is fragment 2 and reloads once the custom screen finishes.
        waitFor(() -> add.fragments.get(2).sportAdapter != null && add.fragments.get(2).sportAdapter.getData().size() == 1);
        assertEquals("跳绳", add.fragments.get(2).sportAdapter.getData().get(0).getSportProjectName());
    }
}
