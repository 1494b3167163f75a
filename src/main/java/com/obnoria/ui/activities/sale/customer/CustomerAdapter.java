/*
 * Binds one customer record per row of a list: the base adapter asks getItemLayoutId for the row
 * layout and calls bindData for each position, which fills avatar, badges, text labels and price
 * from a CustomerBackBean.DataBean. Labels whose value is missing are cleared or hidden so a
 * reused row does not show another customer's data. The only state here besides the inherited
 * context is the optional type string, and its only effect is whether the payment and objective
 * labels appear.
 */
package com.obnoria.ui.activities.sale.customer;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.tools.DensityUtils;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class CustomerAdapter extends BaseRecycleAdapter<CustomerBackBean.DataBean> {
    /**
     * Set only by the three-argument constructor and null otherwise; bindData compares it with
     * "rental" to drop the sale-only labels.
     */
    private String type;

    /**
     * Leaves type null, so bindData takes the non-rental branch and shows payment method and
     * objective.
     */
    public CustomerAdapter(Context context, List<CustomerBackBean.DataBean> datas) {
        super(context, datas);
    }

    public CustomerAdapter(Context context, List<CustomerBackBean.DataBean> datas, String type) {
        super(context, datas);
        this.type = type;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return R.layout.customer_adapter_item_layout;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CustomerBackBean.DataBean item) {

        ImageView cusIcon = holder.getImageView(R.id.iv_cus_icon);
        // With no picture URL the icon gets a default circle drawable as its background, chosen by
        // the sex code; otherwise Glide loads the URL into the image itself.
        if (TextUtils.isEmpty(item.getHeadPicture())) {
            // Only the exact string 103301 selects circle_default_icon; any other value, null
            // included, gets circle_default_icon_102.
            if ("103301".equals(item.getSex())) {
                cusIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon));
            } else {
                cusIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon_102));
            }

        } else{
            // The picture is resized to the x340 by y280 dimension values and center-cropped to
            // fill the view.
            Glide.with(mContext)
                    .load(item.getHeadPicture())
                    .override((int) mContext.getResources().getDimension(R.dimen.x340), (int) mContext.getResources().getDimension(R.dimen.y280))
                    .centerCrop()
                    .into(cusIcon);
        }

        //客户名称
        holder.getTextView(R.id.tv_name).setText(item.getCustomName());
        //是否注册
        TextView tvRegister = holder.getTextView(R.id.tv_register);
        // Only the string "1" counts as registered; null, empty or any other value falls to the
        // unregistered badge.
        if ("1".equals(item.getIsRegister())) {
            tvRegister.setText("已注册");
            tvRegister.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_shape));
            tvRegister.setTextColor(ContextCompat.getColor(mContext, R.color.green_text));
        } else {
            tvRegister.setText("未注册");
            tvRegister.setBackground(ContextCompat.getDrawable(mContext, R.drawable.org_shape));
            tvRegister.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
        }


        //微信号
        TextView tvWeixinName = holder.getTextView(R.id.tv_weixin_name);
        // GONE rather than INVISIBLE, so an absent WeChat id frees its space in the row.
        if (!TextUtils.isEmpty(item.getWechatCode())) {
            tvWeixinName.setVisibility(View.VISIBLE);
            tvWeixinName.setText(item.getWechatCode());
        } else {
            tvWeixinName.setVisibility(View.GONE);
        }


        //附近小区
        holder.getTextView(R.id.tv_address).setText(item.getNearest());

        //面积
        TextView tvArea = holder.getTextView(R.id.tv_area);
        // Both bounds must be non-empty, e.g. 80 and 120 give "80㎡-120㎡"; if either is missing the
        // text is cleared so a reused row does not keep the last customer's area.
        if (!TextUtils.isEmpty(item.getMinArea()) && !TextUtils.isEmpty(item.getMaxArea()))
            tvArea.setText(item.getMinArea() + "㎡-" + item.getMaxArea() + "㎡");
        else
            tvArea.setText("");


        //最近行为
        holder.getTextView(R.id.tv_look_times).setText("回访" + item.getLookCount() + "次   带看" + item.getLookCount() + "次   约谈" + item.getTalkCount() + "次");

        //客户等级
        TextView tvCusType = holder.getTextView(R.id.tv_cus_type);
        // INVISIBLE keeps the label's space so neighbouring labels do not shift; a level of A
        // shows as "A客".
        if (TextUtils.isEmpty(item.getLevel())) {
            tvCusType.setVisibility(View.INVISIBLE);
        } else {
            tvCusType.setText(item.getLevel() + "客");
            tvCusType.setVisibility(View.VISIBLE);
        }
        //付款方式 卖房目的
        TextView tvPayType = holder.getTextView(R.id.tv_pay_type);
        TextView tvSellHouseObjective = holder.getTextView(R.id.tv_sell_house_objective);
        // For the rental list both labels leave the layout entirely; for any other type each one
        // is hidden but keeps its space when its value is empty.
        if ("rental".equals(type)) {
            tvPayType.setVisibility(View.GONE);
            tvSellHouseObjective.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(item.getPayMethod())) {
                tvPayType.setVisibility(View.INVISIBLE);
            } else {
                tvPayType.setText(item.getPayMethod());
                tvPayType.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(item.getObjective())) {
                tvSellHouseObjective.setVisibility(View.INVISIBLE);
            } else {
                tvSellHouseObjective.setText(item.getObjective());
                tvSellHouseObjective.setVisibility(View.VISIBLE);
            }
        }

        //价格
        TextView tvPrice = holder.getTextView(R.id.tv_price);
        // The placeholder appears only when both bounds are empty; its size is the y52 dimension
        // converted from pixels to sp, because setTextSize takes sp.
        if (TextUtils.isEmpty(item.getMinPrice()) && TextUtils.isEmpty(item.getMaxPrice())) {
            tvPrice.setText("暂无报价");
            tvPrice.setTextSize(DensityUtils.px2sp(mContext, mContext.getResources().getDimension(R.dimen.y52)));
        } else {
            // For min 100 and max 200 the text is "100-200万", length 9: characters 0 to 8 take
            // style0 and the last one, the unit, takes style1.
            String price = item.getMinPrice() + "-" + item.getMaxPrice() + "万";
            SpannableString sp = new SpannableString(price);
            sp.setSpan(new TextAppearanceSpan(mContext, R.style.style0), 0, price.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new TextAppearanceSpan(mContext, R.style.style1), price.length() - 1, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(sp, TextView.BufferType.SPANNABLE);

        }
    }
}
