/*
 * Gives the picture selector one shared ImageEngine backed by Glide. create always returns the
 * same instance, which keeps no state. Each load method starts a Glide request bound to the given
 * context and fills the given image view. Folder covers and grid cells are centre-cropped, while
 * list and preview images keep Glide's default fitting.
 */
package app.core.base.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loading (lists, folders, preview), through Glide.
 */
public final class ImageEngineFactory {

    /**
     * Built once when the class loads; the engine has no fields, so one instance serves every
     * caller.
     */
    private static final ImageEngine ENGINE = new GlideEngine();

    private ImageEngineFactory() {
    }

    public static ImageEngine create() {
        return ENGINE;
    }

    private static final class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        /** The preview: shown in the plain image view (the long-image view stays hidden). */
        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image view may be null and is then left alone; otherwise it is hidden so
            // that only the plain view shows the picture.
            if (longImageView != null) {
                longImageView.setVisibility(View.GONE);
            }
            // Made visible explicitly, so a view hidden earlier for a long image shows the new
            // picture.
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
