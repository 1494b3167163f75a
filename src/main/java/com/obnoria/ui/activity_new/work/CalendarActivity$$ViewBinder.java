/*
 * Binds CalendarActivity's mCalendarView field to the view with id calendarView and returns an
 * Unbinder that sets the field back to null.
 */
package com.obnoria.ui.activity_new.work;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.haibin.calendarview.CalendarView;
import com.obnoria.R;

public class CalendarActivity$$ViewBinder<T extends CalendarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CalendarActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws if the layout has no calendarView; the quoted field name is used in the error
    // message.
    view = finder.findRequiredView(source, R.id.calendarView, "field \'mCalendarView\'");
    target.mCalendarView = (CalendarView) finder.castView(view, R.id.calendarView, "field \'mCalendarView\'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can extend what gets cleared.
   */
  protected CalendarActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(
      T target) {
    return new CalendarActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CalendarActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind() call fails, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mCalendarView = null;
    }
  }
}
