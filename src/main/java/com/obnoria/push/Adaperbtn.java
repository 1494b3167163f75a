/*
 * Backs a list of Shopevent toggle buttons in which exactly one item is checked after any tap.
 * getView draws each title in a checked or unchecked style. A tap runs resetdata to move the check
 * to that row and redraw, then reports the row's type through Tapclick.click. The caller's list is
 * kept rather than copied, so the check flags set here are visible to the caller.
 */
package com.obnoria.push;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obnoria.R;

import java.util.ArrayList;
import java.util.List;

public  class Adaperbtn extends BaseAdapter {
    Context context;

    List<Shopevent> info = new ArrayList<Shopevent>();

    Adaperbtn.Tapclick listener;



    public Adaperbtn(Context context, List<Shopevent> info, Adaperbtn.Tapclick listener) {
        this.context = context;
        this.info = info;
        this.listener = listener;

    }

    /**
     * Callbacks to the owner. This adapter only calls click, passing the tapped item's type after
     * the selection has moved.
     */
    public interface Tapclick {
        public void btnclick(String checks);
          public void encelclick();
        public void click(String checks);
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
    public View getView(int position, View convertView , ViewGroup parent) {
           final int   positions=position;

        // A fresh view is inflated on every call and convertView is never reused, so no style or
        // listener from an earlier row carries over.
        convertView  = LayoutInflater.from(context).inflate(R.layout.switchstyle, null);
        final TextView view=(TextView)convertView.findViewById(R.id.itemdata);
        view.setText(info.get(position).getTitle());
        // Checked rows get the checkyes background with white text, and the rest get the default
        // style with black text. Both click handlers do the same thing.
        if(info.get(position).isCheck()){
            view.setBackgroundResource(R.drawable.checkyes);
            view.setTextColor(Color.parseColor("#ffffff"));

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetdata(positions);
                    listener.click(info.get(positions).getType());
                }
            });

        }else{
            view.setBackgroundResource(R.drawable.customitemstyle);
            view.setTextColor(Color.parseColor("#000000"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetdata(positions);
                    listener.click(info.get(positions).getType());
                }
            });
        }




     return  convertView;
    }



    /**
     * Clears every flag, then checks only the given row before redrawing. With three items and a
     * tap on index 2, the flags become false, false, true. An index outside the list throws.
     */
    public void   resetdata(int positions){
        for(int i=0;i<info.size();i++){
            info.get(i).setCheck(false);
        }
        info.get(positions).setCheck(true);
        notifyDataSetChanged();
    }
}
