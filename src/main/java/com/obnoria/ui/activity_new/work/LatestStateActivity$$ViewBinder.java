package com.obnoria.ui.activity_new.work;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

/**
 * Binds the layout's views to the activity's fields. findRequiredView throws if the layout lacks
 * an id, so every id listed here must exist in the layout; the quoted field names appear only in
 * the error message.
 */
public class LatestStateActivity$$ViewBinder<T extends LatestStateActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mDefaultPage = (ViewStub) finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mDefaultPage'"), R.id.view_stub, "field 'mDefaultPage'");
        target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
        target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        // Both clickable views send clicks to onViewClicked; DebouncingOnClickListener drops quick
        // repeated clicks.
        View floatingActionButtonView = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
        target.mFloatingActionButton = (FloatingActionButton) finder.castView(floatingActionButtonView, R.id.floating_action_button, "field 'mFloatingActionButton'");
        // The unbinder keeps these views so unbind can detach their listeners.
        unbinder.floatingActionButtonView = floatingActionButtonView;
        floatingActionButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mIvUnreadHeadIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_unread_head_icon, "field 'mIvUnreadHeadIcon'"), R.id.iv_unread_head_icon, "field 'mIvUnreadHeadIcon'");
        target.mTvUnreadCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_unread_count, "field 'mTvUnreadCount'"), R.id.tv_unread_count, "field 'mTvUnreadCount'");
        View llUnreadPartView = finder.findRequiredView(source, R.id.ll_unread_part, "field 'mLlUnreadPart' and method 'onViewClicked'");
        target.mLlUnreadPart = (LinearLayout) finder.castView(llUnreadPartView, R.id.ll_unread_part, "field 'mLlUnreadPart'");
        unbinder.llUnreadPartView = llUnreadPartView;
        llUnreadPartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRlMainLayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_main_layout, "field 'mRlMainLayout'"), R.id.rl_main_layout, "field 'mRlMainLayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends LatestStateActivity> implements Unbinder {
        private T target;

        View floatingActionButtonView;

        View llUnreadPartView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding works only once; a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed along with the fields, so no click reaches the activity after
         * unbinding.
         */
        protected void unbind(T target) {
            target.mDefaultPage = null;
            target.mRecyclerView = null;
            target.mSwipeToLoadLayout = null;
            floatingActionButtonView.setOnClickListener(null);
            target.mFloatingActionButton = null;
            target.mIvUnreadHeadIcon = null;
            target.mTvUnreadCount = null;
            llUnreadPartView.setOnClickListener(null);
            target.mLlUnreadPart = null;
            target.mRlMainLayout = null;
        }
    }
}
