package com.obnoria.ui.view.followCircle;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obnoria.R;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The line under a follow record that names who liked it: "♥ 张三，李四", each name in the theme
 * colour. An entry is shown by its name (the first of getNameAndShop, getName, getUserName,
 * getAgentName that it has), or as itself when it is text.
 */
public class PraiseListView extends AppCompatTextView {

    private static final String[] NAME_GETTERS = {"getNameAndShop", "getName", "getUserName", "getAgentName"};

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(List<?> datas) {
        setDatas(datas, false);
    }

    /**
     * withIcon puts the heart before the names.
     */
    public void setDatas(List<?> datas, boolean withIcon) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (withIcon) {
            builder.append("♥ ");
        }
        int color = ContextCompat.getColor(getContext(), R.color.c2);
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (i > 0) {
                    builder.append("，");
                }
                int start = builder.length();
                builder.append(nameOf(datas.get(i)));
                builder.setSpan(new ForegroundColorSpan(color), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }

    private static String nameOf(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof CharSequence) {
            return item.toString();
        }
        for (String getter : NAME_GETTERS) {
            try {
                Method method = item.getClass().getMethod(getter);
                Object name = method.invoke(item);
                if (name != null) {
                    return name.toString();
                }
            } catch (ReflectiveOperationException e) {
                // the bean has no such getter; try the next
            }
        }
        return item.toString();
    }
}
