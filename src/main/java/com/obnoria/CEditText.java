/*
 * An EditText that adds no behaviour; both constructors only pass their arguments on, and the
 * two-argument one serves layout inflation.
 */
package com.obnoria;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 筛选菜单里的数字输入框（楼层、面积、价格的最低和最高）：普通的输入框，由布局声明、页面读写其文字。
 */
public class CEditText extends EditText {

    public CEditText(Context context) {
        super(context);
    }

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
