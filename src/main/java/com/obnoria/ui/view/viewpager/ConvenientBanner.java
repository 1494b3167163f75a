/*
 * Holds a ViewPager filling the layout and a centred row of dots pinned 8 dp above the bottom.
 * setPages installs a PagerAdapter that asks the creator for a new Holder per page, and
 * setPageIndicator supplies the dot drawables. Either call rebuilds the dots, and each page
 * selection restyles them. Auto-turning is one Runnable posted on this view that re-posts itself
 * after each step while mTurning is set.
 */
package com.obnoria.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obnoria.ui.view.viewpager.holder.CBViewHolderCreator;
import com.obnoria.ui.view.viewpager.holder.Holder;
import com.obnoria.ui.view.viewpager.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages with a row of dots under them. startTurning moves to the next page at the given
 * interval; with looping on it goes from the last page back to the first, otherwise it stops at
 * the last. A tap on a page reports its position to the OnItemClickListener.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<ImageView> mDots = new ArrayList<>();
    /**
     * Two drawable ids; until setPageIndicator sets them, no dots are built.
     */
    private int[] mIndicatorIds;
    /**
     * Never null: setPages swaps a null list for an empty one.
     */
    private List<T> mDatas = new ArrayList<>();
    private boolean mCanLoop = true;
    /**
     * Delay in ms between turns, also used for the first turn.
     */
    private long mTurningTime;
    private boolean mTurning;
    private OnItemClickListener mOnItemClickListener;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            int count = mDatas.size();
            // A stop, or fewer than two pages, ends the task without re-posting it.
            if (!mTurning || count < 2) {
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            // With 3 pages on page 2, next is 3: with looping it becomes 0, without it the task
            // ends until startTurning is called again.
            if (next >= count) {
                if (!mCanLoop) {
                    return;
                }
                next = 0;
            }
            mViewPager.setCurrentItem(next, true);
            // Re-posting itself is what keeps the turns going.
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(mIndicator, params);
        // Selections from swipes and from the turn task both pass here, keeping the dots in step
        // with the page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
    }

    /**
     * The dot drawables: [0] for the other pages, [1] for the page shown.
     */
    public ConvenientBanner<T> setPageIndicator(int[] indicatorIds) {
        mIndicatorIds = indicatorIds;
        buildDots();
        return this;
    }

    public <H extends Holder<T>> ConvenientBanner<T> setPages(final CBViewHolderCreator<H> creator, List<T> datas) {
        // The adapter reads mDatas on each call, so it always sees the list set here.
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                Holder<T> holder = creator.createHolder();
                View view = holder.createView(getContext());
                // position is captured by the click lambda below, so the reported index is the
                // page's index in mDatas.
                holder.UpdateUI(getContext(), position, mDatas.get(position));
                view.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The holder goes with its view; a page that comes back gets a new holder from the
                // creator.
                container.removeView((View) object);
            }
        });
        // Dots follow the new page count.
        buildDots();
        return this;
    }

    private void buildDots() {
        mIndicator.removeAllViews();
        mDots.clear();
        // A missing indicator array, or one page or none, leaves the row empty.
        if (mIndicatorIds == null || mDatas.size() < 2) {
            return;
        }
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            mIndicator.addView(dot, params);
            mDots.add(dot);
        }
        // Marks the dot of the page shown now.
        updateDots(mViewPager.getCurrentItem());
    }

    private void updateDots(int selected) {
        for (int i = 0; i < mDots.size(); i++) {
            // Index 1 for the selected page and 0 for the rest; a position beyond the dot count
            // lights no dot.
            mDots.get(i).setImageResource(mIndicatorIds[i == selected ? 1 : 0]);
        }
    }

    public void setCanLoop(boolean canLoop) {
        // Read on each turn, so a change takes effect at the next step without a restart.
        mCanLoop = canLoop;
    }

    public ConvenientBanner<T> startTurning(long turningTime) {
        // Cancels any pending task first, so repeated calls never run two loops.
        stopTurning();
        mTurning = true;
        mTurningTime = turningTime;
        // The first turn waits the full interval.
        postDelayed(mTurnTask, turningTime);
        return this;
    }

    public void stopTurning() {
        // The flag is checked at the start of each run, and removeCallbacks drops the one pending
        // post.
        mTurning = false;
        removeCallbacks(mTurnTask);
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }
}
