/*
 * Binds each sale-house grid cell in the recycler list. Every cell is sized to a square one third
 * of the screen width. Its description label gets a fixed three-part styled text.
 */
package com.obnoria.ui.activity_new.sale.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.model.new_model.NewSaleHouseBean;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class NewSaleHouseAdapter extends BaseRecycleAdapter<NewSaleHouseBean> {

    public NewSaleHouseAdapter(Context context, List<NewSaleHouseBean> houseBeans) {
        super(context, houseBeans);
    }

    @Override
    public void bindData(RecyclerViewHolder helper, int position, NewSaleHouseBean model) {
        // Width and height both use one third of ScreenUtil.getWidth, which gives square cells.
        // The cast needs the inherited mContext to be an Activity, or it throws
        // ClassCastException.
        helper.itemView.setLayoutParams(new LinearLayout.LayoutParams(
                ScreenUtil.getWidth((Activity) mContext) / 3,
                ScreenUtil.getWidth((Activity) mContext) / 3));
        TextView tvDescribe = helper.getTextView(R.id.tv_describe);
        // The text is 8 characters long: four leading characters, the digits "120" at indexes 4 to
        // 6, and one trailing character at index 7.
        SpannableString spannableString = new SpannableString("有效房源120套");
        // Characters 0 to 3 get the unchosen style.
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_sale_house_unchoose),
                0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The end index length()-1 = 7 gives indexes 4 to 6, the three digits, the chosen style.
        // Because the bounds follow the string's length, a different digit count still leaves the
        // last character out of this span.
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_sale_house_choose),
                4, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The final character, from 7 to 8, goes back to the unchosen style.
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_sale_house_unchoose),
                spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The SPANNABLE buffer type keeps the spans on the displayed text.
        tvDescribe.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Each cell inflates this one layout whatever viewType is.
        return R.layout.adapter_house_sale_new_item;
    }
}
