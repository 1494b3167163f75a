/*
 * Fills each customer search row of adapter_custom_day_item with an avatar, the name and the
 * phone, and hides the layout's other text fields. When a customer has no head picture, a circle
 * with the last two characters of the name takes the avatar's place.
 */
package com.obnoria;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obnoria.model.customer.common.CustomDataBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;
import com.obnoria.ui.view.transformation.GlideCircleTransform;

import java.util.List;

public class TakeSearchCusAdapter extends BaseRecycleAdapter<CustomDataBean> {
    public TakeSearchCusAdapter(Context context, List<CustomDataBean> mData) {
        super(context, mData);
    }



    @Override
    public void bindData(RecyclerViewHolder holder, int position, CustomDataBean customDataBean) {
        ImageView image = holder.getImageView(R.id.iv_head_icon);
        TextView text = holder.getTextView(R.id.tv_icon_and_name);

        if (TextUtils.isEmpty(customDataBean.getHeadPicture())) {
            image.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            String name = customDataBean.getCustomName();
            String nickName;
            // Names longer than two characters keep only their last two, so a three-character name
            // keeps its final two. Names of two characters or fewer are shown whole.
            nickName = customDataBean.getCustomName().length() > 2 ? customDataBean.getCustomName().substring(name.length() - 2, name.length()) : name;
            text.setText(nickName);
            text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape));
        } else {
            // Glide loads the picture cropped to a circle and falls back to the default circle
            // icon when loading fails.
            Glide.with(mContext).load(customDataBean.getHeadPicture()).bitmapTransform(new GlideCircleTransform(mContext)).error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon)).into(image);
            image.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
        }

        holder.getTextView(R.id.tv_name).setText(customDataBean.getCustomName());
        // These fields of the shared row layout have no data here, so they are hidden.
        holder.getTextView(R.id.tv_type).setVisibility(View.GONE);
        holder.getTextView(R.id.tv_take_look_tag).setVisibility(View.GONE);
        holder.getTextView(R.id.tv_count).setVisibility(View.GONE);
        holder.getTextView(R.id.tv_take_look_unit).setVisibility(View.GONE);
        holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
        // The content line shows the customer's phone number.
        holder.getTextView(R.id.tv_content).setText(customDataBean.getCustomPhone());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_custom_day_item;
    }
}
