/*
 * Every public method builds one Glide request tied to the view through request, applies the shape
 * it needs, and starts the load into the view. request adds the placeholder for both loading and
 * errors when it is non-zero.
 */
package app.shared.base.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.graphics.drawable.Drawable;

/**
 * Loads pictures (a URL, a file path or anything else Glide takes) into image views.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(ImageView view, Object url) {
        load(view, url, 0);
    }

    /** placeholder (0: none) is shown while loading and when loading fails. */
    public static void load(ImageView view, Object url, int placeholder) {
        request(view, url, placeholder).into(view);
    }

    /**
     * Centre-cropped with rounded corners; the two radii (dp) are the same in every caller, the
     * larger is used. placeholder 0: none.
     */
    public static void loadRounded(ImageView view, Object url, int radiusDp, int radiusDp2, int placeholder) {
        float density = view.getResources().getDisplayMetrics().density;
        // Example: radii 8 and 6 dp at density 3 give 24 px; the result is never below 1 px.
        int radiusPx = Math.max(1, Math.round(Math.max(radiusDp, radiusDp2) * density));
        // Cropping runs before rounding, so the corners are cut from the filled frame rather than
        // from the picture's own edges.
        request(view, url, placeholder).transform(new CenterCrop(), new RoundedCorners(radiusPx)).into(view);
    }

    /** A user's picture, cut to a circle. */
    public static void loadAvatar(ImageView view, Object url) {
        request(view, url, 0).circleCrop().into(view);
    }

    private static RequestBuilder<Drawable> request(ImageView view, Object url, int placeholder) {
        RequestBuilder<Drawable> builder = Glide.with(view).load(url);
        // 0 is not a valid resource id, so it means no placeholder.
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder).error(placeholder);
        }
        return builder;
    }
}
