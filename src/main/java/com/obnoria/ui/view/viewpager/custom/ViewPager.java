package com.obnoria.ui.view.viewpager.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager that drags a second pager along with it: while the user swipes this one, the
 * follower scrolls by the same share of a page, and when this one comes to rest the follower
 * rests on the same page. Two pagers that follow each other stay in step whichever one the user
 * swipes.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    private ViewPager mFollower;
    private boolean mDriving;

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
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (mDriving && !mFollower.mDriving) {
                    mFollower.scrollTo((int) ((position + offset) * mFollower.pageWidth()), mFollower.getScrollY());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_DRAGGING) {
                    mDriving = true;
                } else if (state == SCROLL_STATE_IDLE && mDriving) {
                    mDriving = false;
                    int current = getCurrentItem();
                    if (mFollower.getCurrentItem() != current) {
                        mFollower.setCurrentItem(current, false);
                    } else {
                        mFollower.scrollTo(current * mFollower.pageWidth(), mFollower.getScrollY());
                    }
                }
            }
        });
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
    }
}
