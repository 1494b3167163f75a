/*
 * Connects the views of AddSaleShopFragment's layout to its fields and click handling through
 * ButterKnife's Finder-based API. bind looks up each required view by resource id under the given
 * source and casts it into the matching fragment field. For clickable views it also installs a
 * DebouncingOnClickListener that forwards to the fragment's single onViewClicked method, and
 * records the view in an InnerUnbinder, which bind returns. Calling unbind on that object later
 * detaches every listener and nulls every bound fragment field. bind must run before the fragment
 * reads any of these fields, and unbind can succeed only once per bind.
 */
package com.obnoria.ui.activity_new.add.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * T accepts AddSaleShopFragment or any subclass of it. The binder sits in the fragment's package
 * and assigns fields directly, so every bound field on the fragment must be non-private.
 */
public class AddSaleShopFragment$$ViewBinder<T extends com.obnoria.ui.activity_new.add.fragment.AddSaleShopFragment> implements ViewBinder<T> {
  /**
   * Finder hides how a view is found in source and how a failure is reported, so the same steps
   * work for whatever root the caller passes as source.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found. unbind later needs these references to remove listeners, and for three of the views
    // they are the only stored references.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every view that needs both a field and a listener, so one lookup feeds castView,
    // the unbinder field and setOnClickListener.
    View view;
    // findRequiredView throws if no view with this id exists under source, and castView throws if
    // the view does not fit the field's type; the quoted description names the member in that
    // error. Steps run top to bottom, so a failure part way through leaves the earlier fields and
    // listeners already set and returns no unbinder.
    target.mTvProgress = finder.castView(finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'");
    target.mProgressbar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'"), R.id.progressbar, "field 'mProgressbar'");
    // For clickable views the description names both the field and onViewClicked, so an error for
    // a missing view reports both members that depend on it.
    view = finder.findRequiredView(source, R.id.tv_name_btn, "field 'mTvNameBtn' and method 'onViewClicked'");
    // castView types the view for the fragment field, while the same lookup result is kept uncast
    // for the unbinder and the listener.
    target.mTvNameBtn = finder.castView(view, R.id.tv_name_btn, "field 'mTvNameBtn'");
    // Stored as a plain View, because unbind only calls setOnClickListener on it and every View
    // has that method.
    unbinder.tvNameBtn = view;
    // Every listener installed in bind forwards to the same target.onViewClicked with the clicked
    // view, so the fragment has to tell the buttons apart itself, for example by the view's id.
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final parameter captured by the anonymous class, so each view's listener
        // keeps a reference to the fragment until unbind sets that listener to null.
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
    // Views without click handling are only assigned to the fragment. They are not copied to the
    // unbinder, because nulling the fragment field is all that unbind does for them.
    target.mEtAddress = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'"), R.id.et_address, "field 'mEtAddress'");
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
    // No castView here: the field receives the View exactly as findRequiredView returns it, so its
    // declared type must accept a plain View.
    target.mDownPaymentLine = finder.findRequiredView(source, R.id.down_payment_line, "field 'mDownPaymentLine'");
    target.mTagFlowLayoutForBusiness = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_for_business, "field 'mTagFlowLayoutForBusiness'"), R.id.tag_flow_layout_for_business, "field 'mTagFlowLayoutForBusiness'");
    view = finder.findRequiredView(source, R.id.tv_toward_btn, "field 'mTvTowardBtn' and method 'onViewClicked'");
    target.mTvTowardBtn = finder.castView(view, R.id.tv_toward_btn, "field 'mTvTowardBtn'");
    unbinder.tvTowardBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Street and not-street are two separate views, each with its own listener. Any choice between
    // them is made inside onViewClicked, not here.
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
    target.mEtBuildingYear = finder.castView(finder.findRequiredView(source, R.id.et_building_year, "field 'mEtBuildingYear'"), R.id.et_building_year, "field 'mEtBuildingYear'");
    view = finder.findRequiredView(source, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn' and method 'onViewClicked'");
    target.mTvBuildYearBtn = finder.castView(view, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn'");
    unbinder.tvBuildYearBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTflBonusFacilities = finder.castView(finder.findRequiredView(source, R.id.tfl_bonus_facilities, "field 'mTflBonusFacilities'"), R.id.tfl_bonus_facilities, "field 'mTflBonusFacilities'");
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
    target.mRecyclerViewPic = finder.castView(finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    // The add and delete buttons for VR and video are bound as independent views. bind sets no
    // visibility on them, so showing one and hiding the other is left to the fragment.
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
    // Each text field and its count label are bound as separate fields. Nothing in bind links
    // them, so keeping a count label in step with its text is the fragment's job.
    target.mEtTitle = finder.castView(finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'"), R.id.et_title, "field 'mEtTitle'");
    target.mTvTitleCount = finder.castView(finder.findRequiredView(source, R.id.tv_title_count, "field 'mTvTitleCount'"), R.id.tv_title_count, "field 'mTvTitleCount'");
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
    // The three level views are bound one by one with the same handler. Which level is selected is
    // decided only inside onViewClicked.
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
    // This view and the next two are bound only for clicks. The description names just
    // onViewClicked, no fragment field is set, and the unbinder field is the only stored reference
    // to each.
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
    // The returned unbinder holds the target and every clickable view. The caller must keep it in
    // order to call unbind once these views are no longer used.
    return unbinder;
  }

  /**
   * Protected factory, so a binder for a subclass of the fragment can return its own InnerUnbinder
   * subclass. That subclass can override unbind(T) to clear its extra bindings as well.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment plus every view that received a click listener. Listeners are removed
   * through these references rather than through the fragment's fields.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.add.fragment.AddSaleShopFragment> implements Unbinder {
    /**
     * Set when the unbinder is constructed and nulled by the first unbind. A null value here marks
     * the bindings as already cleared.
     */
    private T target;

