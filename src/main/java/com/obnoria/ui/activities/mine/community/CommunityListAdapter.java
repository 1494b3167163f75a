/*
 * Binds one community entry per list row, loading the image with Glide or showing a default
 * drawable, styling the title with text appearance spans, and filling consultant, address, price
 * and publish-date text. The base adapter takes the row layout from getItemLayoutId and calls
 * bindData with the recycled holder and the item for each position.
 */
package com.obnoria.ui.activities.mine.community;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.model.mine.community.CommunityListBackBean;
import com.obnoria.tools.DensityUtil;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

/**
 * @describe 我的小区列表-适配器
 */

public class CommunityListAdapter extends BaseRecycleAdapter<CommunityListBackBean.DataBean> {

    /**
     * The list is handed to the base adapter, and bindData reads mContext as an inherited field,
     * not this parameter.
     */
    public CommunityListAdapter(Context mContext, List<CommunityListBackBean.DataBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_list_community_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CommunityListBackBean.DataBean item) {
        ImageView iv_show_icon = holder.getImageView(R.id.iv_show_icon);
        // Rows are recycled, so Glide.clear cancels any request still pending for this view;
        // otherwise an earlier row's image could land here after the default background is set.
        if (TextUtils.isEmpty(item.getImage())) {
            Glide.clear(iv_show_icon);
            iv_show_icon.setImageDrawable(null);
            iv_show_icon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.default_icon));
        } else {
            // The image is decoded at the x340 by y280 dimension sizes and center-cropped to fill
            // the view, and the default icon is shown if loading fails.
            Glide.with(mContext)
                    .load(item.getImage())
                    .override((int) mContext.getResources().getDimension(R.dimen.x340),
                            (int) mContext.getResources().getDimension(R.dimen.y280))
                    .error(ContextCompat.getDrawable(mContext,R.drawable.default_icon))
                    .centerCrop()
                    .into(iv_show_icon);
        }

        TextView tv_title = holder.getTextView(R.id.tv_title);
        // The spannable is built from the estate name alone, so length equals the name length and
        // the style3 span covers the whole title.
        SpannableString titleString = new SpannableString(item.getEstateName());
        int length = titleString.length();
        titleString.setSpan(new TextAppearanceSpan(mContext,R.style.style3),0,item.getEstateName().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleString.setSpan(new TextAppearanceSpan(mContext,R.style.style1),item.getEstateName().length(),length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(titleString, TextView.BufferType.SPANNABLE);
        // Consultant and shop are joined by a hyphen and the role follows the shop with no
        // separator, so "A", "S" and "R" give "A-SR".
        holder.getTextView(R.id.tv_consultants_info).setText(item.getCommunityConsultant()+"-"+item.getShopName()+item.getRoleName());

        TextView tv_address = holder.getTextView(R.id.tv_address);

        // The region prefix and " | " separator appear only when a region is present, so region
        // "N" and address "X" give "N | X", and an empty region gives just "X".
        if(TextUtils.isEmpty(item.getRegion())){
            tv_address.setText(item.getAddress());
        } else {
            tv_address.setText(item.getRegion()+" | "+item.getAddress());
        }

        TextView tv_price = holder.getTextView(R.id.tv_price);

        // The placeholder price text hides the price tag and uses the smaller x40 size, while a
        // real price shows the tag at x50; px2dip converts the pixel dimension because
        // setTextSize(float) expects scaled units.
        if("暂无价格".equals(item.getAvePrice())){
            holder.getTextView(R.id.tv_price_tag).setVisibility(View.GONE);
            tv_price.setTextSize(DensityUtil.px2dip(mContext,mContext.getResources().getDimension(R.dimen.x40)));
        } else {
            holder.getTextView(R.id.tv_price_tag).setVisibility(View.VISIBLE);
            tv_price.setTextSize(DensityUtil.px2dip(mContext,mContext.getResources().getDimension(R.dimen.x50)));
        }

        tv_price.setText(item.getAvePrice());

        // Only the text before the first space is shown, so a "day time" string keeps just its day
        // part.
        holder.getTextView(R.id.tv_publish_time).setText(item.getPublishTimeStr().split(" ")[0]);
    }
}
