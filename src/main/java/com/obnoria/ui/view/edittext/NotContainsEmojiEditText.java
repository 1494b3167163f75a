/*
 * Adds an emoji check to whatever input filters the base EditText already set up. Each insertion
 * is scanned code point by code point and refused whole when any of them counts as emoji.
 */
package com.obnoria.ui.view.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field that refuses emoji: typed or pasted text holding one is dropped with a short notice.
 * Filters set in XML (maxLength) stay in force.
 */
public class NotContainsEmojiEditText extends AppCompatEditText {

    public NotContainsEmojiEditText(Context context) {
        this(context, null);
    }

    public NotContainsEmojiEditText(Context context, AttributeSet attrs) {
        // editTextStyle as the default style keeps the normal EditText look and behaviour.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NotContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Filters run in array order, so the emoji check runs after those set during super's
        // construction.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (containsEmoji(source, start, end)) {
                    Toast.makeText(getContext(), "不支持输入表情", Toast.LENGTH_SHORT).show();
                    // "" replaces the whole inserted range, so pasting "ab" followed by one emoji
                    // inserts nothing at all; null keeps the input unchanged.
                    return "";
                }
                return null;
            }
        };
        setFilters(filters);
    }

    static boolean containsEmoji(CharSequence text, int start, int end) {
        // Steps by code point, so a surrogate pair is tested as one value above 0xFFFF rather than
        // as two halves.
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(text, i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        // Any code point above 0xFFFF counts, so every supplementary-plane character is refused,
        // pictograph or not.
        return codePoint > 0xFFFF                                   // pictographs outside the BMP
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)     // miscellaneous symbols, dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)     // arrows and stars
                || codePoint == 0xFE0F || codePoint == 0x200D;     // emoji presentation, joiner
    }
}
