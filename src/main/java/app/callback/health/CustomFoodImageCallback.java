/*
 * Receives the picture selector's result for AddCustomFoodActivity and forwards one local file
 * path to the page's uploadPicture; cancelling does nothing.
 */
package app.callback.health;

import com.example.main.ui.activity.health.AddCustomFoodActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * 添加自定义食物页面：选完图片后把路径交给页面处理。
 */
public class CustomFoodImageCallback implements OnResultCallbackListener<LocalMedia> {
    public final AddCustomFoodActivity activity;

    public CustomFoodImageCallback(AddCustomFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Only the first selected item is used, and its compressed file is preferred when the
        // selector produced one.
        LocalMedia media = result.get(0);
        String path;
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = media.getPath();
        }
        activity.uploadPicture(path);
    }

    @Override
    public void onCancel() {
    }
}
