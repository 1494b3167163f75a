/*
 * Draws the rows of a customer's log list in a RecyclerView, for one type fixed at construction.
 * The type picks the row layout: BROWSE and COLLECTION share one, while REVISE and any other value
 * use the other. In bindData the type also decides which fields of CusLogBrowerBean.DataBean fill
 * the row. The first row gets a highlighted dot and text colour, and every other row gets the grey
 * ones.
 */
package com.obnoria.ui.activity_new.cus.sale.detail.log;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.model.customer.detail.more.CusLogBrowerBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

/**
 * Items are typed as Object, and bindData casts each one by type.
 */
public class CusLogAdapter extends BaseRecycleAdapter<Object> {
    private int type;

    /**
     * dataList must hold CusLogBrowerBean.DataBean items, since bindData casts every item to that
     * class for types 1 to 3.
     */
    public CusLogAdapter(Context mContext, List dataList, int type) {
        super(mContext, dataList);
        this.type = type;
    }

    @Override
    public int getItemLayoutId(int position) {
        // One layout for all positions; only the adapter's type matters. Example: type 3 gives
        // adapter_cus_log_item, and type 7 falls to adapter_log_item.
        switch (type) {
            case 1:
                return R.layout.adapter_cus_log_item;
            case 2:
                return R.layout.adapter_log_item;
            case 3:
                return R.layout.adapter_cus_log_item;
            default:
                return R.layout.adapter_log_item;
        }


    }

    @Override
    public void bindData(RecyclerViewHolder recyclerViewHolder, int position, Object item) {
        // All views are looked up at the start of every bind. Each case below uses only the ones
        // that its row shows.
        ImageView icon = recyclerViewHolder.getImageView(R.id.iv_point_icon);
        TextView date = recyclerViewHolder.getTextView(R.id.tv_date);
        TextView ip = recyclerViewHolder.getTextView(R.id.tv_ip);
        ImageView image = recyclerViewHolder.getImageView(R.id.iv_house);
        TextView name = recyclerViewHolder.getTextView(R.id.tv_name);
        TextView houseType = recyclerViewHolder.getTextView(R.id.tv_house_type);
        TextView area = recyclerViewHolder.getTextView(R.id.tv_area);
        TextView floor = recyclerViewHolder.getTextView(R.id.tv_floor);
        TextView buildTime = recyclerViewHolder.getTextView(R.id.tv_build_time);
        TextView price = recyclerViewHolder.getTextView(R.id.tv_price);
        TextView message = recyclerViewHolder.getTextView(R.id.tv_message);
        TextView status = recyclerViewHolder.getTextView(R.id.tv_status);
        View line = recyclerViewHolder.getView(R.id.view);
        // Set on every bind in both branches, because holders are recycled: a holder that showed
        // row 0 must get the grey style back when it shows another row.
        if (position == 0) {
            icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.c2_point));
            date.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
            ip.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
        } else {
            date.setTextColor(ContextCompat.getColor(mContext, R.color.c_b2));
            icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gray_circle_shape));
            ip.setTextColor(ContextCompat.getColor(mContext, R.color.c_b2));
        }
        // Types outside 1 to 3 get only the colour styling above.
        switch (type) {
            case CusLogActivity.BROWSE:
                CusLogBrowerBean.DataBean dataBean = (CusLogBrowerBean.DataBean) item;
                date.setText(dataBean.getPublishTime());
                name.setText(dataBean.getBuildingName());
                // The " |" separators join house type, area and floor into one line. Example:
                // floor 5 of 18 shows "5/18层 |".
                houseType.setText(dataBean.getHouseType() + " |");
                // Glide loads the image from the bean into the view, tied to the view's own
                // context.
                Glide.with(image.getContext()).load(dataBean.getImage()).into(image);
                area.setText(dataBean.getBuildingArea() + "㎡ |");
                floor.setText(dataBean.getFloor() + "/" + dataBean.getTotalFloor() + "层 |");
                buildTime.setText(dataBean.getBuildingYears());
                // The total price is shown with the 万 unit appended.
                price.setText(dataBean.getTotalPrice() + "万");
                break;
            case CusLogActivity.REVISE:
                CusLogBrowerBean.DataBean dataBean2 = (CusLogBrowerBean.DataBean) item;
                date.setText(dataBean2.getOperateTime());
                message.setText(dataBean2.getRecord());
                // Hidden in revise rows. One adapter has one type, so a recycled holder never
                // needs them shown again.
                status.setVisibility(View.GONE);
                ip.setVisibility(View.GONE);
                break;
            case CusLogActivity.COLLECTION:
                // Fills the same fields, with the same formats, as the BROWSE case.
                CusLogBrowerBean.DataBean dataBean3 = (CusLogBrowerBean.DataBean) item;
                date.setText(dataBean3.getPublishTime());
                name.setText(dataBean3.getBuildingName());
                houseType.setText(dataBean3.getHouseType() + " |");
                Glide.with(image.getContext()).load(dataBean3.getImage()).into(image);
                area.setText(dataBean3.getBuildingArea() + "㎡ |");
                floor.setText(dataBean3.getFloor() + "/" + dataBean3.getTotalFloor() + "层 |");
                buildTime.setText(dataBean3.getBuildingYears());
                price.setText(dataBean3.getTotalPrice() + "万");
                break;
        }
    }
}
