/*
 * Holds the server addresses the app calls. Each NetApi constant pairs a name with a path relative
 * to BaseUrl, and getApiUrl prefixes that path with BaseUrl on every call. Callers pass the result
 * to the HTTP client, as TableManagerPop does with NetApi.APPLETS_MENU_SAVE_URL.getApiUrl() for
 * its POST. GET_BODY_DATA_URL is a complete absolute address outside the enum and never goes
 * through BaseUrl. The class only holds static strings; it sends no requests and does not choose
 * the HTTP method.
 */
package com.example.network.api;

/**
 * Every member is static or nested, so the class is used without instances. BaseUrl is public and
 * not final, so assigning it changes every NetApi address built afterwards, while strings already
 * returned by getApiUrl keep the old base. GET_BODY_DATA_URL is final and absolute, so no change
 * to BaseUrl reaches it.
 */
public class APIConfig {
    //开发服务器
    public static String BaseUrl = "https://server.example/dev_api/";

    // 标准体测接口需单独配置
    public static final String GET_BODY_DATA_URL = "https://tp.lefuenergy.com/quick-app/api/getStandardBodyData";


    /**
     * Paths carry no leading slash because BaseUrl ends in one and getApiUrl joins them by plain
     * concatenation. A path that started with a slash would give a double slash in the address.
     * The GET_ and POST_ prefixes in constant names do not set the verb; the caller picks it.
     */
    public enum NetApi {
        // 登录相关接口
        WX_LOGIN_URL("sino-auth/oauth/token"),
        /**
         * Groups follow the Chinese headers, not the first path segment: this login group already
         * mixes sino-auth and sino-system paths, so a constant's group tells nothing about its
         * server prefix.
         */
        CODE_LOGIN_URL("sino-system/app_login/phone"),
        VERIFICATION_CODE_URL("sino-system/app_login/code/send"),
        GET_DICT_TYPE_URL("sino-system/dict/get"),

        // 个人中心相关接口
        GET_USER_INFO_URL("sino-archives/app/user/info"),
        GET_GROWTH_GRADE("sino-member/growth/getGrowthGrade"),
        UPDATE_USER_INFO_URL("sino-archives/app/user/update"),
        GET_USER_HEALTH_DOC_URL("sino-archives/user/full/detail"),
        GET_MSG_TYPE_LIST_URL("sino-notice/app_messageType/list"),
        GET_MSG_NOTICE_LIST_URL("sino-notice/app_message/findAll"),
        GET_MSG_SUM_URL("sino-notice/message/msgSum"),
        GET_EXAMINE_MSG_URL("sino-notice/message/examineAll"),
        GET_SIGN_URL("sino-member/signRecord/sign"),
        GET_SIGN_STATUS_URL("sino-member/signRecord/signStatus"),
        GET_FEEDBACK_LIST_URL("sino-member/userFeedback/accountFeedbackList"),
        GET_FEEDBACK_PHONE_URL("sino-member/userFeedback/accountPhone"),
        GET_FEEDBACK_SUBMIT_URL("sino-member/userFeedback/accountFeedback"),
        /**
         * Unlike its neighbours under sino-member, this feedback constant points at a
         * sino-resource path. Moving or renaming it does not change which address it builds.
         */
        GET_FEEDBACK_FILE_SUBMIT_URL("sino-resource/oss/endpoint/put-file"),

        // 指标数据管理相关接口
        SELECT_DETECTION_DATA_URL("sino-health/detectiondata/selectDetectionDataList"),
        LATEST_DETECTION_DATA("sino-health/detectiondata/latestDataOne"),
        DETAIL_STATISTICS_DATA("sino-health/detectiondata/detailStatistics"),
        ADD_DETECTION_DATA_URL("sino-health/app_detectiondata/addDetectionData"),
        BATCH_ADD_DETECTION_DATA_URL("sino-health/app_detectiondata/addDetectionDataBatch"),
        UPDATE_DETECTION_DATA_URL("sino-health/detectiondata/updateDetectionData"),
        DEL_DETECTION_DATE_URL("sino-health/detectiondata/remove"),

