/*
 * Supplies PictureSelector with an image engine backed by Glide. Every load method passes the URL
 * straight to Glide for the given ImageView.
 */
package com.example.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * What PictureSelector asks the app for when it rebuilds a picker on its own: the image engine (Glide)
 * and a result listener.
 */
public class PictureSelectorEngineImpl implements PictureSelectorEngine {

    /**
     * Each call builds a new engine; none is cached.
     */
    @Override
    public ImageEngine createEngine() {
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                // Performs the same plain Glide load as the three-argument version.
                Glide.with(context).load(url).into(imageView);
            }

            // Folder covers and grid cells are centre-cropped to fill their ImageView, while the
            // two plain loads keep Glide's default scaling.
            @Override
            public void loadFolderImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).centerCrop().into(imageView);
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).centerCrop().into(imageView);
            }
        };
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
            }

            @Override
            public void onCancel() {
            }
        };
    }
}
