/*
 * Shows a list of strings in a PopupWindow placed next to an anchor view, with size, padding and
 * background chosen by an integer type. Callers set the anchor and item data (both required) plus
 * optional size, animation, focus and click listener, then call show(), which builds a new
 * ListView and PopupWindow on each call. Screen size is read once in the constructor. It sets the
 * default width (a third of the screen) and the height cap (half the screen), and it decides which
 * side of the anchor the popup opens toward. hide() dismisses the window that the last show()
 * created.
 */
package com.obnoria.ui.view.popup.weixin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.obnoria.tools.DensityUtil;

import java.util.List;

/**
 * 仿微信PopupWindow
 */
public class PopupWindowList {
    
    private Context mContext;
    
    /**
     * Chooses the branch in show(): 1, 2 and 3 get sizes and backgrounds from dimension and
     * drawable resources; any other value keeps the ListView defaults.
     */
    private int type;//0-点赞 1-删除 2-长按文本 3-长按处理过的文本
    
    private View mAnchorView;
    
    /**
     * 0 means the width is computed in show(), which stores the result, so later show() calls
     * reuse it.
     */
    private int mPopupWindowWidth;
    
    private int mPopupWindowHeight;
    
    private List<String> mItemData;
    
    private AdapterView.OnItemClickListener mItemClickListener;
    
    /**
     * Screen size in pixels from setHeightWidth; stays 0 if the display reports 0.
     */
    private int mDeviceWidth;
    
    private int mDeviceHeight;
    
    /**
     * 0 keeps the PopupWindow's default animation.
     */
    private int mPopAnimStyle;
    
    private PopupWindow mPopupWindow;
    
    private ListView mPopView;
    
    private boolean mModal; //是否获取焦点
    
    public int getType() {
        return type;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    /**
     * Reads the screen size at once, so the context must supply WINDOW_SERVICE.
     */
    public PopupWindowList(Context context, int type) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        this.mContext = context;
        this.type = type;
        setHeightWidth();
    }
    
    public void setAnchorView(View mAnchorView) {
        this.mAnchorView = mAnchorView;
    }
    
    public void setItemData(List<String> mItemData) {
        this.mItemData = mItemData;
    }
    
    public void setPopAnimStyle(int mPopAnimStyle) {
        this.mPopAnimStyle = mPopAnimStyle;
    }
    
    public void setPopupWindowWidth(int mPopupWindowWidth) {
        this.mPopupWindowWidth = mPopupWindowWidth;
    }
    
    public void setPopupWindowHeight(int mPopupWindowHeight) {
        this.mPopupWindowHeight = mPopupWindowHeight;
    }
    
    
    public void setModal(boolean mModal) {
        this.mModal = mModal;
    }
    
    public boolean isShowing() {
        return (mPopupWindow != null) && mPopupWindow.isShowing();
    }
    
    public void hide() {
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
    }
    
