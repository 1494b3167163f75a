/*
 * Grid adapter for the check-in list. Each cell shows its day number, which is its position plus
 * one, and switches between two looks depending on whether the item's state is exactly YES. Items
 * come from setListDate, and cells are recycled through a holder kept in the view tag.
 */
package com.selrivik.uvdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.obnoria.R;

/**
 * 签到适配器
 */

public class MyAdapter extends BaseAdapter {

    private Context mContext;
    private List<QiandaoBean.DataBean> checkBeanList = new ArrayList<>();

    public MyAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the list reference without refreshing the grid. Callers must call
     * notifyDataSetChanged for it to redraw, and passing null makes getCount throw.
     */
    public void setListDate(List<QiandaoBean.DataBean> checkBeanList) {
        this.checkBeanList = checkBeanList;
    }

    @Override
    public int getCount() {
        return checkBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return checkBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHoder hoder ;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.check_itemss, parent, false);
            hoder = new MyHoder(); // 创建自定义类对象，将每个组件当成变量
            hoder.item_base = convertView.findViewById(R.id.item_base);
            hoder.showbg = convertView.findViewById(R.id.showbg);
            hoder.images = convertView.findViewById(R.id.images);
            hoder.switchview = convertView.findViewById(R.id.switchview);
            hoder.day = convertView.findViewById(R.id.item_day);
            convertView.setTag(hoder);//存储标记
        } else {
            hoder = (MyHoder) convertView.getTag();//重新取出
        }
        // The day label depends on position only: the first item shows 1 and the fifth shows 5,
        // whatever the item's own data.
        hoder.day.setText(String.valueOf(position + 1));
        // Both branches set the background and every view's visibility, because recycled cells
        // keep the previous item's look. A null state throws here.
        if (checkBeanList.get(position).getState().equals("YES")) {
            hoder.item_base.setBackgroundResource(R.drawable.qiandaoitem);
            hoder.switchview.setVisibility(View.GONE);
            hoder.showbg.setVisibility(View.VISIBLE);
            hoder.images.setVisibility(View.VISIBLE);
        } else {
            hoder.item_base.setBackgroundResource(R.drawable.itemdata);
            hoder.switchview.setVisibility(View.VISIBLE);
            hoder.showbg.setVisibility(View.GONE);
            hoder.images.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class MyHoder {
        LinearLayout item_base;// 将这些组件变成变量
        LinearLayout switchview;
        LinearLayout showbg;
        TextView day;
        ImageView images;
        ImageView status;
    }
}
