/*
 * Renders each step of a multi-step process as a timeline row with a status icon, title,
 * planned-duration text, a nested list of delay records, and sections shown or hidden by the
 * step's state. stepStatus picks the layout, and for stepStatus "0" the status field refines it
 * further. Clicks on the complete and delay buttons are reported through the adapter's child-click
 * listener.
 */
package com.obnoria.ui.activity_new.sale.deal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.AuthorityCardProcessBackBean;
import com.obnoria.ui.activity_new.common.TwoTextAdapter;

import java.util.List;

public class NewAuthorityCardAdapter extends BaseQuickAdapter<AuthorityCardProcessBackBean.StepListBean, BaseViewHolder> {

    public NewAuthorityCardAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AuthorityCardProcessBackBean.StepListBean bean) {
        String stepStatus = bean.getStepStatus();
        ImageView ivPointIcon = helper.getView(R.id.iv_point_icon);
        LinearLayout linearLayout = helper.getView(R.id.linearLayout);
        LinearLayout linearLayout1 = helper.getView(R.id.linearLayout1);
        LinearLayout linearLayout2 = helper.getView(R.id.linearLayout2);
        TextView textViewTitle = helper.getView(R.id.tv_title);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new inner adapter over this step's delay records is created on every bind, so the
        // nested list always shows the step being bound.
        TwoTextAdapter twoTextAdapter=new TwoTextAdapter(mContext,bean.getDelayInfoList());
        recyclerView.setAdapter(twoTextAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        switch (stepStatus) {
            case "0":
                // Within step status "0", status "1" marks the current step. Its title is darkened
                // and the complete/delay section is shown without the delay list. Otherwise the
                // body is hidden and the not-completed icon is used.
                if (bean.getStatus().equals("1")) {
                    textViewTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.VISIBLE);//点完成  点延期
                    recyclerView.setVisibility(View.GONE);
                    ivPointIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.warrants_jxz));
                } else {//未完成
                    linearLayout.setVisibility(View.GONE);
                    ivPointIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.warrants_wwc));
                }
                break;
            case "1":
                // For a completed step, the delay list appears only when the step has at least one
                // delay record.
                if(bean.getDelayInfoList().size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                }else{
                    recyclerView.setVisibility(View.GONE);
                }
                ivPointIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.warrants_ywc));
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout1.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.GONE);//点完成  点延期
                break;//已完成
            case "2":
                // Status "2" shows the delay list unconditionally, together with the
                // complete/delay section and the in-progress icon.
                recyclerView.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout1.setVisibility(View.GONE);
                ivPointIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.warrants_jxz));
               break;//进行中
            default:
                // Unknown status codes only clear the icon and leave the visibilities as they are.
                ivPointIcon.setImageDrawable(null);
                break;
        }
        // The date line reads "N working days to complete, expected finish time: <time>". Both
        // buttons report clicks through BaseQuickAdapter's item-child click callback.
        helper.setText(R.id.tv_title,bean.getStepName())
                .setText(R.id.tv_date,bean.getStepPlanDay()+"个工作日完成，预计完成时间："+bean.getStepPlanFinishTime())
                .addOnClickListener(R.id.tv_complete_btn)
                .addOnClickListener(R.id.tv_delay_btn);

    }
}
