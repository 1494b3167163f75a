/*
 * Butter Knife binder for ChangeDealOneActivity. bind looks up every annotated view in the source
 * and stores it in the matching activity field. It also attaches debounced click listeners that
 * all forward to the activity's single onViewClicked handler. The views that carry listeners are
 * also recorded on an InnerUnbinder, which bind returns to the caller. Calling unbind on that
 * object later removes those listeners and nulls every field again. So bind must run first, and
 * unbind may run only once, because a second call throws.
 */
package com.obnoria.ui.activity_new.deal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

// Generated code from Butter Knife. Do not modify!
public class ChangeDealOneActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.deal.ChangeDealOneActivity> implements ViewBinder<T> {
  /**
   * Views are bound in field order. Any id missing from source makes findRequiredView throw, so no
   * unbinder is returned and the listeners attached before the failure stay in place. target is
   * final so the anonymous click listeners below can capture it.
   */
  @Override public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null. The quoted text names the field and the
    // method, and it is used only to build the error message when the id is absent.
    view = finder.findRequiredView(source, R.id.tv_add_house, "field 'mTvAddHouse' and method 'onViewClicked'");
    // castView converts the view to the field's declared type. This field is a TextView, so the
    // view under this id must be one; otherwise the cast fails and reports the given description.
    target.mTvAddHouse = finder.castView(view, R.id.tv_add_house, "field 'mTvAddHouse'");
    // Kept on the unbinder because unbind needs this exact view to remove its listener later.
    unbinder.view2131298464 = view;
    // DebouncingOnClickListener drops rapid repeated clicks and calls doClick for the one it
    // accepts. Every listener in this binder hands the clicked view to the same onViewClicked,
    // which then switches on the view's id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view itself, which is how the activity tells this source apart from the
        // other eight that share the handler.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the add button: the delete view is both a field and a click source, and
    // unbind removes its listener.
    view = finder.findRequiredView(source, R.id.iv_delete_house, "field 'mTvDeleteHouse' and method 'onViewClicked'");
    target.mTvDeleteHouse = finder.castView(view, R.id.iv_delete_house, "field 'mTvDeleteHouse'");
    unbinder.view2131297166 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one expression. They are not recorded on
    // the unbinder, because only their field needs clearing later.
    target.mTvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'"), R.id.tv_number, "field 'mTvNumber'");
    target.mEtNumber = finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber'"), R.id.et_number, "field 'mEtNumber'");
    target.mTvFloor = finder.castView(finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'"), R.id.tv_floor, "field 'mTvFloor'");
    target.mEtFloor = finder.castView(finder.findRequiredView(source, R.id.et_floor, "field 'mEtFloor'"), R.id.et_floor, "field 'mEtFloor'");
    target.mTvUnit = finder.castView(finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'"), R.id.tv_unit, "field 'mTvUnit'");
    target.mEtUnit = finder.castView(finder.findRequiredView(source, R.id.et_unit, "field 'mEtUnit'"), R.id.et_unit, "field 'mEtUnit'");
    target.mTvBuilding = finder.castView(finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'"), R.id.tv_building, "field 'mTvBuilding'");
    target.mEtBuilding = finder.castView(finder.findRequiredView(source, R.id.et_building, "field 'mEtBuilding'"), R.id.et_building, "field 'mEtBuilding'");
    target.mEtPropertyAddress = finder.castView(finder.findRequiredView(source, R.id.et_property_address, "field 'mEtPropertyAddress'"), R.id.et_property_address, "field 'mEtPropertyAddress'");
    target.mEtPropertyArea = finder.castView(finder.findRequiredView(source, R.id.et_property_area, "field 'mEtPropertyArea'"), R.id.et_property_area, "field 'mEtPropertyArea'");
    view = finder.findRequiredView(source, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn' and method 'onViewClicked'");
    target.mTvOwnershipBtn = finder.castView(view, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn'");
    unbinder.view2131299257 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn' and method 'onViewClicked'");
    target.mTvReleaseDateBtn = finder.castView(view, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn'");
    unbinder.view2131299377 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRadioBtnGoods = finder.castView(finder.findRequiredView(source, R.id.radioBtn_goods, "field 'mRadioBtnGoods'"), R.id.radioBtn_goods, "field 'mRadioBtnGoods'");
    target.mRadioBtnWeather = finder.castView(finder.findRequiredView(source, R.id.radioBtn_weather, "field 'mRadioBtnWeather'"), R.id.radioBtn_weather, "field 'mRadioBtnWeather'");
    target.mRadioGroup = finder.castView(finder.findRequiredView(source, R.id.report_radioGroup1, "field 'mRadioGroup'"), R.id.report_radioGroup1, "field 'mRadioGroup'");
    // Fields declared as plain View skip castView, because no narrowing is needed.
    target.mRadioGroup1Line = finder.findRequiredView(source, R.id.radioGroup1_line, "field 'mRadioGroup1Line'");
    target.mTvLoanAmoutTag = finder.castView(finder.findRequiredView(source, R.id.tv_loan_amount_tag, "field 'mTvLoanAmoutTag'"), R.id.tv_loan_amount_tag, "field 'mTvLoanAmoutTag'");
    target.mTvLoanAmountUnit = finder.castView(finder.findRequiredView(source, R.id.tv_loan_amount_unit, "field 'mTvLoanAmountUnit'"), R.id.tv_loan_amount_unit, "field 'mTvLoanAmountUnit'");
    target.mEtLoanAmount = finder.castView(finder.findRequiredView(source, R.id.et_loan_amount, "field 'mEtLoanAmount'"), R.id.et_loan_amount, "field 'mEtLoanAmount'");
    target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mRadioBtnOwnerOne = finder.castView(finder.findRequiredView(source, R.id.radioBtn_owner_one, "field 'mRadioBtnOwnerOne'"), R.id.radioBtn_owner_one, "field 'mRadioBtnOwnerOne'");
    target.mRadioBtnOwnerTwo = finder.castView(finder.findRequiredView(source, R.id.radioBtn_owner_two, "field 'mRadioBtnOwnerTwo'"), R.id.radioBtn_owner_two, "field 'mRadioBtnOwnerTwo'");
    target.mRadioBtnOwnerThree = finder.castView(finder.findRequiredView(source, R.id.radioBtn_owner_three, "field 'mRadioBtnOwnerThree'"), R.id.radioBtn_owner_three, "field 'mRadioBtnOwnerThree'");
    target.mRwnerRadioGroup = finder.castView(finder.findRequiredView(source, R.id.owner_radioGroup, "field 'mRwnerRadioGroup'"), R.id.owner_radioGroup, "field 'mRwnerRadioGroup'");
    target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mEtOwnerId = finder.castView(finder.findRequiredView(source, R.id.et_owner_id, "field 'mEtOwnerId'"), R.id.et_owner_id, "field 'mEtOwnerId'");
    target.mEtBeflowAgent = finder.castView(finder.findRequiredView(source, R.id.et_beflow_agent, "field 'mEtBeflowAgent'"), R.id.et_beflow_agent, "field 'mEtBeflowAgent'");
    view = finder.findRequiredView(source, R.id.tv_add_cus_info, "field 'mTvAddCusInfo' and method 'onViewClicked'");
    target.mTvAddCusInfo = finder.castView(view, R.id.tv_add_cus_info, "field 'mTvAddCusInfo'");
    unbinder.view2131298457 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_cus, "field 'mIvCusDeleteBtn' and method 'onViewClicked'");
    target.mIvCusDeleteBtn = finder.castView(view, R.id.iv_delete_cus, "field 'mIvCusDeleteBtn'");
    unbinder.view2131297164 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvCusHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'"), R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'");
    target.mEtCusName = finder.castView(finder.findRequiredView(source, R.id.et_cus_name, "field 'mEtCusName'"), R.id.et_cus_name, "field 'mEtCusName'");
    target.mRadioBtnCusOne = finder.castView(finder.findRequiredView(source, R.id.radioBtn_cus_one, "field 'mRadioBtnCusOne'"), R.id.radioBtn_cus_one, "field 'mRadioBtnCusOne'");
    target.mRadioBtnCusTwo = finder.castView(finder.findRequiredView(source, R.id.radioBtn_cus_two, "field 'mRadioBtnCusTwo'"), R.id.radioBtn_cus_two, "field 'mRadioBtnCusTwo'");
    target.mRadioBtnCusThree = finder.castView(finder.findRequiredView(source, R.id.radioBtn_cus_three, "field 'mRadioBtnCusThree'"), R.id.radioBtn_cus_three, "field 'mRadioBtnCusThree'");
    target.mCusRadioGroup = finder.castView(finder.findRequiredView(source, R.id.cus_radioGroup, "field 'mCusRadioGroup'"), R.id.cus_radioGroup, "field 'mCusRadioGroup'");
    target.mEtCusPhone = finder.castView(finder.findRequiredView(source, R.id.et_cus_phone, "field 'mEtCusPhone'"), R.id.et_cus_phone, "field 'mEtCusPhone'");
    target.mEtCusId = finder.castView(finder.findRequiredView(source, R.id.et_cus_id, "field 'mEtCusId'"), R.id.et_cus_id, "field 'mEtCusId'");
    target.mEtCusAgent = finder.castView(finder.findRequiredView(source, R.id.et_cus_beflow_agent, "field 'mEtCusAgent'"), R.id.et_cus_beflow_agent, "field 'mEtCusAgent'");
    view = finder.findRequiredView(source, R.id.tv_add_contact_cus_info, "field 'mTvAddContactCusInfo' and method 'onViewClicked'");
    target.mTvAddContactCusInfo = finder.castView(view, R.id.tv_add_contact_cus_info, "field 'mTvAddContactCusInfo'");
    unbinder.view2131298454 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_contact_cus, "field 'mIvContactCusDeleteBtn' and method 'onViewClicked'");
    target.mIvContactCusDeleteBtn = finder.castView(view, R.id.iv_delete_contact_cus, "field 'mIvContactCusDeleteBtn'");
    unbinder.view2131297162 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvContactCusHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'"), R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'");
    target.mFourLine = finder.findRequiredView(source, R.id.four_line, "field 'mFourLine'");
    target.mTvContactNameTag = finder.castView(finder.findRequiredView(source, R.id.tv_contact_name_tag, "field 'mTvContactNameTag'"), R.id.tv_contact_name_tag, "field 'mTvContactNameTag'");
    target.mEtContactName = finder.castView(finder.findRequiredView(source, R.id.et_contact_name, "field 'mEtContactName'"), R.id.et_contact_name, "field 'mEtContactName'");
    target.mFiveLine = finder.findRequiredView(source, R.id.five_line, "field 'mFiveLine'");
    target.mRadioBtnContactCusOne = finder.castView(finder.findRequiredView(source, R.id.radioBtn_contact_cus_one, "field 'mRadioBtnContactCusOne'"), R.id.radioBtn_contact_cus_one, "field 'mRadioBtnContactCusOne'");
    target.mRadioBtnContactCusTwo = finder.castView(finder.findRequiredView(source, R.id.radioBtn_contact_cus_two, "field 'mRadioBtnContactCusTwo'"), R.id.radioBtn_contact_cus_two, "field 'mRadioBtnContactCusTwo'");
    target.mRadioBtnContactCusThree = finder.castView(finder.findRequiredView(source, R.id.radioBtn_contact_cus_three, "field 'mRadioBtnContactCusThree'"), R.id.radioBtn_contact_cus_three, "field 'mRadioBtnContactCusThree'");
    target.mContactCusRadioGroup = finder.castView(finder.findRequiredView(source, R.id.contact_cus_radioGroup, "field 'mContactCusRadioGroup'"), R.id.contact_cus_radioGroup, "field 'mContactCusRadioGroup'");
    target.mContactCusLine = finder.findRequiredView(source, R.id.contact_cus_line, "field 'mContactCusLine'");
    target.mTvContactPhoneTag = finder.castView(finder.findRequiredView(source, R.id.tv_contact_phone_tag, "field 'mTvContactPhoneTag'"), R.id.tv_contact_phone_tag, "field 'mTvContactPhoneTag'");
    target.mEtContactCusPhone = finder.castView(finder.findRequiredView(source, R.id.et_contact_cus_phone, "field 'mEtContactCusPhone'"), R.id.et_contact_cus_phone, "field 'mEtContactCusPhone'");
    target.mContactCusPhoneLine = finder.findRequiredView(source, R.id.contact_cus_phone_line, "field 'mContactCusPhoneLine'");
    target.mTvContactIdTag = finder.castView(finder.findRequiredView(source, R.id.tv_contact_id_tag, "field 'mTvContactIdTag'"), R.id.tv_contact_id_tag, "field 'mTvContactIdTag'");
    target.mEtContactCusId = finder.castView(finder.findRequiredView(source, R.id.et_contact_cus_id, "field 'mEtContactCusId'"), R.id.et_contact_cus_id, "field 'mEtContactCusId'");
    target.mContactCusIdLine = finder.findRequiredView(source, R.id.contact_cus_id_line, "field 'mContactCusIdLine'");
    target.mTvContactCusAgentTag = finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus_agent_tag, "field 'mTvContactCusAgentTag'"), R.id.tv_contact_cus_agent_tag, "field 'mTvContactCusAgentTag'");
    target.mEtContactCusBeflowAgent = finder.castView(finder.findRequiredView(source, R.id.et_contact_cus_beflow_agent, "field 'mEtContactCusBeflowAgent'"), R.id.et_contact_cus_beflow_agent, "field 'mEtContactCusBeflowAgent'");
    target.mTvBottomBtn = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_btn, "field 'mTvBottomBtn'"), R.id.tv_bottom_btn, "field 'mTvBottomBtn'");
    // This view has a click handler but no field. The unbinder keeps it only so that its listener
    // can be removed; its case in onViewClicked validates the form and sends it.
    view = finder.findRequiredView(source, R.id.rl_bottom_btn, "method 'onViewClicked'");
    unbinder.view2131297986 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The caller keeps this object to release the bindings; bind itself holds no reference to it.
    return unbinder;
  }

  /**
   * Override point: bind uses whatever unbinder this returns, so a subclass can supply an
   * InnerUnbinder subtype that does extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the nine clickable views, so that listener removal and field clearing can
   * happen long after binding. It holds nothing else.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.deal.ChangeDealOneActivity> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks the bindings as already cleared.
     */
    private T target;

    /**
     * One field per click source. Each is written once in bind and read only in unbind.
     */
    View view2131298464;

    View view2131297166;

    View view2131299257;

    View view2131299377;

    View view2131298457;

    View view2131297164;

    View view2131298454;

    View view2131297162;

    View view2131297986;

    /**
     * Only stores the target; bind fills the view fields afterwards.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Copied into a local so that the null check and the cleanup use the same reference.
      T target = this.target;
      // After the first unbind the target is null, so a repeated call throws here instead of
      // touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleanup runs before target is nulled, so an override of unbind(T) in a subclass still
      // receives the activity.
      unbind(target);
      this.target = null;
    }

    /**
     * Removes the click listener from each stored view, since every one of those listeners
     * captures the activity. Then sets every bound field back to null. Afterwards no view points
     * at the activity through a listener, and the activity no longer holds its views. Any later
     * read of these fields from the activity sees null.
     */
    protected void unbind(final T target) {
      view2131298464.setOnClickListener(null);
      target.mTvAddHouse = null;
      view2131297166.setOnClickListener(null);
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
      view2131299257.setOnClickListener(null);
      target.mTvOwnershipBtn = null;
      view2131299377.setOnClickListener(null);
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
      view2131298457.setOnClickListener(null);
      target.mTvAddCusInfo = null;
      view2131297164.setOnClickListener(null);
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
      view2131298454.setOnClickListener(null);
      target.mTvAddContactCusInfo = null;
      view2131297162.setOnClickListener(null);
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
      target.mTvBottomBtn = null;
      // This view has no field to clear, so removing its listener is the only cleanup it needs.
      view2131297986.setOnClickListener(null);
    }
  }
}
