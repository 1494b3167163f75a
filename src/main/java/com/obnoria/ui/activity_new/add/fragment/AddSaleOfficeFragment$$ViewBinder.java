/*
 * Binds the views of a layout to fields of an AddSaleOfficeFragment and sends clicks on many of
 * them to that fragment's single onViewClicked(View) method, using the Butterknife runtime types
 * Finder, ViewBinder and Unbinder. bind looks up each id in the given source and casts the view to
 * the type of the field it fills. Where a click handler is wanted, it also attaches a debouncing
 * click listener and records the view in an InnerUnbinder. The returned InnerUnbinder is how the
 * work is undone: its unbind() may be called at most once after bind, and it clears the click
 * listeners and nulls the fragment's view fields. The fragment is the shared state: bind writes
 * its fields directly, and both the listeners and the unbinder hold a reference to it until unbind
 * runs.
 */
package com.obnoria.ui.activity_new.add.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * T is bounded by AddSaleOfficeFragment, so a subclass of the fragment can be passed as target.
 * Each field written here must be declared on AddSaleOfficeFragment and be visible from this
 * package, because it is assigned directly rather than through setters.
 */
public class AddSaleOfficeFragment$$ViewBinder<T extends AddSaleOfficeFragment> implements ViewBinder<T> {
  /**
   * Fills the target's view fields from source and wires click forwarding. findRequiredView and
   * castView throw IllegalStateException, naming the quoted field or method, when an id is absent
   * or the view has a different type. A throw leaves the fields and listeners set so far in place
   * and returns no unbinder, so nothing is handed back that could undo them.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so that each clickable view can be recorded in it as soon as it
    // is found. Going through createUnbinder lets a subclass supply an InnerUnbinder subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A view bound without a click handler takes one step: look it up by id, cast it to the
    // field's declared type, assign it. The id is passed to castView again so that a type mismatch
    // can be reported against it.
    target.mTvProgress = finder.castView(finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'");
    target.mProgressbar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'"), R.id.progressbar, "field 'mProgressbar'");
    // Reused for each clickable view: it holds the uncast view long enough to be cast into the
    // target field and also stored, as a plain View, in the unbinder.
    View view;
    // The description names both the field and the handler, so a missing id reports both bindings
    // that depend on it.
    view = finder.findRequiredView(source, R.id.tv_name_btn, "field 'mTvNameBtn' and method 'onViewClicked'");
    target.mTvNameBtn = finder.castView(view, R.id.tv_name_btn, "field 'mTvNameBtn'");
    // The unbinder keeps its own reference because unbind nulls target.mTvNameBtn. Clearing the
    // listener through this copy does not depend on the fragment's field still pointing at the
    // view.
    unbinder.tvNameBtn = view;
    // Each listener captures the final target, so the view keeps the fragment reachable until
    // unbind replaces the listener with null. DebouncingOnClickListener ignores a click that
    // follows another before the library's posted reset has run on the main thread, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked with the clicked view as its
        // argument, so that view is the only thing telling the fragment which button was pressed.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn' and method 'onViewClicked'");
    target.mTvHouseAreaBtn = finder.castView(view, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn'");
    unbinder.tvHouseAreaBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business_btn, "field 'mTvBusinessBtn' and method 'onViewClicked'");
    target.mTvBusinessBtn = finder.castView(view, R.id.tv_business_btn, "field 'mTvBusinessBtn'");
    unbinder.tvBusinessBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of lookups does not change the result. It only decides which missing id is
    // reported, since bind stops at the first failure.
    target.mEtAddress = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'"), R.id.et_address, "field 'mEtAddress'");
    target.mTvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'"), R.id.tv_number, "field 'mTvNumber'");
    target.mEtNumber = finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber'"), R.id.et_number, "field 'mEtNumber'");
    target.mTvFloor = finder.castView(finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'"), R.id.tv_floor, "field 'mTvFloor'");
    target.mEtFloor = finder.castView(finder.findRequiredView(source, R.id.et_floor, "field 'mEtFloor'"), R.id.et_floor, "field 'mEtFloor'");
    target.mTvUnit = finder.castView(finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'"), R.id.tv_unit, "field 'mTvUnit'");
    target.mEtUnit = finder.castView(finder.findRequiredView(source, R.id.et_unit, "field 'mEtUnit'"), R.id.et_unit, "field 'mEtUnit'");
    target.mTvBuilding = finder.castView(finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'"), R.id.tv_building, "field 'mTvBuilding'");
    target.mEtBuilding = finder.castView(finder.findRequiredView(source, R.id.et_building, "field 'mEtBuilding'"), R.id.et_building, "field 'mEtBuilding'");
    view = finder.findRequiredView(source, R.id.tv_build_type_btn, "field 'mTvBuildTypeBtn' and method 'onViewClicked'");
    target.mTvBuildTypeBtn = finder.castView(view, R.id.tv_build_type_btn, "field 'mTvBuildTypeBtn'");
    unbinder.tvBuildTypeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtHouseEare = finder.castView(finder.findRequiredView(source, R.id.et_house_eare, "field 'mEtHouseEare'"), R.id.et_house_eare, "field 'mEtHouseEare'");
    view = finder.findRequiredView(source, R.id.tv_decoration_situation_btn, "field 'mTvDecorationSituationBtn' and method 'onViewClicked'");
    target.mTvDecorationSituationBtn = finder.castView(view, R.id.tv_decoration_situation_btn, "field 'mTvDecorationSituationBtn'");
    unbinder.tvDecorationSituationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotalFloorTag = finder.castView(finder.findRequiredView(source, R.id.tv_total_floor_tag, "field 'mTvTotalFloorTag'"), R.id.tv_total_floor_tag, "field 'mTvTotalFloorTag'");
    target.mEtTotalFloor = finder.castView(finder.findRequiredView(source, R.id.et_total_floor, "field 'mEtTotalFloor'"), R.id.et_total_floor, "field 'mEtTotalFloor'");
    target.mTvFloorTag = finder.castView(finder.findRequiredView(source, R.id.tv_floor_tag, "field 'mTvFloorTag'"), R.id.tv_floor_tag, "field 'mTvFloorTag'");
    target.mEtWhichFloor = finder.castView(finder.findRequiredView(source, R.id.et_which_floor, "field 'mEtWhichFloor'"), R.id.et_which_floor, "field 'mEtWhichFloor'");
    target.mEtTotalPrice = finder.castView(finder.findRequiredView(source, R.id.et_total_price, "field 'mEtTotalPrice'"), R.id.et_total_price, "field 'mEtTotalPrice'");
    target.mEtLowPrice = finder.castView(finder.findRequiredView(source, R.id.et_low_price, "field 'mEtLowPrice'"), R.id.et_low_price, "field 'mEtLowPrice'");
    target.mEtPropertyFee = finder.castView(finder.findRequiredView(source, R.id.et_property_fee, "field 'mEtPropertyFee'"), R.id.et_property_fee, "field 'mEtPropertyFee'");
    view = finder.findRequiredView(source, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn' and method 'onViewClicked'");
    target.mTvPayTypeBtn = finder.castView(view, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn'");
    unbinder.tvPayTypeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDownPaymentTag = finder.castView(finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'"), R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    target.mTvPayUnit = finder.castView(finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUnit'"), R.id.tv_pay_unit, "field 'mTvPayUnit'");
    target.mEtDownPayment = finder.castView(finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'"), R.id.et_down_payment, "field 'mEtDownPayment'");
    // mDownPaymentLine is the only field filled without castView, so it stays a plain View and any
    // view with this id is accepted.
    target.mDownPaymentLine = finder.findRequiredView(source, R.id.down_payment_line, "field 'mDownPaymentLine'");
    view = finder.findRequiredView(source, R.id.tv_property_rating_btn, "field 'mTvPropertyRatingBtn' and method 'onViewClicked'");
    target.mTvPropertyRatingBtn = finder.castView(view, R.id.tv_property_rating_btn, "field 'mTvPropertyRatingBtn'");
    unbinder.tvPropertyRatingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_not_street, "field 'mTvNotStreet' and method 'onViewClicked'");
    target.mTvNotStreet = finder.castView(view, R.id.tv_not_street, "field 'mTvNotStreet'");
    unbinder.tvNotStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_street, "field 'mTvStreet' and method 'onViewClicked'");
    target.mTvStreet = finder.castView(view, R.id.tv_street, "field 'mTvStreet'");
    unbinder.tvStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_building_structure_btn, "field 'mTvBuildingStructureBtn' and method 'onViewClicked'");
    target.mTvBuildingStructureBtn = finder.castView(view, R.id.tv_building_structure_btn, "field 'mTvBuildingStructureBtn'");
    unbinder.tvBuildingStructureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn' and method 'onViewClicked'");
    target.mTvBuildYearBtn = finder.castView(view, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn'");
    unbinder.tvBuildYearBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn' and method 'onViewClicked'");
    target.mTvOwnershipBtn = finder.castView(view, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn'");
    unbinder.tvOwnershipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn' and method 'onViewClicked'");
    target.mTvReleaseDateBtn = finder.castView(view, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn'");
    unbinder.tvReleaseDateBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to whatever type the fragment declares for mRecyclerViewPic. A layout element of an
    // unrelated class fails here with IllegalStateException rather than later, when the fragment
    // uses the field.
    target.mRecyclerViewPic = finder.castView(finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    view = finder.findRequiredView(source, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn' and method 'onViewClicked'");
    target.mIvChooseHuxingDiagramBtn = finder.castView(view, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn'");
    unbinder.ivChooseHuxingDiagramBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_btn, "field 'mIvDeleteBtn' and method 'onViewClicked'");
    target.mIvDeleteBtn = finder.castView(view, R.id.iv_delete_btn, "field 'mIvDeleteBtn'");
    unbinder.ivDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn' and method 'onViewClicked'");
    target.mIvVrAddBtn = finder.castView(view, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn'");
    unbinder.ivVrAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn' and method 'onViewClicked'");
    target.mIvDeleteVrBtn = finder.castView(view, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn'");
    unbinder.ivDeleteVrBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn' and method 'onViewClicked'");
    target.mIvVideoAddBtn = finder.castView(view, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn'");
    unbinder.ivVideoAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn' and method 'onViewClicked'");
    target.mIvDeleteVedioBtn = finder.castView(view, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn'");
    unbinder.ivDeleteVedioBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtTitle = finder.castView(finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'"), R.id.et_title, "field 'mEtTitle'");
    target.mTvTitleCount = finder.castView(finder.findRequiredView(source, R.id.tv_title_count, "field 'mTvTitleCount'"), R.id.tv_title_count, "field 'mTvTitleCount'");
    // As with every cast field, changing the declared type of mTflDealTable in the fragment
    // changes what this line accepts; the layout element must be that class or a subclass.
    target.mTflDealTable = finder.castView(finder.findRequiredView(source, R.id.tfl_deal_table, "field 'mTflDealTable'"), R.id.tfl_deal_table, "field 'mTflDealTable'");
    target.mEtOwnerSay = finder.castView(finder.findRequiredView(source, R.id.et_owner_say, "field 'mEtOwnerSay'"), R.id.et_owner_say, "field 'mEtOwnerSay'");
    target.mTvOwnerSayTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_owner_say_text_count, "field 'mTvOwnerSayTextCount'"), R.id.tv_owner_say_text_count, "field 'mTvOwnerSayTextCount'");
    target.mEtKeySellPoint = finder.castView(finder.findRequiredView(source, R.id.et_key_sell_point, "field 'mEtKeySellPoint'"), R.id.et_key_sell_point, "field 'mEtKeySellPoint'");
    target.mTvKeySellPointTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_key_sell_point_text_count, "field 'mTvKeySellPointTextCount'"), R.id.tv_key_sell_point_text_count, "field 'mTvKeySellPointTextCount'");
    target.mEtTransportation = finder.castView(finder.findRequiredView(source, R.id.et_transportation, "field 'mEtTransportation'"), R.id.et_transportation, "field 'mEtTransportation'");
    target.mTvTransportationTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_transportation_text_count, "field 'mTvTransportationTextCount'"), R.id.tv_transportation_text_count, "field 'mTvTransportationTextCount'");
    view = finder.findRequiredView(source, R.id.tv_identity, "field 'mTvIdentity' and method 'onViewClicked'");
    target.mTvIdentity = finder.castView(view, R.id.tv_identity, "field 'mTvIdentity'");
    unbinder.tvIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex_women, "field 'mTvSexWomen' and method 'onViewClicked'");
    target.mTvSexWomen = finder.castView(view, R.id.tv_sex_women, "field 'mTvSexWomen'");
    unbinder.tvSexWomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex_men, "field 'mTvSexMen' and method 'onViewClicked'");
    target.mTvSexMen = finder.castView(view, R.id.tv_sex_men, "field 'mTvSexMen'");
    unbinder.tvSexMen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mEtSparePhone = finder.castView(finder.findRequiredView(source, R.id.et_spare_phone, "field 'mEtSparePhone'"), R.id.et_spare_phone, "field 'mEtSparePhone'");
    target.mEtWeixinNumber = finder.castView(finder.findRequiredView(source, R.id.et_weixin_number, "field 'mEtWeixinNumber'"), R.id.et_weixin_number, "field 'mEtWeixinNumber'");
    view = finder.findRequiredView(source, R.id.tv_professional, "field 'mTvProfessional' and method 'onViewClicked'");
    target.mTvProfessional = finder.castView(view, R.id.tv_professional, "field 'mTvProfessional'");
    unbinder.tvProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge' and method 'onViewClicked'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    unbinder.tvAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
    target.mTvTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_text_count, "field 'mTvTextCount'"), R.id.tv_text_count, "field 'mTvTextCount'");
    view = finder.findRequiredView(source, R.id.tv_disk_btn, "field 'mTvDiskBtn' and method 'onViewClicked'");
    target.mTvDiskBtn = finder.castView(view, R.id.tv_disk_btn, "field 'mTvDiskBtn'");
    unbinder.tvDiskBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_one_level, "field 'mTvOneLevel' and method 'onViewClicked'");
    target.mTvOneLevel = finder.castView(view, R.id.tv_one_level, "field 'mTvOneLevel'");
    unbinder.tvOneLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_level, "field 'mTvTwoLevel' and method 'onViewClicked'");
    target.mTvTwoLevel = finder.castView(view, R.id.tv_two_level, "field 'mTvTwoLevel'");
    unbinder.tvTwoLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_level, "field 'mTvThreeLevel' and method 'onViewClicked'");
    target.mTvThreeLevel = finder.castView(view, R.id.tv_three_level, "field 'mTvThreeLevel'");
    unbinder.tvThreeLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_status_btn, "field 'mTvStatusBtn' and method 'onViewClicked'");
    target.mTvStatusBtn = finder.castView(view, R.id.tv_status_btn, "field 'mTvStatusBtn'");
    unbinder.tvStatusBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_teng_date_btn, "field 'mTvTengDateBtn' and method 'onViewClicked'");
    target.mTvTengDateBtn = finder.castView(view, R.id.tv_teng_date_btn, "field 'mTvTengDateBtn'");
    unbinder.tvTengDateBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_house_btn, "field 'mTvLookHouseBtn' and method 'onViewClicked'");
    target.mTvLookHouseBtn = finder.castView(view, R.id.tv_look_house_btn, "field 'mTvLookHouseBtn'");
    unbinder.tvLookHouseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three ids have no field on the fragment: each view is needed only for its click
    // listener. The unbinder's reference is therefore the only one kept, and the description
    // mentions only the method.
    view = finder.findRequiredView(source, R.id.tv_public_store_btn, "method 'onViewClicked'");
    unbinder.tvPublicStoreBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pending_collect_btn, "method 'onViewClicked'");
    unbinder.tvPendingCollectBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.tvSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reached only after every lookup above has succeeded, so all 34 View fields of the unbinder
    // are non-null when it is handed out.
    return unbinder;
  }

  /**
   * Called once at the start of bind, before any view is found. The object it returns receives the
   * clickable views as bind proceeds and is what bind returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and one plain View reference per clickable view; the View fields are
   * package-visible so bind can fill them directly. unbind() is the public once-only entry point;
   * unbind(T) does the clearing and is protected and non-final, so a subclass may override it.
   */
  protected static class InnerUnbinder<T extends AddSaleOfficeFragment> implements Unbinder {
    /**
     * Non-null from construction until the first unbind() finishes; a null value here is how a
     * repeated unbind is detected.
     */
    private T target;

