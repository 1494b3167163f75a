/*
 * GridView that measures at its full content height instead of scrolling inside itself.
 */
package com.selrivik.uvdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class  MyGridView extends GridView {

        public MyGridView(Context context, AttributeSet attrs,
                          int defStyle) {
            super(context, attrs, defStyle);
        }

        public MyGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MyGridView(Context context) {
            super(context);
        }

        /**
         * MAX_VALUE is shifted right by two because the top two bits of a measure spec hold the
         * mode, leaving 30 bits for the size. AT_MOST then lets the grid take the height of all
         * its rows.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // 展开全部内容高度，便于嵌套在滚动视图中
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }
}
