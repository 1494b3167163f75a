/*
 * Fills one row of a recycler list with a pending house listing. The base adapter takes the row
 * layout from getItemLayoutId and calls bindData for each position. A row shows a Glide-loaded
 * cover or a default drawable, the building name, a type-and-area line, the county code and a
 * price drawn in two styles.
 */
package com.obnoria.ui.activities.sale.house.pending;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class PendingListingAdapter extends BaseRecycleAdapter<HouseItemBean> {

    public PendingListingAdapter(Context context, List<HouseItemBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_listing_pending_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, HouseItemBean item) {
        ImageView mIvShowIcon = holder.getImageView(R.id.iv_show_icon);
        // An empty or null image URL cancels any Glide load still tied to this reused view, so a
        // late load cannot land on it, and then shows the default drawable.
        if (TextUtils.isEmpty(item.getImage())) {
            Glide.clear(mIvShowIcon);
            mIvShowIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.default_icon));
        } else
            Glide.with(mContext).load(item.getImage())
                    .override((int) mContext.getResources().getDimension(R.dimen.x340), (int) mContext.getResources().getDimension(R.dimen.y280))
                    .error(ContextCompat.getDrawable(mContext, R.drawable.default_icon)).centerCrop().into(mIvShowIcon);
        holder.getTextView(R.id.tv_title).setText(item.getBuildingName());
        TextView mTvBaseInfo = holder.getTextView(R.id.tv_base_info);
        StringBuilder baseInfo = new StringBuilder();
        // Keeps the house type up to its first 厅: "3室2厅1卫" splits to "3室2" and becomes "3室2厅". A
        // type with no 厅 gets one appended.
        if (!TextUtils.isEmpty(item.getHouseType())) {
            baseInfo.append(item.getHouseType().split("厅")[0] + "厅");
        }
        if (!TextUtils.isEmpty(item.getBuildingArea())) {
            // The separator goes in only after a type, so area alone gives "89㎡" and both give
            // "3室2厅|89㎡".
            if (TextUtils.isEmpty(baseInfo.toString())) {
                baseInfo.append(item.getBuildingArea() + "㎡");
            } else {
                baseInfo.append("|" + item.getBuildingArea() + "㎡");
            }
        }
        mTvBaseInfo.setText(baseInfo);
        holder.getTextView(R.id.tv_address).setText(item.getCountyCode());
        TextView mTvPrice = holder.getTextView(R.id.tv_price);
        // The unit is the last character. For example, "150" becomes "150万" with length 4, so
        // style0 spans indices 0–3 and style1 spans 3–4.
        if (!TextUtils.isEmpty(item.getTotalPrice())) {
            SpannableString span = new SpannableString(item.getTotalPrice() + "万");
            String s = item.getTotalPrice() + "万";
            int length = s.length();
            TextAppearanceSpan textStyle0 = new TextAppearanceSpan(mContext, R.style.style0);
            span.setSpan(textStyle0, 0, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextAppearanceSpan textStyle1 = new TextAppearanceSpan(mContext, R.style.style1);
            span.setSpan(textStyle1, length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvPrice.setText(span, TextView.BufferType.SPANNABLE);
        } else {
            // Cleared so a reused row does not keep the previous item's price.
            mTvPrice.setText("");
        }
    }
}
