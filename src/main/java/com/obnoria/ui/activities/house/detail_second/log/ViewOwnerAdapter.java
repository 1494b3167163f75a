/*
 * Shows one viewing-log row per item in the adapter_owner_view layout. It splits the viewing
 * timestamp into a time and a date, and prefixes the viewer and method with labels.
 */
package com.obnoria.ui.activities.house.detail_second.log;

import android.content.Context;

import com.obnoria.R;
import com.obnoria.model.house.detail.more.log.OwnerLogBackBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

/**
 * 查看记录列表适配器
 */
public class ViewOwnerAdapter extends BaseRecycleAdapter<OwnerLogBackBean.DataBean> {
    public ViewOwnerAdapter(Context context, List<OwnerLogBackBean.DataBean> mDatas) {
        super(context, mDatas);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.adapter_owner_view;
    }

    @Override
    public void bindData(final RecyclerViewHolder viewHolder, int position, OwnerLogBackBean.DataBean bean) {
        String lookTime = bean.getLookTime();
        // Expects lookTime to hold a date and a time separated by a space. For "A B", the part
        // after the first space ("B") goes to tv_time and the part before it ("A") goes to
        // tv_date.
        viewHolder.getTextView(R.id.tv_time).setText(lookTime.split(" ")[1]);
        viewHolder.getTextView(R.id.tv_date).setText(lookTime.split(" ")[0]);
        // The agent name and the shop name are joined by a hyphen after the viewer label.
        viewHolder.getTextView(R.id.tv_agent).setText("查看人：" + bean.getAgentName() + "-" + bean.getShopName());
        viewHolder.getTextView(R.id.tv_type).setText("    方式：" + bean.getClientType());
        viewHolder.getTextView(R.id.tv_record).setText(bean.getRecord());
        viewHolder.getTextView(R.id.tv_ip).setText(bean.getLookIp());
    }

}
