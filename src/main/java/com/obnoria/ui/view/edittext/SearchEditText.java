/*
 * Search field that keeps a clear icon in its right compound-drawable slot only while it holds
 * text. A TextWatcher added in the constructor shows or hides the icon on each change.
 * onTouchEvent treats a finger lifted over the icon's strip as a clear: it empties the text, which
 * makes the watcher hide the icon, and then calls the registered listener.
 */
package com.obnoria.ui.view.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.obnoria.R;

/**
 * Search field for the list screens: the keyboard shows a search key, and a clear icon at the
 * right appears while there is text. Tapping the icon empties the field and tells the
 * OnErrorClickListener, so the screen can reload its list without a search term.
 */
public class SearchEditText extends AppCompatEditText {

    private final Drawable mClearDrawable;
    private OnErrorClickListener mOnErrorClickListener;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable right = getCompoundDrawables()[2];
        // An icon set as the right drawable in the layout wins; the app's clear icon is only the
        // fallback.
        mClearDrawable = right != null ? right : ContextCompat.getDrawable(context, R.drawable.search_clear_icon);
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have no size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setSingleLine(true);
        // Text given in the layout is already set by now, so the icon starts visible when the
        // field is not empty.
        setClearIconVisible(getText() != null && getText().length() > 0);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables pass through unchanged; only the right slot is
        // switched.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit strip runs from the width minus the total right padding, which includes the icon
        // and its drawable padding, to the width minus the plain padding. With width 600, padding
        // 20, a 48-pixel icon and no drawable padding, x must lie between 532 and 580.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight()) {
            setText("");
            if (mOnErrorClickListener != null) {
                mOnErrorClickListener.onErrorClick();
            }
            // Consuming the lift keeps the EditText from also handling it as a tap on the text.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setOnErrorClickListener(OnErrorClickListener listener) {
        mOnErrorClickListener = listener;
    }

    /**
     * Told when the clear icon empties the field.
     */
    public interface OnErrorClickListener {
        void onErrorClick();
    }
}
