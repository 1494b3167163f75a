/*
 * Connects each of the activity's views to its matching field, looking each one up by id through
 * the Finder and casting it to the field's type. Two image views also get click listeners that
 * send clicks to the activity's onViewClicked method. bind returns an InnerUnbinder that keeps
 * those two clickable views, so unbind can later remove their listeners and clear every bound
 * field. unbind works only once; calling it a second time throws.
 */
package com.obnoria.ui.activities.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewPersonalInfoEditActivity$$ViewBinder<T extends com.obnoria.ui.activities.mine.NewPersonalInfoEditActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be stored on it as soon as it
        // is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description text names both the field and the click method, so a missing view is
        // reported against both.
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = (ImageView) finder.castView(view, R.id.iv_head, "field 'ivHead'");
        // The raw view is kept on the unbinder so its listener can still be removed after the
        // activity field has been set to null.
        unbinder.ivHeadView = view;
        // Both image views send clicks to the same onViewClicked method, which uses the view id to
        // tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain text views only need to be looked up and cast; they have no listener and are not
        // stored on the unbinder.
        target.tvName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvPhone = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.tvId = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'");
        view = finder.findRequiredView(source, R.id.iv_weixin_code, "field 'ivWeixinCode' and method 'onViewClicked'");
        target.ivWeixinCode = (ImageView) finder.castView(view, R.id.iv_weixin_code, "field 'ivWeixinCode'");
        unbinder.ivWeixinCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.edSign = (EditText) finder.castView(finder.findRequiredView(source, R.id.ed_sign, "field 'edSign'"), R.id.ed_sign, "field 'edSign'");
        return unbinder;
    }

    /**
     * This is a protected hook, so a subclass binder can return its own unbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.obnoria.ui.activities.mine.NewPersonalInfoEditActivity>
            implements Unbinder {
        /**
         * A null target means the bindings have already been cleared.
         */
        private T target;

        View ivHeadView;

        View ivWeixinCodeView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Listeners are removed before the fields are set to null, so no click can reach the
         * activity during teardown.
         */
        protected void unbind(T target) {

            ivHeadView.setOnClickListener(null);
            target.ivHead = null;
            target.tvName = null;
            target.tvPhone = null;
            target.tvId = null;


            ivWeixinCodeView.setOnClickListener(null);
            target.ivWeixinCode = null;
            target.edSign = null;
        }
    }
}
