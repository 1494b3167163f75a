/*
 * Backs a list-style view with Custombean items, drawing each one as a TextView showing its title
 * and styled by its selected flag. A tap on any row makes that item the only selected one,
 * refreshes the view, then passes the item's uuid to the TapItemclick callback. The adapter stores
 * the caller's list reference itself, so both sides share its contents.
 */
package com.obnoria.listener;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.net.Custombean;

import java.util.ArrayList;

public class MyAdapterinfo extends BaseAdapter {
    Context context;
    ArrayList<Custombean> info = new ArrayList<>();
    TapItemclick ev;

    public MyAdapterinfo(Context context, ArrayList<Custombean> info, TapItemclick ev) {
        this.info = info;
        this.context = context;
        this.ev = ev;

    }

    @Override
    public int getCount() {
        return info.size();
    }

    @Override
    public Object getItem(int position) {
        return info.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.custom_item, null);
        TextView childTxt = view.findViewById(R.id.itemdata);
        childTxt.setText(info.get(position).getTitle());


        // Selected rows get the selected style with white text, and the others get the default
        // style with black text; both branches attach the same click handling.
        if (info.get(position).isSelected()) {
            childTxt.setBackgroundResource(R.drawable.selectedstyle);
            childTxt.setTextColor(Color.parseColor("#ffffff"));
            childTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is updated before the callback, so the list already marks this
                    // item when the listener runs.
                    resetdata(position);
                    ev.click(info.get(position).getUuid());
                }
            });

        } else {
            childTxt.setBackgroundResource(R.drawable.customitemstyle);
            childTxt.setTextColor(Color.parseColor("#000000"));
            childTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetdata(position);
                    ev.click(info.get(position).getUuid());
                }
            });

        }

        return view;
    }

    /**
     * Leaves exactly one item selected. If position is out of range, every flag is cleared first
     * and then info.get throws IndexOutOfBoundsException.
     */
    public void resetdata(int position) {
        for (int i = 0; i < info.size(); i++) {
            info.get(i).setSelected(false);
        }
        info.get(position).setSelected(true);
        // Makes the view call getView again, so the new styles appear.
        this.notifyDataSetChanged();

    }

    public interface TapItemclick {

        public void click(String uuid);

        public void btnclick(String uuid);

        public void encelclick();
    }

}
