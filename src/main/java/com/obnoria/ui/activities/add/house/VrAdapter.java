/*
 * Binds each VR scene record to a list row showing the community, building and room, creation time
 * and location. Tapping the row opens CommonWebViewActivity on a scene URL built from the item's
 * key, with a fixed panorama title. The add button instead passes that same URL to the registered
 * AddBtnClickListener.
 */
package com.obnoria.ui.activities.add.house;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obnoria.R;
import com.obnoria.model.common.vr.VrBackBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;
import com.obnoria.ui.h5.CommonWebViewActivity;

import java.util.List;

public class VrAdapter extends BaseRecycleAdapter<VrBackBean.DataBean> {
    /**
     * Optional; while it is null, the add button does nothing.
     */
    private AddBtnClickListener addBtnClickListener;

    public VrAdapter(Context context, List<VrBackBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.adapter_vr_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, final VrBackBean.DataBean item) {
        holder.getTextView(R.id.tv_name).setText(item.getCommunity());
        // Building 3 and room 501 show as 3栋501室.
        holder.getTextView(R.id.tv_room).setText(item.getBuilding() + "栋" + item.getRoom() + "室");
        holder.getTextView(R.id.tv_time).setText(item.getCreatedAt());
        // City, region and business circle are joined with single spaces.
        holder.getTextView(R.id.tv_address).setText(item.getCity() + " " + item.getRegion() + " " + item.getBusiness_circle());

        holder.getRelativeLayout(R.id.main_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://wx.vr-scene.example/scene?key=" + item.getKey();
                // The activity is started from mContext, so the adapter needs a context that can
                // start activities.
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "360全景图");
                mContext.startActivity(intent);
            }
        });
        holder.getTextView(R.id.tv_add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addBtnClickListener != null) {
                    String keyUrl = "https://wx.vr-scene.example/scene?key=" + item.getKey();
                    addBtnClickListener.addBtnClick(keyUrl);
                }
            }
        });
    }

    public void setAddBtnClickListener(AddBtnClickListener addBtnClickListener) {
        this.addBtnClickListener = addBtnClickListener;
    }

    /**
     * Package-private, so it can only be implemented within this package; VrListActivity uses it
     * to return the URL as its result.
     */
    interface AddBtnClickListener {
        void addBtnClick(String url);
    }
}
