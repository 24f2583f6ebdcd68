/*
 * Takes the picture selector's result and hands the first image's path to
 * UserInfoActivity.onImageSelected. The compressed file is used when one exists. Cancelling does
 * nothing.
 */
package app.ui.mine.callback;

import com.example.main.ui.activity.mine.UserInfoActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class UserInfoImageSelectCallback implements OnResultCallbackListener<LocalMedia> {

    public final UserInfoActivity activity;

    public UserInfoImageSelectCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Only the first pick is used, and an empty list throws here.
        LocalMedia localMedia = result.get(0);
        // For example, a compressed pick passes getCompressPath(), while an uncompressed one
        // passes getPath().
        String avatarUrl = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
        UserInfoActivity.onImageSelected(activity, avatarUrl);
    }

    @Override
    public void onCancel() {
        // 取消
    }

}
