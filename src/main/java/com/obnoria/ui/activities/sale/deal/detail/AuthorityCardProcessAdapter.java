/*
 * Renders each processing step as a row. A row shows a check icon for finished steps, the step
 * name, the planned days, and the planned finish time colored by overdue level. It also shows a
 * nested list of delay records and an optional action button. isShow is fixed at construction and
 * decides whether that button may appear. Button clicks go to the listener set through
 * setOnOneBtnClickListener.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.model.deal.AuthorityCardProcessBackBean;
import com.obnoria.ui.activities.common.impl.OnOneBtnClickListener;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class AuthorityCardProcessAdapter extends BaseRecycleAdapter<AuthorityCardProcessBackBean.StepListBean> {
    /**
     * When false, the action button is hidden on every row, whatever the step status.
     */
    private boolean isShow;

    public AuthorityCardProcessAdapter(Context context, List<AuthorityCardProcessBackBean.StepListBean> datas, boolean isShow) {
        super(context, datas);
        this.isShow = isShow;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AuthorityCardProcessBackBean.StepListBean data) {
        ImageView iv_icon = holder.getImageView(R.id.iv_icon);
        RecyclerView recyclerView = holder.getRecyclerView(R.id.recycler_view);
        ImageView iv_command_btn = holder.getImageView(R.id.iv_command_btn);

        String stepStatus = data.getStepStatus();

        // Status "1" shows the hook drawable. "0" and any other value clear the icon, so a reused
        // row never keeps a previous row's check.
        switch (stepStatus) {
            case "1":
                iv_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.hook));
                break;
            case "0":
            default:
                iv_icon.setImageDrawable(null);
                break;
        }
        holder.getTextView(R.id.tv_title).setText(data.getStepName());
        // Planned days are joined to fixed text, and the finish time itself is set into
        // tv_complete_time.
        holder.getTextView(R.id.tv_content).setText(data.getStepPlanDay() + "个工作日完成,预计完成时间 ");

        TextView tv_complete_time = holder.getTextView(R.id.tv_complete_time);
        tv_complete_time.setText(data.getStepPlanFinishTime());
        // Overdue level "0" uses c9, "1" uses c2 and "2" uses red. Any other value sets no color,
        // so the text keeps whatever color the reused view had.
        switch (data.getOverdueLevel()) {
            case "0":
                tv_complete_time.setTextColor(ContextCompat.getColor(mContext, R.color.c9));
                break;
            case "1":
                tv_complete_time.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
                break;
            case "2":
                tv_complete_time.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                break;
        }

        // A non-empty delay list gets a fresh CardProcessLateAdapter on every bind. An empty one
        // hides the nested list.
        if (data.getDelayInfoList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new CardProcessLateAdapter(mContext, data.getDelayInfoList()));
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // With isShow on, finished steps ("1") hide the button and all others show it.
        if (isShow) {
            if ("1".equals(data.getStepStatus())) {
                iv_command_btn.setVisibility(View.GONE);
            }else {
                iv_command_btn.setVisibility(View.VISIBLE);
            }
            iv_command_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button itself is passed as the view, and the activity anchors its popup
                    // on it.
                    onOneBtnClickListener.onOneBtnClick(iv_command_btn, position, data);
                }
            });
        } else {
            iv_command_btn.setVisibility(View.GONE);
        }
    }

    private OnOneBtnClickListener onOneBtnClickListener;

    public void setOnOneBtnClickListener(OnOneBtnClickListener onOneBtnClickListener) {
        this.onOneBtnClickListener = onOneBtnClickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_process_card_authority_item;
    }
}
