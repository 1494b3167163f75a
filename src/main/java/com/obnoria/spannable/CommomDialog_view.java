/*
 * A configurable confirm dialog built on the dialog_base layout. Constructors and the chained
 * setters store text and flags, and onCreate calls initView, which looks up the views and applies
 * those values once. The flags shape the layout: isbtn false hides the confirm button, isedit
 * swaps the message text for an input box, and btnevent true hides the convert button. Clicks are
 * routed through onClick to the OnCloseListener_view callback, which receives either the dialog or
 * the trimmed input, together with a confirm flag. setIsedit and sebuttondim act on views
 * directly, so they need initView to have run first.
 */
package com.obnoria.spannable;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obnoria.R;

/*自定义dialog*/
public class CommomDialog_view extends Dialog implements
        View.OnClickListener {

    private Context mContext;
    private String content;
    private String title;
    private String positiveName;
    private String negativeName;
    private TextView titleTxt;//标题
    private TextView submitTxt;//确定按钮
    private TextView cancelTxt;//取消按钮
    private TextView contentTxt;//消息提醒
    private TextView convertbtn;//转商按钮
    private OnCloseListener_view listener;
    private EditText remake;
    /**
     * Edit mode: when true, the content text is hidden, the remake box is shown, and the confirm
     * button reports the box's trimmed text.
     */
    boolean isedit = false;
    /**
     * Defaults to true. Only the constructor taking isbtn plus another boolean can turn it off,
     * and doing so hides the confirm button.
     */
    boolean isbtn = true;
    /**
     * When true, the convert button is hidden; when left false, it is shown.
     */
    boolean btnevent = false;

    public CommomDialog_view(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The two trailing booleans are not stored; only content, listener and btnevent are kept.
     */
    public CommomDialog_view(Context context, int themeResId, String content,
                             boolean btnevent, boolean reserved, boolean reserved2, OnCloseListener_view listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        this.btnevent = btnevent;
    }


    public CommomDialog_view(Context context, int themeResId, String content, boolean isedit, OnCloseListener_view listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        this.isedit = isedit;
    }

    /**
     * The extra boolean after isbtn is not stored.
     */
    public CommomDialog_view(Context context, int themeResId, String content, boolean isbtn, boolean reserved,
                             OnCloseListener_view listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        this.isbtn = isbtn;
    }

    /**
     * Uses the R.style.dialog theme with no listener. Cancel and confirm clicks then only dismiss
     * the dialog, and the convert button does nothing.
     */
    public CommomDialog_view(Context context, String content) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.content = content;
    }

    public CommomDialog_view(Context context, int themeResId, String content) {
        this(context, themeResId, content, null);
    }

    public CommomDialog_view(Context context, int themeResId, String content,
                             OnCloseListener_view listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * Only stored here. initView applies it when it is not empty, so it must be set before the
     * dialog is first created.
     */
    public CommomDialog_view setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Same rule as setTitle: the label is read only in initView, and only when it is not empty.
     */
    public CommomDialog_view setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog_view setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    /*隐藏取消按钮*/
    public CommomDialog_view sethidden() {
        // cancelTxt exists only after initView, so calling this before the dialog is created
        // changes nothing.
        if (cancelTxt != null) {
            cancelTxt.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Unlike the other setters, this works on views directly. It needs initView to have run, or
     * the null views throw NullPointerException.
     */
    public CommomDialog_view setIsedit(boolean isedit) {
        this.isedit = isedit;
        contentTxt.setVisibility(View.GONE);
        remake.setVisibility(View.VISIBLE);//设置可编辑框出现
        return this;
    }

    public CommomDialog_view setbtnevent(boolean btnevent) {
        this.btnevent = btnevent;
        return this;
    }


    /**
     * Sets all three labels at once. It also needs the views from initView.
     */
    public void sebuttondim(String title, String submit, String cancels) {
        titleTxt.setText(title);
        submitTxt.setText(submit);
        cancelTxt.setText(cancels);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base);
        // A touch outside the window closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        remake = (EditText) findViewById(R.id.remake);
        convertbtn = (TextView) findViewById(R.id.convertbtn);//转商按钮
        contentTxt = (TextView) findViewById(R.id.content);//通知内容
        titleTxt = (TextView) findViewById(R.id.title);//标题
        submitTxt = (TextView) findViewById(R.id.submit);//确定按钮
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancels);//取消按钮
        cancelTxt.setOnClickListener(this);
        if (!isbtn) {
            submitTxt.setVisibility(View.GONE);
        }
        if (isedit) {
            contentTxt.setVisibility(View.GONE);
            remake.setVisibility(View.VISIBLE);
        }
        if (btnevent) {
            convertbtn.setVisibility(View.GONE);
        } else {
            convertbtn.setVisibility(View.VISIBLE);
        }
        convertbtn.setOnClickListener(this);
        // Set unconditionally, so a null content shows an empty message.
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancels) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            this.dismiss();
        } else if (v.getId() == R.id.submit) {
            if (listener != null) {
                if (isedit) {
                    // Empty or blank input reports false with the empty string and leaves the
                    // dialog open for another try. Any other input reports true and dismisses.
                    if (remake.getText() == null || remake.getText().toString().trim().equals("")) {
                        listener.onClick(remake.getText().toString().trim(), false);
                    } else {
                        listener.onClick(remake.getText().toString().trim(), true);
                        this.dismiss();
                    }
                    // Returning here skips the shared dismiss below. This is what keeps the dialog
                    // open on blank input.
                    return;
                }
                listener.onClick(this, true);
            }
            // Also reached when there is no listener, so in that case confirm always closes the
            // dialog.
            this.dismiss();
        } else if (v.getId() == R.id.convertbtn) {
            // The convert button dismisses the dialog only when a listener is present.
            if (listener != null) {
                listener.TonClick(true);
                this.dismiss();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses the dialog directly, and returning false reports the key as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点击监听
     */
    public interface OnCloseListener_view {
        /**
         * Called by cancel with false, and by confirm outside edit mode with true.
         */
        void onClick(Dialog dialog, boolean confirm);

        /**
         * Called by confirm in edit mode with the trimmed input. confirm is false when the input
         * is blank.
         */
        void onClick(String editext, boolean confirm);

        /**
         * Called with true when the convert button is clicked.
         */
        void TonClick(boolean isConvert);
    }
}
