/*
 * Shows a drop-down popup listing the companies in a list of Adminbean.DataBean entries below an
 * anchor view. Tapping a row passes that entry to the caller's event.success and closes the popup.
 * The popup, list view, adapter and context are kept in static fields, so each call to
 * initFivePopup replaces those from the previous call.
 */
package com.obnoria.net;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.view.popup.SupportPopupWindow;

import java.util.List;

public abstract class Downview extends PopupWindow {
    public static SupportPopupWindow mPopupFive;
    private static RecyclerView mRvHouseType;
    public static BaseQuickAdapter mAdapter;
    private static int height;
    public static Activity context;
    public event itemSelectListener;

    public static void  initFivePopup(View view, List<Adminbean.DataBean> datalist, Activity context, event be) {
        height = (ScreenUtil.getHeight(context) - (int) context.getResources().getDimension(R.dimen.y180))
                - ScreenUtil.getStatusBar(context);
        Downview.context = context;
        // The height used is the screen height minus 40 and the status bar. For example, 1920 - 40
        // - 60 = 1820 px.
        height = ScreenUtil.getHeight(context) - 40 - ScreenUtil.getStatusBar(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.recyleviews, null);
        mPopupFive = initPop(inflate, ViewGroup.LayoutParams.MATCH_PARENT, height);
        mRvHouseType =  inflate.findViewById(R.id.recyledata);
        mRvHouseType.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<Adminbean.DataBean, BaseViewHolder>(R.layout.select, datalist) {
            @Override
            protected void convert(BaseViewHolder helper, Adminbean.DataBean item) {

                TextView tv = helper.getView(R.id.vi);
                tv.setText(item.getCompany());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // datalist is the same list given to the adapter, so position picks the entry that
                // was tapped.
                be.success(datalist.get(position));
                mPopupFive.dismiss();
            }
        });

        mRvHouseType.setAdapter(mAdapter);
        // The popup is placed 40 px below the anchor's bottom edge, matching the 40 taken from the
        // height above.
        mPopupFive.showAsDropDown(view, 0, 40);

    }

    /**
     * Builds a popup with a fully transparent background. It is focusable and
     * closes on touches outside it.
     */
    public static SupportPopupWindow initPop(View contentView, int width, int height) {
        SupportPopupWindow mPopupWindow = new SupportPopupWindow(contentView, width, height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        return mPopupWindow;
    }

    /**
     * The callback for initFivePopup. Within this class only success is called, on a row tap.
     */
    public interface event {
        void success(Adminbean.DataBean data);
        void close();
    }
}