        // 绑定设备相关接口
        USER_DEVICE_LIST_URL("sino-device/userdevice/getUserDeviceList"),
        BIND_DEVICE_URL("sino-device/userdevice/userDeviceBind"),
        UNBIND_DEVICE_URL("sino-device/userdevice/userDeviceUnBind"),
        BATCH_UNBIND_DEVICE_URL("sino-device/userdevice/batchUserDeviceUnBind"),
        /**
         * Although it sits under the device header, this path is under sino-archives and differs
         * from GET_USER_HEALTH_DOC_URL above. The two constants build different addresses.
         */
        USER_HEALTH_DOC_URL("sino-archives/app/user/detail"),
        DEL_USER_DEVICE("sino-device/userdevice/delUserDevice"),
        BATCH_DEL_USER_DEVICE("sino-device/userdevice/batchDelUserDevice"),

        // 健康档案相关接口
        UPDATE_CHRONIC_URL("sino-archives/app/user/chronicDisease/save"),
        UPDATE_COMPLICATION_URL("sino-archives/app/user/complication/save"),
        UPDATE_ALLERGIC_HISTORY_URL("sino-archives/app/user/allergicHistory/save"),
        UPDATE_FAMILY_HISTORY_URL("sino-archives/app/user/familyHistory/save"),
        DEL_FAMILY_HISTORY_URL("sino-archives/familyhistory/removeById"),
        DEL_HEALTH_ISSUE_URL("sino-archives/healthissue/removeById"),

        /**
         * These constants follow the health-archive group without a header of their own, and their
         * paths span sino-archives, sino-health and sino-system.
         */
        GET_TMHZ_ACCOUNT_URL("sino-archives/tmhz_account_label/isTmhzAccount"),
        GET_SURVEYS_DATA_URL("sino-health/surveys_data/getHealthAssessmentStatus"),
        POST_SURVEYS_DATA_URL("sino-health/surveys_data/getFxpgByUser"),
        UPDATE_HEALTH_DOC_URL("sino-archives/app/user/basicInfo/save"),
        GET_GLUCOSE_STANDARD("sino-health/glucoseUserStandard/getGlucoseUserStandard"),
        SAVE_GLUCOSE_STANDARD("sino-health/glucoseUserStandard/saveGlucoseUserStandard"),
        APPLETS_MENU_LIST_URL("sino-system/appletsMenu/listAccount"),
        /**
         * TableManagerPop's done button posts here, with the menu list serialized as JSON after
         * each item's sort has been set to its index. APPLETS_MENU_LIST_URL on the line above is a
         * separate path in the same sino-system/appletsMenu folder.
         */
        APPLETS_MENU_SAVE_URL("sino-system/appletsMenu/updateMove"),
        TMHZ_DETAIL_URL("sino-health/surveys_data/getTmhzDetail"),
        EFFECTIVE_LIST_URL("sino-health/surveys_data/getEffectiveList"),

        // 地址相关接口
        ADDRESS_LIST_URL("sino-mallx/address/myList"),
        ADDRESS_DETAIL_URL("sino-mallx/address/detail"),
        ADD_ADDRESS_URL("sino-mallx/address/submit"),
        DEL_ADDRESS_URL("sino-mallx/address/remove"),

        // 圈子相关接口
        MESSAGE_INFO_LIST_URL("sino-social/messageinformation/getMessageInformationList"),
        POST_LIST_URL("sino-social/messageinformation/getPostList"),
        GET_ANS_DETAILS_URL("sino-social/messageinformation/getNewAnsDetail"),
        LX_DAYS_URL("sino-social/messageinformation/lxDays"),
        RANDOM_MSG_INFO_URL("sino-social/messageinformation/getRandoMsgInfoList"),
        MESSAGE_INFO_RANK_URL("sino-social/messageInfoRank/rankList"),
        MY_QUES_LIST_URL("sino-social/messageInfoRank/myQueslist"),
        COLLECT_LIST_URL("sino-social/collectionrecord/getCollectRecordList"),
        GET_USER_DETAIL_URL("sino-social/personinformation/getPersonDetail"),
        CONCERN_ADD_URL("sino-social/concernrecord/add"),
        CONCERN_CANCEL_URL("sino-social/concernrecord/cancel"),
        LIKE_ADD_URL("sino-social/likerecord/add"),
        LIKE_CANCEL_URL("sino-social/likerecord/cancel"),
        CONCERN_RECORD_LIST_URL("sino-social/concernrecord/getConcernRecordList"),
        SEARCH_RECOMMEND_URL("sino-social/concernrecord/searchRecommend"),
        MESSAGE_TOPIC_TYPE_LIST_URL("sino-social/messagetopictype/wxlist"),
        ADVERTISE_URL("sino-mallx/home/advertise/list"),
        MESSAGE_TOPIC_INFO_TREE_URL("sino-social/messagetopictype/messageTopicInformationTree"),
        TOPIC_TYPE_LIST_URL("sino-social/topictype/wxlist"),
        TOPIC_DETAIL_URL("sino-social/topictype/detail"),
        ADD_POST_URL("sino-social/messageinformation/add"),
        CHECK_POST_REMINDER("sino-social/messageinformation/checkPostReminder"),
        BLACK_LIST_URL("sino-social/blacklist_management/selectByAddCause"),
        TOPIC_LIST_URL("sino-social/topic/list"),
        TOPIC_TYPE_DETAIL_URL("sino-social/topictype/queryDetail"),
        TOPIC_SEARCH_URL("sino-social/topictype/likeList"),

