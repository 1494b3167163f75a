/*
 * Fills each customer row from a DataBean: an avatar or a two-character name badge, the name, the
 * type and level, a follow count and date, and a content line. The int given to the constructor
 * picks one of three row styles in bindData. The style changes the tag text, the content line, and
 * whether the tag, count and unit views show. Every row uses the same item layout.
 */
package com.obnoria.ui.activity_new.work.day;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.model.new_model.work.DayBackBean.DataBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;
import com.obnoria.ui.view.transformation.GlideCircleTransform;

import java.util.List;

public class DayCustomAdapter extends BaseRecycleAdapter<DataBean> {

    /**
     * Row style: 1 and 2 show the tag, count and unit with different tag text, and 3 hides them.
     * It is fixed for the adapter's lifetime.
     */
    private int type;

    public DayCustomAdapter(Context context, List<DataBean> dataBeans, int type) {
        super(context, dataBeans);
        this.type = type;
    }



    @Override
    public void bindData(RecyclerViewHolder holder, int position, DataBean item) {
        DataBean.DataJsonBean dataJson = item.getDataJson();
        DataBean.DataJsonBean.CustomBean custom = dataJson.getCustom();

        ImageView ivHeadIcon = holder.getImageView(R.id.iv_head_icon);
        TextView tvIconAndName = holder.getTextView(R.id.tv_icon_and_name);
        // Without a picture URL the image is hidden and a text badge shows the last two characters
        // of the name, so "ABCDE" gives "DE"; names of two characters or fewer show whole.
        if (TextUtils.isEmpty(custom.getHeadPicture())) {
            ivHeadIcon.setVisibility(View.GONE);
            tvIconAndName.setVisibility(View.VISIBLE);
            String customName = custom.getCustomName();
            tvIconAndName.setText(custom.getCustomName().length() > 2 ? custom.getCustomName().substring(customName.length() - 2, customName.length()) : customName);
            tvIconAndName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape));
        } else {
            // Glide loads the picture cropped to a circle and falls back to the default circle
            // icon if loading fails. Both branches set both visibilities because rows are recycled
            // and may still carry the other state.
            Glide.with(mContext)
                    .load(custom.getHeadPicture())
                    .bitmapTransform(new GlideCircleTransform(mContext))
                    .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                    .into(ivHeadIcon);
            ivHeadIcon.setVisibility(View.VISIBLE);
            tvIconAndName.setVisibility(View.GONE);
        }

        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(custom.getCustomName());

        TextView tvType = holder.getTextView(R.id.tv_type);
        // Type and level appear in brackets, joined by a hyphen, so type X and level Y give
        // "[X-Y]".
        tvType.setText("[" + custom.getCustomType() + "-" + custom.getLevel() + "]");

        TextView tvTakeLookTag = holder.getTextView(R.id.tv_take_look_tag);
        TextView tvCount = holder.getTextView(R.id.tv_count);
        tvCount.setText(dataJson.getFollowCount());
        TextView tvTakeLookUnit = holder.getTextView(R.id.tv_take_look_unit);
        TextView tvDate = holder.getTextView(R.id.tv_date);
        tvDate.setText(dataJson.getFollowDate());
        TextView textView = holder.getTextView(R.id.tv_content);

        switch (type) {
            case 1:
                //每日带看客户
                tvTakeLookTag.setText("带看");
                // In style 1 the content is appended after " | " only when present, so agent A,
                // role R and content C give "A-R | C", while empty content gives "A-R".
                if (TextUtils.isEmpty(dataJson.getContent())) {
                    textView.setText(dataJson.getAgentName() + "-" + dataJson.getRoleName());
                } else {
                    textView.setText(dataJson.getAgentName() + "-" + dataJson.getRoleName() + " | " + dataJson.getContent());
                }
                tvTakeLookTag.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.VISIBLE);
                tvTakeLookUnit.setVisibility(View.VISIBLE);
                break;
            case 2:
                //每日回访客户
                tvTakeLookTag.setText("回访");
                textView.setText(dataJson.getAgentName() + "-" + dataJson.getRoleName());
                tvTakeLookTag.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.VISIBLE);
                tvTakeLookUnit.setVisibility(View.VISIBLE);
                break;
            case 3:
                //每日新增客户
                textView.setText(dataJson.getAgentName() + "-" + dataJson.getRoleName());
                // Style 3 hides the tag, count and unit; the count was still set above, so only
                // visibility differs from the other styles.
                tvTakeLookTag.setVisibility(View.GONE);
                tvCount.setVisibility(View.GONE);
                tvTakeLookUnit.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_custom_day_item;
    }
}
