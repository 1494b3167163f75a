/*
 * Connects a ReplyFollowRecordActivity to its layout. bind looks up the recycler view and the
 * remark field by id and stores them in the activity's fields. It also routes taps on the confirm
 * button through a debouncing listener to onViewClicked. The returned InnerUnbinder keeps the
 * target and the button, so unbind can clear the fields and detach the listener.
 */
package com.obnoria.ui.activities.house.fragment.follow_record;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class ReplyFollowRecordActivity$$ViewBinder<T extends ReplyFollowRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent, so the layout must contain every bound view.
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mEtRemark = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'mEtRemark'"), R.id.tv_remark, "field 'mEtRemark'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReplyFollowRecordActivity> implements Unbinder {
    private T target;

    View confirmButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target is dropped after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the fields and the button listener stops the bound views from holding on to the
     * activity.
     */
    protected void unbind(T target) {
      target.mRecyclerView = null;
      target.mEtRemark = null;
      confirmButtonView.setOnClickListener(null);
    }
  }
}
