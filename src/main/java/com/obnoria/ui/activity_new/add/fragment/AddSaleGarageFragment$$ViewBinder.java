/*
 * Connects an AddSaleGarageFragment to its layout. bind looks up each required view by resource id
 * in the given source, casts it to the type of the matching fragment field and stores it there.
 * For clickable views it also installs a debounced listener that forwards the click to the
 * fragment's single onViewClicked(View) method. bind returns an InnerUnbinder that keeps every
 * view it wired up, so that unbind can later detach each listener and null the fragment fields.
 * The fragment's fields are valid only between bind and unbind, and each unbinder may be unbound
 * once.
 */
package com.obnoria.ui.activity_new.add.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.edittext.NotContainsEmojiEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views and click listeners of AddSaleGarageFragment.
 */
public class AddSaleGarageFragment$$ViewBinder<T extends AddSaleGarageFragment>
    implements ViewBinder<T> {
  /**
   * Binding fails fast: findRequiredView throws if the layout lacks an id, and castView throws if
   * the found view is not of the field's type. A layout edit that drops or retypes a view
   * therefore fails here instead of leaving a null behind for later. The string argument is only
   * the text used in that error message; it names the field and, for clickable views, the handler,
   * and it should change together with the field.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as its
    // listener is set. createUnbinder is the hook a subclass can override to return its own
    // InnerUnbinder.
    InnerUnbinder<T> inner = createUnbinder(target);
    // One local is reused for every lookup. Each assignment is used by the lines right after it,
    // before the next findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'");
    target.mTvProgress = finder.castView(view, R.id.tv_progress, "field 'mTvProgress'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'");
    target.mProgressbar = finder.castView(view, R.id.progressbar, "field 'mProgressbar'");
    // Views that the fragment both reads and clicks follow four steps: find, cast into the field,
    // record on the unbinder, attach the listener. The recorded copy matters because unbind nulls
    // the fragment field but still has to reach the view to remove its listener.
    view = finder.findRequiredView(source, R.id.tv_name_btn, "field 'mTvNameBtn' and method 'onViewClicked'");
    target.mTvNameBtn = finder.castView(view, R.id.tv_name_btn, "field 'mTvNameBtn'");
    inner.tvNameBtnView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not run onViewClicked twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this method calls the same handler with the clicked view, so
        // onViewClicked has to tell the sources apart by the view it receives, for example by its
        // id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn' and method 'onViewClicked'");
    target.mTvHouseAreaBtn = finder.castView(view, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn'");
    inner.tvHouseAreaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business_btn, "field 'mTvBusinessBtn' and method 'onViewClicked'");
    target.mTvBusinessBtn = finder.castView(view, R.id.tv_business_btn, "field 'mTvBusinessBtn'");
    inner.tvBusinessBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain input and display views are only found and cast. They get no listener and are not
    // recorded on the unbinder, since unbind only has to null their fields.
    view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
    target.mEtAddress = finder.castView(view, R.id.et_address, "field 'mEtAddress'");
    view = finder.findRequiredView(source, R.id.et_house_eare, "field 'mEtHouseEare'");
    target.mEtHouseEare = finder.castView(view, R.id.et_house_eare, "field 'mEtHouseEare'");
    view = finder.findRequiredView(source, R.id.et_total_price, "field 'mEtTotalPrice'");
    target.mEtTotalPrice = finder.castView(view, R.id.et_total_price, "field 'mEtTotalPrice'");
    view = finder.findRequiredView(source, R.id.et_low_price, "field 'mEtLowPrice'");
    target.mEtLowPrice = finder.castView(view, R.id.et_low_price, "field 'mEtLowPrice'");
    view = finder.findRequiredView(source, R.id.et_manager, "field 'mEtManager'");
    target.mEtManager = finder.castView(view, R.id.et_manager, "field 'mEtManager'");
    // The down-payment tag, unit, input and divider that follow are bound unconditionally,
    // whatever the payment type. Nothing in this binder shows or hides them.
    view = finder.findRequiredView(source, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn' and method 'onViewClicked'");
    target.mTvPayTypeBtn = finder.castView(view, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn'");
    inner.tvPayTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    target.mTvDownPaymentTag = finder.castView(view, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    view = finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUnit'");
    target.mTvPayUnit = finder.castView(view, R.id.tv_pay_unit, "field 'mTvPayUnit'");
    view = finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'");
    target.mEtDownPayment = finder.castView(view, R.id.et_down_payment, "field 'mEtDownPayment'");
    // This view is stored without castView, so the field receives it as a plain View and no type
    // check applies; any view with this id satisfies it.
    view = finder.findRequiredView(source, R.id.down_payment_line, "field 'mDownPaymentLine'");
    target.mDownPaymentLine = view;
    view = finder.findRequiredView(source, R.id.tv_building_structure_btn, "field 'mTvBuildingStructureBtn' and method 'onViewClicked'");
    target.mTvBuildingStructureBtn = finder.castView(view, R.id.tv_building_structure_btn, "field 'mTvBuildingStructureBtn'");
    inner.tvBuildingStructureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn' and method 'onViewClicked'");
    target.mTvBuildYearBtn = finder.castView(view, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn'");
    inner.tvBuildYearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn' and method 'onViewClicked'");
    target.mTvOwnershipBtn = finder.castView(view, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn'");
    inner.tvOwnershipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn' and method 'onViewClicked'");
    target.mTvReleaseDateBtn = finder.castView(view, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn'");
    inner.tvReleaseDateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the reference is set here. Nothing in this binder gives the list an adapter or a layout
    // manager, so it shows no items until other code does.
    view = finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    target.mRecyclerViewPic = finder.castView(view, R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    view = finder.findRequiredView(source, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn' and method 'onViewClicked'");
    target.mIvChooseHuxingDiagramBtn = finder.castView(view, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn'");
    inner.ivChooseHuxingDiagramBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_btn, "field 'mIvDeleteBtn' and method 'onViewClicked'");
    target.mIvDeleteBtn = finder.castView(view, R.id.iv_delete_btn, "field 'mIvDeleteBtn'");
    inner.ivDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn' and method 'onViewClicked'");
    target.mIvVrAddBtn = finder.castView(view, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn'");
    inner.ivVrAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn' and method 'onViewClicked'");
    target.mIvDeleteVrBtn = finder.castView(view, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn'");
    inner.ivDeleteVrBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn' and method 'onViewClicked'");
    target.mIvVideoAddBtn = finder.castView(view, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn'");
    inner.ivVideoAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn' and method 'onViewClicked'");
    target.mIvDeleteVedioBtn = finder.castView(view, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn'");
    inner.ivDeleteVedioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each long-text input below is bound next to a count TextView. bind does not link the input
    // to its counter, so keeping the count current is left to the fragment.
    view = finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'");
    target.mEtTitle = finder.castView(view, R.id.et_title, "field 'mEtTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_count, "field 'mTvTitleCount'");
    target.mTvTitleCount = finder.castView(view, R.id.tv_title_count, "field 'mTvTitleCount'");
    // The TagFlowLayout is bound bare, like the list above: no adapter and no tag-selection
    // listener are attached here.
    view = finder.findRequiredView(source, R.id.tfl_deal_table, "field 'mTflDealTable'");
    target.mTflDealTable = finder.castView(view, R.id.tfl_deal_table, "field 'mTflDealTable'");
    view = finder.findRequiredView(source, R.id.et_owner_say, "field 'mEtOwnerSay'");
    target.mEtOwnerSay = finder.castView(view, R.id.et_owner_say, "field 'mEtOwnerSay'");
    view = finder.findRequiredView(source, R.id.tv_owner_say_text_count, "field 'mTvOwnerSayTextCount'");
    target.mTvOwnerSayTextCount = finder.castView(view, R.id.tv_owner_say_text_count, "field 'mTvOwnerSayTextCount'");
    view = finder.findRequiredView(source, R.id.et_key_sell_point, "field 'mEtKeySellPoint'");
    target.mEtKeySellPoint = finder.castView(view, R.id.et_key_sell_point, "field 'mEtKeySellPoint'");
    view = finder.findRequiredView(source, R.id.tv_key_sell_point_text_count, "field 'mTvKeySellPointTextCount'");
    target.mTvKeySellPointTextCount = finder.castView(view, R.id.tv_key_sell_point_text_count, "field 'mTvKeySellPointTextCount'");
    view = finder.findRequiredView(source, R.id.et_transportation, "field 'mEtTransportation'");
    target.mEtTransportation = finder.castView(view, R.id.et_transportation, "field 'mEtTransportation'");
    view = finder.findRequiredView(source, R.id.tv_transportation_text_count, "field 'mTvTransportationTextCount'");
    target.mTvTransportationTextCount = finder.castView(view, R.id.tv_transportation_text_count, "field 'mTvTransportationTextCount'");
    // From here the contact views mix both kinds. Clickable text views such as identity, sex,
    // profession and age use the full four-step pattern, while the text fields between them are
    // only cast.
    view = finder.findRequiredView(source, R.id.tv_identity, "field 'mTvIdentity' and method 'onViewClicked'");
    target.mTvIdentity = finder.castView(view, R.id.tv_identity, "field 'mTvIdentity'");
    inner.tvIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two sex options are separate views with separate listeners. Nothing here makes them
    // mutually exclusive, so any selection state between them is up to the handler.
    view = finder.findRequiredView(source, R.id.tv_sex_women, "field 'mTvSexWomen' and method 'onViewClicked'");
    target.mTvSexWomen = finder.castView(view, R.id.tv_sex_women, "field 'mTvSexWomen'");
    inner.tvSexWomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex_men, "field 'mTvSexMen' and method 'onViewClicked'");
    target.mTvSexMen = finder.castView(view, R.id.tv_sex_men, "field 'mTvSexMen'");
    inner.tvSexMenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_spare_phone, "field 'mEtSparePhone'");
    target.mEtSparePhone = finder.castView(view, R.id.et_spare_phone, "field 'mEtSparePhone'");
    view = finder.findRequiredView(source, R.id.et_weixin_number, "field 'mEtWeixinNumber'");
    target.mEtWeixinNumber = finder.castView(view, R.id.et_weixin_number, "field 'mEtWeixinNumber'");
    view = finder.findRequiredView(source, R.id.tv_professional, "field 'mTvProfessional' and method 'onViewClicked'");
    target.mTvProfessional = finder.castView(view, R.id.tv_professional, "field 'mTvProfessional'");
    inner.tvProfessionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge' and method 'onViewClicked'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    inner.tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'");
    target.mEtRemark = finder.castView(view, R.id.et_remark, "field 'mEtRemark'");
    view = finder.findRequiredView(source, R.id.tv_text_count, "field 'mTvTextCount'");
    target.mTvTextCount = finder.castView(view, R.id.tv_text_count, "field 'mTvTextCount'");
    view = finder.findRequiredView(source, R.id.tv_disk_btn, "field 'mTvDiskBtn' and method 'onViewClicked'");
    target.mTvDiskBtn = finder.castView(view, R.id.tv_disk_btn, "field 'mTvDiskBtn'");
    inner.tvDiskBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three level views are separate click targets that share one handler. This binder does
    // not track which level is chosen.
    view = finder.findRequiredView(source, R.id.tv_one_level, "field 'mTvOneLevel' and method 'onViewClicked'");
    target.mTvOneLevel = finder.castView(view, R.id.tv_one_level, "field 'mTvOneLevel'");
    inner.tvOneLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_level, "field 'mTvTwoLevel' and method 'onViewClicked'");
    target.mTvTwoLevel = finder.castView(view, R.id.tv_two_level, "field 'mTvTwoLevel'");
    inner.tvTwoLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_level, "field 'mTvThreeLevel' and method 'onViewClicked'");
    target.mTvThreeLevel = finder.castView(view, R.id.tv_three_level, "field 'mTvThreeLevel'");
    inner.tvThreeLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_status_btn, "field 'mTvStatusBtn' and method 'onViewClicked'");
    target.mTvStatusBtn = finder.castView(view, R.id.tv_status_btn, "field 'mTvStatusBtn'");
    inner.tvStatusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_teng_date_btn, "field 'mTvTengDateBtn' and method 'onViewClicked'");
    target.mTvTengDateBtn = finder.castView(view, R.id.tv_teng_date_btn, "field 'mTvTengDateBtn'");
    inner.tvTengDateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_house_btn, "field 'mTvLookHouseBtn' and method 'onViewClicked'");
    target.mTvLookHouseBtn = finder.castView(view, R.id.tv_look_house_btn, "field 'mTvLookHouseBtn'");
    inner.tvLookHouseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last three clickable views have no fragment field: they are found only to attach a
    // listener. The copy recorded on the unbinder is the only reference to them, and their
    // description string names only the method.
    view = finder.findRequiredView(source, R.id.tv_public_store_btn, "method 'onViewClicked'");
    inner.tvPublicStoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pending_collect_btn, "method 'onViewClicked'");
    inner.tvPendingCollectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    inner.tvSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Returning the unbinder hands teardown to the caller. Until unbind is called on it, the
    // listeners keep their captured target and the fragment fields keep their views.
    return inner;
  }

  /**
   * Protected and separate from bind, so a subclass binder can supply an InnerUnbinder subclass
   * that clears further bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind, plus every view that received a listener, in the same order
   * bind recorded them. Each listener can then be removed even after the fragment's own field for
   * that view has been cleared.
   */
  protected static class InnerUnbinder<T extends AddSaleGarageFragment> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null value then marks the unbinder as
     * already unbound.
     */
    private T target;

    /**
     * Each of these package-private view fields is written by bind right after the matching
     * listener is set, and in this class it is read only by unbind(T).
     */
    View tvNameBtnView;

    View tvHouseAreaBtnView;

    View tvBusinessBtnView;

    View tvPayTypeBtnView;

    View tvBuildingStructureBtnView;

    View tvBuildYearBtnView;

    View tvOwnershipBtnView;

    View tvReleaseDateBtnView;

    View ivChooseHuxingDiagramBtnView;

    View ivDeleteBtnView;

    View ivVrAddBtnView;

    View ivDeleteVrBtnView;

    View ivVideoAddBtnView;

    View ivDeleteVedioBtnView;

    View tvIdentityView;

    View tvSexWomenView;

    View tvSexMenView;

    View tvProfessionalView;

    View tvAgeView;

    View tvDiskBtnView;

    View tvOneLevelView;

    View tvTwoLevelView;

    View tvThreeLevelView;

    View tvStatusBtnView;

    View tvTengDateBtnView;

    View tvLookHouseBtnView;

    /**
     * These three have no matching field on the fragment, so they are the only way unbind can
     * reach the public-store, pending-collect and save views.
     */
    View tvPublicStoreBtnView;

    View tvPendingCollectBtnView;

    View tvSaveBtnView;

    /**
     * The target passed in must be the fragment that bind is populating, because unbind(T) clears
     * that object's fields.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only check always runs. Subclasses extend the clearing by overriding
     * unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call on the same unbinder throws here, because the first call left target null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Clearing runs before target is dropped because unbind(T) needs the fragment to null its
      // fields. If it throws, target stays set and the guard above will not block another attempt.
      unbind(target);
      target = null;
    }

    /**
     * Walks the bindings in the order bind created them. For each clickable view it first removes
     * the listener through the recorded view, then nulls the fragment field; plain views just have
     * their field nulled. Removing the listeners drops the hold the anonymous listeners have on
     * the target fragment. The recorded view fields on this object keep their values.
     */
    protected void unbind(T _target) {
      _target.mTvProgress = null;
      _target.mProgressbar = null;
      // Each setOnClickListener(null) here dereferences a recorded view, so it relies on bind
      // having run to the end. A bind that throws partway never returns its unbinder, so this
      // holds for any unbinder obtained from bind.
      tvNameBtnView.setOnClickListener(null);
      _target.mTvNameBtn = null;
      tvHouseAreaBtnView.setOnClickListener(null);
      _target.mTvHouseAreaBtn = null;
      tvBusinessBtnView.setOnClickListener(null);
      _target.mTvBusinessBtn = null;
      _target.mEtAddress = null;
      _target.mEtHouseEare = null;
      _target.mEtTotalPrice = null;
      _target.mEtLowPrice = null;
      _target.mEtManager = null;
      tvPayTypeBtnView.setOnClickListener(null);
      _target.mTvPayTypeBtn = null;
      _target.mTvDownPaymentTag = null;
      _target.mTvPayUnit = null;
      _target.mEtDownPayment = null;
      _target.mDownPaymentLine = null;
      tvBuildingStructureBtnView.setOnClickListener(null);
      _target.mTvBuildingStructureBtn = null;
      tvBuildYearBtnView.setOnClickListener(null);
      _target.mTvBuildYearBtn = null;
      tvOwnershipBtnView.setOnClickListener(null);
      _target.mTvOwnershipBtn = null;
      tvReleaseDateBtnView.setOnClickListener(null);
      _target.mTvReleaseDateBtn = null;
      _target.mRecyclerViewPic = null;
      ivChooseHuxingDiagramBtnView.setOnClickListener(null);
      _target.mIvChooseHuxingDiagramBtn = null;
      ivDeleteBtnView.setOnClickListener(null);
      _target.mIvDeleteBtn = null;
      ivVrAddBtnView.setOnClickListener(null);
      _target.mIvVrAddBtn = null;
      ivDeleteVrBtnView.setOnClickListener(null);
      _target.mIvDeleteVrBtn = null;
      ivVideoAddBtnView.setOnClickListener(null);
      _target.mIvVideoAddBtn = null;
      ivDeleteVedioBtnView.setOnClickListener(null);
      _target.mIvDeleteVedioBtn = null;
      _target.mEtTitle = null;
      _target.mTvTitleCount = null;
      _target.mTflDealTable = null;
      _target.mEtOwnerSay = null;
      _target.mTvOwnerSayTextCount = null;
      _target.mEtKeySellPoint = null;
      _target.mTvKeySellPointTextCount = null;
      _target.mEtTransportation = null;
      _target.mTvTransportationTextCount = null;
      tvIdentityView.setOnClickListener(null);
      _target.mTvIdentity = null;
      tvSexWomenView.setOnClickListener(null);
      _target.mTvSexWomen = null;
      tvSexMenView.setOnClickListener(null);
      _target.mTvSexMen = null;
      _target.mEtName = null;
      _target.mEtPhone = null;
      _target.mEtSparePhone = null;
      _target.mEtWeixinNumber = null;
      tvProfessionalView.setOnClickListener(null);
      _target.mTvProfessional = null;
      tvAgeView.setOnClickListener(null);
      _target.mTvAge = null;
      _target.mEtRemark = null;
      _target.mTvTextCount = null;
      tvDiskBtnView.setOnClickListener(null);
      _target.mTvDiskBtn = null;
      tvOneLevelView.setOnClickListener(null);
      _target.mTvOneLevel = null;
      tvTwoLevelView.setOnClickListener(null);
      _target.mTvTwoLevel = null;
      tvThreeLevelView.setOnClickListener(null);
      _target.mTvThreeLevel = null;
      tvStatusBtnView.setOnClickListener(null);
      _target.mTvStatusBtn = null;
      tvTengDateBtnView.setOnClickListener(null);
      _target.mTvTengDateBtn = null;
      tvLookHouseBtnView.setOnClickListener(null);
      _target.mTvLookHouseBtn = null;
      // The final three only need their listeners removed, since bind never set a fragment field
      // for them.
      tvPublicStoreBtnView.setOnClickListener(null);
      tvPendingCollectBtnView.setOnClickListener(null);
      tvSaveBtnView.setOnClickListener(null);
    }
  }
}
