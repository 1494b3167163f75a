/*
 * Text field whose right compound drawable acts as a clear button: the icon shows only while the
 * field has focus and holds text, and a tap on it empties the field. The field registers itself as
 * its own focus and text listener at construction, which keeps the icon in step. A static helper
 * builds a horizontal shake animation.
 */
package com.obnoria.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

/**
 * @描述：清除按钮输入框
 */
 
@SuppressLint("AppCompatCustomView")
public class DeleteEditText extends EditText implements
		View.OnFocusChangeListener, TextWatcher {
	private Drawable mClearDrawable;
	private boolean hasFocus;
	private Context context;

	public DeleteEditText(Context context) {
		this(context, null);
	}

	public DeleteEditText(Context context, AttributeSet attrs) {
		// 这里构造方法也很重要，不加这个很多属性不能再XML里面定义
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public DeleteEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// 获取EditText的DrawableRight
		mClearDrawable = getCompoundDrawables()[2];
		// The icon is hidden only after mClearDrawable has been read, because hiding removes it
		// from the view; swapping these steps would leave the field null and turn off the button.
		setClearIconVisible(false);
		this.setOnFocusChangeListener(this);
		this.addTextChangedListener(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without a right drawable from the layout, touches pass straight through.
		if (mClearDrawable != null) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				int x = (int) event.getX();
				// 判断触摸点是否在水平范围内
				boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight())) && (x < (getWidth() - getPaddingRight()));
				// 获取删除图标的边界，返回一个Rect对象
				Rect rect = mClearDrawable.getBounds();
				// 获取删除图标的高度
				int height = rect.height();
				int y = (int) event.getY();
				// 计算图标底部到控件底部的距离
				int distance = (getHeight() - height) / 2;
				// 判断触摸点是否在竖直范围内(可能会有点误差)
				boolean isInnerHeight = (y > distance) && (y < (distance + height));
				// The icon is taken to be vertically centred: with a height of 100 and an icon of
				// 40, distance is 30, so only 30 < y < 70 clears. The horizontal band is the
				// drawable plus its compound padding.
				if (isInnerWidth && isInnerHeight) {
					setText("");
				}
			}
		}
		// The event still reaches EditText, so cursor placement and focus work as usual.
		return super.onTouchEvent(event);
	}

	/**
	 * @描述：设置清除图标的显示与隐藏
	 * 
	 * @param visible
	 */
	private void setClearIconVisible(boolean visible) {
		// Keeps the left, top and bottom drawables and swaps only the right one;
		// setCompoundDrawables draws each drawable at its existing bounds.
		Drawable rightDrawable = visible ? mClearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], rightDrawable,
				getCompoundDrawables()[3]);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Remembered so that onTextChanged toggles the icon only while the field is focused.
		this.hasFocus = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(hasFocus){
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * @描述：晃动动画
	 */
	public void setShakeAnimation() {
		this.startAnimation(shakeAnimation(5));
	}

	/**
	 * @描述：根据动画的移动位置 来计算 偏移
	 * 
	 * @param counts
	 *            1秒钟晃动多少下
	 * @return
	 */
	public static Animation shakeAnimation(int counts) {
		// Moves up to 10 px right. CycleInterpolator(counts) turns this into counts full swings
		// over 1000 ms, each going 0, +10, -10 and back to 0, so setShakeAnimation gives five
		// swings.
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}
}