        // 积分商城相关接口
        GET_SERVICE_GOODS_URL("sino-mallx/goods/pageForServiceGoods"),

        //饮食记录相关接口
        POST_DIET_PLAN_URL("sino-health/dietplan/detail"),
        GET_DIET_RECORD_LIST_URL("sino-health/dietrecord/getDietRecordListGroupDateState"),
        GET_DIET_RECORD_COUNT_URL("sino-health/dietrecordcount/getDietRecordCount"),
        GET_DIET_ADD_DIET_PLAN_URL("sino-health/dietplan/addDietPlan"),
        GET_DIET_UPDATE_DIET_PLAN_URL("sino-health/dietplan/update"),
        GET_DIET_DIET_PROJECT_LIST_URL("sino-health/dietproject/listNew"),
        GET_DIET_DIET_COLLECTION_LIST_URL("sino-health/dietCollectionRecord/list"),
        GET_DIET_DIET_CUS_LIST_URL("sino-health/dietCustom/list"),
        GET_DIET_DIET_RECORD_LIST_URL("sino-health/dietrecord/getDietRecordApplets"),
        GET_DIET_DELETE_RECORD_LIST_URL("sino-health/dietrecord/removeDietRecord"),
        GET_DIET_ADD_RECORD_LIST_URL("sino-health/dietCollectionRecord/add"),
        GET_DIET_REMOVE_RECORD_LIST_URL("sino-health/dietCollectionRecord/remove"),
        GET_DIET_REMARK_RECORD_LIST_URL("sino-health/dietrecord/updateDietRecordRemark"),
        GET_DIET_ADD_DIET_RECORD_URL("sino-health/dietrecord/addDietRecordApplets"),
        GET_DIET_ADD_CUSTOM_FOOD_URL("sino-health/dietCustom/add"),
        GET_DIET_DELETE_CUSTOM_FOOD_URL("sino-health/dietCustom/remove"),
        GET_DIET_IMAGE_CLASSIFY_NEW_URL("sino-health/dietproject/imageClassifyNew"),

        //运动记录
        POST_SPORT_RECORD_URL("sino-health/sportrecord/selectSportRecordVOListGroupDataNew"),
        GET_SPORT_APPLETS_URL("sino-health/sportrecord/getSportRecordApplets"),
        GET_SPORT_ADD_COLLECTION_LIST_URL("sino-health/sport_collection_record/save"),
        GET_SPORT_REMOVE_COLLECTION_LIST_URL("sino-health/sport_collection_record/remove"),
        GET_SPORT_REMOVE_RECORD_LIST_URL("sino-health/sportrecord/remove"),
        GET_SPORT_UPDATE_RECORD_LIST_URL("sino-health/sportrecord/updateSportRecord"),
        GET_LIFE_STYLE_LIST_URL("sino-archives/lifestyle/getDetail"),
        GET_SPORT_PROJECT_LIST_URL("sino-health/sportproject/getList"),
        GET_SPORT_COLLECTION_LIST_URL("sino-health/sport_collection_record/list"),
        GET_SPORT_CUS_LIST_URL("sino-health/sport_custom/list"),
        ADD_SPORT_RECORD_URL("sino-health/sportrecord/addSportRecordNew"),

        // UA数据记录
        GET_UA_NEWTEST_DETA_URL("sino-health/ua/getNewestDataDetail"),
        GET_UA_SELECT_DATA_LIST_URL("sino-health/ua/selectDataList"),
        GET_UA_DETAIL_URL("sino-health/ua/getById"),
        UA_SAVE_URL("sino-health/ua/save"),

