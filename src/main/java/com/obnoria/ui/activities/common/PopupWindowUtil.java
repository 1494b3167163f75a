/*
 * Each init call builds a fresh vertical list with dividers on a white background and wraps it in
 * a full-width popup as tall as its content. It keeps that list's adapter in a field, so
 * getmFilterSelectAdapter returns the adapter of the last popup built, or null before any init.
 */
package com.obnoria.ui.activities.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.ui.activities.sale.house.filter.FilterSelectAdapter;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;

import java.util.List;

/**
 * Builds the drop-down lists of the add and edit forms (age, career, area...): init makes a popup
 * listing the names, and the caller sets the row listener on getmFilterSelectAdapter() to take
 * the choice.
 */
public class PopupWindowUtil {

    private FilterSelectAdapter mFilterSelectAdapter;

    public PopupWindow init(List<String> names) {
        // Because the application context is used, the views carry the app theme rather than an
        // activity's theme.
        Context context = App.getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
        mFilterSelectAdapter = new FilterSelectAdapter(context, names);
        recyclerView.setAdapter(mFilterSelectAdapter);

        PopupWindow popupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, even a transparent one, lets a tap outside close the popup when
        // outside touches are enabled.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Being focusable lets the popup take the back key.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    public FilterSelectAdapter getmFilterSelectAdapter() {
        return mFilterSelectAdapter;
    }
}
