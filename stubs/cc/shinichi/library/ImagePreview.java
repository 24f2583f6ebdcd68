// Stand-in for ImagePreview (cc.shinichi.library, BigImageViewPager): shows the images full screen, one page
// each (swipe between them), from the given index, with "n/total" on top; a tap closes it. The library opens an
// Activity of its own; this stand-in shows a full-screen dialog over the given Activity, so it needs no
// manifest entry.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<String> imageList = new ArrayList<>();
    private int index;
    private boolean showDownButton = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(@NonNull Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(@NonNull List<String> imageList) {
        this.imageList = new ArrayList<>(imageList);
        return this;
    }

    public ImagePreview setImage(@NonNull String image) {
        this.imageList = new ArrayList<>(Collections.singletonList(image));
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** Whether a download button is offered; this stand-in offers none either way. */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public void start() {
        if (context == null) {
            throw new IllegalArgumentException("You must call 'setContext(Context context)' first!");
        }
        if (imageList.isEmpty()) {
            throw new IllegalArgumentException("Do you forget to call 'setImageList(List<String> imageList)' ?");
        }
        if (index < 0 || index >= imageList.size()) {
            throw new IllegalArgumentException("index out of range");
        }
        List<String> images = imageList;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ViewPager2 pager = new ViewPager2(context);
        TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(image) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(images.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        pager.setCurrentItem(index, false);
        indicator.setText((index + 1) + "/" + images.size());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
        // The settings are for one start, as in the library.
        context = null;
        index = 0;
        showDownButton = true;
    }
}