    /**
     * Package-visible so bind in the enclosing binder can assign it directly. It holds the same
     * View instance that received the listener.
     */
    View tvNameBtn;

    View tvHouseAreaBtn;

    View tvBusinessBtn;

    View tvBuildTypeBtn;

    View tvDecorationSituationBtn;

    View tvPayTypeBtn;

    View tvTowardBtn;

    View tvNotStreet;

    View tvStreet;

    View tvBuildingStructureBtn;

    View tvBuildYearBtn;

    View tvOwnershipBtn;

    View tvReleaseDateBtn;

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

    /**
     * This field and the next two have no counterpart on the fragment, so unbind can reach these
     * views only through them.
     */
    View tvPublicStoreBtn;

    View tvPendingCollectBtn;

    View tvSaveBtn;

    /**
     * Only stores the target. bind fills the view fields afterwards, one for each clickable view
     * it finds.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so subclasses cannot bypass the already-cleared check. They extend unbind(T)
     * instead.
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws IllegalStateException, so calling unbind twice
      // for the same bind fails at once instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs before target is nulled, because the clearing step needs the fragment to reach its
      // fields.
      unbind(target);
      target = null;
    }

    /**
     * Clears everything in the order bind set it up. For each clickable view it first removes the
     * listener through the unbinder's own reference, then nulls the fragment field; plain fields
     * are only nulled. Removing a listener drops the fragment reference that the listener
     * captured.
     */
    protected void unbind(T target) {
      target.mTvProgress = null;
      target.mProgressbar = null;
      // Uses the unbinder's tvNameBtn rather than target.mTvNameBtn, so the listener is removed
      // from the exact view it was set on even if the fragment has since changed its field.
      tvNameBtn.setOnClickListener(null);
      target.mTvNameBtn = null;
      tvHouseAreaBtn.setOnClickListener(null);
      target.mTvHouseAreaBtn = null;
      tvBusinessBtn.setOnClickListener(null);
      target.mTvBusinessBtn = null;
      target.mEtAddress = null;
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
      // mDownPaymentLine never got a listener, so nulling the field is all that is needed.
      target.mDownPaymentLine = null;
      target.mTagFlowLayoutForBusiness = null;
      tvTowardBtn.setOnClickListener(null);
      target.mTvTowardBtn = null;
      tvNotStreet.setOnClickListener(null);
      target.mTvNotStreet = null;
      tvStreet.setOnClickListener(null);
      target.mTvStreet = null;
      tvBuildingStructureBtn.setOnClickListener(null);
      target.mTvBuildingStructureBtn = null;
      target.mEtBuildingYear = null;
      tvBuildYearBtn.setOnClickListener(null);
      target.mTvBuildYearBtn = null;
      target.mTflBonusFacilities = null;
      tvOwnershipBtn.setOnClickListener(null);
      target.mTvOwnershipBtn = null;
      tvReleaseDateBtn.setOnClickListener(null);
      target.mTvReleaseDateBtn = null;
      target.mRecyclerViewPic = null;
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
      // These three views have no fragment field, so only their listeners are cleared.
      tvPublicStoreBtn.setOnClickListener(null);
      tvPendingCollectBtn.setOnClickListener(null);
      // After this returns, unbind() sets target to null. The view fields on this object keep
      // their references until the unbinder itself is discarded.
      tvSaveBtn.setOnClickListener(null);
    }
  }
}
