/*
 * Sends comment, reply and light requests as JSON POST bodies through Kalle. On success it
 * announces the kind of operation on the LiveDataBus key DOC_DETAIL_CHANGED_MSG. Each request
 * builds a parameter map, serialises it with fastjson, and in its MyCallback handler either
 * notifies or shows the failure text as a toast; addComment and lightComment also call the
 * optional CommentCallback on success. replyComment and the reply branch of addComment send the
 * same fields.
 */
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
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 评论操作工具类，封装评论/回复/点赞的网络请求和事件通知
 */
public class CommentActions {

    /**
     * Completion hook for addComment and lightComment. It may be null, and it is called only when
     * result.isSucceed() is true.
     */
    public interface CommentCallback {
        void onComplete();
    }

    /**
     * 通知其他组件发生了评论相关操作
     */
    public static void notifyOperation(OperationType type) {
        // Only delegates, so notifyOperation and postOperationChanged post the same bus event.
        postOperationChanged(type);
    }

    /**
     * 发表回复评论
     */
    public static void replyComment(Context context, String content, CommentBean reply, boolean replyToLevel1) {
        Map<String, Object> params = new HashMap<>();
        params.put("messageContentId", reply.getMessageContentId());
        params.put("pid", reply.getId());
        // replyToLevel1 picks the thread root: true keeps the replied comment's rootPid, false
        // makes the replied comment itself the root. E.g. replying to id 7 with rootPid 3 sends
        // rootPid 3 when true and 7 when false.
        params.put("rootPid", replyToLevel1 ? reply.getRootPid() : reply.getId());
        params.put("reviewContent", content);
        // The replied author's account id is sent only when replyToLevel1 is true; otherwise an
        // empty string goes in its place.
        params.put("replyAccountId", replyToLevel1 ? reply.getAccountId() : "");
        // 2 marks a reply; addComment sends 1 for a top-level comment.
        params.put("reviewType", 2);
        params.put("specialSign", reply.getSpecialSign());

        BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.POST_ADD_COMMENT_OR_REPLY_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(params)));
        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(context, false) {
            @Override
            public void onResponse(SimpleResponse<String, String> result) {
                // Only success posts the bus event; a failure shows the server's failure text and
                // posts nothing.
                if (result.isSucceed()) {
                    notifyOperation(OperationType.REPLY);
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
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
        // A null reply means a top-level comment built from the explicit arguments; with a reply,
        // the messageContentId, messageSource and specialSign arguments are ignored and the fields
        // match replyComment.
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

        BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.POST_ADD_COMMENT_OR_REPLY_URL.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(params)));
        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(context, false) {
            @Override
            public void onResponse(SimpleResponse<String, String> result) {
                if (result.isSucceed()) {
                    // The optional callback runs before the bus event is posted.
                    if (callback != null) callback.onComplete();
                    // The event type follows the same reply == null test that chose the
                    // parameters.
                    if (reply == null) {
                        notifyOperation(OperationType.COMMENT);
                    } else {
                        notifyOperation(OperationType.REPLY);
                    }
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    /**
     * 通过事件总线发送 DOC_DETAIL_CHANGED_MSG 事件
     */
    public static void postOperationChanged(OperationType operationType) {
        // Listeners must observe this same key string with OperationType as the value type to
        // receive these events.
        LiveDataBus.get()
                .with("DOC_DETAIL_CHANGED_MSG", OperationType.class)
                .setValue(operationType);
    }

    /**
     * 评论/回复点赞
     */
    public static void lightComment(CommentBean bean, APIConfig.NetApi api, String successMsg,
                                    boolean isReply, CommentCallback callback) {
        // The endpoint comes from the caller through api, while isReply only chooses the event
        // type, so the same four fields are sent for comment and reply lights.
        Map<String, Object> params = new HashMap<>();
        params.put("beLightUserId", bean.getAccountId());
        params.put("beLightUserName", bean.getNickName());
        params.put("lightViewId", bean.getId());
        params.put("messageContentId", bean.getMessageContentId());

        BodyRequest.Api builder = Kalle.post(api.getApiUrl());
        builder.body(new JsonBody(JSON.toJSONString(params)));
        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(BaseApplication.getInstance(), false) {
            @Override
            public void onResponse(SimpleResponse<String, String> result) {
                if (result.isSucceed()) {
                    com.hjq.toast.ToastUtils.show(successMsg);
                    if (callback != null) callback.onComplete();
                    notifyOperation(isReply ? OperationType.REPLY_LIGHT : OperationType.LIGHT);
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }
}