    /**
     * Also attaches the listener to the current ListView, so a change reaches a popup that is
     * already built; otherwise show() attaches it.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
        if (mPopView != null) {
            mPopView.setOnItemClickListener(mItemClickListener);
        }
    }
    
    public void show() {
        if (mAnchorView == null) {
            throw new IllegalArgumentException("PopupWindow show location view can  not be null");
        }
        if (mItemData == null) {
            throw new IllegalArgumentException("please fill ListView Data");
        }
        mPopView = new ListView(mContext);
        AbsListView.LayoutParams params = null;
        switch (type) {
            case 1:
                params = new AbsListView.LayoutParams(
                        (int) mContext.getResources().getDimension(R.dimen.x400),
                        (int) mContext.getResources().getDimension(R.dimen.y210));
                mPopView.setPadding((int) mContext.getResources().getDimension(R.dimen.x20), 0, 0, 0);
                mPopView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.delete_bg_icon));
                break;
            case 2:
                params = new AbsListView.LayoutParams(
                        (int) mContext.getResources().getDimension(R.dimen.x360),
                        (int) mContext.getResources().getDimension(R.dimen.y370));
                mPopView.setPadding((int) mContext.getResources().getDimension(R.dimen.x50),
                        (int) mContext.getResources().getDimension(R.dimen.x30), 0, 0);
                mPopView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.pop_two_bg));
                break;
            case 3:
                params = new AbsListView.LayoutParams(
                        (int) mContext.getResources().getDimension(R.dimen.x370),
                        (int) mContext.getResources().getDimension(R.dimen.y520));
                mPopView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.long_click_handle_long_icon));
                break;
            default:
                break;
        }
        if (params != null) {
            mPopView.setLayoutParams(params);
        }
        mPopView.setVerticalScrollBarEnabled(false);
        mPopView.setDivider(null);
        mPopView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mItemData));
        //设置TextView高度
        View textViewItem = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, new ListView(mContext), false);
        TextView textView = (TextView) textViewItem.findViewById(android.R.id.text1);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                (int) mContext.getResources().getDimension(R.dimen.y200));
        textView.setLayoutParams(layoutParams);
        int px2dip = DensityUtil.px2dip(mContext, (int) mContext.getResources().getDimension(R.dimen.y45));
        textView.setTextSize(px2dip);
        if (mItemClickListener != null) {
            mPopView.setOnItemClickListener(mItemClickListener);
        }
        //计算宽高
        mPopView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (mPopupWindowWidth == 0) {
            mPopupWindowWidth = mDeviceWidth / 3;
        }
        if (mPopupWindowHeight == 0) {
            mPopupWindowHeight = mItemData.size() * mPopView.getMeasuredHeight();
            if (mPopupWindowHeight > mDeviceHeight / 2) {
                mPopupWindowHeight = mDeviceHeight / 2;
            }
        }
        mPopupWindow = new PopupWindow(mPopView, mPopupWindowWidth, mPopupWindowHeight);
        if (mPopAnimStyle != 0) {
            mPopupWindow.setAnimationStyle(mPopAnimStyle);
        }
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(mModal);
        // A background drawable, here one wrapping no bitmap, lets setOutsideTouchable dismiss the
        // popup on outside touches on older Android versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        Rect anchorRect = locateView(mAnchorView);
        // If the anchor cannot be located, the window is created but not shown.
        if (anchorRect != null) {
            // The popup opens toward the screen centre from the anchor's midpoint. On a 1080 px
            // screen, an anchor at left 800 with width 100 has its midpoint at 850, which is past
            // 540, so with the default width of 360 x = 850 - 360 = 490 and the popup's right edge
            // meets the midpoint. An anchor at left 100 gives x = 150.
            int popupWindowX = 0;
            //如果靠右边，箭头在右边，否则在左边，
            if ((anchorRect.left + (mAnchorView.getWidth() / 2)) > (mDeviceWidth / 2)) {
                popupWindowX = (anchorRect.left + (mAnchorView.getWidth() / 2)) - mPopupWindowWidth;
            } else {
                popupWindowX = anchorRect.left + (mAnchorView.getWidth() / 2);
            }
            int popupWindowY = 0;
            //如果靠下边，箭头在下边，否则在上边，
            if ((anchorRect.top + (mAnchorView.getHeight() / 2)) > (mDeviceHeight / 2)) {
                popupWindowY = (anchorRect.top + (mAnchorView.getHeight() / 2)) - mPopupWindowHeight;
            } else {
                popupWindowY = anchorRect.top + (mAnchorView.getHeight() / 2);
            }
            // With NO_GRAVITY, x and y are the screen coordinates of the popup's top-left corner.
            mPopupWindow.showAtLocation(mAnchorView, Gravity.NO_GRAVITY, popupWindowX, popupWindowY);
        }
    }
    
    
    /**
     * Returns the view's bounds in screen coordinates, or null when the view is null or cannot be
     * located.
     */
    public Rect locateView(View v) {
        if (v == null) return null;
        int[] loc = new int[2];
        int location_x, location_y;
        try {
            v.getLocationOnScreen(loc);
        } catch (NullPointerException npe) {
            //Happens when the view doesn't exist on screen anymore.
            return null;
        }
        location_x = loc[0];
        location_y = loc[1];
        Rect location = new Rect();
        location.left = location_x;
        location.top = location_y;
        location.right = location_x + v.getWidth();
        location.bottom = location_y + v.getHeight();
        return location;
    }
    
    /**
     * 获取屏幕高度和宽度
     */
    public void setHeightWidth() {
        WindowManager mWm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        Display display = mWm.getDefaultDisplay();
        display.getSize(point);
        // A zero from the display is ignored, so the previous value is kept.
        if (point.x != 0) {
            mDeviceWidth = point.x;
        }
        if (point.y != 0) {
            mDeviceHeight = point.y;
        }
    }
}
