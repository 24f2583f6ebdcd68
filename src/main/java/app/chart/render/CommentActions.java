package app.chart.render;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.base.base.BaseApplication;
import com.example.common.http.MyCallback;
import com.example.main.bean.CommentBean;
import com.example.main.bean.OperationType;
import com.example.network.api.APIConfig;

import java.util.HashMap;
import java.util.Map;

import app.bus.LiveDataBus;
import k.z.a.a0.g_2;
import k.z.a.c_2;
import k.z.a.j_2;
import k.z.a.k_2;

/**
 * 评论操作工具类，封装评论/回复/点赞的网络请求和事件通知
 */
public class CommentActions {

    /**
     * Completion hook for addComment and lightComment. It may be null, and it is called only when
     * result.c() is true.
     */
    public interface CommentCallback {
        void onComplete();
    }

    /**
     * 通知其他组件发生了评论相关操作
     */
    public static void notifyOperation(OperationType type) {
        // Forwards to postOperationChanged, so both post the same event.
        postOperationChanged(type);
    }

    /**
     * 发表回复评论
     */
    public static void replyComment(Context context, String content, CommentBean reply, boolean replyToLevel1) {
        // Builds the same body as the reply branch of addComment, but takes no completion
        // callback.
        Map<String, Object> params = new HashMap<>();
        params.put("messageContentId", reply.getMessageContentId());
        params.put("pid", reply.getId());
        // With replyToLevel1, the reply's rootPid is kept and its author goes in replyAccountId.
        // Otherwise the reply itself becomes rootPid and replyAccountId is sent as an empty
        // string.
        params.put("rootPid", replyToLevel1 ? reply.getRootPid() : reply.getId());
        params.put("reviewContent", content);
        params.put("replyAccountId", replyToLevel1 ? reply.getAccountId() : "");
        // reviewType 2 goes with replies; addComment sends 1 for top-level comments.
        params.put("reviewType", 2);
        params.put("specialSign", reply.getSpecialSign());

        c_2.a builder = k_2.e(APIConfig.NetApi.POST_ADD_COMMENT_OR_REPLY_URL.getApiUrl());
        builder.n(new j_2(JSON.toJSONString(params)));
        ((g_2.b_2) builder).w(new MyCallback<String>(context, false) {
            @Override
            public void onResponse(k.z.a.a0.j_2<String, String> result) {
                if (result.c()) {
                    notifyOperation(OperationType.REPLY);
                } else {
                    com.hjq.toast.ToastUtils.show(result.b());
                }
            }
        });
    }

    /**
     * 发表评论或回复统一入口
     */
    public static void addComment(Context context, String content, CommentBean reply, boolean replyToLevel1,
                                  String messageContentId, String messageSource, int specialSign, CommentCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // A null reply means a top-level comment. messageContentId, messageSource and specialSign
        // then come from the arguments instead of a CommentBean.
        if (reply == null) {
            params.put("messageContentId", messageContentId);
            params.put("messageSource", messageSource);
            params.put("reviewContent", content);
            params.put("reviewType", 1);
            params.put("specialSign", specialSign);
        } else {
            params.put("messageContentId", reply.getMessageContentId());
            params.put("pid", reply.getId());
            params.put("rootPid", replyToLevel1 ? reply.getRootPid() : reply.getId());
            params.put("reviewContent", content);
            params.put("replyAccountId", replyToLevel1 ? reply.getAccountId() : "");
            params.put("reviewType", 2);
            params.put("specialSign", reply.getSpecialSign());
        }

        c_2.a builder = k_2.e(APIConfig.NetApi.POST_ADD_COMMENT_OR_REPLY_URL.getApiUrl());
        builder.n(new j_2(JSON.toJSONString(params)));
        ((g_2.b_2) builder).w(new MyCallback<String>(context, false) {
            @Override
            public void onResponse(k.z.a.a0.j_2<String, String> result) {
                if (result.c()) {
                    // The callback runs before the event is posted and is skipped when null.
                    if (callback != null) callback.onComplete();
                    // COMMENT or REPLY is chosen by the same null check that chose the request
                    // body.
                    if (reply == null) {
                        notifyOperation(OperationType.COMMENT);
                    } else {
                        notifyOperation(OperationType.REPLY);
                    }
                } else {
                    com.hjq.toast.ToastUtils.show(result.b());
                }
            }
        });
    }

    /**
     * 通过事件总线发送 DOC_DETAIL_CHANGED_MSG 事件
     */
    public static void postOperationChanged(OperationType operationType) {
        // Listeners must observe this same key, with OperationType as the value type, to receive
        // these posts.
        LiveDataBus.get()
                .with("DOC_DETAIL_CHANGED_MSG", OperationType.class)
                .setValue(operationType);
    }

    /**
     * 评论/回复点赞
     */
    public static void lightComment(CommentBean bean, APIConfig.NetApi api, String successMsg,
                                    boolean isReply, CommentCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("beLightUserId", bean.getAccountId());
        params.put("beLightUserName", bean.getNickName());
        params.put("lightViewId", bean.getId());
        params.put("messageContentId", bean.getMessageContentId());

        c_2.a builder = k_2.e(api.getApiUrl());
        builder.n(new j_2(JSON.toJSONString(params)));
        ((g_2.b_2) builder).w(new MyCallback<String>(BaseApplication.getInstance(), false) {
            @Override
            public void onResponse(k.z.a.a0.j_2<String, String> result) {
                if (result.c()) {
                    com.hjq.toast.ToastUtils.show(successMsg);
                    if (callback != null) callback.onComplete();
                    // isReply picks REPLY_LIGHT over LIGHT, so listeners can tell the two kinds of
                    // like apart.
                    notifyOperation(isReply ? OperationType.REPLY_LIGHT : OperationType.LIGHT);
                } else {
                    com.hjq.toast.ToastUtils.show(result.b());
                }
            }
        });
    }
}
