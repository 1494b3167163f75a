/*
 * Binds each message of a latest-state feed into a list row: a circular avatar, a name and type
 * line, an optional reason line, one of three detail bars chosen from the message's business type,
 * a date, and a praise and reply section. bindData first maps businessType to a flag (0 house bar,
 * 1 customer bar, 2 deal bar), then sets the visibility of all three bars so a recycled row never
 * keeps the previous message's bar. Clicks on the house and customer bars, the choose button and
 * the nested reply list go to the single OnClickBtnListener given through setOnClickBtnListener.
 * Until one is set, those clicks do nothing.
 */
package com.obnoria.ui.activity_new.work;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.model.new_model.work.LatestStateDetailBackBean;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyAdapter;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;
import com.obnoria.ui.view.followCircle.PraiseListView;
import com.obnoria.ui.view.transformation.GlideCircleTransform;

import java.util.List;

public class LatestStateAdapter
        extends BaseRecycleAdapter<LatestStateDetailBackBean.MessageListBean> {

    /**
     * Receives every row click. Each callback reads and null-checks this field at click time, so
     * it can be set or replaced after rows are bound.
     */
    private OnClickBtnListener listener;

    public LatestStateAdapter(Context context, List<LatestStateDetailBackBean.MessageListBean> mData) {
        super(context, mData);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row uses the same layout whatever the viewType, so all three detail bars exist in
        // each row and are switched by visibility alone.
        return R.layout.adapter_state_latest_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final LatestStateDetailBackBean.MessageListBean bean) {

        // The author avatar is cropped to a circle, and if loading fails the default circle icon
        // is shown instead.
        ImageView iv_head_icon = holder.getImageView(R.id.iv_head_icon);
        Glide.with(mContext)
                .load(bean.getHeadImage())
                .bitmapTransform(new GlideCircleTransform(mContext))
                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                .into(iv_head_icon);

        TextView tv_name_shop = holder.getTextView(R.id.tv_name_and_shop);
        TextView tv_type = holder.getTextView(R.id.tv_type);
        TextView tv_reason = holder.getTextView(R.id.tv_reason);
        // Hidden first because rows are recycled; only business types "8" and "2" show it again
        // below, filled with the message content.
        tv_reason.setVisibility(View.GONE);

        int visibilityFlag;
        // Maps the business type to a layout flag: "7", "8" and "9" give 1 (customer bar), "10"
        // gives 2 (deal bar), and "2" or any other value gives 0 (house bar). The type must not be
        // null, since a switch on a null String throws NullPointerException.
        switch (bean.getBusinessType()) {
            case "8":
                tv_reason.setVisibility(View.VISIBLE);
                tv_reason.setText(bean.getContent());
                visibilityFlag = 1;
                break;
            case "10":
                visibilityFlag = 2;
                break;
            case "7":
                visibilityFlag = 1;
                break;
            case "9":
                visibilityFlag = 1;
                break;
            // Written before case "2" but reached only for unmatched values, because matching does
            // not depend on case order and every case ends in break.
            default:
                visibilityFlag = 0;
                break;
            case "2":
                tv_reason.setVisibility(View.VISIBLE);
                tv_reason.setText(bean.getContent());
                visibilityFlag = 0;
                break;
        }
        tv_name_shop.setText(bean.getNameAndShop());
        tv_type.setText(bean.getBusinessName());

        RelativeLayout rl_deal_house_bar = holder.getRelativeLayout(R.id.rl_deal_house_bar);
        // The bean is captured at bind time, so the callback receives this row's message even when
        // the listener is set later.
        rl_deal_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickHouse(bean);
                }
            }
        });

        RelativeLayout rl_deal_cus_bar = holder.getRelativeLayout(R.id.rl_deal_cus_bar);
        rl_deal_cus_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickCus(bean);
                }
            }
        });

        RelativeLayout rl_deal_bar = holder.getRelativeLayout(R.id.rl_deal_bar);
        rl_deal_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Each branch sets all three bars' visibility (case 0 hides the customer bar at its end),
        // so a recycled row shows exactly one bar.
        switch (visibilityFlag) {
            case 0:
                rl_deal_house_bar.setVisibility(View.VISIBLE);
                rl_deal_bar.setVisibility(View.GONE);
                ImageView iv_deal_house_icon = holder.getImageView(R.id.iv_deal_house_icon);
                // A null or empty image path is turned into "" before loading, and when the load
                // fails the default_icon error drawable is shown.
                Glide.with(mContext)
                        .load(TextUtils.isEmpty(bean.getHouseJson().getImage()) ? "" : bean.getHouseJson().getImage())
                        .error(ContextCompat.getDrawable(mContext, R.drawable.default_icon))
                        .into(iv_deal_house_icon);

                TextView tv_deal_area_and_name = holder.getTextView(R.id.tv_deal_area_and_name);
                // Builds "[publishType]buildingName" so that the bracketed part and the building
                // name can be styled separately below.
                tv_deal_area_and_name.setText("[" + bean.getHouseJson().getPublishType() + "]" + bean.getHouseJson().getBuildingName());
                // 创建一个 SpannableString对象
                SpannableString sp = new SpannableString(tv_deal_area_and_name.getText().toString());
                // 设置高亮样式一
                int index = tv_deal_area_and_name.getText().toString().split("]")[0].length() + 1;
                // index is the length up to and including the first "]". For "[Sale]Tower", the
                // split gives "[Sale" of length 5, plus 1 makes 6, so "[Sale]" gets style_c6 and
                // "Tower" gets style7.
                sp.setSpan(new TextAppearanceSpan(mContext, R.style.style_c6), 0,
                        index,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new TextAppearanceSpan(mContext, R.style.style7),
                        index,
                        tv_deal_area_and_name.getText().toString().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // BufferType.SPANNABLE keeps the two text appearance spans applied above.
                tv_deal_area_and_name.setText(sp, TextView.BufferType.SPANNABLE);


                TextView tv_deal_houseinfo = holder.getTextView(R.id.tv_deal_basic_info);
                // Joins the county code, house type and area with "|", skipping an empty type or
                // area. For example, county "X", type "3室" and area "95" give "X|3室|95㎡". The
                // empty-buffer check below only matters when the county code and type are both
                // empty, and then it avoids a leading "|".
                StringBuffer baseinfo = new StringBuffer();
                baseinfo.append(bean.getHouseJson().getCountyCode());
                if (!TextUtils.isEmpty(bean.getHouseJson().getHouseType())) {
                    baseinfo.append("|" + bean.getHouseJson().getHouseType());
                }
                if (!TextUtils.isEmpty(bean.getHouseJson().getBuildingArea())) {
                    if (TextUtils.isEmpty(baseinfo.toString())) {
                        baseinfo.append(bean.getHouseJson().getBuildingArea() + "㎡");
                    } else {
                        baseinfo.append("|" + bean.getHouseJson().getBuildingArea() + "㎡");
                    }
                }
                tv_deal_houseinfo.setText(baseinfo);

                TextView tv_deal_house_totalprice = holder.getTextView(R.id.tv_deal_total_price);
                // A missing total price shows "0.0" rather than an empty field.
                tv_deal_house_totalprice.setText(!TextUtils.isEmpty(bean.getHouseJson().getTotalPrice()) ? bean.getHouseJson().getTotalPrice() : "0.0");
                rl_deal_cus_bar.setVisibility(View.GONE);
                break;

            case 1:
                // Customer bar: shows the customer's avatar, their name with the request type and
                // level, and the ranges of area and price they want.
                rl_deal_house_bar.setVisibility(View.GONE);
                rl_deal_cus_bar.setVisibility(View.VISIBLE);
                rl_deal_bar.setVisibility(View.GONE);

                ImageView iv_deal_cus_head_icon = holder.getImageView(R.id.iv_deal_cus_head_icon);
                TextView tv_icon_and_name = holder.getTextView(R.id.tv_icon_and_name);

                if (rl_deal_cus_bar.getVisibility() == View.VISIBLE) {
                    // Without a head picture, the last two characters of the customer name act as
                    // a text avatar on the c2 circle shape. For example, "ABCD" shows "CD", and a
                    // name of two or fewer characters is shown whole. Glide.clear and the null
                    // drawable stop an earlier load from a recycled row drawing over it.
                    if (TextUtils.isEmpty(bean.getCustomJson().getHeadPicture())) {
                        tv_icon_and_name.setVisibility(View.VISIBLE);
                        String title = bean.getCustomJson().getCustomName();
                        tv_icon_and_name.setText(title.length() > 2 ? bean.getCustomJson().getCustomName().substring(title.length() - 2, title.length()) : title);
                        iv_deal_cus_head_icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape));
                        Glide.clear(iv_deal_cus_head_icon);
                        iv_deal_cus_head_icon.setImageDrawable(null);
                    } else {
                        // With a picture, the text avatar is hidden and the image is loaded
                        // cropped to a circle.
                        tv_icon_and_name.setVisibility(View.GONE);
                        Glide.with(mContext)
                                .load(bean.getCustomJson().getHeadPicture())
                                .bitmapTransform(new GlideCircleTransform(mContext))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                                .into(iv_deal_cus_head_icon);
                    }
                }
                TextView tv_deal_cus_name = holder.getTextView(R.id.tv_deal_cus_name);
                String custype = bean.getCustomJson().getCustomType();
                SpannableString ss;
                // Custom type "0" gives the purchase label 求购 and any other value the rental label
                // 求租, with the level after a dash. For example, name "Li" and level "A" give
                // "Li[求购-A]".
                if ("0".equals(custype)) {
                    ss = new SpannableString(bean.getCustomJson().getCustomName() + "[求购-" + bean.getCustomJson().getLevel() + "]");
                } else {
                    ss = new SpannableString(bean.getCustomJson().getCustomName() + "[求租-" + bean.getCustomJson().getLevel() + "]");
                }
                // 设置高亮样式一
                ss.setSpan(new TextAppearanceSpan(mContext, R.style.style7),
                        0,
                        bean.getCustomJson().getCustomName().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The name gets style7 and the bracketed suffix gets style_c6. The split point is
                // the name's length, so the name must be non-null.
                ss.setSpan(new TextAppearanceSpan(mContext, R.style.style_c6),
                        bean.getCustomJson().getCustomName().length(),
                        ss.toString().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_deal_cus_name.setText(ss, TextView.BufferType.SPANNABLE);

                TextView tv_deal_cus_info = holder.getTextView(R.id.tv_deal_cus_info);
                // Builds "minArea-maxArea㎡|minPrice-maxPrice万", skipping empty parts. For example,
                // 80, 120, 200 and 300 give "80-120㎡|200-300万". The "|" is added only when some
                // area text exists, so a request with prices only starts directly with the price.
                StringBuffer customInfo = new StringBuffer();
                if (!TextUtils.isEmpty(bean.getCustomJson().getMinArea())) {
                    customInfo.append(bean.getCustomJson().getMinArea() + "-");
                }
                if (!TextUtils.isEmpty(bean.getCustomJson().getMaxArea())) {
                    customInfo.append(bean.getCustomJson().getMaxArea() + "㎡");
                }

                if (customInfo.length() > 0) {
                    customInfo.append("|");
                }

                if (!TextUtils.isEmpty(bean.getCustomJson().getMinPrice())) {
                    customInfo.append(bean.getCustomJson().getMinPrice() + "-");
                }
                if (!TextUtils.isEmpty(bean.getCustomJson().getMaxPrice())) {
                    customInfo.append(bean.getCustomJson().getMaxPrice() + "万");
                }

                tv_deal_cus_info.setText(customInfo.toString());
                break;
            case 2:
                // Deal bar: shows both the customer (avatar and name) and the house (building,
                // county, type, area and price). The avatar logic is the same as in case 1.
                rl_deal_house_bar.setVisibility(View.GONE);
                rl_deal_cus_bar.setVisibility(View.GONE);
                rl_deal_bar.setVisibility(View.VISIBLE);
                ImageView iv_deal_cus_head = holder.getImageView(R.id.iv_deal_cus_head);
                TextView tv_deal_cus_icon_and_name = holder.getTextView(R.id.tv_deal_cus_icon_and_name);

                if (TextUtils.isEmpty(bean.getCustomJson().getHeadPicture())) {
                    tv_deal_cus_icon_and_name.setVisibility(View.VISIBLE);
                    String title = bean.getCustomJson().getCustomName();
                    tv_deal_cus_icon_and_name.setText(title.length() > 2 ? bean.getCustomJson().getCustomName().substring(title.length() - 2, title.length()) : title);
                    iv_deal_cus_head.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape));
                    Glide.clear(iv_deal_cus_head);
                    iv_deal_cus_head.setImageDrawable(null);
                } else {
                    tv_deal_cus_icon_and_name.setVisibility(View.GONE);
                    Glide.with(mContext)
                            .load(bean.getCustomJson().getHeadPicture())
                            .bitmapTransform(new GlideCircleTransform(mContext))
                            .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                            .into(iv_deal_cus_head);
                }
                TextView tv_deal_complete_cus_name = holder.getTextView(R.id.tv_deal_complete_cus_name);
                tv_deal_complete_cus_name.setText(bean.getCustomJson().getCustomName());

                TextView tv_deal_complete_basic_info = holder.getTextView(R.id.tv_deal_complete_basic_info);
                StringBuffer stringBuffer = new StringBuffer();
                // After this line the buffer holds at least "|", so the empty check below never
                // passes and the area is always preceded by "|". For example: "Park|X|2室|70㎡".
                stringBuffer.append(bean.getHouseJson().getBuildingName() + "|");
                stringBuffer.append(bean.getHouseJson().getCountyCode());
                if (!TextUtils.isEmpty(bean.getHouseJson().getHouseType())) {
                    stringBuffer.append("|" + bean.getHouseJson().getHouseType());
                }
                if (!TextUtils.isEmpty(bean.getHouseJson().getBuildingArea())) {
                    if (TextUtils.isEmpty(stringBuffer.toString())) {
                        stringBuffer.append(bean.getHouseJson().getBuildingArea() + "㎡");
                    } else {
                        stringBuffer.append("|" + bean.getHouseJson().getBuildingArea() + "㎡");
                    }
                }
                tv_deal_complete_basic_info.setText(stringBuffer.toString());

                TextView tv_deal_complete_total_price = holder.getTextView(R.id.tv_deal_complete_total_price);
                tv_deal_complete_total_price.setText(!TextUtils.isEmpty(bean.getHouseJson().getTotalPrice()) ? bean.getHouseJson().getTotalPrice() : "0.0");
                break;
            default:
                break;
        }

        TextView tv_date = holder.getTextView(R.id.tv_date);
        tv_date.setText(bean.getMessageTime());

        LinearLayout ll_praise_and_command = holder.getLinearLayout(R.id.ll_praise_and_command);
        // Shown by default on every bind, because rows are recycled; it is hidden below only when
        // there are neither praises nor replies.
        ll_praise_and_command.setVisibility(View.VISIBLE);


        // The praise list is fetched through getTextView and cast to PraiseListView, so the view
        // with this id in the layout must be a PraiseListView.
        PraiseListView praiseListView = (PraiseListView) holder.getTextView(R.id.praiseListView);
        RecyclerView recyclerView = holder.getRecyclerView(R.id.recycler_view);
        recyclerView.setBackground(ContextCompat.getDrawable(mContext, R.color.transparent));


        View view = holder.getView(R.id.view_line);

        // An empty but non-null user list means no praises. In that case the praise list and
        // divider are hidden, and the whole section is hidden too when there are no replies. A
        // null or non-empty user list takes the else branch and is passed to the praise list as it
        // is. The reply list is sized without a null check, so it must be non-null.
        if (bean.getUserList() != null && bean.getUserList().size() == 0) {
            if (bean.getReplyList().size() == 0) {
                recyclerView.setVisibility(View.GONE);
                ll_praise_and_command.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            view.setVisibility(View.GONE);
            praiseListView.setVisibility(View.GONE);
        } else {
            praiseListView.setDatas(bean.getUserList(), true);
            praiseListView.setVisibility(View.VISIBLE);

            if (bean.getReplyList().size() == 0) {
                view.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
        // The visibility set above decides whether replies are bound. A new ReplyAdapter and
        // vertical layout manager are created on every bind of a row that has replies.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
            ReplyAdapter replyAdapter = new ReplyAdapter(mContext, bean.getReplyList());
            recyclerView.setAdapter(replyAdapter);
            replyAdapter.setOnRplyListener(new ReplyAdapter.OnReplyListener() {
                @Override
                public void onReplyclick(int i, View v) {
                    if (listener != null) {
                        // Passes the row position, the reply index and that reply, so the receiver
                        // can tell which message and which reply were tapped.
                        listener.onClickTwoLeftBtn(position, i, bean.getReplyList().get(i));
                    }
                }

                @Override
                public void onMutiClick(int i, View v) {
                    if (listener != null) {
                        // Forwards the image index and tapped view from the reply list's
                        // onMutiClick unchanged.
                        listener.onMulImageClick(i, v);
                    }

                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
        }

        // The button and praise list are captured together with the bind-time position, so the
        // receiver can update this row's views directly.
        ImageView tv_choose_btn = holder.getImageView(R.id.tv_choose_btn);
        tv_choose_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickLeftBtn(position, tv_choose_btn, praiseListView);
                }
            }
        });
    }


    /**
     * Replaces any earlier listener. Rows that are already bound use the new one on their next
     * click, because their callbacks read the field at that time.
     */
    public void setOnClickBtnListener(OnClickBtnListener listener) {
        this.listener = listener;
    }

    /**
     * The callbacks come from these sources: onClickCus from the customer bar, onClickHouse from
     * the house bar, onClickLeftBtn from the choose button, onClickTwoLeftBtn from a tapped reply,
     * and onMulImageClick from images inside a reply.
     */
    public interface OnClickBtnListener {
        void onClickCus(LatestStateDetailBackBean.MessageListBean bean);


        void onClickHouse(LatestStateDetailBackBean.MessageListBean bean);

        void onClickLeftBtn(int position, ImageView v, PraiseListView praiseListView);

        void onClickTwoLeftBtn(int parentPosition, int position, ReplyListBean item);

        void onMulImageClick(int i, View view);
    }
}
