/*
 * Toggles a like on a message with a debounce and a local update, then sends the add or cancel
 * request. Both toggle methods look up the last tap time for a key in lastLikeTimes. If there is
 * none, or it is more than likeIntervalMillis old, they call requestLike, flip likeStatus and move
 * the like count by one; the tap time is stored either way. The list version keys by adapter
 * position and refreshes that row, while the detail version always uses key -1. requestLike picks
 * the add or cancel endpoint from isLike.
 */
package app.chart.render;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.example.base.base.BaseApplication;
import com.example.common.animation.like.LikeLayout;
import com.example.common.http.MyCallback;
import com.example.main.adapter.MsgInfoListAdapter;
import com.example.main.bean.MessageInformationBean;
import com.example.network.api.APIConfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 点赞/取消点赞操作工具类，封装防抖逻辑和网络请求
 */
public class LikeActions {

    /**
     * Used only by requestLike, which calls it on any response without checking result.isSucceed().
     */
    public interface LikeCallback {
        void onSuccess();
    }

    /** 点赞防抖间隔（毫秒） */
    public static long likeIntervalMillis = 800L;
    /** 上次点赞操作时间缓存 */
    public static HashMap<Integer, Long> lastLikeTimes = new LinkedHashMap<>();

    /**
     * 列表中对点赞item的操作，防抖处理
     *
     * @param adapter     消息列表适配器
     * @param pos         当前position
     * @param likeView    点赞view
     * @param likeLayout  点赞视图容器
     */
    public static void toggleLike(MsgInfoListAdapter adapter, int pos, View likeView, LikeLayout likeLayout) {
        // pos must be a valid index into the adapter's data, and the item there must be a
        // MessageInformationBean or the cast fails.
        MessageInformationBean bean = (MessageInformationBean) adapter.getData().get(pos);
        int clickLabel = bean.getLikeStatus() == 0 ? 1 : 0;

        // The map is static, so taps from any list whose rows share a position share one debounce
        // slot.
        Long lastTime = lastLikeTimes.get(pos);
        // With the 800 ms default, a tap 500 ms after the last is ignored, while a tap 900 ms
        // after it goes through.
        if (lastTime == null || System.currentTimeMillis() - lastTime > likeIntervalMillis) {
            clickLabel ^= 1;
            boolean isLike = clickLabel != 0;
            requestLike(adapter.getContext(), isLike, bean.getAccountId(), bean.getId(), bean.getNickName(), null);
            // The bean and its count change right after the request is sent, without waiting for
            // the reply.
            bean.setLikeStatus(clickLabel ^ 1);
            int oldNum = bean.getSbeLikeNum();
            bean.setSbeLikeNum(isLike ? oldNum + 1 : oldNum - 1);
            // Only this row is rebound to show the new status and count.
            adapter.notifyItemChanged(pos);
        }
        // Stored even when the tap was ignored, so taps every 500 ms keep restarting the window
        // and only the first one goes through.
        lastLikeTimes.put(pos, System.currentTimeMillis());

        if (clickLabel != 0) {
            int[] location = new int[2];
            int[] location2 = new int[2];
            likeView.getLocationOnScreen(location);
            likeLayout.getLocationOnScreen(location2);
            // X stays in screen coordinates, while Y is made relative to likeLayout's top; e.g. a
            // 40 px high view at screen y 900 in a layout at y 200 gives centralY 720.
            int centralX = location[0] + likeView.getWidth() / 2;
            int centralY = (location[1] - location2[1]) + likeView.getHeight() / 2;
            likeLayout.emitEruption(centralX, centralY);
        }
    }

    /**
     * 详情页对点赞item的操作，防抖处理
     *
     * @param messageInformationBean 当前点击item
     * @param likeView               点赞按钮
     * @param likeLayout             点赞容器
     * @param callback               回调
     */
    public static void toggleLikeWithoutAdapter(MessageInformationBean messageInformationBean, View likeView,
                                                LikeLayout likeLayout, LikeCallback callback) {
        // The fixed key -1 keeps the detail page apart from non-negative list positions, but every
        // detail page shares it.
        int pos = -1;
        int clickLabel = messageInformationBean.getLikeStatus() == 0 ? 1 : 0;

        Long lastTime = lastLikeTimes.get(pos);
        if (lastTime == null || System.currentTimeMillis() - lastTime > likeIntervalMillis) {
            clickLabel ^= 1;
            boolean isLike = clickLabel != 0;
            // No adapter supplies a Context here, so the application instance is used, and the
            // caller's callback is passed on to requestLike.
            requestLike(BaseApplication.getInstance(), isLike, messageInformationBean.getAccountId(),
                    messageInformationBean.getId(), messageInformationBean.getNickName(), callback);
            messageInformationBean.setLikeStatus(clickLabel ^ 1);
            int oldNum = messageInformationBean.getSbeLikeNum();
            messageInformationBean.setSbeLikeNum(isLike ? oldNum + 1 : oldNum - 1);
        }
        // Recorded on every call, as in toggleLike.
        lastLikeTimes.put(pos, System.currentTimeMillis());

        if (clickLabel != 0) {
            int[] location = new int[2];
            int[] location2 = new int[2];
            likeView.getLocationOnScreen(location);
            likeLayout.getLocationOnScreen(location2);
            int centralX = location[0] + likeView.getWidth() / 2;
            int centralY = (location[1] - location2[1]) + likeView.getHeight() / 2;
            likeLayout.emitEruption(centralX, centralY);
        }
    }

    /**
     * 点赞/取消点赞请求
     */
    public static void requestLike(Context context, boolean isLike, String beLikeUserId, String likeContentId,
                                   String beLikeUserName, LikeCallback callback) {
        Map<String, Object> params = new HashMap<>();
        if (isLike) {
            params.put("beLikeUserId", beLikeUserId);
            params.put("likeContentId", likeContentId);
            params.put("beLikeUserName", beLikeUserName);

            // Adding a like sends the liked user's id and name along with the content id.
            BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.LIKE_ADD_URL.getApiUrl());
            builder.body(new JsonBody(JSON.toJSONString(params)));
            ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(context, false) {
                @Override
                public void onResponse(SimpleResponse<String, String> result) {
                    if (callback != null) callback.onSuccess();
                }
            });
        } else {
            // Cancelling sends only the content id; beLikeUserId and beLikeUserName go unused.
            params.put("likeContentId", likeContentId);

            BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.LIKE_CANCEL_URL.getApiUrl());
            builder.body(new JsonBody(JSON.toJSONString(params)));
            ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(context, false) {
                @Override
                public void onResponse(SimpleResponse<String, String> result) {
                    if (callback != null) callback.onSuccess();
                }
            });
        }
    }
}
