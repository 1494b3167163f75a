/*
 * Renders a row of text filter buttons in which one position is chosen. Every position other than
 * 0 carries a toggle icon and has its label switched between the "我的" and "全部" forms. The chosen
 * position uses the tag field for that switch and color c2, while the other positions read their
 * flag from the map and use c1. setTag redraws after a change. Taps on a label, or on the chosen
 * item's icon, go to the OnBtnClickListener with the position.
 */
package com.obnoria.ui.activities.house.fragment.follow_record;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class TextFilterAdapter extends BaseRecycleAdapter<String> {
    /**
     * Index of the highlighted button.
     */
    private int choosePos;
    /**
     * Label flag for the chosen position only: 1 shows the "全部" form, and any other value shows
     * the "我的" form.
     */
    private int tag;
    /**
     * Label flags for the positions that are not chosen, read by the same rule as tag; it needs an
     * entry for each such position above 0.
     */
    private Map<Integer, Integer> map;

    public TextFilterAdapter(Context mContext, List<String> mlist, int choosePos, Map<Integer, Integer> map) {
        super(mContext, mlist);
        this.choosePos = choosePos;
        this.map = map;
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_filter_text_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, String item) {
        final TextView btn = holder.getTextView(R.id.tv_btn);
        final ImageView pushBtn = holder.getImageView(R.id.iv_push_btn);
        // Position 0 never shows the icon and gets padding on both sides; other positions leave
        // the right side free for the icon.
        if (position == choosePos) {
            if (choosePos != 0) {
                btn.setPadding((int) mContext.getResources().getDimension(R.dimen.x50), 0, 0, 0);
                pushBtn.setVisibility(View.VISIBLE);
                // Example: with choosePos 2 and tag 1, a label at position 2 containing "我的" shows
                // "全部" instead; with tag 0, "全部" turns into "我的".
                if (tag == 1) {
                    item = item.replace("我的", "全部");
                } else
                    item = item.replace("全部", "我的");
            } else {
                pushBtn.setVisibility(View.GONE);
                btn.setPadding((int) mContext.getResources().getDimension(R.dimen.x50), 0, (int) mContext.getResources().getDimension(R.dimen.x50), 0);
            }
            btn.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
            // Only the chosen row gets an icon listener in this bind.
            pushBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnClickListener != null)
                        onBtnClickListener.onClickPushInco(pushBtn, position);
                }
            });
        } else {
            if (position == 0) {
                pushBtn.setVisibility(View.GONE);
                btn.setPadding((int) mContext.getResources().getDimension(R.dimen.x50), 0, (int) mContext.getResources().getDimension(R.dimen.x50), 0);
            } else {
                btn.setPadding((int) mContext.getResources().getDimension(R.dimen.x50), 0, 0, 0);
                pushBtn.setVisibility(View.VISIBLE);
                if (map.get(position) == 1)
                    item = item.replace("我的", "全部");
                else
                    item = item.replace("全部", "我的");
            }
            btn.setTextColor(ContextCompat.getColor(mContext, R.color.c1));
        }
        btn.setText(item);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListener != null)
                    onBtnClickListener.onBtnClick(btn, position);
            }
        });
    }


    /**
     * Moves the highlight and sets its flag together, then rebinds every row.
     */
    public void setTag(int choosePos, int tag) {
        this.choosePos = choosePos;
        this.tag = tag;
        notifyDataSetChanged();
    }

    /**
     * Replaces the flags of the positions that are not chosen, leaving the chosen one's tag as it
     * is.
     */
    public void setTag(Map<Integer, Integer> map) {
        this.map = map;
        notifyDataSetChanged();
    }

    private OnBtnClickListener onBtnClickListener;

    public interface OnBtnClickListener {
        void onBtnClick(TextView button, int position);

        void onClickPushInco(ImageView pushBtn, int position);
    }


    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }
}
