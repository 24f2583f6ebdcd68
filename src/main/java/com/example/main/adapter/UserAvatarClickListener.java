/*
 * Opens the user topic list for a comment's author on tap, passing its account id, message source
 * and special sign as route extras read from the bean at click time.
 */
package com.example.main.adapter;

import android.view.View;

import com.example.main.bean.CommentBean;

import com.alibaba.android.arouter.launcher.ARouter;

public final class UserAvatarClickListener implements View.OnClickListener {
    public final CommentBean comment;

    public UserAvatarClickListener(CommentBean commentBean) {
        this.comment = commentBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/Home/UserTopicList")
                .withString("accountId", this.comment.getAccountId()).withString("messageSource", this.comment.getMessageSource()).withInt("specialSign", this.comment.getSpecialSign()).navigation();
    }
}