        // 血压数据记录
        GET_BP_NEWTEST_DETA_URL("sino-health/bp/getNewestDataDetail"),
        GET_BP_SELECT_DATA_LIST_URL("sino-health/bp/selectDataList"),
        GET_BP_DETAIL_URL("sino-health/bp/getById"),
        BP_SAVE_URL("sino-health/bp/save"),

        // 公卫血糖记录
        SELECT_DETECTION_DATA_LIST_GROUP_URL("sino-health/detectiondata/selectDetectionDataListGroupData"),
        /**
         * These two constants sit under the blood-glucose header, but their paths are sport_custom
         * routes in sino-health. Their place in the list has no effect on the address they build.
         */
        POST_SPORT_CUSTOM_URL("sino-health/sport_custom/save"),
        POST_REMOVE_SPORT_CUSTOM_URL("sino-health/sport_custom/remove"),

        // 用药记录
        GET_DRUG_RECORD_COUNT_URL("sino-health/drug_record/getDrugRecordCountDate"),
        GET_DRUG_RECORD_GROUP_DATE_URL("sino-health/drug_record/getDrugRecordGroupDateDesc"),
        GET_DRUG_RECORD_GROUP_URL("sino-health/drug_record/getDrugRecordGroupDate"),
        UPDATE_DRUG_RECORD_DETAIL_URL("sino-health/drugrecorddetail/update"),
        DELETE_DRUG_RECORD_DETAIL_URL("sino-health/drugrecorddetail/remove"),
        GET_DICT_DICTIONARY_URL("sino-system/dict/dictionary"),
        GET_DRUG_PROJECT_LIST_URL("sino-health/drugproject/list"),
        SAVE_DRUG_RECORD_URL("sino-health/drug_record/saveDrugRecordNew"),
        GET_COMMON_DRUG_LIST_URL("sino-health/drug_common/list"),
        ADD_DRUG_RECORD_COMMON_URL("sino-health/drug_record/addDrugRecordCommon"),
        SAVE_DRUG_COMMON_URL("sino-health/drug_common/save"),
        UPDATE_DRUG_COMMON_URL("sino-health/drug_common/update"),
        DELETE_DRUG_COMMON_URL("sino-health/drug_common/delete"),

        // 目标管理数据记录
        GET_ALL_DIET_RECORD_URL("sino-health/dietrecord/getDietRecordListGroupDateState"),
        /**
         * This path is identical to POST_SPORT_RECORD_URL, so both constants resolve to the same
         * address and have to be edited together if that route moves.
         */
        GET_ALL_SPORT_RECORD_URL("sino-health/sportrecord/selectSportRecordVOListGroupDataNew"),

        /**
         * These constants follow the goal-management group without a header of their own. Their
         * paths are all under sino-social, mostly in the collectionrecord, reviewinformation and
         * messageinformation folders.
         */
        POST_COLLECTION_RECORD_ADD_URL("sino-social/collectionrecord/add"),
        POST_COLLECTION_RECORD_CANCEL_URL("sino-social/collectionrecord/cancel"),
        POST_DETAIL_COMMENT_URL("sino-social/reviewinformation/mobile/getReviewList"),
        POST_BROWSE_RECORD_URL("sino-social/browserecord/add"),
        POST_ADD_LIGHT_URL("sino-social/lightrecord/add"),
        POST_CANCEL_LIGHT_URL("sino-social/lightrecord/cancel"),
        POST_DELETE_COMMENT_URL("sino-social/reviewinformation/delReviewInformation"),
        POST_ADD_COMMENT_OR_REPLY_URL("sino-social/reviewinformation/add"),
        POST_DOCUMENT_DETAIL_URL("sino-social/messageinformation/getDetail"),
        POST_OPTION_SUBMIT_URL("sino-social/messageinformation/optionSubmit"),
        POST_REVIEW_DETAIL_URL("sino-social/reviewinformation/mobile/getReviewDetail"),
        POST_SUB_REVIEW_LIST_URL("sino-social/reviewinformation/mobile/getSubReviewList"),


        /**
         * This headerless group holds the search paths: history lookup and removal, keyword
         * configuration, and search over articles, messages, topics and users, all under
         * sino-social.
         */
        GET_SEARCH_HIS_LIST_URL("sino-social/search_history/searchHistoryList"),
        POST_REMOVE_SEARCH_HIS_URL("sino-social/search_history/removeAll"),
        GET_SEARCH_KEY_WORD_URL("sino-social/search_configure/selectBySort"),
        POST_SEARCH_ARTICLE_URL("sino-social/messagetopictype/searchSpecialArticleslist"),
        POST_SEARCH_MESSAGE_URL("sino-social/messageinformation/getWxSearchList"),
        POST_SEARCH_TOPIC_URL("sino-social/topictype/searchPostTopicList"),
        POST_SEARCH_USER_URL("sino-social/personinformation/searchSinoSuperUserPage"),

