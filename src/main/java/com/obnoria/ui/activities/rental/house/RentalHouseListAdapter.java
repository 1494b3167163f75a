/*
 * Binds each RentalHouseItemBean to one row of adapter_list_house_item for the rental list.
 * bindData fills the badges, a status flag looked up in two parallel string arrays, a Glide
 * thumbnail, a room and area summary, the address, a two-style rent price and the browse count;
 * the base adapter supplies the holder, the shared list and mContext.
 */
package com.obnoria.ui.activities.rental.house;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.model.common.RentalHouseItemBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class RentalHouseListAdapter extends BaseRecycleAdapter<RentalHouseItemBean> {


    public RentalHouseListAdapter(Context mContext, List<RentalHouseItemBean> mDatas) {
        super(mContext,mDatas);
        isRecyclable = false;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, RentalHouseItemBean data) {
        // top is hidden first and shown again only for the status at index 8, so each row starts
        // without it.
        TextView category = holder.getTextView(R.id.tv_type);
        TextView flag = holder.getTextView(R.id.tv_category);
        TextView top = holder.getTextView(R.id.tv_top);
        top.setVisibility(View.GONE);
        if (TextUtils.isEmpty(data.getBonusFacilities())) {
            category.setVisibility(View.GONE);
        } else {
            category.setText("有附赠设施");
            category.setVisibility(View.VISIBLE);
        }
        TextView fengPan=holder.getTextView(R.id.tv_feng_pan);
        // When the text is empty the view keeps whatever it already showed.
        if (!TextUtils.isEmpty(data.getPresentSituation())){
            fengPan.setText(data.getPresentSituation());
        }
        // houseCode and houseType are parallel arrays: the index where status matches a code picks
        // the label at the same index.
        String[] houseType = mContext.getResources().getStringArray(R.array.sale_company_house_category);
        String[] houseCode = mContext.getResources().getStringArray(R.array.sale_company_house_category_code);
        // Codes before the match hide the flag, and the match shows it and stops the loop; with no
        // match the flag ends hidden. status is dereferenced, so it must not be null.
        for (int i = 0; i < houseCode.length; i++) {
            if (data.getStatus().equals(houseCode[i])) {
                flag.setText(houseType[i]);
                flag.setVisibility(View.VISIBLE);
                // Index 8 replaces the array label with a fixed text and also shows top.
                if (i == 8) {
                    flag.setText("旗舰店");
                    top.setVisibility(View.VISIBLE);
                }
                break;
            }else {
                flag.setVisibility(View.GONE);
            }
        }

        ImageView img = holder.getImageView(R.id.iv_show_icon);
        // Glide.clear cancels any pending load into this ImageView before the default background
        // is set, so a late image for another item does not land here.
        if (TextUtils.isEmpty(data.getImage())) {
            Glide.clear(img);
            img.setBackground(ContextCompat.getDrawable(mContext, R.drawable.default_icon));
        } else {
            Glide.with(mContext).load(data.getImage()).override((int) mContext.getResources().getDimension(R.dimen.x340), (int) mContext.getResources().getDimension(R.dimen.y280)).error(ContextCompat.getDrawable(mContext, R.drawable.default_icon)).centerCrop().into(img);
        }

        holder.getTextView(R.id.tv_title).setText(data.getTitle());
        TextView content = holder.getTextView(R.id.tv_base_info);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(data.getHouseType())) {
            // Keeps the text up to the first 厅 and adds it back: "A厅B" gives "A厅"; with no 厅 the
            // whole string gets 厅 appended.
            sb.append(data.getHouseType().split("厅")[0] + "厅");
        }

        // Area is joined with a separator only when room text is present, giving "A厅|89㎡",
        // otherwise just "89㎡".
        if (!TextUtils.isEmpty(data.getBuildingArea()))
            if (TextUtils.isEmpty(sb.toString()))
                sb.append(data.getBuildingArea() + "㎡");
            else
                sb.append("|" + data.getBuildingArea() + "㎡");
        content.setText(sb);
        holder.getTextView(R.id.tv_address).setText(data.getCountyCode() +" "+ data.getBuildingName());
        TextView tv = holder.getTextView(R.id.tv_price);
        if(!TextUtils.isEmpty(data.getRentMoney())){
              // Money and unit share one string: with money "3500" and a 3-character unit, mlen is
              // 7, style0 covers 0 to 4 and style1 covers 4 to 7.
              SpannableString spannableString = new SpannableString(data.getRentMoney() +data.getRentalUnit());
              int mlen = (data.getRentMoney()+ data.getRentalUnit()).length();
              spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style0), 0, mlen - data.getRentalUnit().length(),
                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style1), mlen - data.getRentalUnit().length(), mlen,
                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              tv.setText(spannableString,TextView.BufferType.SPANNABLE);
        } else {
            tv.setText("");
        }
        holder.getTextView(R.id.tv_match_customers).setText(data.getBrowseNum());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_list_house_item;
    }



}
