/*
 * Maps meal codes 1 to 6 to Chinese display names and holds no state beyond its singleton
 * INSTANCE.
 */
package app.chart.render;

/**
 * 用餐类型显示工具类
 */
public final class MealTypeHelper {

    public static final MealTypeHelper INSTANCE = new MealTypeHelper();

    /**
     * 根据餐次类型返回中文标签
     *
     * @param type 1-早餐, 2-上午加餐, 3-午餐, 4-下午加餐, 5-晚餐, 6-晚上加餐
     * @return 对应的中文名称
     */
    public final String getMealName(int type) {
        String mealName;
        switch (type) {
            case 1:
                mealName = "早餐";
                break;
            case 2:
                mealName = "上午加餐";
                break;
            case 3:
                mealName = "午餐";
                break;
            case 4:
                mealName = "下午加餐";
                break;
            case 5:
                mealName = "晚餐";
                break;
            case 6:
                mealName = "晚上加餐";
                break;
            // Codes outside 1 to 6, such as 0 or 7, return an empty string rather than null, so
            // the result can be shown as is.
            default:
                mealName = "";
                break;
        }
        return mealName;
    }
}
