/*
 * Wires an AddSaleCusActivity, or a subclass of it, to its views. bind looks up each required view
 * in source, casts it into the matching target field, and gives every clickable view a debounced
 * listener that forwards to target.onViewClicked. Before any lookup, bind gets an InnerUnbinder
 * from createUnbinder, stores each clickable view in it and then returns it. Calling unbind on
 * that object later removes every stored listener and nulls the target's view fields, and a second
 * call throws. The target's fields are set only between bind and unbind, and bind needs every
 * listed view to exist in source.
 */
package com.obnoria.ui.activity_new.cus.sale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Has no fields of its own: all state for one binding lives in the InnerUnbinder that bind
 * returns, so one instance can bind several targets.
 */
public class AddSaleCusActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.cus.sale.AddSaleCusActivity> implements ViewBinder<T> {
  /**
   * Runs top to bottom in one pass. If a required view is missing or has the wrong type, the
   * Finder throws and bind stops. The fields bound so far stay set on target and no unbinder is
   * returned to undo them. The description strings are used only in those error messages.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be stored in it as soon as it is
    // bound. Going through createUnbinder lets a subclass binder supply its own InnerUnbinder.
    com.obnoria.ui.activity_new.cus.sale.AddSaleCusActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // A field with no click handler needs one find and one cast. castView fails, naming the field
    // in its message, if the view's runtime class does not fit mScrollView's declared type.
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
    // Reused holder for each clickable view, which is needed for three steps: the cast into the
    // field, storing in the unbinder, and attaching the listener.
    View view;
    // The description names both the field and the handler, so a missing tv_sex_women reports both
    // of its uses.
    view = finder.findRequiredView(source, R.id.tv_sex_women, "field 'mTvSexWomen' and method 'onViewClicked'");
    target.mTvSexWomen = finder.castView(view, R.id.tv_sex_women, "field 'mTvSexWomen'");
    // Kept in the unbinder because unbind removes the listener through this reference, not through
    // target.mTvSexWomen, which it also nulls.
    unbinder.view2131299478 = view;
    // DebouncingOnClickListener instances share one enabled flag that is turned back on in the
    // next main-thread pass. A second tap on this or any other debounced view before then is
    // dropped, so two quick taps give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter so the anonymous class can capture it. Every clickable view
        // calls this same onViewClicked, so the activity must tell them apart by the view passed
        // in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Same three steps as the women option, and both sex options share the one handler.
    view = finder.findRequiredView(source, R.id.tv_sex_men, "field 'mTvSexMen' and method 'onViewClicked'");
    target.mTvSexMen = finder.castView(view, R.id.tv_sex_men, "field 'mTvSexMen'");
    unbinder.view2131299476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Business labels come in first, two and three slots. Each slot has a delete icon that gets a
    // listener, while the label itself gets none.
    target.mTvFirstBusiness = finder.castView(finder.findRequiredView(source, R.id.tv_first_business, "field 'mTvFirstBusiness'"), R.id.tv_first_business, "field 'mTvFirstBusiness'");
    view = finder.findRequiredView(source, R.id.first_business_delete_icon, "field 'mFirstBusinessDeleteIcon' and method 'onViewClicked'");
    target.mFirstBusinessDeleteIcon = finder.castView(view, R.id.first_business_delete_icon, "field 'mFirstBusinessDeleteIcon'");
    unbinder.view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second business slot, bound the same way as the first: a plain label followed by a clickable
    // delete icon.
    target.mTvTwoBusiness = finder.castView(finder.findRequiredView(source, R.id.tv_two_business, "field 'mTvTwoBusiness'"), R.id.tv_two_business, "field 'mTvTwoBusiness'");
    view = finder.findRequiredView(source, R.id.two_business_delete_icon, "field 'mTwoBusinessDeleteIcon' and method 'onViewClicked'");
    target.mTwoBusinessDeleteIcon = finder.castView(view, R.id.two_business_delete_icon, "field 'mTwoBusinessDeleteIcon'");
    unbinder.view2131299738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third business slot, which completes the label and delete-icon pattern.
    target.mTvThreeBusiness = finder.castView(finder.findRequiredView(source, R.id.tv_three_business, "field 'mTvThreeBusiness'"), R.id.tv_three_business, "field 'mTvThreeBusiness'");
    view = finder.findRequiredView(source, R.id.three_business_delete_icon, "field 'mThreeBusinessDeleteIcon' and method 'onViewClicked'");
    target.mThreeBusinessDeleteIcon = finder.castView(view, R.id.three_business_delete_icon, "field 'mThreeBusinessDeleteIcon'");
    unbinder.view2131298348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These entry fields get no listener here, so nothing in this binder reacts to their content.
    target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mEtSparePhone = finder.castView(finder.findRequiredView(source, R.id.et_spare_phone, "field 'mEtSparePhone'"), R.id.et_spare_phone, "field 'mEtSparePhone'");
    target.mEtWeixinNumber = finder.castView(finder.findRequiredView(source, R.id.et_weixin_number, "field 'mEtWeixinNumber'"), R.id.et_weixin_number, "field 'mEtWeixinNumber'");
    // Field mEtIdNumber is bound to R.id.tv_id_number. castView checks only the runtime type
    // against the field's type, so the differing prefixes do not matter.
    target.mEtIdNumber = finder.castView(finder.findRequiredView(source, R.id.tv_id_number, "field 'mEtIdNumber'"), R.id.tv_id_number, "field 'mEtIdNumber'");
    // Clickable: the tap is forwarded, and whatever it triggers happens in onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge' and method 'onViewClicked'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    unbinder.view2131298478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_professional, "field 'mTvProfessional' and method 'onViewClicked'");
    target.mTvProfessional = finder.castView(view, R.id.tv_professional, "field 'mTvProfessional'");
    unbinder.view2131299311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like mEtIdNumber, mEtAddress takes a tv_ id. Only the cast decides whether the view fits.
    target.mEtAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'mEtAddress'"), R.id.tv_address, "field 'mEtAddress'");
    view = finder.findRequiredView(source, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn' and method 'onViewClicked'");
    target.mTvHouseAreaBtn = finder.castView(view, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn'");
    unbinder.view2131298976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Area slots mirror the business slots: three labels, each with its own clickable delete icon.
    target.mTvFirstArea = finder.castView(finder.findRequiredView(source, R.id.tv_first_area, "field 'mTvFirstArea'"), R.id.tv_first_area, "field 'mTvFirstArea'");
    view = finder.findRequiredView(source, R.id.first_delete_icon, "field 'mFirstDeleteIcon' and method 'onViewClicked'");
    target.mFirstDeleteIcon = finder.castView(view, R.id.first_delete_icon, "field 'mFirstDeleteIcon'");
    unbinder.view2131296946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTwoArea = finder.castView(finder.findRequiredView(source, R.id.tv_two_area, "field 'mTvTwoArea'"), R.id.tv_two_area, "field 'mTvTwoArea'");
    view = finder.findRequiredView(source, R.id.two_delete_icon, "field 'mTwoDeleteIcon' and method 'onViewClicked'");
    target.mTwoDeleteIcon = finder.castView(view, R.id.two_delete_icon, "field 'mTwoDeleteIcon'");
    unbinder.view2131299739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvThreeArea = finder.castView(finder.findRequiredView(source, R.id.tv_three_area, "field 'mTvThreeArea'"), R.id.tv_three_area, "field 'mTvThreeArea'");
    view = finder.findRequiredView(source, R.id.three_delete_icon, "field 'mThreeDeleteIcon' and method 'onViewClicked'");
    target.mThreeDeleteIcon = finder.castView(view, R.id.three_delete_icon, "field 'mThreeDeleteIcon'");
    unbinder.view2131298349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a clickable view with both a field and the shared handler, the same as the other
    // _btn views.
    view = finder.findRequiredView(source, R.id.tv_business_btn, "field 'mTvBusinessBtn' and method 'onViewClicked'");
    target.mTvBusinessBtn = finder.castView(view, R.id.tv_business_btn, "field 'mTvBusinessBtn'");
    unbinder.view2131298566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTflUse, like the other tfl fields, gets no click listener here. Any selection handling on
    // it is done outside this binder.
    target.mTflUse = finder.castView(finder.findRequiredView(source, R.id.tfl_use, "field 'mTflUse'"), R.id.tfl_use, "field 'mTflUse'");
    view = finder.findRequiredView(source, R.id.tv_community_btn, "field 'mTvCommunityBtn' and method 'onViewClicked'");
    target.mTvCommunityBtn = finder.castView(view, R.id.tv_community_btn, "field 'mTvCommunityBtn'");
    unbinder.view2131298639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTflAddCommunity = finder.castView(finder.findRequiredView(source, R.id.tfl_add_community, "field 'mTflAddCommunity'"), R.id.tfl_add_community, "field 'mTflAddCommunity'");
    // Each floor input is paired with a separate tag label, and both are plain fields.
    target.mTvTotalFloorTag = finder.castView(finder.findRequiredView(source, R.id.tv_total_floor_tag, "field 'mTvTotalFloorTag'"), R.id.tv_total_floor_tag, "field 'mTvTotalFloorTag'");
    target.mEtTotalFloor = finder.castView(finder.findRequiredView(source, R.id.et_total_floor, "field 'mEtTotalFloor'"), R.id.et_total_floor, "field 'mEtTotalFloor'");
    target.mTvFloorTag = finder.castView(finder.findRequiredView(source, R.id.tv_floor_tag, "field 'mTvFloorTag'"), R.id.tv_floor_tag, "field 'mTvFloorTag'");
    target.mEtWhichFloor = finder.castView(finder.findRequiredView(source, R.id.et_which_floor, "field 'mEtWhichFloor'"), R.id.et_which_floor, "field 'mEtWhichFloor'");
    target.mTflType = finder.castView(finder.findRequiredView(source, R.id.tfl_type, "field 'mTflType'"), R.id.tfl_type, "field 'mTflType'");
    // Max and min bounds for area and price are separate inputs. This binder never compares them,
    // so no ordering between the two values is enforced here.
    target.mEtHouseMaxEare = finder.castView(finder.findRequiredView(source, R.id.et_house_max_eare, "field 'mEtHouseMaxEare'"), R.id.et_house_max_eare, "field 'mEtHouseMaxEare'");
    target.mEtHouseMinEare = finder.castView(finder.findRequiredView(source, R.id.et_house_min_eare, "field 'mEtHouseMinEare'"), R.id.et_house_min_eare, "field 'mEtHouseMinEare'");
    target.mEtMaxPrice = finder.castView(finder.findRequiredView(source, R.id.et_max_price, "field 'mEtMaxPrice'"), R.id.et_max_price, "field 'mEtMaxPrice'");
    target.mEtMinPrice = finder.castView(finder.findRequiredView(source, R.id.et_min_price, "field 'mEtMinPrice'"), R.id.et_min_price, "field 'mEtMinPrice'");
    // Decoration gets a clickable button and, on the next line, a plain tfl container.
    view = finder.findRequiredView(source, R.id.tv_decoration_btn, "field 'mTvDecorationBtn' and method 'onViewClicked'");
    target.mTvDecorationBtn = finder.castView(view, R.id.tv_decoration_btn, "field 'mTvDecorationBtn'");
    unbinder.view2131298802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mtflDecoration and mtfBuildYear keep their lowercase prefixes. The binder writes the field
    // names exactly as the target declares them.
    target.mtflDecoration = finder.castView(finder.findRequiredView(source, R.id.tfl_decoration, "field 'mtflDecoration'"), R.id.tfl_decoration, "field 'mtflDecoration'");
    view = finder.findRequiredView(source, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn' and method 'onViewClicked'");
    target.mTvBuildYearBtn = finder.castView(view, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn'");
    unbinder.view2131298555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mtfBuildYear = finder.castView(finder.findRequiredView(source, R.id.tfl_build_year, "field 'mtfBuildYear'"), R.id.tfl_build_year, "field 'mtfBuildYear'");
    view = finder.findRequiredView(source, R.id.tv_toward_btn, "field 'mTvTowardBtn' and method 'onViewClicked'");
    target.mTvTowardBtn = finder.castView(view, R.id.tv_toward_btn, "field 'mTvTowardBtn'");
    unbinder.view2131299595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pay-type button is clickable, and the down-payment views that follow it get no listener.
    view = finder.findRequiredView(source, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn' and method 'onViewClicked'");
    target.mTvPayTypeBtn = finder.castView(view, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn'");
    unbinder.view2131299268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDownPaymentTag = finder.castView(finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'"), R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    target.mTvPayUnit = finder.castView(finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUnit'"), R.id.tv_pay_unit, "field 'mTvPayUnit'");
    target.mEtDownPayment = finder.castView(finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'"), R.id.et_down_payment, "field 'mEtDownPayment'");
    // Assigned without castView, so mDownPaymentLine must be declared as a plain View, and any
    // view type under that id is accepted.
    target.mDownPaymentLine = finder.findRequiredView(source, R.id.down_payment_line, "field 'mDownPaymentLine'");
    view = finder.findRequiredView(source, R.id.tv_reason_btn, "field 'mTvReasonBtn' and method 'onViewClicked'");
    target.mTvReasonBtn = finder.castView(view, R.id.tv_reason_btn, "field 'mTvReasonBtn'");
    unbinder.view2131299356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_source_btn, "field 'mTvSourceBtn' and method 'onViewClicked'");
    target.mTvSourceBtn = finder.castView(view, R.id.tv_source_btn, "field 'mTvSourceBtn'");
    unbinder.view2131299500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_disk_btn, "field 'mTvDiskBtn' and method 'onViewClicked'");
    target.mTvDiskBtn = finder.castView(view, R.id.tv_disk_btn, "field 'mTvDiskBtn'");
    unbinder.view2131298831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Strong, middle and poor are three separate clickable views that share the one handler, so
    // onViewClicked has to check which one it was given.
    view = finder.findRequiredView(source, R.id.tv_strong_btn, "field 'mTvStrongBtn' and method 'onViewClicked'");
    target.mTvStrongBtn = finder.castView(view, R.id.tv_strong_btn, "field 'mTvStrongBtn'");
    unbinder.view2131299517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_middle_btn, "field 'mTvMiddleBtn' and method 'onViewClicked'");
    target.mTvMiddleBtn = finder.castView(view, R.id.tv_middle_btn, "field 'mTvMiddleBtn'");
    unbinder.view2131299138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_poor_btn, "field 'mTvPoorBtn' and method 'onViewClicked'");
    target.mTvPoorBtn = finder.castView(view, R.id.tv_poor_btn, "field 'mTvPoorBtn'");
    unbinder.view2131299293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level_btn, "field 'mTvLevelBtn' and method 'onViewClicked'");
    target.mTvLevelBtn = finder.castView(view, R.id.tv_level_btn, "field 'mTvLevelBtn'");
    unbinder.view2131299067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last picker-style button before the remark and progress fields, all of which get no
    // listener.
    view = finder.findRequiredView(source, R.id.tv_need_time_btn, "field 'mTvNeedTimeBtn' and method 'onViewClicked'");
    target.mTvNeedTimeBtn = finder.castView(view, R.id.tv_need_time_btn, "field 'mTvNeedTimeBtn'");
    unbinder.view2131299184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Remark input and text counter are two independent fields. Nothing here links the counter to
    // the text.
    target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
    target.mTvTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_text_count, "field 'mTvTextCount'"), R.id.tv_text_count, "field 'mTvTextCount'");
    // Progress label and progress bar are bound as plain fields with no listener.
    target.mTvProgress = finder.castView(finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'");
    target.mProgressbar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'"), R.id.progressbar, "field 'mProgressbar'");
    // Save button has no field on target: the only reference kept is in the unbinder. This is why
    // listeners are removed through unbinder fields and not target fields.
    view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.view2131299414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this to release the bindings. Dropping it leaves every listener, and
    // the target each one captures, attached to the views.
    return unbinder;
  }

  /**
   * A binder for a subclass can override this to return an InnerUnbinder subclass whose unbind(T)
   * also clears the subclass's own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and each clickable view from one bind call. Whether the target reference is
   * null is what marks the binding as released.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.cus.sale.AddSaleCusActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind() completes, and null afterwards.
     */
    private T target;

