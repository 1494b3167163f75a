/*
 * Binds the fragment's view fields by id through the Finder, casting each found view to its
 * field's type, and routes the floating button's clicks to onViewClicked. The returned
 * InnerUnbinder keeps the button view so that unbind can remove that listener and null every bound
 * field. Each bind allows one unbind; a second call throws.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class NewEarnestTypeFragment$$ViewBinder<T extends NewEarnestTypeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder; the button view
    // is stored into it below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView requires the id to exist in source; the quoted description names the field
    // in the failure message.
    target.mViewStubDefaultPage = (ViewStub) finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'"), R.id.view_stub, "field 'mViewStubDefaultPage'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    View view;
    // The button view is kept in a local because it supplies both the field and the click
    // listener.
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    // Kept here so unbind can clear the listener through the view itself, next to nulling the
    // field.
    unbinder.floatingActionButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mDeleteEditText = (DeleteEditText) finder.castView(finder.findRequiredView(source, R.id.edit_text, "field 'mDeleteEditText'"), R.id.edit_text, "field 'mDeleteEditText'");
    return unbinder;
  }

  protected NewEarnestTypeFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new NewEarnestTypeFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewEarnestTypeFragment> implements Unbinder {
    private T target;

    View floatingActionButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; setting it to null afterwards makes a second call
      // fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewStubDefaultPage = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      // Removing the listener drops the anonymous class's reference to target along with the view
      // binding.
      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;
      target.mDeleteEditText = null;
    }
  }
}
