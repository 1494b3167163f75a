/*
 * Drop-down popup built by its Builder from a layout, a size and a background alpha. The
 * constructor inflates the layout and sets the window flags. showAsDropDown dims the host
 * Activity's window to the chosen alpha, dismiss sets it back to 1, and getItemView looks up views
 * inside the inflated content.
 */
package com.obnoria.ui.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Drop-down shown under a search field while the user types. It does not take focus, so the
 * keyboard stays on the field; a tap outside closes it. getItemView finds the views of its layout.
 */
public class CustomPopupWindow extends PopupWindow {

    private final Context mContext;
    private final float mBackgroundAlpha;

    private CustomPopupWindow(Builder builder) {
        // The layout is inflated with no parent, so the Builder's width and height size the
        // window, not the root's layout attributes. setContentView must run before build, because
        // the id is used here.
        super(LayoutInflater.from(builder.context).inflate(builder.layoutResId, null), builder.width, builder.height);
        mContext = builder.context;
        mBackgroundAlpha = builder.alpha;
        // A background drawable, here fully transparent, is what lets setOutsideTouchable close
        // the popup on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setFocusable(false);
        // Not taking focus keeps the keyboard on the search field, and INPUT_METHOD_NEEDED keeps
        // the popup usable while the keyboard shows.
        setInputMethodMode(INPUT_METHOD_NEEDED);
    }

    public View getItemView(int viewId) {
        return getContentView().findViewById(viewId);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        setWindowAlpha(mBackgroundAlpha);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        // Dimming needs an Activity window; with any other Context the call does nothing.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float alpha = 1.0f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Alpha of the screen behind the drop-down while it shows; 1 leaves it as it is.
         */
        public Builder setBackgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
