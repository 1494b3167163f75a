/*
 * Looks up each widget of NewPersonalInfoActivity by resource id in the given source, casts it and
 * stores it in the activity's fields. Four of those views also get debounced click listeners that
 * forward to target.onViewClicked. bind returns an InnerUnbinder holding the target and those four
 * clickable views, so that unbind can later remove the listeners and null every field. bind must
 * run after the activity's layout is set, because each lookup is required and the finder fails
 * when an id is absent.
 */
package com.obnoria.ui.activities.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewPersonalInfoActivity$$ViewBinder<T extends com.obnoria.ui.activities.mine.NewPersonalInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    // view is reused for every lookup; assigning it inside the castView call keeps the raw View
    // for the unbinder and listener lines that follow.
    View view;
    // The description strings are used only in the finder's error messages when the id is missing
    // or the view has the wrong type.
    target.ivHead = finder.castView(view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'"), R.id.iv_head, "field 'ivHead'");
    unbinder.ivHeadView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives too quickly after one it has
    // passed on, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only cast and stored; the unbinder keeps no reference to
    // them.
    target.tvName = finder.castView(view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvPhone = finder.castView(view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvId = finder.castView(view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'");
    target.tvWeixin = finder.castView(view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'"), R.id.tv_weixin, "field 'tvWeixin'");
    unbinder.tvWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSign = finder.castView(view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'"), R.id.tv_sign, "field 'tvSign'");
    target.edSign = finder.castView(view = finder.findRequiredView(source, R.id.ed_sign, "field 'edSign'"), R.id.ed_sign, "field 'edSign'");
    target.ivMyCode = finder.castView(view = finder.findRequiredView(source, R.id.iv_my_code, "field 'ivMyCode' and method 'onViewClicked'"), R.id.iv_my_code, "field 'ivMyCode'");
    unbinder.ivMyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWeixinCode = finder.castView(view = finder.findRequiredView(source, R.id.iv_weixin_code, "field 'ivWeixinCode' and method 'onViewClicked'"), R.id.iv_weixin_code, "field 'ivWeixinCode'");
    unbinder.ivWeixinCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayoutWeixin1 = finder.castView(view = finder.findRequiredView(source, R.id.linearLayout_weixin1, "field 'linearLayoutWeixin1'"), R.id.linearLayout_weixin1, "field 'linearLayoutWeixin1'");
    target.linearLayoutWeixin2 = finder.castView(view = finder.findRequiredView(source, R.id.linearLayout_weixin2, "field 'linearLayoutWeixin2'"), R.id.linearLayout_weixin2, "field 'linearLayoutWeixin2'");
    target.linearLayoutSign1 = finder.castView(view = finder.findRequiredView(source, R.id.linearLayout_sign1, "field 'linearLayoutSign1'"), R.id.linearLayout_sign1, "field 'linearLayoutSign1'");
    target.linearLayoutSign2 = finder.castView(view = finder.findRequiredView(source, R.id.linearLayout_sign2, "field 'linearLayoutSign2'"), R.id.linearLayout_sign2, "field 'linearLayoutSign2'");
    // The field linearLayoutCard is bound to the id linearLayout_card1, so the field name and id
    // differ here.
    target.linearLayoutCard = finder.castView(view = finder.findRequiredView(source, R.id.linearLayout_card1, "field 'linearLayoutCard'"), R.id.linearLayout_card1, "field 'linearLayoutCard'");
    return unbinder;
  }
  /**
   * Protected factory, so a subclass can return its own InnerUnbinder that clears extra bindings.
   */
  protected NewPersonalInfoActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }
  /**
   * Keeps the target until it is released, plus the four views whose click listeners must be
   * cleared.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activities.mine.NewPersonalInfoActivity> implements Unbinder { 
    private T target;
    View ivHeadView;
    View tvWeixinView;
    View ivMyCodeView;
    View ivWeixinCodeView;
    protected InnerUnbinder(T target) {
      this.target = target;
    }
    @Override
    public final void unbind() {
      T target = this.target;
      // target is set to null after the first unbind, so a second call throws; each binding can be
      // released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The final unbind() keeps the once-only check, while the protected unbind(T) does the
      // clearing and can be overridden.
      unbind(target);
      this.target = null;
    }
    protected void unbind(T target) {
      // Each listener is removed before the fields are nulled, because the anonymous listeners
      // capture target and would otherwise keep the activity reachable from its views.
      ivHeadView.setOnClickListener(null);
      target.ivHead = null;
      target.tvName = null;
      target.tvPhone = null;
      target.tvId = null;
      tvWeixinView.setOnClickListener(null);
      target.tvWeixin = null;
      target.tvSign = null;
      target.edSign = null;
      ivMyCodeView.setOnClickListener(null);
      target.ivMyCode = null;
      ivWeixinCodeView.setOnClickListener(null);
      target.ivWeixinCode = null;
      target.linearLayoutWeixin1 = null;
      target.linearLayoutWeixin2 = null;
      target.linearLayoutSign1 = null;
      target.linearLayoutSign2 = null;
      target.linearLayoutCard = null;
    }
  }
}
