/*
 * Binds each borrow item to a row with a select icon, a name and an editable amount. A tap on the
 * icon or the name goes to the OnChooseListener with the row's current position. Typing in the
 * amount field writes the text back into the bound item. The watcher is attached only while the
 * field has focus, so the text set by code during binding does not pass through it.
 */
package com.obnoria.ui.activity_new.sale.deal.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.DealBorrowBackBean;

import java.util.List;

public class BorrowListAdapter extends BaseQuickAdapter<DealBorrowBackBean.DataBean,BaseViewHolder> {
    /**
     * Null until setOnChooseListener is called; taps are ignored while it is null.
     */
    private OnChooseListener onChooseListener;
    public BorrowListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, DealBorrowBackBean.DataBean item) {
        ImageView view=helper.getView(R.id.iv_choose);
        TextView tv_name=helper.getView(R.id.tv_name);
          view.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  // The position is read at click time, not captured at bind time, so it still
                  // matches the row after items above it are inserted or removed.
                  if(onChooseListener!=null){
                      onChooseListener.onChoose(BorrowListAdapter.this,helper.getAdapterPosition());
                  }
              }
          });
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onChooseListener!=null){
                    onChooseListener.onChoose(BorrowListAdapter.this,helper.getAdapterPosition());
                }
            }
        });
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
                // Clearing the field stores "0.00" rather than an empty string; non-empty input
                // such as "12.5" is stored as typed, without parsing.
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
                // Adding on focus gain and removing on focus loss means only edits made while the
                // user is in the field reach the item.
                if(hasFocus)
                {
                    editText.addTextChangedListener(textWatcher);
                }else{
                    editText.removeTextChangedListener(textWatcher);
                }
            }
        });
        helper.setText(R.id.tv_name,item.getItemName());
        editText.setText(item.getAmount());
        // isSelect is only read here to pick the icon drawable; nothing in this adapter changes
        // it.
        if(item.isSelect()){
            view.setBackgroundResource(R.drawable.borrowing_select);
        }else{
            view.setBackgroundResource(R.drawable.borrowing_unselect);
        }
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    /**
     * Callback for a tap on a row's icon or name, given this adapter and the row position.
     */
    public interface OnChooseListener {
      void onChoose(BaseQuickAdapter adapter, int position);
    }
}
