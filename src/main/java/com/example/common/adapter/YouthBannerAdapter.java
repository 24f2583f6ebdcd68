/*
 * Feeds a banner carousel with BannerBean pages: onCreateHolder builds one full-size,
 * center-cropped ImageView per holder, and onBindView loads the bean's image into it and wires a
 * tap that passes the same bean to BannerUtils2.readBannerLink. The constructor gives the base
 * adapter null as its initial data list.
 */
package com.example.common.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;
import com.example.common.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import app.util.BannerUtils2;
import app.shared.base.image.ImageLoader;

public class YouthBannerAdapter extends BannerAdapter<BannerBean, YouthBannerAdapter.BannerHolder> {

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerHolder(imageView);
    }

    @Override
    public void onBindView(BannerHolder holder, BannerBean bean, int position, int size) {
        // Binding stops here when there is no bean or the reported size is zero or less, so the
        // recycled view keeps whatever it showed before.
        if (bean == null || size <= 0) return;
        // common_empty_banner is the placeholder image handed to the loader along with imgPath.
        ImageLoader.load(holder.imageView, bean.getImgPath(), R.mipmap.common_empty_banner);
        holder.imageView.setOnClickListener(v-> BannerUtils2.readBannerLink(bean));
    }


    protected YouthBannerAdapter() {
        super(null);
    }


    public class BannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
