/*
 * Confirm/cancel dialog showing a title and a message, or an edit box in edit mode, and reporting
 * results through OnCloseListener. Constructors and the chained setters only store values;
 * onCreate inflates the layout and initView copies them into the views, so they must be set before
 * the first show. A cancel click reports false. A confirm click reports true with the dialog or,
 * in edit mode, the trimmed text; both paths then dismiss. The back key dismisses with no listener
 * callback.
 */
package com.obnoria.spannable;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obnoria.R;

public class CommomDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String title;
    private String positiveName;
    private String negativeName;
    private String content;
    private TextView contentTxt;
    private TextView titleTxt;
    private EditText remake;
    private TextView submitTxt;
    private TextView cancelTxt;
    View viewleft ;
    /**
     * When false, initView hides the viewleft view and the cancel button and greys the message.
     */
    boolean viewleft_is = true;
    boolean isedit = false;
    /**
     * When false, initView hides the confirm button.
     */
    boolean isbtn = true;
    private OnCloseListener listener;

    public CommomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CommomDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog(Context context, int themeResId, String content, boolean getis, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        this.isedit = getis;
    }

    /**
     * Keeps content, listener and isbtn; the service argument is not stored.
     */
    public CommomDialog(Context context, int themeResId, String content, boolean isbtn, boolean service, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        this.isbtn = isbtn;
    }


    /**
     * Keeps viewleft_is, content and listener; isbtn stays true whatever is passed.
     */
    public CommomDialog(Context context, int themeResId, String content, boolean viewleft_is, boolean isbtn, boolean service, OnCloseListener listener) {
        super(context, themeResId);
        this.viewleft_is = viewleft_is;
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * Reads contentTxt and remake, which stay null until onCreate has run, so call it only after
     * the dialog is shown.
     */
    public CommomDialog setIsedit(boolean getis) {
        this.isedit = getis;
        contentTxt.setVisibility(View.GONE);
        remake.setVisibility(View.VISIBLE);
        return this;
    }

    public CommomDialog(Context context, String content) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.content = content;
    }

    protected CommomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * Applied only by initView and only when non-empty, so it must be set before the first show.
     */
    public CommomDialog setTitle(String title){

        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name){
        this.positiveName = name;
        return this;
    }


    public CommomDialog setNegativeButton(String name){
        this.negativeName = name;
        return this;
    }

    /**
     * Before onCreate cancelTxt is still null and this does nothing; afterwards, initView does not
     * restore the button.
     */
    public CommomDialog sethidden(){
        if (cancelTxt!=null){
            cancelTxt.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(true);
        initView();
    }

    /**
     * 初始化界面的确定和取消监听
     */
    private void initView(){
        remake = (EditText) findViewById(R.id.remake);
        viewleft = findViewById(R.id.viewleft);
        contentTxt = (TextView)findViewById(R.id.content);
        titleTxt = (TextView)findViewById(R.id.title);
        submitTxt = (TextView)findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView)findViewById(R.id.cancels);
        cancelTxt.setOnClickListener(this);
        // viewleft_is false also hides cancel, leaving confirm as the only choice.
        if (!viewleft_is){
            viewleft.setVisibility(View.GONE);
            cancelTxt.setVisibility(View.GONE);
            contentTxt.setTextColor(Color.parseColor("#666666"));
        }
        if (!isbtn){
            submitTxt.setVisibility(View.GONE);
        }

        // In edit mode the content string becomes the edit box's hint instead of visible text.
        if (isedit){
            contentTxt.setVisibility(View.GONE);
            remake.setVisibility(View.VISIBLE);
            remake.setHint(content);
        }
        contentTxt.setText(content);
        if(!TextUtils.isEmpty(positiveName)){
            submitTxt.setText(positiveName);
        }
        if(!TextUtils.isEmpty(negativeName)){
            cancelTxt.setText(negativeName);
        }
        if(!TextUtils.isEmpty(title)){
            titleTxt.setText(title);
        }
    }

    /**
     * Writes straight into the views, so it only works after onCreate.
     */
    public void sebuttondim(String title,String submit,String cancels) {
        titleTxt.setText(title);
        submitTxt.setText(submit);
        cancelTxt.setText(cancels);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancels) {
                if(listener!=null){
                    listener.onClick(this,false);
                }
                this.dismiss();
        } else if (id == R.id.submit) {
                if(listener!=null){
                    if (isedit) {
                        // Only reached with a listener; without one, submit dismisses even on
                        // empty input.
                        if (remake.getText() == null || remake.getText().toString().trim().equals("")) {
                            // empty input keeps the dialog open
                            listener.onClick(remake.getText().toString().trim(), false);
                            return;
                        } else {
                            listener.onClick(remake.getText().toString().trim(), true);
                        }
                    } else {
                        // Plain mode reports through the Dialog overload, edit mode through the
                        // String overload.
                        listener.onClick(this, true);
                    }
                }
                this.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Calls dismiss, not cancel, so neither OnCloseListener nor a cancel listener hears of
            // it.
            dismiss();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The Dialog overload serves cancel and plain-mode confirm, and the String overload serves
     * edit-mode confirm; an implementation must handle both.
     */
    public interface OnCloseListener{
        public void onClick(Dialog dialog, boolean confirm);
        public void onClick(String response, boolean confirm);
    }
}
