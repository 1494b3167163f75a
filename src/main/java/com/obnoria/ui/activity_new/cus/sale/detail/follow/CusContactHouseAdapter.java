/*
 * Recycler adapter that renders each HouseItemBean as a house card. A card shows an image loaded
 * with Glide or a default background, the building name, a joined summary line and the total
 * price. The constructor's third argument decides whether delete icons are visible, with 1 showing
 * them. Taps on the icon report the row position to the listener set through
 * setOnClickDeleteBtnListener, if one is set.
 */
package com.obnoria.ui.activity_new.cus.sale.detail.follow;

import android.content.Context;
import android.text.TextUtils;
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

public class CusContactHouseAdapter extends BaseRecycleAdapter<HouseItemBean> {

    /**
     * 1：显示删除按钮
     */
    private int type;

    private OnClickDeleteBtnListener listener;

    public void setOnClickDeleteBtnListener(OnClickDeleteBtnListener listener) {
        this.listener = listener;
    }

    public CusContactHouseAdapter(Context context, List<HouseItemBean> listData, int from) {
        super(context, listData);
        this.type = from;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, HouseItemBean data) {
        ImageView iv = holder.getImageView(R.id.iv_show_icon);
        // With no image, any Glide request on the recycled view is cleared and the old drawable
        // removed, so a previous row's picture cannot linger. The default then shows as the
        // background.
        if (TextUtils.isEmpty(data.getImage())) {
            Glide.clear(iv);
            iv.setImageDrawable(null);
            iv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.default_icon));
        } else {
            // The image is resized to the x340 by y280 dimensions and center-cropped, and a failed
            // load shows the default icon.
            Glide.with(mContext).load(data.getImage())
                    .override((int) mContext.getResources().getDimension(R.dimen.x340), (int) mContext.getResources().getDimension(R.dimen.y280))
                    .error(ContextCompat.getDrawable(mContext, R.drawable.default_icon))
                    .centerCrop()
                    .into(iv);
        }

        if (type == 1) {
            holder.getImageView(R.id.iv_delete_btn).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(R.id.iv_delete_btn).setVisibility(View.GONE);
        }

        // The listener is attached even when the icon is hidden, and it reports the position
        // passed to this bind.
        holder.getImageView(R.id.iv_delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickDeleteBtn(position);
                }
            }
        });

        holder.getTextView(R.id.tv_title).setText(data.getBuildingName());

        //户型-面积-楼层-建造年限
        TextView baseTv = holder.getTextView(R.id.tv_base_info);
        StringBuilder sb = new StringBuilder();
        // Both getHosueType and getHouseType are read. Each keeps the text before the first 厅 and
        // adds 厅 back, so 3室2厅1卫 becomes 3室2厅, while 3室 becomes 3室厅. If both are set, the two
        // results are joined with no separator.
        if (!TextUtils.isEmpty(data.getHosueType())) {
            sb.append(data.getHosueType().split("厅")[0]).append("厅");
        }

        if (!TextUtils.isEmpty(data.getHouseType())) {
            sb.append(data.getHouseType().split("厅")[0]).append("厅");
        }

        // Each later part gets a leading | only when text already precedes it. For example, area
        // 89 with floor 5 of 18 gives 89㎡|5层/18层, while a house with only a year of 2005 gives
        // 2005年建.
        if (!TextUtils.isEmpty(data.getBuildingArea())) {
            if (TextUtils.isEmpty(sb.toString())) {
                sb.append(data.getBuildingArea() + "㎡");
            } else {
                sb.append("|" + data.getBuildingArea() + "㎡");
            }
        }
        if (!TextUtils.isEmpty(data.getFloor())) {
            if (TextUtils.isEmpty(sb.toString())) {
                sb.append(data.getFloor() + "层/" + data.getTotalFloor() + "层");
            } else {
                sb.append("|" + data.getFloor() + "层/" + data.getTotalFloor() + "层");
            }
        }
        if (!TextUtils.isEmpty(data.getBuildingYears())) {
            if (TextUtils.isEmpty(sb.toString())) {
                sb.append(data.getBuildingYears() + "年建");
            } else {
                sb.append("|" + data.getBuildingYears() + "年建");
            }
        }

        baseTv.setText(sb);

        // Without a price, the view's text is cleared.
        if (!TextUtils.isEmpty(data.getTotalPrice())) {
            holder.getTextView(R.id.tv_price).setText(data.getTotalPrice() + "万");
        } else {
            holder.getTextView(R.id.tv_price).setText("");
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_house_contact_cus_item;
    }

    public interface OnClickDeleteBtnListener {
        void onClickDeleteBtn(int position);
    }
}
