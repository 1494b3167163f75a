/*
 * Feeds a ViewPager with one page per string in a list of media URLs. instantiateItem inflates a
 * page and picks what it shows from the URL text: a placeholder, a tag icon, a video thumbnail or
 * an image loaded by Glide. It then attaches a click handler and adds the page to the container.
 * The page view itself is returned as the page key, which isViewFromObject compares and
 * destroyItem removes. One optional listener, set through setMyOnItemClickListener, receives page
 * clicks with their position.
 */
package com.obnoria.ui.activities.house.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.tools.BitmapAndStringUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseInfoPagerAdapter extends PagerAdapter {


    private List<String> urls = new ArrayList<>();

    private OnItemClickListener mClickListener;

    private Context context;

    /**
     * Keeps the caller's list itself rather than a copy, so the count and the pages follow that
     * list.
     */
    public HouseInfoPagerAdapter(Context context, List<String> urls) {
        this.context = context;

        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object ob) {

        // Pages are keyed by their own view, so comparing by identity is enough.
        return view == ob;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object ob) {

        container.removeView((View) ob);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View view = View.inflate(context, R.layout.item_base, null);
        ImageView mImage = view.findViewById(R.id.image);
        ImageView mPlay = view.findViewById(R.id.iv_tag);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Branches are checked in order: an empty URL gets the default icon, and a URL containing
        // the marker text gets the tag icon and a fixed placeholder without loading anything; only
        // after that does the suffix decide between video and image.
        if (TextUtils.isEmpty(urls.get(position))) {
            mImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.house_side_default_icon));
        } else if (urls.get(position).indexOf("wx.sz-sti") > -1) {
            mPlay.setVisibility(View.VISIBLE);
            mPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.vr_show_icon));
            mImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.vr_default));
        } else {
            // A URL ending in mp4 shows the play tag and a thumbnail built from the video itself,
            // so Glide is never asked to load it.
            if (urls.get(position).endsWith("mp4")) {
                mPlay.setVisibility(View.VISIBLE);
                mPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.detail_broadcast));
                mImage.setImageBitmap(BitmapAndStringUtils.createVideoThumbnail(urls.get(position), -1, (int)context.getResources().getDimension(R.dimen.y800)));
            } else {
                mPlay.setVisibility(View.GONE);
                // Glide loads every other URL, and the default icon is shown if the load fails.
                Glide.with(context).load(urls.get(position)).error(ContextCompat.getDrawable(context, R.drawable.house_side_default_icon)).into(mImage);
            }
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the pages exist still gets
                // clicks; with none set, clicks are ignored.
                if (mClickListener != null) {
                    mClickListener.onItemClick(v, position);
                }
            }
        });

        container.addView(view);

        return view;
    }


    public void setData(List<String> list) {
        this.urls = list;

        notifyDataSetChanged();
    }

    public void setMyOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }


    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }
}
