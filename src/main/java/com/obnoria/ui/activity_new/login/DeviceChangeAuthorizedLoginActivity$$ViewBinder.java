/*
 * Wires the device-change authorization screen to its layout: bind looks up the tip text, the
 * cancel button and the send button by id, stores the first two in the activity's fields, and
 * routes clicks on both buttons to onViewClicked. The returned InnerUnbinder keeps the two button
 * views so it can later detach their listeners and clear the fields, and it can be used only once.
 */
package com.obnoria.ui.activity_new.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class DeviceChangeAuthorizedLoginActivity$$ViewBinder<T extends DeviceChangeAuthorizedLoginActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so each button view can be recorded on it as soon as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mTvTipInfo = finder.castView(finder.findRequiredView(source, R.id.tv_tip_info, "field 'mTvTipInfo'"), R.id.tv_tip_info, "field 'mTvTipInfo'");
        View view;
        view = finder.findRequiredView(source, R.id.tc_cancel_btn, "field 'mTvCancelBtn' and method 'onViewClicked'");
        target.mTvCancelBtn = finder.castView(view, R.id.tc_cancel_btn, "field 'mTvCancelBtn'");
        unbinder.cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The send button gets only a listener and no field; the activity tells the two buttons
        // apart by view id.
        view = finder.findRequiredView(source, R.id.tv_send_btn, "method 'onViewClicked'");
        unbinder.sendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the button views because unbind needs them to remove listeners after the activity's
     * own fields are cleared.
     */
    protected static class InnerUnbinder<T extends DeviceChangeAuthorizedLoginActivity> implements Unbinder {

        private T target;

        View cancelBtnView;

        View sendBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call lands here, because target is set to null after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mTvTipInfo = null;
            cancelBtnView.setOnClickListener(null);
            target.mTvCancelBtn = null;
            sendBtnView.setOnClickListener(null);
        }
    }
}
