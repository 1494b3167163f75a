package com.obnoria.ui.activity_new.sale.deal.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.NewRefundBackBean;

import java.util.List;

/**
 * Refund items use the same select-and-edit row as the discount list, with no click handlers set
 * here.
 */
public class NewRefundListAdapter extends BaseQuickAdapter<NewRefundBackBean.ChargebackItemArrayBean, BaseViewHolder> {
    public NewRefundListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewRefundBackBean.ChargebackItemArrayBean item) {
        ImageView iv_choose=helper.getView(R.id.iv_choose);
        LinearLayout linearLayout=helper.getView(R.id.linearLayout);
        EditText editText=helper.getView(R.id.et_amount);
        // Stores what is typed into the item. An empty field becomes "0.00".
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    item.setAmount(s.toString());
                }else {
                    item.setAmount("0.00");
                }
            }
        };
        // Attaching the watcher only on focus keeps the binding setText from writing back into the
        // item.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    editText.addTextChangedListener(textWatcher);
                }else{
                    editText.removeTextChangedListener(textWatcher);
                }
            }
        });
        // Payer "1" means the buyer pays and any other non-empty value means the seller pays. A
        // null or empty payer leaves the label blank.
        helper.setText(R.id.tv_name,item.getItemName())
              .setText(R.id.tv_amount,item.getAmount())
              .setText(R.id.tv_pay_status,TextUtils.isEmpty(item.getPayer())?"":("1".equals(item.getPayer())?"（买方付款）":"（卖方付款）"));
        editText.setText(item.getAmount());
        // Selection swaps both the row and the icon backgrounds.
        if(item.isSelect()){
            linearLayout.setBackgroundResource(R.drawable.deal_bg_select);
            iv_choose.setBackgroundResource(R.drawable.borrowing_select);
        }else{
            linearLayout.setBackgroundResource(R.drawable.deal_bg_unselect);
            iv_choose.setBackgroundResource(R.drawable.borrowing_unselect);
        }
    }
}