    /**
     * Each of these fields mirrors a clickable view found in bind. They are kept here instead of
     * being read back from the fragment because unbind nulls the fragment's fields, and the last
     * three buttons have no fragment field at all.
     */
    View tvNameBtn;

    View tvHouseAreaBtn;

    View tvBusinessBtn;

    View tvBuildTypeBtn;

    View tvDecorationSituationBtn;

    View tvPayTypeBtn;

    View tvPropertyRatingBtn;

    View tvNotStreet;

    View tvStreet;

    View tvBuildingStructureBtn;

    View tvBuildYearBtn;

    View tvOwnershipBtn;

    View tvReleaseDateBtn;

    View ivChooseHuxingDiagramBtn;

    View ivDeleteBtn;

    View ivVrAddBtn;

    View ivDeleteVrBtn;

    View ivVideoAddBtn;

    View ivDeleteVedioBtn;

    View tvIdentity;

    View tvSexWomen;

    View tvSexMen;

    View tvProfessional;

    View tvAge;

    View tvDiskBtn;

    View tvOneLevel;

    View tvTwoLevel;

    View tvThreeLevel;

    View tvStatusBtn;

    View tvTengDateBtn;

    View tvLookHouseBtn;

    View tvPublicStoreBtn;

    View tvPendingCollectBtn;

