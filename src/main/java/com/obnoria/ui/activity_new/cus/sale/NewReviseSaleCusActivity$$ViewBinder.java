/*
 * Connects the views of the customer revision screen to fields on the activity, and detaches them
 * again. bind finds each required view in the source by id, casts it to the field's declared type
 * and assigns it to the target. Views that also handle taps get a debouncing listener that
 * forwards to target.onViewClicked, and they are recorded in the InnerUnbinder returned by bind.
 * Later, one call to unbind removes those listeners and nulls every field bind assigned. bind must
 * run before any bound field is used, and unbind may run only once per binding.
 */
package com.obnoria.ui.activity_new.cus.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The bound type is generic, so the same binder works for NewReviseSaleCusActivity or any
 * subclass. bind writes straight into the target's fields, so those fields must stay visible to
 * this package.
 */
public class NewReviseSaleCusActivity$$ViewBinder<T extends NewReviseSaleCusActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so each clickable view can be stored in it as
    // soon as its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // This one local is reused for every lookup; each view is cast and stored before the local is
    // overwritten.
    View view;
    // findRequiredView fails when the id is missing from the source's view tree. The quoted
    // description names the field in that error, so a layout that drops an id stops binding at
    // once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.<ScrollView>castView(view, R.id.scroll_view, "field 'mScrollView'");
    // The description names both the field and the click method because this view is assigned to
    // the activity and also wired to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_sex_women, "field 'mTvSexWomen' and method 'onViewClicked'");
    target.mTvSexWomen = finder.<TextView>castView(view, R.id.tv_sex_women, "field 'mTvSexWomen'");
    // Only views that get a listener are kept here, so unbind can clear their listeners later.
    // Field-only views need nothing beyond nulling the activity's field.
    unbinder.sexWomenView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not reach the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Every clickable view on this screen calls the same onViewClicked. The activity has to
        // tell them apart by the id of v, so a new clickable view also needs a branch there.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex_men, "field 'mTvSexMen' and method 'onViewClicked'");
    target.mTvSexMen = finder.<TextView>castView(view, R.id.tv_sex_men, "field 'mTvSexMen'");
    unbinder.sexMenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.<EditText>castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.<EditText>castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_spare_phone, "field 'mEtSparePhone'");
    target.mEtSparePhone = finder.<EditText>castView(view, R.id.et_spare_phone, "field 'mEtSparePhone'");
    view = finder.findRequiredView(source, R.id.et_weixin_number, "field 'mEtWeixinNumber'");
    target.mEtWeixinNumber = finder.<EditText>castView(view, R.id.et_weixin_number, "field 'mEtWeixinNumber'");
    // castView checks the runtime type, so the view with this id must be an EditText in the
    // layout. Otherwise binding fails here, even though the id and the field name use different
    // prefixes.
    view = finder.findRequiredView(source, R.id.tv_id_number, "field 'mEtIdNumber'");
    target.mEtIdNumber = finder.<EditText>castView(view, R.id.tv_id_number, "field 'mEtIdNumber'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge' and method 'onViewClicked'");
    target.mTvAge = finder.<TextView>castView(view, R.id.tv_age, "field 'mTvAge'");
    unbinder.ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_professional, "field 'mTvProfessional' and method 'onViewClicked'");
    target.mTvProfessional = finder.<TextView>castView(view, R.id.tv_professional, "field 'mTvProfessional'");
    unbinder.professionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the same case as the id-number field: the tv_address view must be an EditText for
    // the cast to pass.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mEtAddress'");
    target.mEtAddress = finder.<EditText>castView(view, R.id.tv_address, "field 'mEtAddress'");
    view = finder.findRequiredView(source, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn' and method 'onViewClicked'");
    target.mTvHouseAreaBtn = finder.<TextView>castView(view, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn'");
    unbinder.houseAreaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_first_area, "field 'mTvFirstArea'");
    target.mTvFirstArea = finder.<TextView>castView(view, R.id.tv_first_area, "field 'mTvFirstArea'");
    view = finder.findRequiredView(source, R.id.first_delete_icon, "field 'mFirstDeleteIcon' and method 'onViewClicked'");
    target.mFirstDeleteIcon = finder.<ImageView>castView(view, R.id.first_delete_icon, "field 'mFirstDeleteIcon'");
    unbinder.firstDeleteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_area, "field 'mTvTwoArea'");
    target.mTvTwoArea = finder.<TextView>castView(view, R.id.tv_two_area, "field 'mTvTwoArea'");
    view = finder.findRequiredView(source, R.id.two_delete_icon, "field 'mTwoDeleteIcon' and method 'onViewClicked'");
    target.mTwoDeleteIcon = finder.<ImageView>castView(view, R.id.two_delete_icon, "field 'mTwoDeleteIcon'");
    unbinder.twoDeleteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_area, "field 'mTvThreeArea'");
    target.mTvThreeArea = finder.<TextView>castView(view, R.id.tv_three_area, "field 'mTvThreeArea'");
    view = finder.findRequiredView(source, R.id.three_delete_icon, "field 'mThreeDeleteIcon' and method 'onViewClicked'");
    target.mThreeDeleteIcon = finder.<ImageView>castView(view, R.id.three_delete_icon, "field 'mThreeDeleteIcon'");
    unbinder.threeDeleteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike most other views ending in btn, this one is bound as a field only and gets no
    // listener, so a tap on it never reaches onViewClicked through this binder.
    view = finder.findRequiredView(source, R.id.tv_business_btn, "field 'mTvBusinessBtn'");
    target.mTvBusinessBtn = finder.<TextView>castView(view, R.id.tv_business_btn, "field 'mTvBusinessBtn'");
    // TagFlowLayout comes from the flow-layout library. The binder only assigns it; its adapter
    // and its tag selection are left to the activity.
    view = finder.findRequiredView(source, R.id.tfl_use, "field 'mTflUse'");
    target.mTflUse = finder.<TagFlowLayout>castView(view, R.id.tfl_use, "field 'mTflUse'");
    view = finder.findRequiredView(source, R.id.tv_community_btn, "field 'mTvCommunityBtn' and method 'onViewClicked'");
    target.mTvCommunityBtn = finder.<TextView>castView(view, R.id.tv_community_btn, "field 'mTvCommunityBtn'");
    unbinder.communityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tfl_add_community, "field 'mTflAddCommunity'");
    target.mTflAddCommunity = finder.<TagFlowLayout>castView(view, R.id.tfl_add_community, "field 'mTflAddCommunity'");
    view = finder.findRequiredView(source, R.id.tv_total_floor_tag, "field 'mTvTotalFloorTag'");
    target.mTvTotalFloorTag = finder.<TextView>castView(view, R.id.tv_total_floor_tag, "field 'mTvTotalFloorTag'");
    view = finder.findRequiredView(source, R.id.et_total_floor, "field 'mEtTotalFloor'");
    target.mEtTotalFloor = finder.<EditText>castView(view, R.id.et_total_floor, "field 'mEtTotalFloor'");
    view = finder.findRequiredView(source, R.id.tv_floor_tag, "field 'mTvFloorTag'");
    target.mTvFloorTag = finder.<TextView>castView(view, R.id.tv_floor_tag, "field 'mTvFloorTag'");
    view = finder.findRequiredView(source, R.id.et_which_floor, "field 'mEtWhichFloor'");
    target.mEtWhichFloor = finder.<EditText>castView(view, R.id.et_which_floor, "field 'mEtWhichFloor'");
    view = finder.findRequiredView(source, R.id.tfl_type, "field 'mTflType'");
    target.mTflType = finder.<TagFlowLayout>castView(view, R.id.tfl_type, "field 'mTflType'");
    view = finder.findRequiredView(source, R.id.et_house_max_eare, "field 'mEtHouseMaxEare'");
    target.mEtHouseMaxEare = finder.<EditText>castView(view, R.id.et_house_max_eare, "field 'mEtHouseMaxEare'");
    view = finder.findRequiredView(source, R.id.et_house_min_eare, "field 'mEtHouseMinEare'");
    target.mEtHouseMinEare = finder.<EditText>castView(view, R.id.et_house_min_eare, "field 'mEtHouseMinEare'");
    view = finder.findRequiredView(source, R.id.et_max_price, "field 'mEtMaxPrice'");
    target.mEtMaxPrice = finder.<EditText>castView(view, R.id.et_max_price, "field 'mEtMaxPrice'");
    view = finder.findRequiredView(source, R.id.et_min_price, "field 'mEtMinPrice'");
    target.mEtMinPrice = finder.<EditText>castView(view, R.id.et_min_price, "field 'mEtMinPrice'");
    view = finder.findRequiredView(source, R.id.tv_decoration_btn, "field 'mTvDecorationBtn' and method 'onViewClicked'");
    target.mTvDecorationBtn = finder.<TextView>castView(view, R.id.tv_decoration_btn, "field 'mTvDecorationBtn'");
    unbinder.decorationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name is used exactly as declared on the activity, so renaming it there means
    // changing it here too.
    view = finder.findRequiredView(source, R.id.tfl_decoration, "field 'mtflDecoration'");
    target.mtflDecoration = finder.<TagFlowLayout>castView(view, R.id.tfl_decoration, "field 'mtflDecoration'");
    view = finder.findRequiredView(source, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn' and method 'onViewClicked'");
    target.mTvBuildYearBtn = finder.<TextView>castView(view, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn'");
    unbinder.buildYearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tfl_build_year, "field 'mtfBuildYear'");
    target.mtfBuildYear = finder.<TagFlowLayout>castView(view, R.id.tfl_build_year, "field 'mtfBuildYear'");
    view = finder.findRequiredView(source, R.id.tv_toward_btn, "field 'mTvTowardBtn' and method 'onViewClicked'");
    target.mTvTowardBtn = finder.<TextView>castView(view, R.id.tv_toward_btn, "field 'mTvTowardBtn'");
    unbinder.towardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn' and method 'onViewClicked'");
    target.mTvPayTypeBtn = finder.<TextView>castView(view, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn'");
    unbinder.payTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    target.mTvDownPaymentTag = finder.<TextView>castView(view, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    view = finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUnit'");
    target.mTvPayUnit = finder.<TextView>castView(view, R.id.tv_pay_unit, "field 'mTvPayUnit'");
    view = finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'");
    target.mEtDownPayment = finder.<EditText>castView(view, R.id.et_down_payment, "field 'mEtDownPayment'");
    // The divider is kept as a plain View with no cast, so any view type at this id binds without
    // error.
    view = finder.findRequiredView(source, R.id.down_payment_line, "field 'mDownPaymentLine'");
    target.mDownPaymentLine = view;
    view = finder.findRequiredView(source, R.id.tv_reason_btn, "field 'mTvReasonBtn' and method 'onViewClicked'");
    target.mTvReasonBtn = finder.<TextView>castView(view, R.id.tv_reason_btn, "field 'mTvReasonBtn'");
    unbinder.reasonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_source_btn, "field 'mTvSourceBtn' and method 'onViewClicked'");
    target.mTvSourceBtn = finder.<TextView>castView(view, R.id.tv_source_btn, "field 'mTvSourceBtn'");
    unbinder.sourceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_disk_btn, "field 'mTvDiskBtn' and method 'onViewClicked'");
    target.mTvDiskBtn = finder.<TextView>castView(view, R.id.tv_disk_btn, "field 'mTvDiskBtn'");
    unbinder.diskBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_strong_btn, "field 'mTvStrongBtn' and method 'onViewClicked'");
    target.mTvStrongBtn = finder.<TextView>castView(view, R.id.tv_strong_btn, "field 'mTvStrongBtn'");
    unbinder.strongBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_middle_btn, "field 'mTvMiddleBtn' and method 'onViewClicked'");
    target.mTvMiddleBtn = finder.<TextView>castView(view, R.id.tv_middle_btn, "field 'mTvMiddleBtn'");
    unbinder.middleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_poor_btn, "field 'mTvPoorBtn' and method 'onViewClicked'");
    target.mTvPoorBtn = finder.<TextView>castView(view, R.id.tv_poor_btn, "field 'mTvPoorBtn'");
    unbinder.poorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level_btn, "field 'mTvLevelBtn' and method 'onViewClicked'");
    target.mTvLevelBtn = finder.<TextView>castView(view, R.id.tv_level_btn, "field 'mTvLevelBtn'");
    unbinder.levelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_need_time_btn, "field 'mTvNeedTimeBtn' and method 'onViewClicked'");
    target.mTvNeedTimeBtn = finder.<TextView>castView(view, R.id.tv_need_time_btn, "field 'mTvNeedTimeBtn'");
    unbinder.needTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'");
    target.mEtRemark = finder.<EditText>castView(view, R.id.et_remark, "field 'mEtRemark'");
    view = finder.findRequiredView(source, R.id.tv_text_count, "field 'mTvTextCount'");
    target.mTvTextCount = finder.<TextView>castView(view, R.id.tv_text_count, "field 'mTvTextCount'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'");
    target.mTvProgress = finder.<TextView>castView(view, R.id.tv_progress, "field 'mTvProgress'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'");
    target.mProgressbar = finder.<ProgressBar>castView(view, R.id.progressbar, "field 'mProgressbar'");
    // The save button has no field on the activity. The only reference kept is in the unbinder,
    // and it exists just so unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The caller must keep this unbinder; without it the listeners and field references can only
    // be released when the views and the activity are released.
    return unbinder;
  }

  /**
   * This factory is protected so a binder for a subclass can return its own InnerUnbinder subtype,
   * one that clears extra fields in an overridden unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and every view that received a click listener in bind, which is what
   * unbinding needs to undo the binding.
   */
  protected static class InnerUnbinder<T extends NewReviseSaleCusActivity> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared; unbind() relies on this to reject a
     * second call.
     */
    private T target;

    /**
     * These view fields have package access, so bind, in the enclosing class, can fill them
     * directly as it attaches each listener.
     */
    View sexWomenView;

    View sexMenView;

    View ageView;

    View professionalView;

    View houseAreaBtnView;

    View firstDeleteIconView;

    View twoDeleteIconView;

    View threeDeleteIconView;

    View communityBtnView;

    View decorationBtnView;

    View buildYearBtnView;

    View towardBtnView;

    View payTypeBtnView;

    View reasonBtnView;

    View sourceBtnView;

    View diskBtnView;

    View strongBtnView;

    View middleBtnView;

    View poorBtnView;

    View levelBtnView;

    View needTimeBtnView;

    /**
     * This is the only stored view whose target has no matching activity field, so it is the save
     * button's only reference.
     */
    View saveBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final so the cleared-state check and the nulling of target always wrap
     * whatever an overriding unbind(T) does.
     */
    @Override
    public final void unbind() {
      // A second call throws IllegalStateException with this message rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) runs while target is still set, so subclasses get the live
      // activity. target is nulled only after every field has been cleared.
      unbind(target);
      target = null;
    }

    /**
     * Receives the target as a parameter, so subclasses that override it should call this version
     * to keep every base field cleared.
     */
    protected void unbind(T target) {
      target.mScrollView = null;
      // Clearing the listener drops the anonymous DebouncingOnClickListener, which holds the final
      // target from bind. Once cleared, the view no longer keeps the activity reachable.
      sexWomenView.setOnClickListener(null);
      target.mTvSexWomen = null;
      sexMenView.setOnClickListener(null);
      target.mTvSexMen = null;
      target.mEtName = null;
      target.mEtPhone = null;
      target.mEtSparePhone = null;
      target.mEtWeixinNumber = null;
      target.mEtIdNumber = null;
      ageView.setOnClickListener(null);
      target.mTvAge = null;
      professionalView.setOnClickListener(null);
      target.mTvProfessional = null;
      target.mEtAddress = null;
      houseAreaBtnView.setOnClickListener(null);
      target.mTvHouseAreaBtn = null;
      target.mTvFirstArea = null;
      firstDeleteIconView.setOnClickListener(null);
      target.mFirstDeleteIcon = null;
      target.mTvTwoArea = null;
      twoDeleteIconView.setOnClickListener(null);
      target.mTwoDeleteIcon = null;
      target.mTvThreeArea = null;
      threeDeleteIconView.setOnClickListener(null);
      target.mThreeDeleteIcon = null;
      target.mTvBusinessBtn = null;
      target.mTflUse = null;
      communityBtnView.setOnClickListener(null);
      target.mTvCommunityBtn = null;
      target.mTflAddCommunity = null;
      target.mTvTotalFloorTag = null;
      target.mEtTotalFloor = null;
      target.mTvFloorTag = null;
      target.mEtWhichFloor = null;
      target.mTflType = null;
      target.mEtHouseMaxEare = null;
      target.mEtHouseMinEare = null;
      target.mEtMaxPrice = null;
      target.mEtMinPrice = null;
      decorationBtnView.setOnClickListener(null);
      target.mTvDecorationBtn = null;
      target.mtflDecoration = null;
      buildYearBtnView.setOnClickListener(null);
      target.mTvBuildYearBtn = null;
      target.mtfBuildYear = null;
      towardBtnView.setOnClickListener(null);
      target.mTvTowardBtn = null;
      payTypeBtnView.setOnClickListener(null);
      target.mTvPayTypeBtn = null;
      target.mTvDownPaymentTag = null;
      target.mTvPayUnit = null;
      target.mEtDownPayment = null;
      target.mDownPaymentLine = null;
      reasonBtnView.setOnClickListener(null);
      target.mTvReasonBtn = null;
      sourceBtnView.setOnClickListener(null);
      target.mTvSourceBtn = null;
      diskBtnView.setOnClickListener(null);
      target.mTvDiskBtn = null;
      strongBtnView.setOnClickListener(null);
      target.mTvStrongBtn = null;
      middleBtnView.setOnClickListener(null);
      target.mTvMiddleBtn = null;
      poorBtnView.setOnClickListener(null);
      target.mTvPoorBtn = null;
      levelBtnView.setOnClickListener(null);
      target.mTvLevelBtn = null;
      needTimeBtnView.setOnClickListener(null);
      target.mTvNeedTimeBtn = null;
      target.mEtRemark = null;
      target.mTvTextCount = null;
      target.mTvProgress = null;
      target.mProgressbar = null;
      // The save button comes last, matching bind's order, and needs only its listener removed
      // because the activity holds no field for it.
      saveBtnView.setOnClickListener(null);
    }
  }
}
