/*
 * Fills each row of a login-security reminder list with the item's send time, a title picked from
 * its sub-type code, and its reminder text. A strip of agree and refuse buttons, with its divider,
 * is shown only when the item's cause is "0". Taps on those buttons pass the item's business id to
 * the one listener set through setOnBtnClickListener; with no listener set, taps do nothing.
 */
package com.obnoria.ui.activity_new.work;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.model.new_model.work.LoginSecurityAssistantBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

/**
 * 账号登陆提醒适配器
 */
public class LoginSecurityAssistantAdapter extends BaseRecycleAdapter<LoginSecurityAssistantBean.DataBean> {
    public LoginSecurityAssistantAdapter(Context context, List<LoginSecurityAssistantBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LoginSecurityAssistantBean.DataBean item) {
        holder.getTextView(R.id.tv_date).setText(item.getSendTime());
        TextView textView = holder.getTextView(R.id.tv_title);
        // Switching on a String throws NullPointerException for a null sub-type. An unlisted code
        // leaves the title untouched, so a recycled row keeps the title of the item it showed
        // before.
        switch (item.getSubType()) {
            case "1":
                textView.setText("申请授权");
                break;
            case "2":
                textView.setText("授权成功");
                break;
            case "3":
                textView.setText("授权失败");
                break;
            // Codes "3" and "4" show the same title.
            case "4":
                textView.setText("授权失败");
                break;
            case "5":
                textView.setText("账号登陆提醒");
                break;
            default:
                break;
        }
        holder.getTextView(R.id.tv_info).setText(item.getRemindContent());
        View twoLine = holder.getView(R.id.two_line);
        LinearLayout linearLayout = holder.getLinearLayout(R.id.ll_btn_part);
        // The constant-first equals treats a null cause like any other non-"0" value and hides the
        // strip.
        if ("0".equals(item.getCause())) {
            twoLine.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            twoLine.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind so each one captures the item now in this row. The
        // listener field is read at tap time, so a later setOnBtnClickListener call also applies
        // to rows already bound.
        holder.getTextView(R.id.tv_refuse_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onBtnRefuseClick(item.getBusinessId());
                }
            }
        });

        holder.getTextView(R.id.tv_agree_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onBtnAgreeClick(item.getBusinessId());
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.login_security_assistant_item;
    }

    /**
     * Null until setOnBtnClickListener is called; both click handlers check it before use.
     */
    private OnBtnClickListener onBtnClickListener;

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.onBtnClickListener = listener;
    }

    public interface OnBtnClickListener {
        void onBtnRefuseClick(String businessId);

        void onBtnAgreeClick(String businessId);
    }
}