        //排行榜相关
        POST_MANAGE_RANK_LIST_URL("sino-social/manageRank/list"),
        POST_RANK_COLLECTION_LIST_URL("sino-social/messageInfoRank/rankCollection"),

        //积分明细接口相关
        POST_MY_INTEGRAL_URL("sino-member/integral/detail"),
        POST_MY_TASK_URL("sino-member/tasktemplate/mytask/list201215"),
        GET_TOP_GOODS_URL("sino-mallx/moduleGoods/listTop3Wx"),
        GET_ORDER_TIPS_URL("sino-mallx/order/getThirtyData"),
        GET_GROWTH_AND_DETAIL_URL("sino-member/growth/getGrowthAndGradeDetail"),
        GET_GROWTH_BENEFIT_LIST_URL("sino-member/benefit/getGradeBenefitList"),
        POST_SIGN_TASK_URL("sino-member/tasktemplate/mytask/signTask"),

        //积分明细列表
        POST_SCORE_DETAIL_URL("sino-member/integraldetail/list"),
        POST_LAST_TIME_GRADE_RECORD_URL("sino-member/growth/getLastTimeGradeRecord"),
        POST_GROWTH_DETAIL_LIST_URL("sino-member/growthdetail/list"),
        POST_READ_TO_GET_CREDITS_URL("sino-social/browserecord/increaseRewardPoints"),

        /**
         * This lone constant belongs to no header. Its path sits under
         * sino-social/messageInfoRank, next to the rank paths higher up.
         */
        POST_UPDATE_RANK_URL("sino-social/messageInfoRank/updateRankByRead"),

        /**
         * From here to the device constants, the paths share the sino-health/bf prefix, covering
         * save, upload, update, remove and the data-listing routes.
         */
        POST_SAVE_BF_URL("sino-health/bf/save"),
        POST_UPLOAD_BF_URL("sino-health/bf/upload"),
        GET_BF_NEWTEST_DATA_URL("sino-health/bf/getNewestDataDetail"),
        GET_BF_DATA_LIST_URL("sino-health/bf/getDataForSevenTimes"),
        POST_UPDATE_BF_URL("sino-health/bf/update"),
        POST_DELETE_BF_URL("sino-health/bf/remove"),

        POST_BF_SELECT_DATA_LIST_URL("sino-health/bf/selectDataList"),
        BF_GET_BY_ID_URL("sino-health/bf/getById"),
        GET_BF_WEIGHT_RULE_URL("sino-health/bf/weightRule"),
        /**
         * These device-list paths sit under sino-device/userdevice, like the binding group higher
         * up, but they are declared apart from it.
         */
        GET_USER_BP_DEVICE_LIST("sino-device/userdevice/getUserBpDeviceList"),
        GET_USER_BF_DEVICE_LIST("sino-device/userdevice/getUserBfDeviceList"),

        USER_BIND_BP_DEVICE_LIST("sino-device/userdevice/userBindBpDevice"),
        USER_UNBIND_BP_DEVICE_LIST("sino-device/userdevice/userUnBindBpDevice"),
        USER_UNBIND_BF_DEVICE_LIST("sino-device/userdevice/userBindOrUnb"),


        /**
         * This is the last constant, and the semicolon after it is required before the enum can
         * declare its field and constructor. A new constant must go before this line.
         */
        DEMO_URL("");

        /**
         * Each enum constant is a single instance for the whole process, so assigning this public,
         * non-final field changes that constant's address for every later caller.
         */
        public String Url;

        /**
         * Runs once per constant when the enum is first loaded and stores the path as given,
         * without any check. A null path would be concatenated as the text "null".
         */
        NetApi(String url) {
            Url = url;
        }

        /**
         * The address is rebuilt on each call instead of being cached, so it reflects BaseUrl as
         * it stands now. For example, GET_DICT_TYPE_URL yields the current BaseUrl followed
         * directly by sino-system/dict/get.
         */
        public String getApiUrl() {
            return BaseUrl + Url;
        }
    }
}