    /**
     * One field for each clickable view, filled by bind and read only by unbind(T). They are
     * package-private so bind can assign them directly.
     */
    View view2131299478;

    View view2131299476;

    View view2131296945;

    View view2131299738;

    View view2131298348;

    View view2131298478;

    View view2131299311;

    View view2131298976;

    View view2131296946;

    View view2131299739;

    View view2131298349;

    View view2131298566;

    View view2131298639;

    View view2131298802;

    View view2131298555;

    View view2131299595;

    View view2131299268;

    View view2131299356;

    View view2131299500;

    View view2131298831;

    View view2131299517;

    View view2131299138;

    View view2131299293;

    View view2131299067;

    View view2131299184;

    /**
     * Holds the save button, which has no matching field on target.
     */
    View view2131299414;

    /**
     * Protected, so it is built through createUnbinder or a subclass. The view fields stay null
     * until bind stores them.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so a subclass cannot skip the double-unbind check or the clearing of target. A
     * subclass overrides unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call throws instead of silently repeating the clears on fields that are already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Passes the stored target explicitly, so an overriding unbind(T) receives it even though
      // the field is private.
      unbind(target);
      // Cleared only after unbind(T) returns. If unbind(T) throws, target stays set and a retry
      // runs the clears again.
      target = null;
    }

    /**
     * Walks the bindings in the order bind made them. For each clickable view it removes the
     * listener first and then nulls the field. Every stored view field must be non-null here, so
     * this runs only after a bind that completed.
     */
    protected void unbind(T target) {
      target.mScrollView = null;
      // Removing the listener drops the anonymous object, and the target it captured, from the
      // view. A view that outlives the activity then no longer refers to it.
      view2131299478.setOnClickListener(null);
      target.mTvSexWomen = null;
      view2131299476.setOnClickListener(null);
      target.mTvSexMen = null;
      target.mTvFirstBusiness = null;
      view2131296945.setOnClickListener(null);
      target.mFirstBusinessDeleteIcon = null;
      target.mTvTwoBusiness = null;
      view2131299738.setOnClickListener(null);
      target.mTwoBusinessDeleteIcon = null;
      target.mTvThreeBusiness = null;
      view2131298348.setOnClickListener(null);
      target.mThreeBusinessDeleteIcon = null;
      target.mEtName = null;
      target.mEtPhone = null;
      target.mEtSparePhone = null;
      target.mEtWeixinNumber = null;
      // Plain input fields need only nulling, because bind attached nothing to them.
      target.mEtIdNumber = null;
      view2131298478.setOnClickListener(null);
      target.mTvAge = null;
      view2131299311.setOnClickListener(null);
      target.mTvProfessional = null;
      target.mEtAddress = null;
      view2131298976.setOnClickListener(null);
      target.mTvHouseAreaBtn = null;
      target.mTvFirstArea = null;
      view2131296946.setOnClickListener(null);
      target.mFirstDeleteIcon = null;
      target.mTvTwoArea = null;
      view2131299739.setOnClickListener(null);
      target.mTwoDeleteIcon = null;
      target.mTvThreeArea = null;
      view2131298349.setOnClickListener(null);
      target.mThreeDeleteIcon = null;
      view2131298566.setOnClickListener(null);
      target.mTvBusinessBtn = null;
      target.mTflUse = null;
      view2131298639.setOnClickListener(null);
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
      view2131298802.setOnClickListener(null);
      target.mTvDecorationBtn = null;
      target.mtflDecoration = null;
      view2131298555.setOnClickListener(null);
      target.mTvBuildYearBtn = null;
      target.mtfBuildYear = null;
      view2131299595.setOnClickListener(null);
      target.mTvTowardBtn = null;
      view2131299268.setOnClickListener(null);
      target.mTvPayTypeBtn = null;
      target.mTvDownPaymentTag = null;
      target.mTvPayUnit = null;
      target.mEtDownPayment = null;
      // mDownPaymentLine is nulled like the cast fields, even though bind stored it without a
      // cast.
      target.mDownPaymentLine = null;
      view2131299356.setOnClickListener(null);
      target.mTvReasonBtn = null;
      view2131299500.setOnClickListener(null);
      target.mTvSourceBtn = null;
      view2131298831.setOnClickListener(null);
      target.mTvDiskBtn = null;
      view2131299517.setOnClickListener(null);
      target.mTvStrongBtn = null;
      view2131299138.setOnClickListener(null);
      target.mTvMiddleBtn = null;
      view2131299293.setOnClickListener(null);
      target.mTvPoorBtn = null;
      view2131299067.setOnClickListener(null);
      target.mTvLevelBtn = null;
      view2131299184.setOnClickListener(null);
      target.mTvNeedTimeBtn = null;
      target.mEtRemark = null;
      target.mTvTextCount = null;
      target.mTvProgress = null;
      target.mProgressbar = null;
      // Save button's listener is the last one removed, and it has no target field to null.
      view2131299414.setOnClickListener(null);
    }
  }
}
