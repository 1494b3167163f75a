/*
 * Builds each tag of a FlowLayout as a fixed-size text view with a left outline icon. The icon
 * changes for the one position stored as pos, which is supplied through the constructor and held
 * by BaseTagAdapter.
 */
package com.obnoria.ui.activities.sale.house.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.obnoria.ui.base.BaseTagAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class HouseTypeAdapter extends BaseTagAdapter {

    public HouseTypeAdapter(List<String> mVals, Context mContext, int pos) {
        super(mVals, mContext, pos);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.adapter_type_house_item_layout, null)
                .findViewById(R.id.tv_type);
        Drawable drawable;
        // Example: with pos 1, only the tag at position 1 gets choose_storke and every other tag
        // gets storke.
        if (pos == position) {
            drawable = ContextCompat.getDrawable(context, R.drawable.choose_storke);
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.storke);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so a square x45 on each side
        // is set first.
        drawable.setBounds(0, 0, (int) context.getResources().getDimension(R.dimen.x45), (int) context.getResources().getDimension(R.dimen.x45));
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setText(s);
        // Explicit layout params give every tag the same size, x250 by y160, whatever its text
        // length.
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.x250), (int) context.getResources().getDimension(R.dimen.y160));


        tv.setLayoutParams(mLayoutParams);
        return tv;
    }

}
