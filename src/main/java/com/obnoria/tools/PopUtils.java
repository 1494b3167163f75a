package com.obnoria.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.obnoria.R;
import com.obnoria.ui.view.popup.CommonPopupWindow;

/**
 * A choice popup at the bottom of the screen, which dims the screen behind it. The caller's
 * listener gets the inflated layout to fill before it shows: init uses a list (tv_title,
 * recycler_view, tv_cancel_btn) and hands back the popup, initCustom a tag list to pick several
 * from (tv_title, tfl_tag, tv_submit_button), which closes once the caller's listener of
 * tv_submit_button has taken the choice; the four-argument init and initCustomLayout show the
 * caller's own layout, the former over the whole screen for type 1.
 */
public class PopUtils {
    private final OnItemClickListener listener;
    private CommonPopupWindow popupWindow;

    public PopUtils(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CommonPopupWindow init(Context context, View parent) {
        return init(context, R.layout.core_pop_list, parent, 0);
    }

    public PopUtils initCustom(Context context, View parent) {
        init(context, R.layout.core_pop_tags, parent, 0);
        return this;
    }

    /**
     * A click sends TYPE_VIEW_CLICKED after the view's own listener has run, so the caller's
     * listener of the confirm button reads the choice before the popup closes.
     */
    private void closeAfterClick(View button) {
        button.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                super.sendAccessibilityEvent(host, eventType);
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    hidePop();
                }
            }
        });
    }

    /**
     * Shows the caller's own layout at the bottom of the screen.
     */
    public PopUtils initCustomLayout(Context context, int layoutId, View parent) {
        init(context, layoutId, parent, 0);
        return this;
    }

    public CommonPopupWindow init(Context context, int layoutId, View parent, int type) {
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(layoutId)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        type == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(type == 1 ? 1f : 0.6f)
                .setViewOnclickListener((view, layoutResId) -> {
                    listener.onItemClick(view);
                    if (layoutResId == R.layout.core_pop_tags) {
                        closeAfterClick(view.findViewById(R.id.tv_submit_button));
                    }
                })
                .create();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void hidePop() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void dismiss() {
        hidePop();
    }

    public void closePopupWindow() {
        hidePop();
    }

    /**
     * Fills the popup's layout. The other listener types below are the same thing under the names
     * some screens use.
     */
    public interface OnItemClickListener {
        void onItemClick(View contentView);
    }

    public interface CreatePopLayout extends OnItemClickListener {
        void initView(View view);

        @Override
        default void onItemClick(View contentView) {
            initView(contentView);
        }
    }

    public interface PopShowInterface extends OnItemClickListener {
        void setView(View view);

        @Override
        default void onItemClick(View contentView) {
            setView(contentView);
        }
    }

    public interface OnPopInitListener extends OnItemClickListener {
        void initPop(View view);

        @Override
        default void onItemClick(View contentView) {
            initPop(contentView);
        }
    }
}
