package com.obnoria.ui.view.viewpager.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that drags a second pager along with it: while the user swipes this one, the
 * follower scrolls by the same share of a page, and it lands on the same page. Two pagers that
 * follow each other stay in step whichever one the user swipes.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    private ViewPager mFollower;
    private boolean mTouching;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFollowViewPager(ViewPager follower) {
        mFollower = follower;
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mFollower != null && mFollower.getCurrentItem() != position) {
                    mFollower.setCurrentItem(position, true);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        mTouching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        if (mTouching && mFollower != null && !mFollower.mTouching) {
            int followerPage = mFollower.getWidth() - mFollower.getPaddingLeft() - mFollower.getPaddingRight()
                    + mFollower.getPageMargin();
            mFollower.scrollTo((int) ((position + offset) * followerPage), mFollower.getScrollY());
        }
    }
}
