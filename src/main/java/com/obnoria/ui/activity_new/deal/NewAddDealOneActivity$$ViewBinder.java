/*
 * Connects NewAddDealOneActivity's view fields to the inflated layout, and later releases them.
 * bind finds each view by resource id, casts it to the field's type and stores it on the target.
 * Nine of those views also get a debounced click listener that forwards to target.onViewClicked,
 * which sorts clicks by view id. The returned InnerUnbinder keeps those nine views so that unbind
 * can detach their listeners and null every field that bind set. bind needs the layout to be in
 * place first, and each unbinder can be used once: a second unbind throws.
 */
package com.obnoria.ui.activity_new.deal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * The type parameter lets the same binder serve NewAddDealOneActivity and any subclass of it,
 * since every assignment goes through T.
 */
public class NewAddDealOneActivity$$ViewBinder<T extends NewAddDealOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view that gets a listener can be
    // recorded the moment it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Scratch reference, reused only for views that need a field, an unbinder slot and a listener.
    // Plain fields are looked up and cast inline without it.
    View view;
    // The description names both the field and the click method, so the error text says what
    // depends on this view.
    view = finder.findRequiredView(source, R.id.tv_add_house, "field 'mTvAddHouse' and method 'onViewClicked'");
    target.mTvAddHouse = (TextView) finder.castView(view, R.id.tv_add_house, "field 'mTvAddHouse'");
    // The view is kept here as well as on the target so that unbind can still reach it to remove
    // the listener, whatever happens to the target's field.
    unbinder.addHouseView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // on any debounced view is still being handled in the same frame. A quick double tap therefore
    // calls onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method. The activity tells them apart by p0.getId(), so
        // the id passed to findRequiredView must match a case in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // Same three steps as the add-house view: bind the field, remember the view, attach the
    // listener. The activity shows and hides this view when a house is chosen or removed.
    view = finder.findRequiredView(source, R.id.iv_delete_house, "field 'mTvDeleteHouse' and method 'onViewClicked'");
    target.mTvDeleteHouse = (TextView) finder.castView(view, R.id.iv_delete_house, "field 'mTvDeleteHouse'");
    unbinder.deleteHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one expression. Nothing about them
    // is kept in the unbinder, because unbind only has to null their fields.
    target.mTvNumber = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'"), R.id.tv_number, "field 'mTvNumber'");
    target.mEtNumber = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber'"), R.id.et_number, "field 'mEtNumber'");
    target.mTvFloor = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'"), R.id.tv_floor, "field 'mTvFloor'");
    target.mEtFloor = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_floor, "field 'mEtFloor'"), R.id.et_floor, "field 'mEtFloor'");
    target.mTvUnit = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'"), R.id.tv_unit, "field 'mTvUnit'");
    target.mEtUnit = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_unit, "field 'mEtUnit'"), R.id.et_unit, "field 'mEtUnit'");
    target.mTvBuilding = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'"), R.id.tv_building, "field 'mTvBuilding'");
    target.mEtBuilding = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_building, "field 'mEtBuilding'"), R.id.et_building, "field 'mEtBuilding'");
    target.mEtPropertyAddress = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_property_address, "field 'mEtPropertyAddress'"), R.id.et_property_address, "field 'mEtPropertyAddress'");
    target.mEtPropertyArea = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_property_area, "field 'mEtPropertyArea'"), R.id.et_property_area, "field 'mEtPropertyArea'");
    // The ownership and release-date labels are both display fields and click targets. Tapping
    // them opens the ownership popup and the date dialog respectively.
    view = finder.findRequiredView(source, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn' and method 'onViewClicked'");
    target.mTvOwnershipBtn = (TextView) finder.castView(view, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn'");
    unbinder.ownershipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn' and method 'onViewClicked'");
    target.mTvReleaseDateBtn = (TextView) finder.castView(view, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn'");
    unbinder.releaseDateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two loan radio buttons and their group are bound separately. The activity reads each
    // button's isChecked and puts its change listener on the group.
    target.mRadioBtnGoods = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radioBtn_goods, "field 'mRadioBtnGoods'"), R.id.radioBtn_goods, "field 'mRadioBtnGoods'");
    target.mRadioBtnWeather = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radioBtn_weather, "field 'mRadioBtnWeather'"), R.id.radioBtn_weather, "field 'mRadioBtnWeather'");
    target.mRadioGroup = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.report_radioGroup1, "field 'mRadioGroup'"), R.id.report_radioGroup1, "field 'mRadioGroup'");
    // Bound as a plain View with no cast, because the activity only toggles its visibility.
    target.mRadioGroup1Line = finder.findRequiredView(source, R.id.radioGroup1_line, "field 'mRadioGroup1Line'");
    target.mTvLoanAmoutTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_loan_amount_tag, "field 'mTvLoanAmoutTag'"), R.id.tv_loan_amount_tag, "field 'mTvLoanAmoutTag'");
    target.mTvLoanAmountUnit = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_loan_amount_unit, "field 'mTvLoanAmountUnit'"), R.id.tv_loan_amount_unit, "field 'mTvLoanAmountUnit'");
    target.mEtLoanAmount = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_loan_amount, "field 'mEtLoanAmount'"), R.id.et_loan_amount, "field 'mEtLoanAmount'");
    target.mEtName = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mRadioBtnOwnerOne = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radioBtn_owner_one, "field 'mRadioBtnOwnerOne'"), R.id.radioBtn_owner_one, "field 'mRadioBtnOwnerOne'");
    target.mRadioBtnOwnerTwo = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radioBtn_owner_two, "field 'mRadioBtnOwnerTwo'"), R.id.radioBtn_owner_two, "field 'mRadioBtnOwnerTwo'");
    target.mRadioBtnOwnerThree = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radioBtn_owner_three, "field 'mRadioBtnOwnerThree'"), R.id.radioBtn_owner_three, "field 'mRadioBtnOwnerThree'");
    // Owner radio buttons and their group. The activity checks the three buttons to decide the
    // seller type.
    target.mRwnerRadioGroup = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.owner_radioGroup, "field 'mRwnerRadioGroup'"), R.id.owner_radioGroup, "field 'mRwnerRadioGroup'");
    target.mEtPhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mEtOwnerId = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_owner_id, "field 'mEtOwnerId'"), R.id.et_owner_id, "field 'mEtOwnerId'");
    target.mEtBeflowAgent = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_beflow_agent, "field 'mEtBeflowAgent'"), R.id.et_beflow_agent, "field 'mEtBeflowAgent'");
    // Start of the buyer section. Its add and delete views follow the same listener pattern as the
    // house views.
    view = finder.findRequiredView(source, R.id.tv_add_cus_info, "field 'mTvAddCusInfo' and method 'onViewClicked'");
    target.mTvAddCusInfo = (TextView) finder.castView(view, R.id.tv_add_cus_info, "field 'mTvAddCusInfo'");
    unbinder.addCusInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_cus, "field 'mIvCusDeleteBtn' and method 'onViewClicked'");
    target.mIvCusDeleteBtn = (ImageView) finder.castView(view, R.id.iv_delete_cus, "field 'mIvCusDeleteBtn'");
    unbinder.deleteCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head icon gets no listener. The activity uses its visibility to tell whether the buyer
    // came from a search or was typed in.
    target.mIvCusHeadIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'"), R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'");
    target.mEtCusName = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_cus_name, "field 'mEtCusName'"), R.id.et_cus_name, "field 'mEtCusName'");
    target.mRadioBtnCusOne = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radioBtn_cus_one, "field 'mRadioBtnCusOne'"), R.id.radioBtn_cus_one, "field 'mRadioBtnCusOne'");
    target.mRadioBtnCusTwo = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radioBtn_cus_two, "field 'mRadioBtnCusTwo'"), R.id.radioBtn_cus_two, "field 'mRadioBtnCusTwo'");
    target.mRadioBtnCusThree = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radioBtn_cus_three, "field 'mRadioBtnCusThree'"), R.id.radioBtn_cus_three, "field 'mRadioBtnCusThree'");
    target.mCusRadioGroup = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.cus_radioGroup, "field 'mCusRadioGroup'"), R.id.cus_radioGroup, "field 'mCusRadioGroup'");
    target.mEtCusPhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_cus_phone, "field 'mEtCusPhone'"), R.id.et_cus_phone, "field 'mEtCusPhone'");
    target.mEtCusId = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_cus_id, "field 'mEtCusId'"), R.id.et_cus_id, "field 'mEtCusId'");
    target.mEtCusAgent = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_cus_beflow_agent, "field 'mEtCusAgent'"), R.id.et_cus_beflow_agent, "field 'mEtCusAgent'");
    // Start of the related-customer section, bound the same way as the buyer section.
    view = finder.findRequiredView(source, R.id.tv_add_contact_cus_info, "field 'mTvAddContactCusInfo' and method 'onViewClicked'");
    target.mTvAddContactCusInfo = (TextView) finder.castView(view, R.id.tv_add_contact_cus_info, "field 'mTvAddContactCusInfo'");
    unbinder.addContactCusInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_contact_cus, "field 'mIvContactCusDeleteBtn' and method 'onViewClicked'");
    target.mIvContactCusDeleteBtn = (ImageView) finder.castView(view, R.id.iv_delete_contact_cus, "field 'mIvContactCusDeleteBtn'");
    unbinder.deleteContactCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvContactCusHeadIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'"), R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'");
    // These separator-like views are bound as plain Views. The activity shows them all when a
    // related customer is added and hides them when it is removed.
    target.mFourLine = finder.findRequiredView(source, R.id.four_line, "field 'mFourLine'");
    target.mTvContactNameTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_contact_name_tag, "field 'mTvContactNameTag'"), R.id.tv_contact_name_tag, "field 'mTvContactNameTag'");
    target.mEtContactName = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_contact_name, "field 'mEtContactName'"), R.id.et_contact_name, "field 'mEtContactName'");
    target.mFiveLine = finder.findRequiredView(source, R.id.five_line, "field 'mFiveLine'");
    target.mRadioBtnContactCusOne = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radioBtn_contact_cus_one, "field 'mRadioBtnContactCusOne'"), R.id.radioBtn_contact_cus_one, "field 'mRadioBtnContactCusOne'");
    target.mRadioBtnContactCusTwo = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radioBtn_contact_cus_two, "field 'mRadioBtnContactCusTwo'"), R.id.radioBtn_contact_cus_two, "field 'mRadioBtnContactCusTwo'");
    target.mRadioBtnContactCusThree = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radioBtn_contact_cus_three, "field 'mRadioBtnContactCusThree'"), R.id.radioBtn_contact_cus_three, "field 'mRadioBtnContactCusThree'");
    target.mContactCusRadioGroup = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.contact_cus_radioGroup, "field 'mContactCusRadioGroup'"), R.id.contact_cus_radioGroup, "field 'mContactCusRadioGroup'");
    target.mContactCusLine = finder.findRequiredView(source, R.id.contact_cus_line, "field 'mContactCusLine'");
    target.mTvContactPhoneTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_contact_phone_tag, "field 'mTvContactPhoneTag'"), R.id.tv_contact_phone_tag, "field 'mTvContactPhoneTag'");
    target.mEtContactCusPhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_contact_cus_phone, "field 'mEtContactCusPhone'"), R.id.et_contact_cus_phone, "field 'mEtContactCusPhone'");
    target.mContactCusPhoneLine = finder.findRequiredView(source, R.id.contact_cus_phone_line, "field 'mContactCusPhoneLine'");
    target.mTvContactIdTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_contact_id_tag, "field 'mTvContactIdTag'"), R.id.tv_contact_id_tag, "field 'mTvContactIdTag'");
    target.mEtContactCusId = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_contact_cus_id, "field 'mEtContactCusId'"), R.id.et_contact_cus_id, "field 'mEtContactCusId'");
    target.mContactCusIdLine = finder.findRequiredView(source, R.id.contact_cus_id_line, "field 'mContactCusIdLine'");
    target.mTvContactCusAgentTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus_agent_tag, "field 'mTvContactCusAgentTag'"), R.id.tv_contact_cus_agent_tag, "field 'mTvContactCusAgentTag'");
    target.mEtContactCusBeflowAgent = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_contact_cus_beflow_agent, "field 'mEtContactCusBeflowAgent'"), R.id.et_contact_cus_beflow_agent, "field 'mEtContactCusBeflowAgent'");
    // rl_bottom_btn has no field on the target and is bound only for its click. The unbinder slot
    // is therefore the only reference kept to it.
    view = finder.findRequiredView(source, R.id.rl_bottom_btn, "method 'onViewClicked'");
    unbinder.bottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must hold on to this unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subtype while bind stays
   * unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the nine clickable views for as long as the bindings are live.
   */
  protected static class InnerUnbinder<T extends NewAddDealOneActivity> implements Unbinder {
    /**
     * Set to null by unbind. After that, its null value is the only record that the bindings are
     * already cleared.
     */
    private T target;

    /**
     * Each of these package-private slots is written once by bind and read once by unbind(T).
     */
    View addHouseView;

    View deleteHouseView;

    View ownershipBtnView;

    View releaseDateBtnView;

    View addCusInfoView;

    View deleteCusView;

    View addContactCusInfoView;

    View deleteContactCusView;

    /**
     * The only reference to the bottom button, which has no field on the activity.
     */
    View bottomBtnView;

    /**
     * Takes the target at creation, before bind records any view.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws rather than clearing fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared through the parameter before the reference is dropped. Swapping
      // these two lines would pass null into unbind(T).
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener before nulling the matching field, so that the anonymous listeners,
     * which capture target, no longer keep the activity reachable from its views. The order
     * follows bind.
     */
    protected void unbind(T target) {
      addHouseView.setOnClickListener(null);
      target.mTvAddHouse = null;
      deleteHouseView.setOnClickListener(null);
      target.mTvDeleteHouse = null;
      target.mTvNumber = null;
      target.mEtNumber = null;
      target.mTvFloor = null;
      target.mEtFloor = null;
      target.mTvUnit = null;
      target.mEtUnit = null;
      target.mTvBuilding = null;
      target.mEtBuilding = null;
      target.mEtPropertyAddress = null;
      target.mEtPropertyArea = null;
      ownershipBtnView.setOnClickListener(null);
      target.mTvOwnershipBtn = null;
      releaseDateBtnView.setOnClickListener(null);
      target.mTvReleaseDateBtn = null;
      target.mRadioBtnGoods = null;
      target.mRadioBtnWeather = null;
      target.mRadioGroup = null;
      target.mRadioGroup1Line = null;
      target.mTvLoanAmoutTag = null;
      target.mTvLoanAmountUnit = null;
      target.mEtLoanAmount = null;
      target.mEtName = null;
      target.mRadioBtnOwnerOne = null;
      target.mRadioBtnOwnerTwo = null;
      target.mRadioBtnOwnerThree = null;
      target.mRwnerRadioGroup = null;
      target.mEtPhone = null;
      target.mEtOwnerId = null;
      target.mEtBeflowAgent = null;
      addCusInfoView.setOnClickListener(null);
      target.mTvAddCusInfo = null;
      deleteCusView.setOnClickListener(null);
      target.mIvCusDeleteBtn = null;
      target.mIvCusHeadIcon = null;
      target.mEtCusName = null;
      target.mRadioBtnCusOne = null;
      target.mRadioBtnCusTwo = null;
      target.mRadioBtnCusThree = null;
      target.mCusRadioGroup = null;
      target.mEtCusPhone = null;
      target.mEtCusId = null;
      target.mEtCusAgent = null;
      addContactCusInfoView.setOnClickListener(null);
      target.mTvAddContactCusInfo = null;
      deleteContactCusView.setOnClickListener(null);
      target.mIvContactCusDeleteBtn = null;
      target.mIvContactCusHeadIcon = null;
      target.mFourLine = null;
      target.mTvContactNameTag = null;
      target.mEtContactName = null;
      target.mFiveLine = null;
      target.mRadioBtnContactCusOne = null;
      target.mRadioBtnContactCusTwo = null;
      target.mRadioBtnContactCusThree = null;
      target.mContactCusRadioGroup = null;
      target.mContactCusLine = null;
      target.mTvContactPhoneTag = null;
      target.mEtContactCusPhone = null;
      target.mContactCusPhoneLine = null;
      target.mTvContactIdTag = null;
      target.mEtContactCusId = null;
      target.mContactCusIdLine = null;
      target.mTvContactCusAgentTag = null;
      target.mEtContactCusBeflowAgent = null;
      // The bottom button has no field on the target, so clearing its listener is the only step
      // needed for it.
      bottomBtnView.setOnClickListener(null);
    }
  }
}
