/*
 * Renders each income and expense record as one row of the records list, through
 * BaseRecycleAdapter's getItemLayoutId and bindData hooks. bindData picks a leading icon from the
 * record's subType and shows the amount with a currency sign. It writes four label-value lines
 * with initSpannableString, which styles the label and the value with two text appearances. The
 * row's detail button passes its position and record to the listener set through
 * setOnOneBtnClickListener, if one is set.
 */
package com.obnoria.ui.activity_new.work.deal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.obnoria.model.new_model.work.deal.FreeRecordsBackBean;
import com.obnoria.ui.activities.common.impl.OnOneBtnClickListener;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class FreeRecordsAdapter extends BaseRecycleAdapter<FreeRecordsBackBean.DataBean> {
    /**
     * Optional; while it is null, taps on the detail button are ignored.
     */
    private OnOneBtnClickListener onOneBtnClickListener;
    public void setOnOneBtnClickListener(OnOneBtnClickListener oneBtnClickListener) {
        this.onOneBtnClickListener = oneBtnClickListener;
    }

    public FreeRecordsAdapter(Context context, List<FreeRecordsBackBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_records_free_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final FreeRecordsBackBean.DataBean item) {
        TextView mobile = holder.getTextView(R.id.tv_type);
        // tui is loaded up front as the icon for any subType the switch does not list.
        Drawable drawableMid =  ContextCompat.getDrawable(mContext, R.drawable.tui);
        // Width and height come from the same dimension, so the icon is square.
        int width = (int) mContext.getResources().getDimension(R.dimen.x72);
        int height = (int) mContext.getResources().getDimension(R.dimen.x72);
        // A String switch compares with equals, so a null subType throws NullPointerException
        // here.
        switch (item.getSubType()) {
            case "1":
            case "3":
                drawableMid = ContextCompat.getDrawable(mContext, R.drawable.shou);
                break;
            case "2":
            case "5":
                drawableMid = ContextCompat.getDrawable(mContext, R.drawable.tui);
                break;
            case "4":
                drawableMid = ContextCompat.getDrawable(mContext, R.drawable.fang);
                break;
            case "6":
                drawableMid = ContextCompat.getDrawable(mContext, R.drawable.cong);
                break;
            case "7":
                drawableMid = ContextCompat.getDrawable(mContext, R.drawable.jie);
                break;
            default:
                break;
        }
        // setCompoundDrawables draws with the bounds exactly as set, unlike
        // setCompoundDrawablesWithIntrinsicBounds, so the bounds must be fixed before this call.
        drawableMid.setBounds(0, 0, width, height); //要设置长高，否则，图片显示不出来
        mobile.setCompoundDrawables(drawableMid, null, null, null);

        // An empty or null amount shows nothing; otherwise "12.50" becomes "￥12.50".
        holder.getTextView(R.id.tv_price).setText(TextUtils.isEmpty(item.getAmount())?"":"￥"+item.getAmount());


        TextView tv_pay_type = holder.getTextView(R.id.tv_pay_type);
        initSpannableString("付款方式   ",item.getPayMethod(),tv_pay_type);

        TextView tv_pay_time = holder.getTextView(R.id.tv_pay_time);
        initSpannableString("付款时间   ",item.getPayTime(),tv_pay_time);

        TextView tv_pay_people = holder.getTextView(R.id.tv_pay_people);
        initSpannableString("付款人       ",item.getPayer(),tv_pay_people);

        TextView tv_remark = holder.getTextView(R.id.tv_remark);
        // Only the remark is turned into an empty string when empty, so a null remark is not
        // joined in as the text "null".
        initSpannableString("备注           ",TextUtils.isEmpty(item.getRemark())?"":item.getRemark(),tv_remark);

        // position and item are captured from this bind, so a tap reports the row as it was bound
        // at that time.
        holder.getTextView(R.id.tv_look_detail_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneBtnClickListener != null) {
                    onOneBtnClickListener.onOneBtnClick(null, position, item);
                }
            }
        });
    }

    /**
     * Joins title and content into one string. It styles [0, title.length()) with the label style
     * and the rest with the value style. A 7-character title with content "现金" gives spans 0–7 and
     * 7–9, and empty content leaves the second span zero-length. EXCLUSIVE_EXCLUSIVE keeps text
     * inserted at either edge out of a span.
     */
    private void initSpannableString(String title, String content, TextView tv) {
        SpannableString spannableString = new SpannableString(title + content);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_9d9da3), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_202741), title.length() , spannableString.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString, TextView.BufferType.SPANNABLE);
    }
}
