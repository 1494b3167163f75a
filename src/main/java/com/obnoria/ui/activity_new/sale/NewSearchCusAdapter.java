/*
 * Renders each customer as a row with a head picture, a two-line styled name and level label, and
 * a phone button. BaseRecycleAdapter calls bindData for each position with that row's item. Glide
 * loads the picture at a size taken from dimension resources, cropped to fill, with a default
 * drawable on error. The label is one SpannableString whose three style spans are placed by the
 * name's length.
 */
package com.obnoria.ui.activity_new.sale;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class NewSearchCusAdapter extends BaseRecycleAdapter<CustomerBackBean.DataBean> {
    public NewSearchCusAdapter(Context context, List<CustomerBackBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_cus_search_new_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CustomerBackBean.DataBean item) {
        ImageView mIvUserIcon = holder.getImageView(R.id.iv_head_icon);
        Glide
                .with(mContext)
                .load(item.getHeadPicture())
                .override((int) mContext.getResources().getDimension(R.dimen.x146), (int) mContext.getResources().getDimension(R.dimen.y195))
                .centerCrop()
                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                .into(mIvUserIcon);
        TextView mTvBuyIntention = holder.getTextView(R.id.tv_name_and_level);
        // Concatenation writes a null name or level as "null", and String.valueOf below counts the
        // name the same way, so the offsets still match the text.
        SpannableString spannableString = new SpannableString(item.getCustomName() + "\n" + item.getLevel());
        int totalLength = (item.getCustomName() + "\n" + item.getLevel()).length();
        int nameLength = String.valueOf(item.getCustomName()).length();
        // Clamping keeps the middle span inside the text. Example: name "张三" with an empty level
        // gives "张三\n", length 3; middleEnd is min(4, 3) = 3 and the last span is empty.
        int middleEnd = Math.min(nameLength + 2, totalLength);
        // The span offsets follow the name's length. Example: name "张三", level "A" gives
        // "张三\nA", length 4. The spans then cover "张三", "\nA" and the rest of the level.
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style1), 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_c1_45), nameLength, middleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_sale_house_unchoose), middleEnd, totalLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvBuyIntention.setText(spannableString, TextView.BufferType.SPANNABLE);
        // The listener is set on every bind, replacing the one from a recycled row, so the dialled
        // number is always this item's. ACTION_CALL dials at once and needs the CALL_PHONE
        // permission.
        holder.getImageView(R.id.iv_phone_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + item.getCustomPhone()));
                mContext.startActivity(intent);
            }
        });
        holder.getImageView(R.id.iv_msg_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
