package com.obnoria.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shared limits and the round head pictures.
 */
public class CommonResources {
    /**
     * The largest video that may be picked or recorded, in bytes (50 MB).
     */
    public static final long DEVIO_LENGTH = 50L * 1024 * 1024;

    /**
     * Shows the picture (an address or a file path) cut to a circle, with the placeholder while it
     * loads and when it can't be loaded.
     */
    public static void setCircleIcon(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).asBitmap().centerCrop().placeholder(placeholder).error(placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circle.setCircular(true);
                        imageView.setImageDrawable(circle);
                    }
                });
    }
}
