/*
 * Binds the follow-up record rows. Each row shows the author's avatar, name and shop, a business
 * tag, the content and time, an optional like list, an action button and an optional nested list
 * of replies. User actions are not handled here but forwarded, with the row position, to a
 * FollowOnClickBtnListener set through setListener. With no listener set, taps do nothing.
 */
package com.obnoria.ui.activities.sale.deal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.common.CommonResources;
import com.obnoria.model.follow.NewFollowCommonListBackBean;
import com.obnoria.ui.activities.common.impl.FollowOnClickBtnListener;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyAdapter;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;
import com.obnoria.ui.view.followCircle.PraiseListView;

import java.util.List;

/**
 * 跟进记录列表适配器
 */
public class SincerityGoldFollowAdapter extends BaseRecycleAdapter<NewFollowCommonListBackBean> {
    private FollowOnClickBtnListener listener;
    /**
     * When false, the action button is hidden on every row; the value is fixed per adapter through
     * the three-argument constructor.
     */
    private boolean isCanHandle = true;

    public SincerityGoldFollowAdapter(Context context, List<NewFollowCommonListBackBean> list) {
        super(context, list);
    }

    public SincerityGoldFollowAdapter(Context context, List<NewFollowCommonListBackBean> list, boolean isCanHandle) {
        super(context, list);
        this.isCanHandle = isCanHandle;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.adapter_follow_gold_sincerity_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final NewFollowCommonListBackBean item) {
        ImageView imageView = holder.getImageView(R.id.iv_head_icon);
        //设置圆形图片,无图片使用自定义图片
        CommonResources.setCircleIcon(mContext, imageView, item.getHeadImage(), R.drawable.circle_default_icon);
        holder.getTextView(R.id.tv_name_and_shop).setText(item.getNameAndShop());
        TextView tv_status = holder.getTextView(R.id.tv_status);
        tv_status.setText(item.getBusinessName());
        tv_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_bg_shape));
        holder.getTextView(R.id.tv_follow_content).setText(item.getContent());
        holder.getTextView(R.id.tv_follow_time).setText(item.getFollowTime());
        PraiseListView praiseListView = (PraiseListView) holder.getTextView(R.id.praiseListView);

        // An empty like list hides the view so no blank area is left in the row.
        if (item.getUserList().size() == 0) {
            praiseListView.setVisibility(View.GONE);
        } else {
            praiseListView.setDatas(item.getUserList());
            praiseListView.setVisibility(View.VISIBLE);
        }
        ImageView chooseBtn = holder.getImageView(R.id.tv_choose_btn);
        // The button is only hidden, never shown again, which holds because isCanHandle cannot
        // change after construction; its listener is still attached.
        if (!isCanHandle) {
            chooseBtn.setVisibility(View.GONE);
        }
        chooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the row position together with the button and the like list view.
                    listener.onFirstClickBtn(position, chooseBtn, praiseListView);
                }
            }
        });
        final RecyclerView recy = holder.getRecyclerView(R.id.recycler_view);
        // A null or empty reply list hides the nested list; otherwise a fresh ReplyAdapter is
        // created for this row on every bind.
        if (item.getReplyList() == null || item.getReplyList().size() == 0) {
            recy.setVisibility(View.GONE);
        } else {
            recy.setVisibility(View.VISIBLE);
            ReplyAdapter mAdapter = new ReplyAdapter(mContext, item.getReplyList());
            recy.setAdapter(mAdapter);
            mAdapter.setOnRplyListener(new ReplyAdapter.OnReplyListener() {
                @Override
                public void onReplyclick(int pos, View view) {
                    if (listener != null) {
                        // position is the outer row and pos the reply within it; the reply item
                        // itself is handed over as well.
                        listener.onTwoItemclick(position, view, item.getReplyList().get(pos));
                    }
                }

                @Override
                public void onMutiClick(int pos, View view) {
                    if (listener != null) {
                        // Only the inner index is forwarded here, not the outer row position.
                        listener.onMulImageClick(pos, view);
                    }
                }
            });
            recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        }

    }

    /**
     * Optional, and may be set at any time, since each click reads the field when it happens.
     */
    public void setListener(FollowOnClickBtnListener listener) {
        this.listener = listener;
    }
}
