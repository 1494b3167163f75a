/*
 * A clickable text span drawn in one fixed colour with no underline or shadow. Subclasses supply a
 * single onClick(View), which satisfies both ClickableSpan and View.OnClickListener.
 */
package com.obnoria.spannable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class SpannableClickable extends ClickableSpan implements
        View.OnClickListener {
    private int textColor;

    /**
     * textColor stays 0 here, a fully transparent colour, until a colour is passed in.
     */
    public SpannableClickable() {
    }

    public SpannableClickable(int textColor) {
        this.textColor = textColor;
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(textColor);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
