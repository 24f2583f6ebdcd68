// Stand-in for Skeleton (com.ethanhua.skeleton): while shown, the skeleton layout takes a view's place in its
// parent; hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final int skeletonResID;
    private final boolean shimmer;
    private final int shimmerColor;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        skeletonResID = builder.skeletonLayoutResID;
        shimmer = builder.shimmer;
        shimmerColor = ContextCompat.getColor(actualView.getContext(), builder.shimmerColor);
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null) {
            return;
        }
        if (skeletonView == null) {
            View layout = LayoutInflater.from(actualView.getContext()).inflate(skeletonResID, parent, false);
            skeletonView = shimmer ? new ShimmerFrame(actualView.getContext(), layout, shimmerColor) : layout;
        }
        swap(parent, actualView, skeletonView);
    }

    @Override
    public void hide() {
        if (skeletonView != null && skeletonView.getParent() != null) {
            swap((ViewGroup) skeletonView.getParent(), skeletonView, actualView);
        }
    }

    private static void swap(ViewGroup parent, View out, View in) {
        int index = parent.indexOfChild(out);
        ViewGroup.LayoutParams params = out.getLayoutParams();
        parent.removeView(out);
        if (in.getParent() != null) {
            ((ViewGroup) in.getParent()).removeView(in);
        }
        parent.addView(in, index, params);
    }

    /**
     * This Builder cannot turn the shimmer off, so shimmer stays true; the library's Builder has
     * shimmer(false) for that.
     */
    public static class Builder {
        private final View view;
        private int skeletonLayoutResID;
        private boolean shimmer = true;
        private int shimmerColor = android.R.color.darker_gray;

        public Builder(View view) {
            this.view = view;
        }

        public Builder color(int shimmerColor) {
            this.shimmerColor = shimmerColor;
            return this;
        }

        public Builder load(int skeletonLayoutResID) {
            this.skeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
