/*
 * Connects FeedbackAndHelpActivity to its layout. bind looks up each required view from source by
 * id and casts it into the matching activity field. It gives the type button and the submit button
 * a debouncing click listener that routes to onViewClicked. bind returns an InnerUnbinder that
 * keeps those two clickable views, so unbind can detach their listeners and null every bound
 * field. unbind works only once per unbinder.
 */
package com.obnoria.ui.activities.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.edittext.NotContainsEmojiEditText;

public class FeedbackAndHelpActivity$$ViewBinder<T extends FeedbackAndHelpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_choose_type_btn, "field 'mTvChooseTypeBtn' and method 'onViewClicked'");
    target.mTvChooseTypeBtn = finder.castView(view, R.id.tv_choose_type_btn, "field 'mTvChooseTypeBtn'");
    // The view is stored on the unbinder so its listener can be cleared later without relying on
    // the activity field, which unbind sets to null.
    unbinder.view2131298620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are plain field bindings with no listener, so none of these views is kept on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'");
    target.mEtRemark = finder.castView(view, R.id.et_remark, "field 'mEtRemark'");
    view = finder.findRequiredView(source, R.id.tv_remark_count, "field 'mTvRemarkCount'");
    target.mTvRemarkCount = finder.castView(view, R.id.tv_remark_count, "field 'mTvRemarkCount'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn' and method 'onViewClicked'");
    target.mTvSumbitBtn = finder.castView(view, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn'");
    unbinder.view2131299526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can supply its own unbinder type before bind records views on
   * it.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FeedbackAndHelpActivity> implements Unbinder {
    private T target;

    View view2131298620;

    View view2131299526;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second call throws instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the stored views, and the activity fields are nulled
     * alongside them, so neither the views nor the activity hold references to each other.
     */
    protected void unbind(final T target) {
      view2131298620.setOnClickListener(null);
      target.mTvChooseTypeBtn = null;
      target.mEtPhone = null;
      target.mEtRemark = null;
      target.mTvRemarkCount = null;
      target.mRecyclerView = null;
      view2131299526.setOnClickListener(null);
      target.mTvSumbitBtn = null;
    }
  }
}
