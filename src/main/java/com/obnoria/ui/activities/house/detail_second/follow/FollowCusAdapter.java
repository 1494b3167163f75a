/*
 * Binds customer rows for a follow-up list: each row shows the avatar, name and phone, a one-line
 * summary of house type, area and floor, and the intended house. Delete taps are passed by
 * position to an optional OnClickDeleteBtnListener that is set from outside.
 */
package com.obnoria.ui.activities.house.detail_second.follow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.common.CommonResources;
import com.obnoria.model.customer.common.CustomDataBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class FollowCusAdapter extends BaseRecycleAdapter<CustomDataBean> {

    private OnClickDeleteBtnListener listener;


    public FollowCusAdapter(Context context, List<CustomDataBean> dataBeans) {
        super(context, dataBeans);
    }

    @Override
    public void bindData(RecyclerViewHolder recyclerViewHolder, final int position, CustomDataBean dataBean) {

        ImageView ivHeaderIcon = recyclerViewHolder.getImageView(R.id.iv_cus_icon);
        CommonResources.setCircleIcon(mContext, ivHeaderIcon, dataBean.getHeadPicture(), R.drawable.circle_default_icon);

        // The listener field is read at click time, so a listener set after binding still gets
        // calls; the reported position is the one this row was bound with.
        recyclerViewHolder.getImageView(R.id.iv_delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickDeleteBtn(position);
                }
            }
        });

        // Name and phone are joined with three spaces.
        recyclerViewHolder.getTextView(R.id.tv_name).setText(dataBean.getCustomName() + "   " + dataBean.getCustomPhone());

        TextView tvContent = recyclerViewHolder.getTextView(R.id.tv_content);

        // Example: types "T", min area "80", empty max area, min floor "5", empty max floor builds
        // "T|80㎡-", turns the dash into a bar, adds "5楼-" and drops the last character, giving
        // "T|80㎡|5楼".
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(dataBean.getHouseTypes())) {
            sb.append(dataBean.getHouseTypes() + "|");
        }
        if (!TextUtils.isEmpty(dataBean.getMinArea())) {
            sb.append(dataBean.getMinArea() + "㎡-");
        }
        if (!TextUtils.isEmpty(dataBean.getMaxArea())) {
            sb.append(dataBean.getMaxArea() + "㎡|");
        } else {
            // A trailing dash left by the minimum area becomes the section separator; the length
            // check keeps the index non-negative.
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '-') {
                sb.setCharAt(sb.length() - 1, '|');
            }
        }
        // If only the max floor is set after types "T", the result is "T|8楼"; if every part is
        // empty, the length checks leave an empty string.
        if (!TextUtils.isEmpty(dataBean.getMinFloor())) {
            sb.append(dataBean.getMinFloor() + "楼-");
        }
        if (!TextUtils.isEmpty(dataBean.getMaxFloor())) {
            sb.append(dataBean.getMaxFloor() + "楼");
        } else {
            // When the maximum floor is empty, the trailing separator (dash or bar) is removed.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        tvContent.setText(sb.toString());


        TextView tvIntent = recyclerViewHolder.getTextView(R.id.tv_intent);
        // The intention text is set to an empty string when absent so that a reused row does not
        // keep the previous customer's value.
        if (!TextUtils.isEmpty(dataBean.getIntentionHouse())) {
            tvIntent.setText("意向：" + dataBean.getIntentionHouse());
        } else {
            tvIntent.setText("");
        }
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_cus_follow_item;
    }


    public interface OnClickDeleteBtnListener {
        void onClickDeleteBtn(int position);
    }


    /**
     * Passing null turns off delete callbacks, because the click handler checks for null.
     */
    public void setOnClickDeleteBtnListener(OnClickDeleteBtnListener onClickDeleteBtnListener) {
        listener = onClickDeleteBtnListener;
    }
}
