/*
 * Binds HouseItemBean entries to house list rows in a mode chosen by type. Type 1 shows a choose
 * icon on each row, its image following isAllChoose and its taps going to OnChooseListener. Type 3
 * highlights the row at choosePos and hides the category, top and freeze labels before the freeze
 * check runs. Every mode fills level, category, image, title, size, address and price from the
 * item, and the setChooseIcon overloads change mode and state together, then redraw all rows.
 */
package com.obnoria.ui.activities.house;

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
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class HouseListAdapter extends BaseRecycleAdapter<HouseItemBean> {

    private OnChooseListener onChooseListener;

    /**
     * Row mode: 1 and 3 add behaviour in bindData, and any other value shows only the common
     * fields; it stays 0 with the two-argument constructor.
     */
    private int type;

    /**
     * In type 1 this selects the chosen or unchosen icon for every row at once; no per-row
     * selection is kept here.
     */
    private boolean isAllChoose;

    /**
     * Row given colour c5 in type 3; it starts at 0, so the first row is highlighted until
     * setChooseIcon changes it.
     */
    private int choosePos;

    public HouseListAdapter(Context context, List<HouseItemBean> data) {
        super(context, data);
        isRecyclable = false;
    }

    public HouseListAdapter(Context context, List<HouseItemBean> data, int type) {
        super(context, data);
        isRecyclable = false;
        this.type = type;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, HouseItemBean item) {
        final ImageView chooseBtn = holder.getImageView(R.id.iv_choose_btn);
        if (type == 1) {
            chooseBtn.setVisibility(View.VISIBLE);
            if (isAllChoose) {
                chooseBtn.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.circle_choose_icon));
            } else {
                chooseBtn.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.circle_unchoose_icon));
            }
            // The listener captures this binding's position; the adapter never swaps the icon
            // itself, so the listener or a setChooseIcon call has to update it.
            chooseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChooseListener != null) {
                        onChooseListener.onChoose(chooseBtn, position);
                    }
                }
            });
        } else if (type == 3) {
            if (choosePos == position) {
                holder.getRelativeLayout(R.id.main_layout).setBackground(ContextCompat.getDrawable(mContext, R.color.c5));
            } else {
                holder.getRelativeLayout(R.id.main_layout).setBackground(ContextCompat.getDrawable(mContext, R.color.white));
            }
        }
        TextView typeTextView = holder.getTextView(R.id.tv_type);
        TextView categoryTextView = holder.getTextView(R.id.tv_category);
        TextView topTextView = holder.getTextView(R.id.tv_top);
        topTextView.setVisibility(View.GONE);
        TextView fengPanTextView = holder.getTextView(R.id.tv_feng_pan);
        if (TextUtils.isEmpty(item.getLevelName())) {
            typeTextView.setVisibility(View.GONE);
        } else {
            typeTextView.setText(item.getLevelName() + "类");
            typeTextView.setVisibility(View.VISIBLE);
        }

        // The arrays are read in parallel: the label at index i belongs to the code at index i, so
        // the label array must be at least as long as the code array.
        String[] houseType = mContext.getResources().getStringArray(R.array.sale_company_house_category);
        String[] houseTypeCode = mContext.getResources().getStringArray(R.array.sale_company_house_category_code);
        // Stops at the first code equal to the item's status, and each earlier mismatch hides the
        // label, so with no match it ends hidden. A match at index 8 replaces the label text with
        // 旗舰店 and shows the top tag.
        for (int i = 0; i < houseTypeCode.length; i++) {
            if (item.getStatus().equals(houseTypeCode[i])) {
                categoryTextView.setText(houseType[i]);
                categoryTextView.setVisibility(View.VISIBLE);
                if (i == 8) {
                    categoryTextView.setText("旗舰店");
                    topTextView.setVisibility(View.VISIBLE);
                }
                break;
            } else {
                categoryTextView.setVisibility(View.GONE);
            }
        }

        if (this.type == 3) {
            categoryTextView.setVisibility(View.GONE);
            topTextView.setVisibility(View.GONE);
            fengPanTextView.setVisibility(View.GONE);
        }

        // Runs after the type 3 block, so a frozen item shows its 已封盘 label in every mode.
        if ("1".equals(item.getIsFreeze())) {
            fengPanTextView.setText("已封盘");
            fengPanTextView.setVisibility(View.VISIBLE);
        } else {
            fengPanTextView.setVisibility(View.GONE);
        }

        ImageView showIconView = holder.getImageView(R.id.iv_show_icon);
        // Clearing Glide first cancels any load still aimed at this view from an earlier binding;
        // the fallback icon goes in as the background, not the image.
        if (TextUtils.isEmpty(item.getImage())) {
            Glide.clear(showIconView);
            showIconView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.default_icon));
        } else {
            Glide.with(mContext)
                    .load(item.getImage())
                    .override((int) mContext.getResources().getDimension(R.dimen.x340), (int) mContext.getResources().getDimension(R.dimen.y280))
                    .error(ContextCompat.getDrawable(mContext, R.drawable.default_icon))
                    .centerCrop()
                    .into(showIconView);

        }
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
        TextView baseInfoTextView = holder.getTextView(R.id.tv_base_info);
        StringBuilder baseInfo = new StringBuilder();
        if (!TextUtils.isEmpty(item.getHouseType())) {
            // Keeps the text up to the first 厅 and puts it back, e.g. 3室2厅1卫 becomes 3室2厅; a value
            // without 厅 is kept whole with 厅 appended.
            String houseTypeStr = item.getHouseType().split("厅")[0] + "厅";
            baseInfo.append(houseTypeStr);
        }
        // Every part after the first is prefixed with |, giving for example 3室2厅|89㎡|5层/18层.
        if (!TextUtils.isEmpty(item.getBuildingArea())) {
            if (TextUtils.isEmpty(baseInfo.toString())) {
                baseInfo.append(item.getBuildingArea() + "㎡");
            } else {
                baseInfo.append("|" + item.getBuildingArea() + "㎡");
            }
        }
        if (!TextUtils.isEmpty(item.getFloor())) {
            if (TextUtils.isEmpty(baseInfo.toString())) {
                baseInfo.append(item.getFloor() + "层/" + item.getTotalFloor() + "层");
            } else {
                baseInfo.append("|" + item.getFloor() + "层/" + item.getTotalFloor() + "层");
            }
        }
        baseInfoTextView.setText(baseInfo);
        TextView addressTextView = holder.getTextView(R.id.tv_address);
        // The build year is added with 年建 only when present; county code and building name are
        // always shown.
        if (TextUtils.isEmpty(item.getBuildingYears())) {
            addressTextView.setText(item.getCountyCode() + " " + item.getBuildingName());
        } else {
            addressTextView.setText(item.getCountyCode() + " " + item.getBuildingName() + " " + item.getBuildingYears() + "年建");
        }

        TextView priceTextView = holder.getTextView(R.id.tv_price);
        // An empty price clears the text view.
        if (!TextUtils.isEmpty(item.getTotalPrice())) {
            // Example: 350 becomes 350万 with length 4, so style0 covers the digits over [0,3) and
            // style1 only the 万 over [3,4).
            SpannableString ss = new SpannableString(item.getTotalPrice() + "万");
            int textLength = (item.getTotalPrice() + "万").length();
            TextAppearanceSpan span = new TextAppearanceSpan(mContext, R.style.style0);
            ss.setSpan(span, 0, textLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextAppearanceSpan span1 = new TextAppearanceSpan(mContext, R.style.style1);
            ss.setSpan(span1, textLength - 1, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            priceTextView.setText(ss, TextView.BufferType.SPANNABLE);
        } else {
            priceTextView.setText("");
        }
        holder.getTextView(R.id.tv_match_customers).setText(item.getBrowseNum());
    }

    public void setOnChooseListener(OnChooseListener listener) {
        this.onChooseListener = listener;
    }

    /**
     * Used with type 1 to tick or untick all rows together, then redraws the whole list.
     */
    public void setChooseIcon(int type, boolean isAllChoose) {
        this.type = type;
        this.isAllChoose = isAllChoose;
        notifyDataSetChanged();
    }

    /**
     * Used with type 3 to move the highlighted row, then redraws the whole list so the previous
     * row loses its colour.
     */
    public void setChooseIcon(int type, int choosePos) {
        this.type = type;
        this.choosePos = choosePos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.adapter_list_house_item;
    }

    /**
     * Receives the tapped choose icon and its row position.
     */
    public interface OnChooseListener {
        void onChoose(ImageView imageView, int pos);
    }
}
