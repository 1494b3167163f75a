/*
 * Fills each assistant reminder row. It sets the date, then chooses a title and up to two
 * label/value pairs from the item's subType ("1" to "10"), and then fills either a house card or a
 * customer card. Subtypes "6", "7" and "8" use the customer card; every other value, including one
 * that matches no case, uses the house card. Both cards get click listeners on every bind, opening
 * house detail by houseId or customer detail by id, but only the visible card can be tapped. Rows
 * are recycled, so each bind resets visibility before the switch.
 */
package com.obnoria.ui.activity_new.work;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.model.new_model.work.SmallExcellentAssistantBackBean;
import com.obnoria.ui.activities.house.NewHouseDetailActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;
import com.obnoria.ui.view.transformation.GlideCircleTransform;

import java.util.List;

/**
 * A single-layout adapter over the activity's DataBean list, filled through BaseRecycleAdapter's
 * bindData callback.
 */
public class SmallExcellentAssistantAdapter extends BaseRecycleAdapter<SmallExcellentAssistantBackBean.DataBean> {

    public SmallExcellentAssistantAdapter(Context context, List<SmallExcellentAssistantBackBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public void bindData(RecyclerViewHolder recyclerViewHolder, int position, SmallExcellentAssistantBackBean.DataBean item) {
        recyclerViewHolder.getTextView(R.id.tv_date).setText(item.getSendTime());

        TextView tvTitle = recyclerViewHolder.getTextView(R.id.tv_title);
        TextView tv_first_tag = recyclerViewHolder.getTextView(R.id.tv_first_tag);
        TextView tv_first = recyclerViewHolder.getTextView(R.id.tv_first);
        TextView tv_two_tag = recyclerViewHolder.getTextView(R.id.tv_two_tag);
        TextView tv_two = recyclerViewHolder.getTextView(R.id.tv_two);


        String subType = item.getSubType();

        // Resets to the default state (first pair shown, second hidden) because holders are
        // reused; otherwise a row last bound as subtype "9" would keep its first pair hidden.
        tv_first_tag.setVisibility(View.VISIBLE);
        tv_first.setVisibility(View.VISIBLE);

        tv_two_tag.setVisibility(View.GONE);
        tv_two.setVisibility(View.GONE);


        // Cases "6", "7" and "8" set this to false; all other values leave the house card
        // selected.
        boolean ishouse = true;

        // A switch on a String needs a non-null subType. A value outside "1" to "10" matches no
        // case and keeps the title and label text from the holder's previous bind.
        switch (subType) {

            // Cases "1" to "3" share one shape: remind date and remind content, with both pairs
            // visible.
            case "1":
                tvTitle.setText("房源回访提醒");

                tv_first_tag.setText("回访时间：");
                tv_first.setText(item.getRemindDate());
                tv_two_tag.setText("回访内容：");
                tv_two.setText(item.getRemindContent());
                tv_two_tag.setVisibility(View.VISIBLE);
                tv_two.setVisibility(View.VISIBLE);

                break;
            case "2":
                tvTitle.setText("房源实勘提醒");

                tv_first_tag.setText("实勘时间：");
                tv_first.setText(item.getRemindDate());
                tv_two_tag.setText("实勘内容：");
                tv_two.setText(item.getRemindContent());
                tv_two_tag.setVisibility(View.VISIBLE);
                tv_two.setVisibility(View.VISIBLE);

                break;
            case "3":
                tvTitle.setText("房源带看提醒");
                tv_first_tag.setText("带看时间：");
                tv_first.setText(item.getRemindDate());
                tv_two_tag.setText("带看内容：");
                tv_two.setText(item.getRemindContent());
                tv_two_tag.setVisibility(View.VISIBLE);
                tv_two.setVisibility(View.VISIBLE);
                break;
            case "4":
                // Case "4" shows the freeze end time and hides the second pair.
                tvTitle.setText("封盘到期提醒");
                tv_first_tag.setText("到期时间：");
                tv_first.setText(item.getFreezeEndTime());

                tv_two_tag.setVisibility(View.GONE);
                tv_two.setVisibility(View.GONE);

                break;
            case "5":
                //房源被认领提醒
                tvTitle.setText("房源被认领提醒");
                // Cases "5" and "6" show the sender's user name as the claimant.
                tv_first_tag.setText("认领人：");
                tv_first.setText(item.getSendUserName());

                tv_two_tag.setVisibility(View.GONE);
                tv_two.setVisibility(View.GONE);

                break;
            case "6":
                //客户被认领提醒
                ishouse = false;
                tvTitle.setText("客户被认领提醒");
                tv_first_tag.setText("认领人：");
                tv_first.setText(item.getSendUserName());

                tv_two_tag.setVisibility(View.GONE);
                tv_two.setVisibility(View.GONE);

                break;

            case "7":
                //客户回访提醒

                ishouse = false;

                tvTitle.setText("客户回访提醒");
                tv_first_tag.setText("回访时间：");
                tv_first.setText(item.getRemindDate());
                tv_two_tag.setText("回访内容：");
                tv_two.setText(item.getRemindContent());
                tv_two_tag.setVisibility(View.VISIBLE);
                tv_two.setVisibility(View.VISIBLE);

                break;
            case "8":
                ishouse = false;

                tvTitle.setText("客户带看提醒");
                tv_first_tag.setText("带看时间：");
                tv_first.setText(item.getRemindDate());
                tv_two_tag.setText("带看内容：");
                tv_two.setText(item.getRemindContent());
                tv_two_tag.setVisibility(View.VISIBLE);
                tv_two.setVisibility(View.VISIBLE);

                break;
            case "9":
                tvTitle.setText("审核成功提醒");
                //审核成功
                tv_first_tag.setVisibility(View.GONE);
                tv_first.setVisibility(View.GONE);

                tv_two_tag.setVisibility(View.GONE);
                tv_two.setVisibility(View.GONE);

                break;
            case "10":
                tvTitle.setText("审核失败提醒");
                //审核失败
                tv_first_tag.setText("失败原因：");
                tv_first.setText(item.getCause());

                tv_two_tag.setVisibility(View.GONE);
                tv_two.setVisibility(View.GONE);
                break;
        }


        // The listener reads item.getHouse() at click time, so it uses the item bound to this row
        // at that moment.
        RelativeLayout rl_deal_house_bar = recyclerViewHolder.getRelativeLayout(R.id.rl_deal_house_bar);
        rl_deal_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                intent.putExtra("houseId", item.getHouse().getHouseId());
                mContext.startActivity(intent);
            }
        });

        final RelativeLayout rl_deal_cus_bar = recyclerViewHolder.getRelativeLayout(R.id.rl_deal_cus_bar);
        rl_deal_cus_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //客源
                Intent intent = new Intent(mContext, NewCusDetailActivity.class);
                intent.putExtra("id", item.getCustom().getId());
                mContext.startActivity(intent);
            }
        });

        if (ishouse) {
            rl_deal_house_bar.setVisibility(View.VISIBLE);
            rl_deal_cus_bar.setVisibility(View.GONE);
            ImageView iv_deal_house_icon = recyclerViewHolder.getImageView(R.id.iv_deal_house_icon);
            // A null or empty image URL is passed to Glide as an empty string, and the error
            // drawable covers a failed load.
            String url = TextUtils.isEmpty(item.getHouse().getImage()) ? "" : item.getHouse().getImage();
            Glide.with(mContext).load(url).error(ContextCompat.getDrawable(mContext,
                    R.drawable.default_icon)).into(iv_deal_house_icon);

            TextView tv_deal_area_and_name = recyclerViewHolder.getTextView(R.id.tv_deal_area_and_name);
            // The text is built as "[publishType]buildingName" and then restyled below.
            tv_deal_area_and_name.setText("[" + item.getHouse().getPublishType() + "]" + item.getHouse().getBuildingName());

            SpannableString spannableString = new SpannableString(tv_deal_area_and_name.getText().toString());
            // startIndex is the length of the text before the first "]" plus one, so the bracket
            // part including "]" gets style_c6 and the rest gets style7. Example: "[Sale]Oak"
            // splits to "[Sale" (length 5), giving startIndex 6, so the spans cover 0–6 and 6–9.
            int startIndex = tv_deal_area_and_name.getText().toString().split("]")[0].length() + 1;
            spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_c6), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style7), startIndex, tv_deal_area_and_name.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_deal_area_and_name.setText(spannableString, TextView.BufferType.SPANNABLE);

            TextView tv_deal_basic_info = recyclerViewHolder.getTextView(R.id.tv_deal_basic_info);
            // The county code is appended first without a check, then "|houseType" and area with
            // "㎡" when present. Example: county "A", type "T", area "89" gives "A|T|89㎡". When the
            // builder is still empty, the area goes in without a leading "|".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(item.getHouse().getCountyCode());
            if (!TextUtils.isEmpty(item.getHouse().getHouseType())) {
                stringBuilder.append("|" + item.getHouse().getHouseType());
            }
            if (!TextUtils.isEmpty(item.getHouse().getBuildingArea())) {
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(item.getHouse().getBuildingArea() + "㎡");
                } else {
                    stringBuilder.append("|" + item.getHouse().getBuildingArea() + "㎡");
                }
            }
            tv_deal_basic_info.setText(stringBuilder);

            TextView tv_deal_total_price = recyclerViewHolder.getTextView(R.id.tv_deal_total_price);
            // An empty total price is shown as "0.0".
            tv_deal_total_price.setText(TextUtils.isEmpty(item.getHouse().getTotalPrice()) ? "0.0" : item.getHouse().getTotalPrice());
        } else {
            //客源
            rl_deal_house_bar.setVisibility(View.GONE);
            rl_deal_cus_bar.setVisibility(View.VISIBLE);

            ImageView iv_deal_cus_head_icon = recyclerViewHolder.getImageView(R.id.iv_deal_cus_head_icon);
            TextView tv_icon_and_name = recyclerViewHolder.getTextView(R.id.tv_icon_and_name);
            // With no head picture, the last two characters of the name are drawn as text over a
            // circle background. The pending Glide request is cleared first, so an earlier load
            // cannot land in this recycled view.
            if (TextUtils.isEmpty(item.getCustom().getHeadPicture())) {
                tv_icon_and_name.setVisibility(View.VISIBLE);
                String name = item.getCustom().getCustomName();
                // Example: "ABCD" becomes "CD". Names of two characters or fewer are shown whole.
                if (!TextUtils.isEmpty(name) && name.length() > 2) {
                    name = item.getCustom().getCustomName().substring(name.length() - 2, name.length());
                }
                tv_icon_and_name.setText(name);
                Glide.clear(iv_deal_cus_head_icon);
                iv_deal_cus_head_icon.setImageDrawable(null);
                iv_deal_cus_head_icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape));
            } else {
                tv_icon_and_name.setVisibility(View.GONE);
                // The picture is loaded with a circle transform, and a circular default icon is
                // shown if loading fails.
                Glide.with(mContext).load(item.getCustom().getHeadPicture()).bitmapTransform(
                        new GlideCircleTransform(mContext)).error(ContextCompat.getDrawable(mContext,
                        R.drawable.circle_default_icon)).into(iv_deal_cus_head_icon);
            }

            TextView tv_deal_cus_name = recyclerViewHolder.getTextView(R.id.tv_deal_cus_name);
            SpannableString spannableStringType;
            // A null name becomes "", so the span lengths below stay valid.
            String cusName = item.getCustom().getCustomName() == null ? "" : item.getCustom().getCustomName();
            // Customer type "0" is labelled 求购 and any other type 求租. Example: name "AB", level
            // "A" gives "AB[求购-A]", with style7 on 0–2 and style_c6 on 2–end.
            if ("0".equals(item.getCustom().getCustomType())) {
                spannableStringType = new SpannableString(cusName + "[求购-" + item.getCustom().getLevel() + "]");
            } else {
                spannableStringType = new SpannableString(cusName + "[求租-" + item.getCustom().getLevel() + "]");
            }
            spannableStringType.setSpan(new TextAppearanceSpan(mContext, R.style.style7), 0, cusName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringType.setSpan(new TextAppearanceSpan(mContext, R.style.style_c6), cusName.length(), spannableStringType.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_deal_cus_name.setText(spannableStringType, TextView.BufferType.SPANNABLE);

            TextView tv_deal_cus_info = recyclerViewHolder.getTextView(R.id.tv_deal_cus_info);
            // Builds the area range, then a "|" only if some area text was added, then the price
            // range. Example: area 50–90 and price 100–200 gives "50-90㎡|100-200万"; if there is
            // only a price, the result is "100-200万".
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(item.getCustom().getMinArea())) {
                buffer.append(item.getCustom().getMinArea() + "-");
            }
            if (!TextUtils.isEmpty(item.getCustom().getMaxArea())) {
                buffer.append(item.getCustom().getMaxArea() + "㎡");
            }
            if (buffer.length() > 0) {
                buffer.append("|");
            }
            if (!TextUtils.isEmpty(item.getCustom().getMinPrice())) {
                buffer.append(item.getCustom().getMinPrice() + "-");
            }
            if (!TextUtils.isEmpty(item.getCustom().getMaxPrice())) {
                buffer.append(item.getCustom().getMaxPrice() + "万");
            }

            tv_deal_cus_info.setText(buffer.toString());
        }

    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.adapter_assistant_excellent_small_item;
    }
}
