/*
 * Turns the root view of one of this module's inflated layouts into its binding object, and
 * answers the other lookups the data binding runtime asks of a mapper. getDataBinder translates
 * the layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP and throws on a
 * root with no tag. It then picks a group method by that constant, whose switch compares the tag
 * string and constructs the matching Impl. getLayoutId maps a tag string back to a resource id,
 * and convertBrIdToString maps a variable id to its name, each through a static table in a nested
 * class. The constants, tables and switches must be edited together.
 */
package com.example.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.databinding.MainAcAddCommonDrugBindingImpl;
import com.example.main.databinding.MainAcAddCustomFoodBindingImpl;
import com.example.main.databinding.MainAcAddCustomSportBindingImpl;
import com.example.main.databinding.MainAcAddDeviceBindingImpl;
import com.example.main.databinding.MainAcAddDrugBindingImpl;
import com.example.main.databinding.MainAcAddFoodBindingImpl;
import com.example.main.databinding.MainAcAddFoodImageRecognitionBindingImpl;
import com.example.main.databinding.MainAcAddFoodTakePicBindingImpl;
import com.example.main.databinding.MainAcAddFriendBindingImpl;
import com.example.main.databinding.MainAcAddSportBindingImpl;
import com.example.main.databinding.MainAcAnswerDetailBindingImpl;
import com.example.main.databinding.MainAcAnswerRankBindingImpl;
import com.example.main.databinding.MainAcAnswerRulesBindingImpl;
import com.example.main.databinding.MainAcBindDeviceBindingImpl;
import com.example.main.databinding.MainAcBindPhoneBindingImpl;
import com.example.main.databinding.MainAcBloodGlucoseBindingImpl;
import com.example.main.databinding.MainAcBpDetecionBindingImpl;
import com.example.main.databinding.MainAcCommentBindingImpl;
import com.example.main.databinding.MainAcControlGoalBindingImpl;
import com.example.main.databinding.MainAcDocDetailBindingImpl;
import com.example.main.databinding.MainAcEasyListBindingImpl;
import com.example.main.databinding.MainAcEditCommonDrugBindingImpl;
import com.example.main.databinding.MainAcEditFriendsBindingImpl;
import com.example.main.databinding.MainAcEmptyBindingImpl;
import com.example.main.databinding.MainAcFeedbackBindingImpl;
import com.example.main.databinding.MainAcFeedbackListBindingImpl;
import com.example.main.databinding.MainAcFeedbackTypeBindingImpl;
import com.example.main.databinding.MainAcFindSearchBindingImpl;
import com.example.main.databinding.MainAcFriendApplyBindingImpl;
import com.example.main.databinding.MainAcGrowthDetailBindingImpl;
import com.example.main.databinding.MainAcGuaranteeCardBindingImpl;
import com.example.main.databinding.MainAcImproveInfoBindingImpl;
import com.example.main.databinding.MainAcInfoDetailBindingImpl;
import com.example.main.databinding.MainAcKitchenScaleBindingImpl;
import com.example.main.databinding.MainAcLifeStyleBindingImpl;
import com.example.main.databinding.MainAcLoginBindingImpl;
import com.example.main.databinding.MainAcMainBindingImpl;
import com.example.main.databinding.MainAcMsgCenterBindingImpl;
import com.example.main.databinding.MainAcMsgNoticeBindingImpl;
import com.example.main.databinding.MainAcMultiplexOptionBindingImpl;
import com.example.main.databinding.MainAcMyAddressBindingImpl;
import com.example.main.databinding.MainAcMyAddressEditBindingImpl;
import com.example.main.databinding.MainAcMyDeviceBindingImpl;
import com.example.main.databinding.MainAcMyFriendsBindingImpl;
import com.example.main.databinding.MainAcMyGuaranteeCardBindingImpl;
import com.example.main.databinding.MainAcMyLevelBindingImpl;
import com.example.main.databinding.MainAcMyPrizeBindingImpl;
import com.example.main.databinding.MainAcMyScoreBindingImpl;
import com.example.main.databinding.MainAcMyScoreDetailBindingImpl;
import com.example.main.databinding.MainAcOrderDetailBindingImpl;
import com.example.main.databinding.MainAcPostBindingImpl;
import com.example.main.databinding.MainAcRankBindingImpl;
import com.example.main.databinding.MainAcRecordBloodBindingImpl;
import com.example.main.databinding.MainAcReviewDetailBindingImpl;
import com.example.main.databinding.MainAcTopicListBindingImpl;
import com.example.main.databinding.MainAcTopicListSearchBindingImpl;
import com.example.main.databinding.MainAcTopicPostBindingImpl;
import com.example.main.databinding.MainAcTopicalKnowledgeBindingImpl;
import com.example.main.databinding.MainAcUaAllDataBindingImpl;
import com.example.main.databinding.MainAcUserDeviceBindingImpl;
import com.example.main.databinding.MainAcUserLorveZoBindingImpl;
import com.example.main.databinding.MainAcUserInfoBindingImpl;
import com.example.main.databinding.MainAcUserPostListBindingImpl;
import com.example.main.databinding.MainAcWeightDataDetailBindingImpl;
import com.example.main.databinding.MainAcWeightHistoryBindingImpl;
import com.example.main.databinding.MainDietAddDietPlanBindingImpl;
import com.example.main.databinding.MainDietAddHighAndWeightBindingImpl;
import com.example.main.databinding.MainDietAddLifeStyleBindingImpl;
import com.example.main.databinding.MainFragmentBloodGlucoseBindingImpl;
import com.example.main.databinding.MainFragmentBloodStatisticsBindingImpl;
import com.example.main.databinding.MainFragmentDeviceBloodBindingImpl;
import com.example.main.databinding.MainFragmentDevicePressureBindingImpl;
import com.example.main.databinding.MainFragmentDeviceWeightBindingImpl;
import com.example.main.databinding.MainFragmentFindBindingImpl;
import com.example.main.databinding.MainFragmentFindCircleBindingImpl;
import com.example.main.databinding.MainFragmentFindCommunityBindingImpl;
import com.example.main.databinding.MainFragmentFindFavBindingImpl;
import com.example.main.databinding.MainFragmentFindSeeBindingImpl;
import com.example.main.databinding.MainFragmentHealthyBindingImpl;
import com.example.main.databinding.MainFragmentHealthyBlood1BindingImpl;
import com.example.main.databinding.MainFragmentHealthyBloodBindingImpl;
import com.example.main.databinding.MainFragmentHealthyDietBindingImpl;
import com.example.main.databinding.MainFragmentHealthyDrugBindingImpl;
import com.example.main.databinding.MainFragmentHealthyEmptyBindingImpl;
import com.example.main.databinding.MainFragmentHealthyPressureBindingImpl;
import com.example.main.databinding.MainFragmentHealthySportsBindingImpl;
import com.example.main.databinding.MainFragmentHealthyUricBindingImpl;
import com.example.main.databinding.MainFragmentHealthyWeightBindingImpl;
import com.example.main.databinding.MainFragmentListBindingImpl;
import com.example.main.databinding.MainFragmentMineBindingImpl;
import com.example.main.databinding.MainFragmentMyPrizeBindingImpl;
import com.example.main.databinding.MainFragmentServiceBindingImpl;
import com.example.main.databinding.MainFragmentWeightFtBindingImpl;
import com.example.main.databinding.MainFragmentWeightOtherBindingImpl;
import com.example.main.databinding.MainLayoutBpDetectionBindingImpl;
import com.example.main.databinding.MainLayoutBpDetectionStartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and tag strings to their binding classes, and lists the
 * mappers it depends on. It uses three tables: resource id to local id, tag to resource id, and
 * variable id to name.
 *
 * <p>There is no binding compiler here; each binding is written by hand in one pattern. The abstract
 * {@code XBinding} declares the views under the names its screen's code uses, taking them in its
 * constructor in the order {@code XBindingImpl} passes them. The Impl finds its views through
 * {@code mapBindings}: views with an id listed in {@code sViewsWithIds}, views without one by the
 * tag {@code binding_N}, the root by slot 0. Its layout is plain XML carrying those ids and tags,
 * the root tagged {@code layout/<name>_0}. Variable ids come from {@code app.binding.variables.BR}.
 * DataBindingUtil reaches this mapper through the app-level androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 96 with no gaps, in alphabetical order of the layout names. They must
   * stay above 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a resource id it does not
   * hold, and getDataBinder treats any value not above 0 as a layout that is not this module's.
   * The value also picks the group method: (id - 1) / 50 gives 0 for ids 1 to 50 and 1 for ids 51
   * to 96. If the alphabetical order is kept, a new name in the middle shifts every later value by
   * one, and the layout now at 51 must have its case moved into getDataBinderGroup1.
   */
  private static final int LAYOUT_MAINACADDCOMMONDRUG = 1;

  private static final int LAYOUT_MAINACADDCUSTOMFOOD = 2;

  private static final int LAYOUT_MAINACADDCUSTOMSPORT = 3;

  private static final int LAYOUT_MAINACADDDEVICE = 4;

  private static final int LAYOUT_MAINACADDDRUG = 5;

  private static final int LAYOUT_MAINACADDFOOD = 6;

  private static final int LAYOUT_MAINACADDFOODIMAGERECOGNITION = 7;

  private static final int LAYOUT_MAINACADDFOODTAKEPIC = 8;

  private static final int LAYOUT_MAINACADDFRIEND = 9;

  private static final int LAYOUT_MAINACADDSPORT = 10;

  private static final int LAYOUT_MAINACANSWERDETAIL = 11;

  private static final int LAYOUT_MAINACANSWERRANK = 12;

  private static final int LAYOUT_MAINACANSWERRULES = 13;

  private static final int LAYOUT_MAINACBINDDEVICE = 14;

  private static final int LAYOUT_MAINACBINDPHONE = 15;

  private static final int LAYOUT_MAINACBLOODGLUCOSE = 16;

  private static final int LAYOUT_MAINACBPDETECION = 17;

  private static final int LAYOUT_MAINACCOMMENT = 18;

  private static final int LAYOUT_MAINACCONTROLGOAL = 19;

  private static final int LAYOUT_MAINACDOCDETAIL = 20;

  private static final int LAYOUT_MAINACEASYLIST = 21;

  private static final int LAYOUT_MAINACEDITCOMMONDRUG = 22;

  private static final int LAYOUT_MAINACEDITFRIENDS = 23;

  private static final int LAYOUT_MAINACEMPTY = 24;

  private static final int LAYOUT_MAINACFEEDBACK = 25;

  private static final int LAYOUT_MAINACFEEDBACKLIST = 26;

  private static final int LAYOUT_MAINACFEEDBACKTYPE = 27;

  private static final int LAYOUT_MAINACFINDSEARCH = 28;

  private static final int LAYOUT_MAINACFRIENDAPPLY = 29;

  private static final int LAYOUT_MAINACGROWTHDETAIL = 30;

  private static final int LAYOUT_MAINACGUARANTEECARD = 31;

  private static final int LAYOUT_MAINACIMPROVEINFO = 32;

  private static final int LAYOUT_MAINACINFODETAIL = 33;

  private static final int LAYOUT_MAINACKITCHENSCALE = 34;

  private static final int LAYOUT_MAINACLIFESTYLE = 35;

  private static final int LAYOUT_MAINACLOGIN = 36;

  private static final int LAYOUT_MAINACMAIN = 37;

  private static final int LAYOUT_MAINACMSGCENTER = 38;

  private static final int LAYOUT_MAINACMSGNOTICE = 39;

  private static final int LAYOUT_MAINACMULTIPLEXOPTION = 40;

  private static final int LAYOUT_MAINACMYADDRESS = 41;

  private static final int LAYOUT_MAINACMYADDRESSEDIT = 42;

  private static final int LAYOUT_MAINACMYDEVICE = 43;

  private static final int LAYOUT_MAINACMYFRIENDS = 44;

  private static final int LAYOUT_MAINACMYGUARANTEECARD = 45;

  private static final int LAYOUT_MAINACMYLEVEL = 46;

  private static final int LAYOUT_MAINACMYPRIZE = 47;

  private static final int LAYOUT_MAINACMYSCORE = 48;

  private static final int LAYOUT_MAINACMYSCOREDETAIL = 49;

  /**
   * Value 50 is the last one getDataBinderGroup0 handles, since (50 - 1) / 50 = 0, so the case for
   * this layout is the final case in that method.
   */
  private static final int LAYOUT_MAINACORDERDETAIL = 50;

  /**
   * Value 51 is the first to reach getDataBinderGroup1, since (51 - 1) / 50 = 1; its case is the
   * first in that method.
   */
  private static final int LAYOUT_MAINACPOST = 51;

  private static final int LAYOUT_MAINACRANK = 52;

  private static final int LAYOUT_MAINACRECORDBLOOD = 53;

  private static final int LAYOUT_MAINACREVIEWDETAIL = 54;

  private static final int LAYOUT_MAINACTOPICLIST = 55;

  private static final int LAYOUT_MAINACTOPICLISTSEARCH = 56;

  private static final int LAYOUT_MAINACTOPICPOST = 57;

  private static final int LAYOUT_MAINACTOPICALKNOWLEDGE = 58;

  private static final int LAYOUT_MAINACUAALLDATA = 59;

  private static final int LAYOUT_MAINACUSERDEVICE = 60;

  /**
   * The case for this constant constructs MainAcUserLorveZoBindingImpl, so the import, this
   * constant, the lookup entry and the tag string for main_ac_user_health_doc all have to point at
   * that class together.
   */
  private static final int LAYOUT_MAINACUSERHEALTHDOC = 61;

  private static final int LAYOUT_MAINACUSERINFO = 62;

  private static final int LAYOUT_MAINACUSERPOSTLIST = 63;

  private static final int LAYOUT_MAINACWEIGHTDATADETAIL = 64;

  private static final int LAYOUT_MAINACWEIGHTHISTORY = 65;

  private static final int LAYOUT_MAINDIETADDDIETPLAN = 66;

  private static final int LAYOUT_MAINDIETADDHIGHANDWEIGHT = 67;

  private static final int LAYOUT_MAINDIETADDLIFESTYLE = 68;

  private static final int LAYOUT_MAINFRAGMENTBLOODGLUCOSE = 69;

  private static final int LAYOUT_MAINFRAGMENTBLOODSTATISTICS = 70;

  private static final int LAYOUT_MAINFRAGMENTDEVICEBLOOD = 71;

  private static final int LAYOUT_MAINFRAGMENTDEVICEPRESSURE = 72;

  private static final int LAYOUT_MAINFRAGMENTDEVICEWEIGHT = 73;

  private static final int LAYOUT_MAINFRAGMENTFIND = 74;

  private static final int LAYOUT_MAINFRAGMENTFINDCIRCLE = 75;

  private static final int LAYOUT_MAINFRAGMENTFINDCOMMUNITY = 76;

  private static final int LAYOUT_MAINFRAGMENTFINDFAV = 77;

  private static final int LAYOUT_MAINFRAGMENTFINDSEE = 78;

  private static final int LAYOUT_MAINFRAGMENTHEALTHY = 79;

  private static final int LAYOUT_MAINFRAGMENTHEALTHYBLOOD = 80;

  /**
   * main_fragment_healthy_blood1 sorts right after main_fragment_healthy_blood, because a name
   * sorts before any longer name it is a prefix of; the two layouts have separate constants, tags
   * and Impl classes.
   */
  private static final int LAYOUT_MAINFRAGMENTHEALTHYBLOOD1 = 81;

  private static final int LAYOUT_MAINFRAGMENTHEALTHYDIET = 82;

  private static final int LAYOUT_MAINFRAGMENTHEALTHYDRUG = 83;

  private static final int LAYOUT_MAINFRAGMENTHEALTHYEMPTY = 84;

  private static final int LAYOUT_MAINFRAGMENTHEALTHYPRESSURE = 85;

  private static final int LAYOUT_MAINFRAGMENTHEALTHYSPORTS = 86;

  private static final int LAYOUT_MAINFRAGMENTHEALTHYURIC = 87;

  private static final int LAYOUT_MAINFRAGMENTHEALTHYWEIGHT = 88;

  private static final int LAYOUT_MAINFRAGMENTLIST = 89;

  private static final int LAYOUT_MAINFRAGMENTMINE = 90;

  private static final int LAYOUT_MAINFRAGMENTMYPRIZE = 91;

  private static final int LAYOUT_MAINFRAGMENTSERVICE = 92;

  private static final int LAYOUT_MAINFRAGMENTWEIGHTFT = 93;

  private static final int LAYOUT_MAINFRAGMENTWEIGHTOTHER = 94;

  private static final int LAYOUT_MAINLAYOUTBPDETECTION = 95;

  /**
   * The highest local id, 96, equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * to InnerLayoutIdLookup.sKeys, so both tables hold every layout without growing. (96 - 1) / 50
   * = 1 places it in getDataBinderGroup1.
   */
  private static final int LAYOUT_MAINLAYOUTBPDETECTIONSTART = 96;

  /**
   * Maps an R.layout resource id to the local constant above. The switch statements below need
   * constant case labels, so a resource id is translated here first and the group methods switch
   * on the small local value instead. A resource id that was never put comes back as the
   * SparseIntArray default of 0. The field is public, static and mutable; it is filled once by the
   * static block below during class initialisation, before any getDataBinder call can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Each entry pairs a layout with its constant. A layout missing from this block is never bound
    // by this mapper even if a case for it exists below, because getDataBinder stops at the lookup
    // result of 0. If the same resource id were put twice, only the last value would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_add_common_drug, LAYOUT_MAINACADDCOMMONDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_add_custom_food, LAYOUT_MAINACADDCUSTOMFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_add_custom_sport, LAYOUT_MAINACADDCUSTOMSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_add_device, LAYOUT_MAINACADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_add_drug, LAYOUT_MAINACADDDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_add_food, LAYOUT_MAINACADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_add_food_image_recognition, LAYOUT_MAINACADDFOODIMAGERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_add_food_take_pic, LAYOUT_MAINACADDFOODTAKEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_add_friend, LAYOUT_MAINACADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_add_sport, LAYOUT_MAINACADDSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_answer_detail, LAYOUT_MAINACANSWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_answer_rank, LAYOUT_MAINACANSWERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_answer_rules, LAYOUT_MAINACANSWERRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_bind_device, LAYOUT_MAINACBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_bind_phone, LAYOUT_MAINACBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_blood_glucose, LAYOUT_MAINACBLOODGLUCOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_bp_detecion, LAYOUT_MAINACBPDETECION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_comment, LAYOUT_MAINACCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_control_goal, LAYOUT_MAINACCONTROLGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_doc_detail, LAYOUT_MAINACDOCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_easy_list, LAYOUT_MAINACEASYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_edit_common_drug, LAYOUT_MAINACEDITCOMMONDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_edit_friends, LAYOUT_MAINACEDITFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_empty, LAYOUT_MAINACEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_feedback, LAYOUT_MAINACFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_feedback_list, LAYOUT_MAINACFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_feedback_type, LAYOUT_MAINACFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_find_search, LAYOUT_MAINACFINDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_friend_apply, LAYOUT_MAINACFRIENDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_growth_detail, LAYOUT_MAINACGROWTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_guarantee_card, LAYOUT_MAINACGUARANTEECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_improve_info, LAYOUT_MAINACIMPROVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_info_detail, LAYOUT_MAINACINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_kitchen_scale, LAYOUT_MAINACKITCHENSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_life_style, LAYOUT_MAINACLIFESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_login, LAYOUT_MAINACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_main, LAYOUT_MAINACMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_msg_center, LAYOUT_MAINACMSGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_msg_notice, LAYOUT_MAINACMSGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_multiplex_option, LAYOUT_MAINACMULTIPLEXOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_my_address, LAYOUT_MAINACMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_my_address_edit, LAYOUT_MAINACMYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_my_device, LAYOUT_MAINACMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_my_friends, LAYOUT_MAINACMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_my_guarantee_card, LAYOUT_MAINACMYGUARANTEECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_my_level, LAYOUT_MAINACMYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_my_prize, LAYOUT_MAINACMYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_my_score, LAYOUT_MAINACMYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_my_score_detail, LAYOUT_MAINACMYSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_order_detail, LAYOUT_MAINACORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_post, LAYOUT_MAINACPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_rank, LAYOUT_MAINACRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_record_blood, LAYOUT_MAINACRECORDBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_review_detail, LAYOUT_MAINACREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_topic_list, LAYOUT_MAINACTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_topic_list_search, LAYOUT_MAINACTOPICLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_topic_post, LAYOUT_MAINACTOPICPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_topical_knowledge, LAYOUT_MAINACTOPICALKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_ua_all_data, LAYOUT_MAINACUAALLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_user_device, LAYOUT_MAINACUSERDEVICE);
    // main_ac_user_health_doc maps to 61, and the case for 61 constructs
    // MainAcUserLorveZoBindingImpl, so this entry is what ties that layout to that class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_user_health_doc, LAYOUT_MAINACUSERHEALTHDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_user_info, LAYOUT_MAINACUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_user_post_list, LAYOUT_MAINACUSERPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_weight_data_detail, LAYOUT_MAINACWEIGHTDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ac_weight_history, LAYOUT_MAINACWEIGHTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_diet_add_diet_plan, LAYOUT_MAINDIETADDDIETPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_diet_add_high_and_weight, LAYOUT_MAINDIETADDHIGHANDWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_diet_add_life_style, LAYOUT_MAINDIETADDLIFESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_blood_glucose, LAYOUT_MAINFRAGMENTBLOODGLUCOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_blood_statistics, LAYOUT_MAINFRAGMENTBLOODSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_device_blood, LAYOUT_MAINFRAGMENTDEVICEBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_device_pressure, LAYOUT_MAINFRAGMENTDEVICEPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_device_weight, LAYOUT_MAINFRAGMENTDEVICEWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_find, LAYOUT_MAINFRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_find_circle, LAYOUT_MAINFRAGMENTFINDCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_find_community, LAYOUT_MAINFRAGMENTFINDCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_find_fav, LAYOUT_MAINFRAGMENTFINDFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_find_see, LAYOUT_MAINFRAGMENTFINDSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_healthy, LAYOUT_MAINFRAGMENTHEALTHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_healthy_blood, LAYOUT_MAINFRAGMENTHEALTHYBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_healthy_blood1, LAYOUT_MAINFRAGMENTHEALTHYBLOOD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_healthy_diet, LAYOUT_MAINFRAGMENTHEALTHYDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_healthy_drug, LAYOUT_MAINFRAGMENTHEALTHYDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_healthy_empty, LAYOUT_MAINFRAGMENTHEALTHYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_healthy_pressure, LAYOUT_MAINFRAGMENTHEALTHYPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_healthy_sports, LAYOUT_MAINFRAGMENTHEALTHYSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_healthy_uric, LAYOUT_MAINFRAGMENTHEALTHYURIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_healthy_weight, LAYOUT_MAINFRAGMENTHEALTHYWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_list, LAYOUT_MAINFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_mine, LAYOUT_MAINFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_my_prize, LAYOUT_MAINFRAGMENTMYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_service, LAYOUT_MAINFRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_weight_ft, LAYOUT_MAINFRAGMENTWEIGHTFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_weight_other, LAYOUT_MAINFRAGMENTWEIGHTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_bp_detection, LAYOUT_MAINLAYOUTBPDETECTION);
    // The last of the 96 entries; its value, 96, is the largest local id and so the last case of
    // getDataBinderGroup1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_bp_detection_start, LAYOUT_MAINLAYOUTBPDETECTIONSTART);
  }

  /**
   * Handles local ids 1 to 50, which getDataBinder routes here. Every case either returns a new
   * binding or throws, so no case falls through into the next one. The caller has already rejected
   * a null tag. A fresh Impl is built on every call; nothing is cached in this mapper, so binding
   * the same root twice yields two binding objects.
   */
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_MAINACADDCOMMONDRUG: {
        // The expected tag is the literal "layout/" plus the layout name plus "_0", which the root
        // view must carry. Calling equals on the literal keeps a non-String tag from failing with
        // a cast or null error: such a tag, or one like "layout/main_ac_add_common_drug_1",
        // compares false and falls to the throw below.
        if ("layout/main_ac_add_common_drug_0".equals(tag)) {
          // The Impl receives only the component and the root view and locates its child views
          // itself, so any further setup of the binding happens inside the Impl's constructor, not
          // here.
          return new MainAcAddCommonDrugBindingImpl(component, view);
        }
        // Reached when the resource id names this layout but the root tag names another, for
        // example when a view inflated from main_ac_add_drug is bound with the id of
        // main_ac_add_common_drug. The received tag goes into the message, so the failure shows
        // which layout the view really came from.
        throw new IllegalArgumentException("The tag for main_ac_add_common_drug is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACADDCUSTOMFOOD: {
        if ("layout/main_ac_add_custom_food_0".equals(tag)) {
          return new MainAcAddCustomFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_add_custom_food is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACADDCUSTOMSPORT: {
        if ("layout/main_ac_add_custom_sport_0".equals(tag)) {
          return new MainAcAddCustomSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_add_custom_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACADDDEVICE: {
        if ("layout/main_ac_add_device_0".equals(tag)) {
          return new MainAcAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACADDDRUG: {
        if ("layout/main_ac_add_drug_0".equals(tag)) {
          return new MainAcAddDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_add_drug is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACADDFOOD: {
        if ("layout/main_ac_add_food_0".equals(tag)) {
          return new MainAcAddFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_add_food is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACADDFOODIMAGERECOGNITION: {
        if ("layout/main_ac_add_food_image_recognition_0".equals(tag)) {
          return new MainAcAddFoodImageRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_add_food_image_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACADDFOODTAKEPIC: {
        if ("layout/main_ac_add_food_take_pic_0".equals(tag)) {
          return new MainAcAddFoodTakePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_add_food_take_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACADDFRIEND: {
        if ("layout/main_ac_add_friend_0".equals(tag)) {
          return new MainAcAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACADDSPORT: {
        if ("layout/main_ac_add_sport_0".equals(tag)) {
          return new MainAcAddSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_add_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACANSWERDETAIL: {
        if ("layout/main_ac_answer_detail_0".equals(tag)) {
          return new MainAcAnswerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_answer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACANSWERRANK: {
        if ("layout/main_ac_answer_rank_0".equals(tag)) {
          return new MainAcAnswerRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_answer_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACANSWERRULES: {
        if ("layout/main_ac_answer_rules_0".equals(tag)) {
          return new MainAcAnswerRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_answer_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACBINDDEVICE: {
        if ("layout/main_ac_bind_device_0".equals(tag)) {
          return new MainAcBindDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_bind_device is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACBINDPHONE: {
        if ("layout/main_ac_bind_phone_0".equals(tag)) {
          return new MainAcBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACBLOODGLUCOSE: {
        if ("layout/main_ac_blood_glucose_0".equals(tag)) {
          return new MainAcBloodGlucoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_blood_glucose is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACBPDETECION: {
        if ("layout/main_ac_bp_detecion_0".equals(tag)) {
          return new MainAcBpDetecionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_bp_detecion is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACCOMMENT: {
        if ("layout/main_ac_comment_0".equals(tag)) {
          return new MainAcCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACCONTROLGOAL: {
        if ("layout/main_ac_control_goal_0".equals(tag)) {
          return new MainAcControlGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_control_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACDOCDETAIL: {
        if ("layout/main_ac_doc_detail_0".equals(tag)) {
          return new MainAcDocDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_doc_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACEASYLIST: {
        if ("layout/main_ac_easy_list_0".equals(tag)) {
          return new MainAcEasyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_easy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACEDITCOMMONDRUG: {
        if ("layout/main_ac_edit_common_drug_0".equals(tag)) {
          return new MainAcEditCommonDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_edit_common_drug is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACEDITFRIENDS: {
        if ("layout/main_ac_edit_friends_0".equals(tag)) {
          return new MainAcEditFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_edit_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACEMPTY: {
        if ("layout/main_ac_empty_0".equals(tag)) {
          return new MainAcEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACFEEDBACK: {
        if ("layout/main_ac_feedback_0".equals(tag)) {
          return new MainAcFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACFEEDBACKLIST: {
        if ("layout/main_ac_feedback_list_0".equals(tag)) {
          return new MainAcFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACFEEDBACKTYPE: {
        if ("layout/main_ac_feedback_type_0".equals(tag)) {
          return new MainAcFeedbackTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_feedback_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACFINDSEARCH: {
        if ("layout/main_ac_find_search_0".equals(tag)) {
          return new MainAcFindSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_find_search is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACFRIENDAPPLY: {
        if ("layout/main_ac_friend_apply_0".equals(tag)) {
          return new MainAcFriendApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_friend_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACGROWTHDETAIL: {
        if ("layout/main_ac_growth_detail_0".equals(tag)) {
          return new MainAcGrowthDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_growth_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACGUARANTEECARD: {
        if ("layout/main_ac_guarantee_card_0".equals(tag)) {
          return new MainAcGuaranteeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_guarantee_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACIMPROVEINFO: {
        if ("layout/main_ac_improve_info_0".equals(tag)) {
          return new MainAcImproveInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_improve_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACINFODETAIL: {
        if ("layout/main_ac_info_detail_0".equals(tag)) {
          return new MainAcInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACKITCHENSCALE: {
        if ("layout/main_ac_kitchen_scale_0".equals(tag)) {
          return new MainAcKitchenScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_kitchen_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACLIFESTYLE: {
        if ("layout/main_ac_life_style_0".equals(tag)) {
          return new MainAcLifeStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_life_style is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACLOGIN: {
        if ("layout/main_ac_login_0".equals(tag)) {
          return new MainAcLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_login is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMAIN: {
        if ("layout/main_ac_main_0".equals(tag)) {
          return new MainAcMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMSGCENTER: {
        if ("layout/main_ac_msg_center_0".equals(tag)) {
          return new MainAcMsgCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_msg_center is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMSGNOTICE: {
        if ("layout/main_ac_msg_notice_0".equals(tag)) {
          return new MainAcMsgNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_msg_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMULTIPLEXOPTION: {
        if ("layout/main_ac_multiplex_option_0".equals(tag)) {
          return new MainAcMultiplexOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_multiplex_option is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMYADDRESS: {
        if ("layout/main_ac_my_address_0".equals(tag)) {
          return new MainAcMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_my_address is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMYADDRESSEDIT: {
        if ("layout/main_ac_my_address_edit_0".equals(tag)) {
          return new MainAcMyAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_my_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMYDEVICE: {
        if ("layout/main_ac_my_device_0".equals(tag)) {
          return new MainAcMyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_my_device is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMYFRIENDS: {
        if ("layout/main_ac_my_friends_0".equals(tag)) {
          return new MainAcMyFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_my_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMYGUARANTEECARD: {
        if ("layout/main_ac_my_guarantee_card_0".equals(tag)) {
          return new MainAcMyGuaranteeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_my_guarantee_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMYLEVEL: {
        if ("layout/main_ac_my_level_0".equals(tag)) {
          return new MainAcMyLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_my_level is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMYPRIZE: {
        if ("layout/main_ac_my_prize_0".equals(tag)) {
          return new MainAcMyPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_my_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMYSCORE: {
        if ("layout/main_ac_my_score_0".equals(tag)) {
          return new MainAcMyScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_my_score is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACMYSCOREDETAIL: {
        if ("layout/main_ac_my_score_detail_0".equals(tag)) {
          return new MainAcMyScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_my_score_detail is invalid. Received: " + tag);
      }
      // Last case of group 0, local id 50. A layout whose constant becomes 51 or more must have
      // its case moved into getDataBinderGroup1, or getDataBinder will route it there, find no
      // case and return null.
      case  LAYOUT_MAINACORDERDETAIL: {
        if ("layout/main_ac_order_detail_0".equals(tag)) {
          return new MainAcOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_order_detail is invalid. Received: " + tag);
      }
    }
    // Only a local id with no case here would reach this; ids 1 to 50 all have cases, so with the
    // current constants the routing in getDataBinder never ends here.
    return null;
  }

  /**
   * Handles local ids 51 to 96 in the same pattern as getDataBinderGroup0. getDataBinder would
   * also route ids 97 to 100 here, since (100 - 1) / 50 = 1, and such an id, having no case, would
   * end at the return null below; an id of 101 or more yields methodIndex 2, for which there is no
   * group method at all.
   */
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_MAINACPOST: {
        if ("layout/main_ac_post_0".equals(tag)) {
          return new MainAcPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_post is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACRANK: {
        if ("layout/main_ac_rank_0".equals(tag)) {
          return new MainAcRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACRECORDBLOOD: {
        if ("layout/main_ac_record_blood_0".equals(tag)) {
          return new MainAcRecordBloodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_record_blood is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACREVIEWDETAIL: {
        if ("layout/main_ac_review_detail_0".equals(tag)) {
          return new MainAcReviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_review_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTOPICLIST: {
        if ("layout/main_ac_topic_list_0".equals(tag)) {
          return new MainAcTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTOPICLISTSEARCH: {
        if ("layout/main_ac_topic_list_search_0".equals(tag)) {
          return new MainAcTopicListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_topic_list_search is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTOPICPOST: {
        if ("layout/main_ac_topic_post_0".equals(tag)) {
          return new MainAcTopicPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_topic_post is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTOPICALKNOWLEDGE: {
        if ("layout/main_ac_topical_knowledge_0".equals(tag)) {
          return new MainAcTopicalKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_topical_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACUAALLDATA: {
        if ("layout/main_ac_ua_all_data_0".equals(tag)) {
          return new MainAcUaAllDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_ua_all_data is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACUSERDEVICE: {
        if ("layout/main_ac_user_device_0".equals(tag)) {
          return new MainAcUserDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_user_device is invalid. Received: " + tag);
      }
      // Local id 61. This case checks the main_ac_user_health_doc tag and constructs
      // MainAcUserLorveZoBindingImpl, matching the import at the top and the constant
      // LAYOUT_MAINACUSERHEALTHDOC.
      case  LAYOUT_MAINACUSERHEALTHDOC: {
        if ("layout/main_ac_user_health_doc_0".equals(tag)) {
          return new MainAcUserLorveZoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_user_health_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACUSERINFO: {
        if ("layout/main_ac_user_info_0".equals(tag)) {
          return new MainAcUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACUSERPOSTLIST: {
        if ("layout/main_ac_user_post_list_0".equals(tag)) {
          return new MainAcUserPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_user_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACWEIGHTDATADETAIL: {
        if ("layout/main_ac_weight_data_detail_0".equals(tag)) {
          return new MainAcWeightDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_weight_data_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACWEIGHTHISTORY: {
        if ("layout/main_ac_weight_history_0".equals(tag)) {
          return new MainAcWeightHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ac_weight_history is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIETADDDIETPLAN: {
        if ("layout/main_diet_add_diet_plan_0".equals(tag)) {
          return new MainDietAddDietPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_diet_add_diet_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIETADDHIGHANDWEIGHT: {
        if ("layout/main_diet_add_high_and_weight_0".equals(tag)) {
          return new MainDietAddHighAndWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_diet_add_high_and_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIETADDLIFESTYLE: {
        if ("layout/main_diet_add_life_style_0".equals(tag)) {
          return new MainDietAddLifeStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_diet_add_life_style is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTBLOODGLUCOSE: {
        if ("layout/main_fragment_blood_glucose_0".equals(tag)) {
          return new MainFragmentBloodGlucoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_blood_glucose is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTBLOODSTATISTICS: {
        if ("layout/main_fragment_blood_statistics_0".equals(tag)) {
          return new MainFragmentBloodStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_blood_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTDEVICEBLOOD: {
        if ("layout/main_fragment_device_blood_0".equals(tag)) {
          return new MainFragmentDeviceBloodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_device_blood is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTDEVICEPRESSURE: {
        if ("layout/main_fragment_device_pressure_0".equals(tag)) {
          return new MainFragmentDevicePressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_device_pressure is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTDEVICEWEIGHT: {
        if ("layout/main_fragment_device_weight_0".equals(tag)) {
          return new MainFragmentDeviceWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_device_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTFIND: {
        if ("layout/main_fragment_find_0".equals(tag)) {
          return new MainFragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTFINDCIRCLE: {
        if ("layout/main_fragment_find_circle_0".equals(tag)) {
          return new MainFragmentFindCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_find_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTFINDCOMMUNITY: {
        if ("layout/main_fragment_find_community_0".equals(tag)) {
          return new MainFragmentFindCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_find_community is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTFINDFAV: {
        if ("layout/main_fragment_find_fav_0".equals(tag)) {
          return new MainFragmentFindFavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_find_fav is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTFINDSEE: {
        if ("layout/main_fragment_find_see_0".equals(tag)) {
          return new MainFragmentFindSeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_find_see is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTHEALTHY: {
        if ("layout/main_fragment_healthy_0".equals(tag)) {
          return new MainFragmentHealthyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_healthy is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTHEALTHYBLOOD: {
        if ("layout/main_fragment_healthy_blood_0".equals(tag)) {
          return new MainFragmentHealthyBloodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_healthy_blood is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTHEALTHYBLOOD1: {
        // Exact equals keeps "layout/main_fragment_healthy_blood_0" and
        // "layout/main_fragment_healthy_blood1_0" apart; a startsWith test on
        // "layout/main_fragment_healthy_blood" would match both.
        if ("layout/main_fragment_healthy_blood1_0".equals(tag)) {
          return new MainFragmentHealthyBlood1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_healthy_blood1 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTHEALTHYDIET: {
        if ("layout/main_fragment_healthy_diet_0".equals(tag)) {
          return new MainFragmentHealthyDietBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_healthy_diet is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTHEALTHYDRUG: {
        if ("layout/main_fragment_healthy_drug_0".equals(tag)) {
          return new MainFragmentHealthyDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_healthy_drug is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTHEALTHYEMPTY: {
        if ("layout/main_fragment_healthy_empty_0".equals(tag)) {
          return new MainFragmentHealthyEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_healthy_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTHEALTHYPRESSURE: {
        if ("layout/main_fragment_healthy_pressure_0".equals(tag)) {
          return new MainFragmentHealthyPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_healthy_pressure is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTHEALTHYSPORTS: {
        if ("layout/main_fragment_healthy_sports_0".equals(tag)) {
          return new MainFragmentHealthySportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_healthy_sports is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTHEALTHYURIC: {
        if ("layout/main_fragment_healthy_uric_0".equals(tag)) {
          return new MainFragmentHealthyUricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_healthy_uric is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTHEALTHYWEIGHT: {
        if ("layout/main_fragment_healthy_weight_0".equals(tag)) {
          return new MainFragmentHealthyWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_healthy_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTLIST: {
        if ("layout/main_fragment_list_0".equals(tag)) {
          return new MainFragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTMINE: {
        if ("layout/main_fragment_mine_0".equals(tag)) {
          return new MainFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTMYPRIZE: {
        if ("layout/main_fragment_my_prize_0".equals(tag)) {
          return new MainFragmentMyPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_my_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTSERVICE: {
        if ("layout/main_fragment_service_0".equals(tag)) {
          return new MainFragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTWEIGHTFT: {
        if ("layout/main_fragment_weight_ft_0".equals(tag)) {
          return new MainFragmentWeightFtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_weight_ft is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTWEIGHTOTHER: {
        if ("layout/main_fragment_weight_other_0".equals(tag)) {
          return new MainFragmentWeightOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_weight_other is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLAYOUTBPDETECTION: {
        if ("layout/main_layout_bp_detection_0".equals(tag)) {
          return new MainLayoutBpDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_layout_bp_detection is invalid. Received: " + tag);
      }
      // Local id 96, the last case. A layout added after it in alphabetical order would take 97
      // and still be routed to this method, so its case belongs here until the count passes 100.
      case  LAYOUT_MAINLAYOUTBPDETECTIONSTART: {
        if ("layout/main_layout_bp_detection_start_0".equals(tag)) {
          return new MainLayoutBpDetectionStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_layout_bp_detection_start is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id routed here that has no matching case; the constants currently
    // end at 96, each with a case, so no such id exists yet.
    return null;
  }

  /**
   * Binds a single root view: resource id to local id, tag check, then dispatch to the group
   * method that holds the case. A null result means the resource id is not one of this module's
   * layouts. An IllegalArgumentException from a group means the id is known but the root's tag
   * names another layout. A RuntimeException means the root has no tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id this module does not list, for example one from another module's R class,
    // comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero fails this test, so unknown layouts skip the tag check and return null instead of
    // throwing; every constant is at least 1, so every known layout passes.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so the group method compares the same object that is
      // checked for null here.
      final Object tag = view.getTag();
      // A root without any tag cannot be matched against the "layout/<name>_0" strings, so a known
      // layout with an untagged root fails here instead of reaching a group switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With 96 local ids only 0 and 1 occur. For example id 37 gives 36 / 50 = 0 and goes to
      // getDataBinderGroup0; id 88 gives 87 / 50 = 1 and goes to getDataBinderGroup1. A
      // methodIndex of 2 or more matches no case and falls to the return null below.
      switch(methodIndex) {
        case 0: {
          // The group receives the local id, not the resource id, so its switch never compares
          // R.layout values.
          return getDataBinderGroup0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Reached for local ids 51 to 100, of which 51 to 96 currently have cases.
          return getDataBinderGroup1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned both for an unknown resource id and for a methodIndex with no group method.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. For every input it returns
   * null; the only other outcome is the RuntimeException thrown when the layout is one of this
   * module's and views[0] carries no tag. No binding is constructed in this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; an unknown resource id gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for known and unknown layouts alike once the tag check has passed.
    return null;
  }

  /**
   * Runs the mapping in reverse, from a root tag string to its R.layout id, through
   * InnerLayoutIdLookup.sKeys; 0 stands for a tag this module does not know. For example
   * "layout/main_ac_login_0" yields R.layout.main_ac_login, while "layout/main_ac_login_1" yields
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also give null here, since no null key is ever put, so this check
    // only returns the same 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first initialises that nested class and fills its
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not in the map gives a null Integer; returning it directly would throw
    // NullPointerException when unboxed to int, so null becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Backed by InnerBrLookup, whose table is built the first time this method reads it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, and that null is returned
    // unchanged. The ids held here are 0 to 14.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module builds on, in the order base adapters, then com.example.base,
   * then com.example.common. Each call constructs new mapper instances and a new list, so the
   * caller can keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.example.common.DataBinderMapperImpl());
    // Layouts and variable names declared by these three mappers are resolved by their own tables,
    // not by the tables in this class.
    return result;
  }

  /**
   * Holds the variable-id-to-name table. As a static nested class it is initialised on first use,
   * so the table is built when convertBrIdToString first reads it rather than when the outer class
   * loads.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 15 covers ids 0 to 14, so the 15 puts below never grow the array.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 maps to "_all". The named variables follow from 1 to 14 in alphabetical order, as in BR.
      sKeys.put(0, "_all");
      // Each id must equal the matching constant in the BR class the bindings read; if those
      // constants change, the ids here must change with them, or convertBrIdToString returns the
      // wrong name for an id.
      sKeys.put(1, "finished");
      sKeys.put(2, "hasRecord");
      sKeys.put(3, "isAddRecord");
      sKeys.put(4, "isEdit");
      sKeys.put(5, "isEditing");
      sKeys.put(6, "isEmpty");
      sKeys.put(7, "isInput");
      sKeys.put(8, "isLogin");
      sKeys.put(9, "isNoRecordData");
      sKeys.put(10, "isUricHigh");
      sKeys.put(11, "isUricNormal");
      sKeys.put(12, "showData");
      sKeys.put(13, "showEmpty");
      // 14 is the highest id here, so convertBrIdToString returns null for 15 or above and for any
      // negative id.
      sKeys.put(14, "showLoading");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId, initialised on first use like
   * InnerBrLookup. Each key repeats the literal that the matching case in getDataBinderGroup0 or
   * getDataBinderGroup1 compares against, so renaming a layout means changing both strings, the
   * R.layout references and the constant.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 96 becomes a table of 128 buckets with a resize threshold of 128 * 0.75 = 96 under
     * the default load factor, so the 96 entries fit without rehashing; a 97th entry would trigger
     * one resize and still work.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Keys follow "layout/" + layout name + "_0"; each value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP takes as its key, so an id found here can be passed straight to
      // getDataBinder.
      sKeys.put("layout/main_ac_add_common_drug_0", R.layout.main_ac_add_common_drug);
      sKeys.put("layout/main_ac_add_custom_food_0", R.layout.main_ac_add_custom_food);
      sKeys.put("layout/main_ac_add_custom_sport_0", R.layout.main_ac_add_custom_sport);
      sKeys.put("layout/main_ac_add_device_0", R.layout.main_ac_add_device);
      sKeys.put("layout/main_ac_add_drug_0", R.layout.main_ac_add_drug);
      sKeys.put("layout/main_ac_add_food_0", R.layout.main_ac_add_food);
      sKeys.put("layout/main_ac_add_food_image_recognition_0", R.layout.main_ac_add_food_image_recognition);
      sKeys.put("layout/main_ac_add_food_take_pic_0", R.layout.main_ac_add_food_take_pic);
      sKeys.put("layout/main_ac_add_friend_0", R.layout.main_ac_add_friend);
      sKeys.put("layout/main_ac_add_sport_0", R.layout.main_ac_add_sport);
      sKeys.put("layout/main_ac_answer_detail_0", R.layout.main_ac_answer_detail);
      sKeys.put("layout/main_ac_answer_rank_0", R.layout.main_ac_answer_rank);
      sKeys.put("layout/main_ac_answer_rules_0", R.layout.main_ac_answer_rules);
      sKeys.put("layout/main_ac_bind_device_0", R.layout.main_ac_bind_device);
      sKeys.put("layout/main_ac_bind_phone_0", R.layout.main_ac_bind_phone);
      sKeys.put("layout/main_ac_blood_glucose_0", R.layout.main_ac_blood_glucose);
      sKeys.put("layout/main_ac_bp_detecion_0", R.layout.main_ac_bp_detecion);
      sKeys.put("layout/main_ac_comment_0", R.layout.main_ac_comment);
      sKeys.put("layout/main_ac_control_goal_0", R.layout.main_ac_control_goal);
      sKeys.put("layout/main_ac_doc_detail_0", R.layout.main_ac_doc_detail);
      sKeys.put("layout/main_ac_easy_list_0", R.layout.main_ac_easy_list);
      sKeys.put("layout/main_ac_edit_common_drug_0", R.layout.main_ac_edit_common_drug);
      sKeys.put("layout/main_ac_edit_friends_0", R.layout.main_ac_edit_friends);
      sKeys.put("layout/main_ac_empty_0", R.layout.main_ac_empty);
      sKeys.put("layout/main_ac_feedback_0", R.layout.main_ac_feedback);
      sKeys.put("layout/main_ac_feedback_list_0", R.layout.main_ac_feedback_list);
      sKeys.put("layout/main_ac_feedback_type_0", R.layout.main_ac_feedback_type);
      sKeys.put("layout/main_ac_find_search_0", R.layout.main_ac_find_search);
      sKeys.put("layout/main_ac_friend_apply_0", R.layout.main_ac_friend_apply);
      sKeys.put("layout/main_ac_growth_detail_0", R.layout.main_ac_growth_detail);
      sKeys.put("layout/main_ac_guarantee_card_0", R.layout.main_ac_guarantee_card);
      sKeys.put("layout/main_ac_improve_info_0", R.layout.main_ac_improve_info);
      sKeys.put("layout/main_ac_info_detail_0", R.layout.main_ac_info_detail);
      sKeys.put("layout/main_ac_kitchen_scale_0", R.layout.main_ac_kitchen_scale);
      sKeys.put("layout/main_ac_life_style_0", R.layout.main_ac_life_style);
      sKeys.put("layout/main_ac_login_0", R.layout.main_ac_login);
      sKeys.put("layout/main_ac_main_0", R.layout.main_ac_main);
      sKeys.put("layout/main_ac_msg_center_0", R.layout.main_ac_msg_center);
      sKeys.put("layout/main_ac_msg_notice_0", R.layout.main_ac_msg_notice);
      sKeys.put("layout/main_ac_multiplex_option_0", R.layout.main_ac_multiplex_option);
      sKeys.put("layout/main_ac_my_address_0", R.layout.main_ac_my_address);
      sKeys.put("layout/main_ac_my_address_edit_0", R.layout.main_ac_my_address_edit);
      sKeys.put("layout/main_ac_my_device_0", R.layout.main_ac_my_device);
      sKeys.put("layout/main_ac_my_friends_0", R.layout.main_ac_my_friends);
      sKeys.put("layout/main_ac_my_guarantee_card_0", R.layout.main_ac_my_guarantee_card);
      sKeys.put("layout/main_ac_my_level_0", R.layout.main_ac_my_level);
      sKeys.put("layout/main_ac_my_prize_0", R.layout.main_ac_my_prize);
      sKeys.put("layout/main_ac_my_score_0", R.layout.main_ac_my_score);
      sKeys.put("layout/main_ac_my_score_detail_0", R.layout.main_ac_my_score_detail);
      sKeys.put("layout/main_ac_order_detail_0", R.layout.main_ac_order_detail);
      sKeys.put("layout/main_ac_post_0", R.layout.main_ac_post);
      sKeys.put("layout/main_ac_rank_0", R.layout.main_ac_rank);
      sKeys.put("layout/main_ac_record_blood_0", R.layout.main_ac_record_blood);
      sKeys.put("layout/main_ac_review_detail_0", R.layout.main_ac_review_detail);
      sKeys.put("layout/main_ac_topic_list_0", R.layout.main_ac_topic_list);
      sKeys.put("layout/main_ac_topic_list_search_0", R.layout.main_ac_topic_list_search);
      sKeys.put("layout/main_ac_topic_post_0", R.layout.main_ac_topic_post);
      sKeys.put("layout/main_ac_topical_knowledge_0", R.layout.main_ac_topical_knowledge);
      sKeys.put("layout/main_ac_ua_all_data_0", R.layout.main_ac_ua_all_data);
      sKeys.put("layout/main_ac_user_device_0", R.layout.main_ac_user_device);
      // Tag for the layout whose case constructs MainAcUserLorveZoBindingImpl; the string must
      // stay identical to the one compared in the case for local id 61.
      sKeys.put("layout/main_ac_user_health_doc_0", R.layout.main_ac_user_health_doc);
      sKeys.put("layout/main_ac_user_info_0", R.layout.main_ac_user_info);
      sKeys.put("layout/main_ac_user_post_list_0", R.layout.main_ac_user_post_list);
      sKeys.put("layout/main_ac_weight_data_detail_0", R.layout.main_ac_weight_data_detail);
      sKeys.put("layout/main_ac_weight_history_0", R.layout.main_ac_weight_history);
      sKeys.put("layout/main_diet_add_diet_plan_0", R.layout.main_diet_add_diet_plan);
      sKeys.put("layout/main_diet_add_high_and_weight_0", R.layout.main_diet_add_high_and_weight);
      sKeys.put("layout/main_diet_add_life_style_0", R.layout.main_diet_add_life_style);
      sKeys.put("layout/main_fragment_blood_glucose_0", R.layout.main_fragment_blood_glucose);
      sKeys.put("layout/main_fragment_blood_statistics_0", R.layout.main_fragment_blood_statistics);
      sKeys.put("layout/main_fragment_device_blood_0", R.layout.main_fragment_device_blood);
      sKeys.put("layout/main_fragment_device_pressure_0", R.layout.main_fragment_device_pressure);
      sKeys.put("layout/main_fragment_device_weight_0", R.layout.main_fragment_device_weight);
      sKeys.put("layout/main_fragment_find_0", R.layout.main_fragment_find);
      sKeys.put("layout/main_fragment_find_circle_0", R.layout.main_fragment_find_circle);
      sKeys.put("layout/main_fragment_find_community_0", R.layout.main_fragment_find_community);
      sKeys.put("layout/main_fragment_find_fav_0", R.layout.main_fragment_find_fav);
      sKeys.put("layout/main_fragment_find_see_0", R.layout.main_fragment_find_see);
      sKeys.put("layout/main_fragment_healthy_0", R.layout.main_fragment_healthy);
      sKeys.put("layout/main_fragment_healthy_blood_0", R.layout.main_fragment_healthy_blood);
      sKeys.put("layout/main_fragment_healthy_blood1_0", R.layout.main_fragment_healthy_blood1);
      sKeys.put("layout/main_fragment_healthy_diet_0", R.layout.main_fragment_healthy_diet);
      sKeys.put("layout/main_fragment_healthy_drug_0", R.layout.main_fragment_healthy_drug);
      sKeys.put("layout/main_fragment_healthy_empty_0", R.layout.main_fragment_healthy_empty);
      sKeys.put("layout/main_fragment_healthy_pressure_0", R.layout.main_fragment_healthy_pressure);
      sKeys.put("layout/main_fragment_healthy_sports_0", R.layout.main_fragment_healthy_sports);
      sKeys.put("layout/main_fragment_healthy_uric_0", R.layout.main_fragment_healthy_uric);
      sKeys.put("layout/main_fragment_healthy_weight_0", R.layout.main_fragment_healthy_weight);
      sKeys.put("layout/main_fragment_list_0", R.layout.main_fragment_list);
      sKeys.put("layout/main_fragment_mine_0", R.layout.main_fragment_mine);
      sKeys.put("layout/main_fragment_my_prize_0", R.layout.main_fragment_my_prize);
      sKeys.put("layout/main_fragment_service_0", R.layout.main_fragment_service);
      sKeys.put("layout/main_fragment_weight_ft_0", R.layout.main_fragment_weight_ft);
      sKeys.put("layout/main_fragment_weight_other_0", R.layout.main_fragment_weight_other);
      sKeys.put("layout/main_layout_bp_detection_0", R.layout.main_layout_bp_detection);
      // Last of the 96 entries, matching the last constant and the last case of
      // getDataBinderGroup1.
      sKeys.put("layout/main_layout_bp_detection_start_0", R.layout.main_layout_bp_detection_start);
    }
  }
}
