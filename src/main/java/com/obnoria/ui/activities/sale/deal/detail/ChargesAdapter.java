/*
 * Binds each charge-back row of a RecyclerView list into the adapter_log_item layout, using the
 * base adapter's holder lookups. The first row is drawn in the c2 accent (point icon, date and IP
 * text) and every later row in gray. The message and status lines are built as spannable text
 * whose label and value parts carry different text appearances.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.obnoria.model.deal.ChargesBackBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class ChargesAdapter extends BaseRecycleAdapter<ChargesBackBean> {

    public ChargesAdapter(Context context, List<ChargesBackBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemLayoutId(int viewtype) {
        return R.layout.adapter_log_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ChargesBackBean data) {

        ImageView ivPointIcon = holder.getImageView(R.id.iv_point_icon);
        TextView tvDate = holder.getTextView(R.id.tv_date);
        TextView tvIp = holder.getTextView(R.id.tv_ip);
        TextView tvMesssage = holder.getTextView(R.id.tv_message);
        TextView tvStatus = holder.getTextView(R.id.tv_status);

        // Both branches set the icon and both text colors because holders are recycled, so without
        // the else branch a row reused from position 0 would keep the highlight.
        if (position == 0){
            ivPointIcon.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.c2_point));
            tvDate.setTextColor(ContextCompat.getColor(mContext,R.color.c2));
            tvIp.setTextColor(ContextCompat.getColor(mContext,R.color.c2));
        }else {
            tvDate.setTextColor(ContextCompat.getColor(mContext,R.color.c_b2));
            ivPointIcon.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.gray_circle_shape));
            tvIp.setTextColor(ContextCompat.getColor(mContext,R.color.c_b2));
        }

        SpannableString spannableString = new SpannableString("退单项目：成交");
        // The first five characters are the label up to and including the full-width colon, so
        // index 5 splits label from value, and the second span runs from there to the end.
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.color.c_85), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.color.c33), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMesssage.setText(spannableString, TextView.BufferType.SPANNABLE);

        // Uses the same five-character label split as the message line above.
        SpannableString spannableStatus = new SpannableString("退单金额：1000万");
        spannableStatus.setSpan(new TextAppearanceSpan(mContext, R.color.c_85), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStatus.setSpan(new TextAppearanceSpan(mContext, R.color.c33),  5, spannableStatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStatus.setText(spannableStatus, TextView.BufferType.SPANNABLE);
    }
}
