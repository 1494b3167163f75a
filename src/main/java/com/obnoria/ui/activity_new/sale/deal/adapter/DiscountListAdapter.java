/*
 * Binds discount items to selectable rows showing name, amount, who pays, and an editable amount
 * field whose text is written back into the item. The amount watcher is attached only while the
 * field has focus, so text set by code during binding is not fed back into the item. isSelect
 * styles both the row background and the choose icon; this adapter registers no click handling of
 * its own.
 */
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
import com.obnoria.model.deal.NewDiscountBackBean;

import java.util.List;

public class DiscountListAdapter extends BaseQuickAdapter<NewDiscountBackBean.DiscountItemArrayBean, BaseViewHolder> {
    public DiscountListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewDiscountBackBean.DiscountItemArrayBean item) {
        ImageView iv_choose=helper.getView(R.id.iv_choose);
        LinearLayout linearLayout=helper.getView(R.id.linearLayout);
        EditText editText=helper.getView(R.id.et_amount);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores "0.00"; non-empty text such as "50" is stored without
                // parsing.
                if (!TextUtils.isEmpty(s.toString())) {
                    item.setAmount(s.toString());
                }else {
                    item.setAmount("0.00");
                }
            }
        };
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Each bind makes its own watcher, and it is added and removed with focus, so only
                // user edits made while focused reach the item.
                if(hasFocus)
                {
                    editText.addTextChangedListener(textWatcher);
                }else{
                    editText.removeTextChangedListener(textWatcher);
                }
            }
        });
        // Payer "1" shows "（买方付款）" (buyer pays), any other non-empty code shows "（卖方付款）" (seller
        // pays), and an empty payer shows nothing.
        helper.setText(R.id.tv_name,item.getItemName())
              .setText(R.id.tv_amount,item.getAmount())
              .setText(R.id.tv_pay_status,TextUtils.isEmpty(item.getPayer())?"":("1".equals(item.getPayer())?"（买方付款）":"（卖方付款）"));
        editText.setText(item.getAmount());
        // Background and icon switch together; isSelect is only read here.
        if(item.isSelect()){
            linearLayout.setBackgroundResource(R.drawable.deal_bg_select);
            iv_choose.setBackgroundResource(R.drawable.borrowing_select);
        }else{
            linearLayout.setBackgroundResource(R.drawable.deal_bg_unselect);
            iv_choose.setBackgroundResource(R.drawable.borrowing_unselect);
        }
    }
}
