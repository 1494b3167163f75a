/*
 * Shows the modification log of a customer record as a list, one row per log entry, all rows built
 * from the same layout. For each entry, the agent's avatar is loaded into the head image with
 * Glide, and the record text and operate time string are set on the two text views.
 */
package com.obnoria.ui.activity_new.cus.sale;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.model.customer.detail.CusReviseInfoBack;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class NewReviseCusListAdapter extends BaseRecycleAdapter<CusReviseInfoBack.ModifyLogListBean> {

    public NewReviseCusListAdapter(Context context, List<CusReviseInfoBack.ModifyLogListBean> list) {
        super(context, list);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CusReviseInfoBack.ModifyLogListBean data) {
        ImageView ivHead = holder.getImageView(R.id.iv_head);
        // The target size comes from the x146 and y195 dimension resources, cast to int so
        // fractional pixels are truncated. The image is centre-cropped into that box, and the
        // default circle icon is drawn when the load fails.
        Glide.with(mContext).load(data.getAgentHeaderImage())
                .override((int) mContext.getResources().getDimension(R.dimen.x146), (int) mContext.getResources().getDimension(R.dimen.y195))
                .centerCrop()
                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                .into(ivHead);
        holder.getTextView(R.id.tv_content).setText(data.getRecord());
        holder.getTextView(R.id.tv_time).setText(data.getOperateTimeStr());
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.adapter_list_revise_cus_item;
    }
}