    View tvSaveBtn;

    /**
     * Instances come from createUnbinder or from subclasses. target is not checked for null here,
     * and a null target would make the first unbind() throw as if the bindings were already
     * cleared.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Being final, this once-only check cannot be replaced by an override. A second call throws
     * IllegalStateException instead of clearing again.
     */
    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before target is nulled. If unbind(T) throws partway, target stays set, and
      // a later call repeats the clearing from the start.
      unbind(this.target);
      // Dropping the reference lets the fragment be collected even while this unbinder is still
      // held, and marks the unbinder as spent.
      this.target = null;
    }

    /**
     * Undoes bind for the given target. For each clickable view, the listener is removed through
     * the unbinder's own reference and then the fragment field is set to null; fields without a
     * handler are only nulled. The unbinder's own View fields are left unchanged, so the views
     * stay reachable from this object until it is dropped.
     */
    protected void unbind(T target) {
      // Nulling the fragment's fields means code in the fragment that runs after unbind sees null
      // for each of these views rather than a detached one.
      target.mTvProgress = null;
      target.mProgressbar = null;
      // Setting the listener to null drops the DebouncingOnClickListener and the fragment it
      // captured. The view then no longer holds the fragment, and no later click reaches
      // onViewClicked.
      tvNameBtn.setOnClickListener(null);
      target.mTvNameBtn = null;
      tvHouseAreaBtn.setOnClickListener(null);
      target.mTvHouseAreaBtn = null;
      tvBusinessBtn.setOnClickListener(null);
      target.mTvBusinessBtn = null;
      target.mEtAddress = null;
      target.mTvNumber = null;
      target.mEtNumber = null;
      target.mTvFloor = null;
      target.mEtFloor = null;
      target.mTvUnit = null;
      target.mEtUnit = null;
      target.mTvBuilding = null;
      target.mEtBuilding = null;
      tvBuildTypeBtn.setOnClickListener(null);
      target.mTvBuildTypeBtn = null;
      target.mEtHouseEare = null;
      tvDecorationSituationBtn.setOnClickListener(null);
      target.mTvDecorationSituationBtn = null;
      target.mTvTotalFloorTag = null;
      target.mEtTotalFloor = null;
      target.mTvFloorTag = null;
      target.mEtWhichFloor = null;
      target.mEtTotalPrice = null;
      target.mEtLowPrice = null;
      target.mEtPropertyFee = null;
      tvPayTypeBtn.setOnClickListener(null);
      target.mTvPayTypeBtn = null;
      target.mTvDownPaymentTag = null;
      target.mTvPayUnit = null;
      target.mEtDownPayment = null;
      target.mDownPaymentLine = null;
      tvPropertyRatingBtn.setOnClickListener(null);
      target.mTvPropertyRatingBtn = null;
      tvNotStreet.setOnClickListener(null);
      target.mTvNotStreet = null;
      tvStreet.setOnClickListener(null);
      target.mTvStreet = null;
      tvBuildingStructureBtn.setOnClickListener(null);
      target.mTvBuildingStructureBtn = null;
      tvBuildYearBtn.setOnClickListener(null);
      target.mTvBuildYearBtn = null;
      tvOwnershipBtn.setOnClickListener(null);
      target.mTvOwnershipBtn = null;
      tvReleaseDateBtn.setOnClickListener(null);
      target.mTvReleaseDateBtn = null;
      // Only the field is nulled; any adapter or other state the fragment gave this view is not
      // touched here.
      target.mRecyclerViewPic = null;
      ivChooseHuxingDiagramBtn.setOnClickListener(null);
      target.mIvChooseHuxingDiagramBtn = null;
      ivDeleteBtn.setOnClickListener(null);
      target.mIvDeleteBtn = null;
      ivVrAddBtn.setOnClickListener(null);
      target.mIvVrAddBtn = null;
      ivDeleteVrBtn.setOnClickListener(null);
      target.mIvDeleteVrBtn = null;
      ivVideoAddBtn.setOnClickListener(null);
      target.mIvVideoAddBtn = null;
      ivDeleteVedioBtn.setOnClickListener(null);
      target.mIvDeleteVedioBtn = null;
      target.mEtTitle = null;
      target.mTvTitleCount = null;
      target.mTflDealTable = null;
      target.mEtOwnerSay = null;
      target.mTvOwnerSayTextCount = null;
      target.mEtKeySellPoint = null;
      target.mTvKeySellPointTextCount = null;
      target.mEtTransportation = null;
      target.mTvTransportationTextCount = null;
      tvIdentity.setOnClickListener(null);
      target.mTvIdentity = null;
      tvSexWomen.setOnClickListener(null);
      target.mTvSexWomen = null;
      tvSexMen.setOnClickListener(null);
      target.mTvSexMen = null;
      target.mEtName = null;
      target.mEtPhone = null;
      target.mEtSparePhone = null;
      target.mEtWeixinNumber = null;
      tvProfessional.setOnClickListener(null);
      target.mTvProfessional = null;
      tvAge.setOnClickListener(null);
      target.mTvAge = null;
      target.mEtRemark = null;
      target.mTvTextCount = null;
      tvDiskBtn.setOnClickListener(null);
      target.mTvDiskBtn = null;
      tvOneLevel.setOnClickListener(null);
      target.mTvOneLevel = null;
      tvTwoLevel.setOnClickListener(null);
      target.mTvTwoLevel = null;
      tvThreeLevel.setOnClickListener(null);
      target.mTvThreeLevel = null;
      tvStatusBtn.setOnClickListener(null);
      target.mTvStatusBtn = null;
      tvTengDateBtn.setOnClickListener(null);
      target.mTvTengDateBtn = null;
      tvLookHouseBtn.setOnClickListener(null);
      target.mTvLookHouseBtn = null;
      // These three views have no fragment field, so removing their listeners is the only cleanup
      // they get.
      tvPublicStoreBtn.setOnClickListener(null);
      tvPendingCollectBtn.setOnClickListener(null);
      // After this, the target holds none of the view references bind wrote, and no bound view
      // calls back into it. A binding added in bind needs a matching line here, or its listener
      // and field outlive unbind.
      tvSaveBtn.setOnClickListener(null);
    }
  }
}
