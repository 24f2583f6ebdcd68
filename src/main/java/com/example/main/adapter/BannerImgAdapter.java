/*
 * Binds advertisement entries to banner pages. Each page is an image view loaded from the entry's
 * picture URL, with rounded corners when a positive radius was given.
 */
package com.example.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.main.R;
import com.example.main.bean.AdvertiseBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import app.shared.base.image.ImageLoader;

public class BannerImgAdapter extends BannerAdapter<AdvertiseBean.ListBean, BannerImgAdapter.ImageViewHolder> {
    public Context context;
    /**
     * Stays 0 when the two-argument constructor is used, which selects a plain Glide load.
     */
    public int radius;

    public BannerImgAdapter(Context context, List<AdvertiseBean.ListBean> datas) {
        super(datas);
        this.context = context;
    }

    public BannerImgAdapter(Context context, List<AdvertiseBean.ListBean> listBeans, int radius) {
        super(listBeans);
        this.context = context;
        this.radius = radius;
    }

    /**
     * Holds the page's image view, looked up once by id when the holder is created.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(@NonNull View view) {
            super(view);
            //赋值
            this.imageView = view.findViewById(R.id.iv);
        }
    }

    /*
     * 创建ViewHolder
     */
    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(BannerUtils.getView(parent, R.layout.main_item_pic_banner));
    }

    @Override
    public void onBindView(ImageViewHolder holder, AdvertiseBean.ListBean data, int position, int size) {
        // Any radius above zero goes through the shared image loader, which is passed the radius
        // for both of its first two numeric arguments and 0 for the last. Zero or a negative
        // radius falls back to Glide with the stored context.
        if (radius > 0) {
            ImageLoader.loadRounded(holder.imageView, data.getPic(), radius, radius, 0);
        } else {
            //加载图片（将数据设置给holder）
            Glide.with(context).load(data.getPic()).into(holder.imageView);
        }
    }
}
