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
 * Popup built from a layout through its Builder. The Builder hands the inflated view to the
 * ViewInterface so the caller can wire its children, and may dim the screen behind the popup
 * while it shows; dismissing the popup, also by a touch outside, brings the screen back to full
 * brightness. getWidth is the measured width of the content, so a caller can place the popup
 * left of its anchor.
 */
public class CommonPopupWindow {

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final View mContentView;
    private float mBackGroundLevel = 1.0f;

    private CommonPopupWindow(Context context, View contentView, int width, int height) {
        mContext = context;
        mContentView = contentView;
        mPopupWindow = new PopupWindow(contentView, width, height);
        mPopupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(mBackGroundLevel);
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);
        setWindowAlpha(mBackGroundLevel);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public int getWidth() {
        return mContentView.getMeasuredWidth();
    }

    private void setWindowAlpha(float alpha) {
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    /**
     * Lets the caller find and wire the views of the inflated layout.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backGroundLevel = 1.0f;
        private int animationStyle;
        private boolean outsideTouchable = true;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Alpha of the screen behind the popup while it shows, from 0 (black) to 1 (no dimming).
         */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popup = new CommonPopupWindow(context, view, width, height);
            popup.mBackGroundLevel = backGroundLevel;
            PopupWindow window = popup.mPopupWindow;
            if (animationStyle != 0) {
                window.setAnimationStyle(animationStyle);
            }
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setFocusable(true);
            window.setOutsideTouchable(outsideTouchable);
            if (listener != null) {
                listener.getChildView(view, layoutResId);
            }
            CommonUtil.measureWidthAndHeight(view);
            return popup;
        }
    }
}
