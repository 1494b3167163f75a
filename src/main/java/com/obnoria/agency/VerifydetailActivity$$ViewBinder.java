/*
 * Connects the views of a VerifydetailActivity layout to the activity's fields and sends clicks on
 * 28 of those views to its single onViewClicked method, following ButterKnife's ViewBinder
 * contract. bind finds each view by its R.id through the supplied Finder, casts it to the field's
 * type and assigns it. Each clickable view is also recorded in an InnerUnbinder that bind creates
 * before the first lookup. The InnerUnbinder that bind returns is the only thing that can undo the
 * binding: its unbind removes the click listeners and nulls the fields, and it may run only once.
 * Callers therefore bind after the layout holding these ids exists, and keep the unbinder until
 * the views are torn down.
 */
package com.obnoria.agency;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * The type parameter T extends VerifydetailActivity, so a subclass of the activity can use this
 * binder. Every access is a direct field write or a call to onViewClicked. That requires those
 * members to be visible from this package, because Java gives no other route to them here.
 */
public class VerifydetailActivity$$ViewBinder<T extends VerifydetailActivity> implements ViewBinder<T> {
  /**
   * Runs the lookups in one fixed sequence and returns the unbinder. source is the root the Finder
   * searches. target is final because each anonymous click listener below captures it.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be stored in it as soon as it is
    // found. A subclass binder can override createUnbinder to supply its own InnerUnbinder that
    // clears extra state.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Scratch variable for views that also get a listener. It is overwritten at each clickable
    // lookup, so each view is copied into its unbinder field before the next findRequiredView
    // replaces it. The listeners use their p0 argument, not this variable.
    View view;
    // findRequiredView throws when the id is absent under source, and its message carries the
    // description string. castView throws when the found view is not of the field's declared type.
    // A layout change that removes or retypes tvv_1 therefore makes bind fail here, not later when
    // tv1 is used.
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tvv_1, "field 'tv1'"), R.id.tvv_1, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tvv_2, "field 'tv2'"), R.id.tvv_2, "field 'tv2'");
    target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tvv_3, "field 'tv3'"), R.id.tvv_3, "field 'tv3'");
    target.tv4 = finder.castView(finder.findRequiredView(source, R.id.tvv_4, "field 'tv4'"), R.id.tvv_4, "field 'tv4'");
    target.tv5 = finder.castView(finder.findRequiredView(source, R.id.tvv_5, "field 'tv5'"), R.id.tvv_5, "field 'tv5'");
    target.tv6 = finder.castView(finder.findRequiredView(source, R.id.tvv_6, "field 'tv6'"), R.id.tvv_6, "field 'tv6'");
    target.tv7 = finder.castView(finder.findRequiredView(source, R.id.tvv_7, "field 'tv7'"), R.id.tvv_7, "field 'tv7'");
    target.tv8 = finder.castView(finder.findRequiredView(source, R.id.tvv_8, "field 'tv8'"), R.id.tvv_8, "field 'tv8'");
    target.tv9 = finder.castView(finder.findRequiredView(source, R.id.tvv_9, "field 'tv9'"), R.id.tvv_9, "field 'tv9'");
    target.tv10 = finder.castView(finder.findRequiredView(source, R.id.tvv_10, "field 'tv10'"), R.id.tvv_10, "field 'tv10'");
    target.tv12 = finder.castView(finder.findRequiredView(source, R.id.tvv_12, "field 'tv12'"), R.id.tvv_12, "field 'tv12'");
    target.tv13 = finder.castView(finder.findRequiredView(source, R.id.tvv_13, "field 'tv13'"), R.id.tvv_13, "field 'tv13'");
    target.tv14 = finder.castView(finder.findRequiredView(source, R.id.tvv_14, "field 'tv14'"), R.id.tvv_14, "field 'tv14'");
    target.tvv19 = finder.castView(finder.findRequiredView(source, R.id.tvv_19, "field 'tvv19'"), R.id.tvv_19, "field 'tvv19'");
    target.tagviewsdata = finder.castView(finder.findRequiredView(source, R.id.tagviewsdata, "field 'tagviewsdata'"), R.id.tagviewsdata, "field 'tagviewsdata'");
    target.recyletext = finder.castView(finder.findRequiredView(source, R.id.recyletext, "field 'recyletext'"), R.id.recyletext, "field 'recyletext'");
    target.recyleview_base = finder.castView(finder.findRequiredView(source, R.id.recyleview_base, "field 'recyleview_base'"), R.id.recyleview_base, "field 'recyleview_base'");
    target.loadmuitem = finder.castView(finder.findRequiredView(source, R.id.loadmuitem, "field 'loadmuitem'"), R.id.loadmuitem, "field 'loadmuitem'");
    // castView checks mViewPagerSlide and mTvSlideCount against the types those fields are
    // declared with in the activity. Changing a field's type in the activity without changing the
    // layout element fails at these lines.
    target.mViewPagerSlide = finder.castView(finder.findRequiredView(source, R.id.view_pager_slide, "field 'mViewPagerSlide'"), R.id.view_pager_slide, "field 'mViewPagerSlide'");
    target.mTvSlideCount = finder.castView(finder.findRequiredView(source, R.id.tv_slide_count, "field 'mTvSlideCount'"), R.id.tv_slide_count, "field 'mTvSlideCount'");
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    // First clickable view. Its description names both the field and the handler, so a missing
    // tv_position reports both in the failure message.
    view = finder.findRequiredView(source, R.id.tv_position, "field 'mTvPosition' and method 'onViewClicked'");
    target.mTvPosition = finder.castView(view, R.id.tv_position, "field 'mTvPosition'");
    // Kept in the unbinder because unbind nulls the activity field. This separate reference is
    // what lets the listener be removed afterwards, whatever state mTvPosition is in by then.
    unbinder.view2131299294 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the previous click has
    // been processed. A quick double tap therefore reaches onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the 28 listeners set up in bind calls this one method and passes the clicked
        // view as p0. onViewClicked can only tell the buttons apart through that argument.
        target.onViewClicked(p0);
      }
    });
    target.mTvHousePrice = finder.castView(finder.findRequiredView(source, R.id.tv_house_price, "field 'mTvHousePrice'"), R.id.tv_house_price, "field 'mTvHousePrice'");
    target.mTvHouseType = finder.castView(finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'"), R.id.tv_house_type, "field 'mTvHouseType'");
    // Assigned without castView, so only the presence of view_house_type_line is checked, not its
    // class. The same holds for the other divider-style View fields such as firstView and twoView
    // below.
    target.mViewHouseTypeLine = finder.findRequiredView(source, R.id.view_house_type_line, "field 'mViewHouseTypeLine'");
    target.mTvHouseArea = finder.castView(finder.findRequiredView(source, R.id.tv_house_area, "field 'mTvHouseArea'"), R.id.tv_house_area, "field 'mTvHouseArea'");
    target.mTvTableOne = finder.castView(finder.findRequiredView(source, R.id.tv_table_one, "field 'mTvTableOne'"), R.id.tv_table_one, "field 'mTvTableOne'");
    target.mTvTableTwo = finder.castView(finder.findRequiredView(source, R.id.tv_table_two, "field 'mTvTableTwo'"), R.id.tv_table_two, "field 'mTvTableTwo'");
    target.mTvTableThree = finder.castView(finder.findRequiredView(source, R.id.tv_table_three, "field 'mTvTableThree'"), R.id.tv_table_three, "field 'mTvTableThree'");
    target.mIvAgentHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_agent_head_icon, "field 'mIvAgentHeadIcon'"), R.id.iv_agent_head_icon, "field 'mIvAgentHeadIcon'");
    target.mTvAgentName = finder.castView(finder.findRequiredView(source, R.id.tv_agent_name, "field 'mTvAgentName'"), R.id.tv_agent_name, "field 'mTvAgentName'");
    target.mTvAgentPosition = finder.castView(finder.findRequiredView(source, R.id.tv_agent_position, "field 'mTvAgentPosition'"), R.id.tv_agent_position, "field 'mTvAgentPosition'");
    target.mTvAgentAddress = finder.castView(finder.findRequiredView(source, R.id.tv_agent_address, "field 'mTvAgentAddress'"), R.id.tv_agent_address, "field 'mTvAgentAddress'");
    target.mIvVrOrVideoIcon = finder.castView(finder.findRequiredView(source, R.id.iv_vr_or_video_icon, "field 'mIvVrOrVideoIcon'"), R.id.iv_vr_or_video_icon, "field 'mIvVrOrVideoIcon'");
    // mTagFlowLayoutGift is bound to the id tag_flow_layout. mTagFlowLayoutForBusiness further
    // down uses tag_flow_layout_for_business, so the two are distinct views.
    target.mTagFlowLayoutGift = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout, "field 'mTagFlowLayoutGift'"), R.id.tag_flow_layout, "field 'mTagFlowLayoutGift'");
    target.firstView = finder.findRequiredView(source, R.id.first_view, "field 'firstView'");
    target.llBasicPart = finder.castView(finder.findRequiredView(source, R.id.ll_basic_part, "field 'llBasicPart'"), R.id.ll_basic_part, "field 'llBasicPart'");
    target.twoView = finder.findRequiredView(source, R.id.two_view, "field 'twoView'");
    // Same field-plus-listener pattern as tv_position. The order of the clickable lookups does not
    // decide which handler runs, because they all share onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_change_house_title, "field 'mIvChangeTitle' and method 'onViewClicked'");
    target.mIvChangeTitle = finder.castView(view, R.id.iv_change_house_title, "field 'mIvChangeTitle'");
    // Each clickable view gets its own unbinder field. The field written here must be the same one
    // unbind later clears, or the listener on iv_change_house_title stays attached after
    // unbinding.
    unbinder.view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_change_house_speak follows the same pattern. Like the other clickable views, its field
    // and its unbinder reference point to the same View object.
    view = finder.findRequiredView(source, R.id.iv_change_house_speak, "field 'mIvChangeSpeak' and method 'onViewClicked'");
    target.mIvChangeSpeak = finder.castView(view, R.id.iv_change_house_speak, "field 'mIvChangeSpeak'");
    unbinder.view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // threeView is another plain View with no cast, only checked for presence.
    target.threeView = finder.findRequiredView(source, R.id.three_view, "field 'threeView'");
    // tvLookMoreBtn is both stored on the activity and recorded in the unbinder. The activity can
    // change its appearance while clicks on it still reach onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_look_more_btn, "field 'tvLookMoreBtn' and method 'onViewClicked'");
    target.tvLookMoreBtn = finder.castView(view, R.id.tv_look_more_btn, "field 'tvLookMoreBtn'");
    unbinder.view2131299096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFour = finder.findRequiredView(source, R.id.view_four, "field 'viewFour'");
    // The phone and message buttons are separate views with separate listeners and unbinder
    // fields. Removing either one from the layout fails bind at its own lookup.
    view = finder.findRequiredView(source, R.id.iv_agent_phone_btn, "field 'ivAgentPhoneBtn' and method 'onViewClicked'");
    target.ivAgentPhoneBtn = finder.castView(view, R.id.iv_agent_phone_btn, "field 'ivAgentPhoneBtn'");
    unbinder.view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_msg_btn, "field 'ivAgentMsgBtn' and method 'onViewClicked'");
    target.ivAgentMsgBtn = finder.castView(view, R.id.iv_agent_msg_btn, "field 'ivAgentMsgBtn'");
    unbinder.view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewFiveLine is a plain View. The id view_five is a different view, bound later to
    // mVrOrVedioLine.
    target.viewFiveLine = finder.findRequiredView(source, R.id.view_five_line, "field 'viewFiveLine'");
    target.tvGift = finder.castView(finder.findRequiredView(source, R.id.tv_gift, "field 'tvGift'"), R.id.tv_gift, "field 'tvGift'");
    // The gift button's handler is the same shared onViewClicked. tvGift, bound just above, gets
    // no listener.
    view = finder.findRequiredView(source, R.id.iv_change_gift_btn, "field 'mIvChangeGiftBtn' and method 'onViewClicked'");
    target.mIvChangeGiftBtn = finder.castView(view, R.id.iv_change_gift_btn, "field 'mIvChangeGiftBtn'");
    unbinder.view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewSixLine and viewSevenLine come from view_six_line and view_seven_line. The id view_six
    // goes to a different field, mFollowMiddleLine.
    target.viewSixLine = finder.findRequiredView(source, R.id.view_six_line, "field 'viewSixLine'");
    target.viewSevenLine = finder.findRequiredView(source, R.id.view_seven_line, "field 'viewSevenLine'");
    target.mTvOwnerTalk = finder.castView(finder.findRequiredView(source, R.id.tv_owner_talk, "field 'mTvOwnerTalk'"), R.id.tv_owner_talk, "field 'mTvOwnerTalk'");
    target.tvSellPointTag = finder.castView(finder.findRequiredView(source, R.id.tv_sell_point_tag, "field 'tvSellPointTag'"), R.id.tv_sell_point_tag, "field 'tvSellPointTag'");
    // viewTenLine is bound to the id view_for_line, so searching the layout for a name containing
    // ten will not find it.
    target.viewTenLine = finder.findRequiredView(source, R.id.view_for_line, "field 'viewTenLine'");
    target.tvIntroduceTag = finder.castView(finder.findRequiredView(source, R.id.tv_introduce_tag, "field 'tvIntroduceTag'"), R.id.tv_introduce_tag, "field 'tvIntroduceTag'");
    target.tvTravelTag = finder.castView(finder.findRequiredView(source, R.id.tv_travel_tag, "field 'tvTravelTag'"), R.id.tv_travel_tag, "field 'tvTravelTag'");
    target.viewSevent = finder.findRequiredView(source, R.id.view_sevent, "field 'viewSevent'");
    // The community detail button is clickable. llCommunityInfo on the next binding is stored only
    // as a field.
    view = finder.findRequiredView(source, R.id.tv_community_detail_btn, "field 'tvCommunityDetailBtn' and method 'onViewClicked'");
    target.tvCommunityDetailBtn = finder.castView(view, R.id.tv_community_detail_btn, "field 'tvCommunityDetailBtn'");
    unbinder.view2131298640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommunityInfo = finder.castView(finder.findRequiredView(source, R.id.ll_community_info, "field 'llCommunityInfo'"), R.id.ll_community_info, "field 'llCommunityInfo'");
    target.eightView = finder.findRequiredView(source, R.id.eight_view, "field 'eightView'");
    target.tvCommunityMap = finder.castView(finder.findRequiredView(source, R.id.tv_community_map, "field 'tvCommunityMap'"), R.id.tv_community_map, "field 'tvCommunityMap'");
    target.nineView = finder.findRequiredView(source, R.id.nine_view, "field 'nineView'");
    target.tvCommunitySellHouseTag = finder.castView(finder.findRequiredView(source, R.id.tv_community_sell_house_tag, "field 'tvCommunitySellHouseTag'"), R.id.tv_community_sell_house_tag, "field 'tvCommunitySellHouseTag'");
    target.tenView = finder.findRequiredView(source, R.id.ten_view, "field 'tenView'");
    target.elevenView = finder.findRequiredView(source, R.id.eleven_view, "field 'elevenView'");
    // tv_back_btn gets a listener like every other clickable view here. Any back behaviour has to
    // come from onViewClicked, not from this binder.
    view = finder.findRequiredView(source, R.id.tv_back_btn, "field 'mTvBackBtn' and method 'onViewClicked'");
    target.mTvBackBtn = finder.castView(view, R.id.tv_back_btn, "field 'mTvBackBtn'");
    unbinder.view2131298531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivScrollTopBtn is found by id like the rest. This binder attaches nothing to mScrollView,
    // which is bound further down.
    view = finder.findRequiredView(source, R.id.iv_scroll_top_btn, "field 'ivScrollTopBtn' and method 'onViewClicked'");
    target.ivScrollTopBtn = finder.castView(view, R.id.iv_scroll_top_btn, "field 'ivScrollTopBtn'");
    unbinder.view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOwnerTalkTag = finder.castView(finder.findRequiredView(source, R.id.tv_owner_talk_tag, "field 'tvOwnerTalkTag'"), R.id.tv_owner_talk_tag, "field 'tvOwnerTalkTag'");
    target.viewOwnerTalkLine = finder.findRequiredView(source, R.id.view_owner_talk_line, "field 'viewOwnerTalkLine'");
    target.mTvForBusiness = finder.castView(finder.findRequiredView(source, R.id.tv_for_business, "field 'mTvForBusiness'"), R.id.tv_for_business, "field 'mTvForBusiness'");
    target.mViewForBusinessLine = finder.findRequiredView(source, R.id.view_for_business_line, "field 'mViewForBusinessLine'");
    target.mTagFlowLayoutForBusiness = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_for_business, "field 'mTagFlowLayoutForBusiness'"), R.id.tag_flow_layout_for_business, "field 'mTagFlowLayoutForBusiness'");
    target.mLlBottomPart = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_part, "field 'mLlBottomPart'"), R.id.ll_bottom_part, "field 'mLlBottomPart'");
    target.mFrameLayout = finder.castView(finder.findRequiredView(source, R.id.frame_layout, "field 'mFrameLayout'"), R.id.frame_layout, "field 'mFrameLayout'");
    target.mViewBottomLine = finder.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBottomLine'");
    // mTvMatchHouseBtn ends in Btn but gets no listener here. Clicks on it do not reach
    // onViewClicked through this binder, unlike mTvMatchCusBtn below.
    target.mTvMatchHouseBtn = finder.castView(finder.findRequiredView(source, R.id.tv_match_house_btn, "field 'mTvMatchHouseBtn'"), R.id.tv_match_house_btn, "field 'mTvMatchHouseBtn'");
    // tv_pass and tv_through, the next clickable view, share the same handler. onViewClicked can
    // tell them apart only through the clicked view.
    view = finder.findRequiredView(source, R.id.tv_pass, "field 'mTvPass' and method 'onViewClicked'");
    target.mTvPass = finder.castView(view, R.id.tv_pass, "field 'mTvPass'");
    unbinder.view2131299260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_through, "field 'mTvThrough' and method 'onViewClicked'");
    target.mTvThrough = finder.castView(view, R.id.tv_through, "field 'mTvThrough'");
    unbinder.view2131299568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id both use the spelling apprpval. Renaming one side without the
    // other breaks the lookup at run time, not at compile time.
    target.mLlApprpvalPart = finder.castView(finder.findRequiredView(source, R.id.ll_apprpval_part, "field 'mLlApprpvalPart'"), R.id.ll_apprpval_part, "field 'mLlApprpvalPart'");
    target.mTvApprovalTimeTag = finder.castView(finder.findRequiredView(source, R.id.tv_approval_time_tag, "field 'mTvApprovalTimeTag'"), R.id.tv_approval_time_tag, "field 'mTvApprovalTimeTag'");
    target.mTvApprovalTime = finder.castView(finder.findRequiredView(source, R.id.tv_approval_time, "field 'mTvApprovalTime'"), R.id.tv_approval_time, "field 'mTvApprovalTime'");
    target.mTvApprovalCusTag = finder.castView(finder.findRequiredView(source, R.id.tv_approval_cus_tag, "field 'mTvApprovalCusTag'"), R.id.tv_approval_cus_tag, "field 'mTvApprovalCusTag'");
    target.mIvApprovalHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_approval_head_icon, "field 'mIvApprovalHeadIcon'"), R.id.iv_approval_head_icon, "field 'mIvApprovalHeadIcon'");
    target.mCusFirstIcon = finder.castView(finder.findRequiredView(source, R.id.cus_first_icon, "field 'mCusFirstIcon'"), R.id.cus_first_icon, "field 'mCusFirstIcon'");
    target.mTvIconName = finder.castView(finder.findRequiredView(source, R.id.tv_icon_and_name, "field 'mTvIconName'"), R.id.tv_icon_and_name, "field 'mTvIconName'");
    target.mTvApprovalName = finder.castView(finder.findRequiredView(source, R.id.tv_approval_name, "field 'mTvApprovalName'"), R.id.tv_approval_name, "field 'mTvApprovalName'");
    target.mTvApprovalStatus = finder.castView(finder.findRequiredView(source, R.id.tv_approval_status, "field 'mTvApprovalStatus'"), R.id.tv_approval_status, "field 'mTvApprovalStatus'");
    target.mTvApprovalWeixin = finder.castView(finder.findRequiredView(source, R.id.tv_approval_weixin, "field 'mTvApprovalWeixin'"), R.id.tv_approval_weixin, "field 'mTvApprovalWeixin'");
    target.mTvApprovalType = finder.castView(finder.findRequiredView(source, R.id.tv_approval_type, "field 'mTvApprovalType'"), R.id.tv_approval_type, "field 'mTvApprovalType'");
    target.mRlApprovalCusInfo = finder.castView(finder.findRequiredView(source, R.id.rl_approval_cus_info, "field 'mRlApprovalCusInfo'"), R.id.rl_approval_cus_info, "field 'mRlApprovalCusInfo'");
    target.mTvApprovalRemarkTag = finder.castView(finder.findRequiredView(source, R.id.tv_approval_remark_tag, "field 'mTvApprovalRemarkTag'"), R.id.tv_approval_remark_tag, "field 'mTvApprovalRemarkTag'");
    target.mTvApprovalRemark = finder.castView(finder.findRequiredView(source, R.id.tv_approval_remark, "field 'mTvApprovalRemark'"), R.id.tv_approval_remark, "field 'mTvApprovalRemark'");
    // mRecyclerGift is bound by id only. The binder sets no adapter or layout manager on it.
    target.mRecyclerGift = finder.castView(finder.findRequiredView(source, R.id.recycler_gift, "field 'mRecyclerGift'"), R.id.recycler_gift, "field 'mRecyclerGift'");
    target.mTvSellPoint = finder.castView(finder.findRequiredView(source, R.id.tv_sell_point, "field 'mTvSellPoint'"), R.id.tv_sell_point, "field 'mTvSellPoint'");
    target.mTvIntroduce = finder.castView(finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'"), R.id.tv_introduce, "field 'mTvIntroduce'");
    target.mTvTravel = finder.castView(finder.findRequiredView(source, R.id.tv_travel, "field 'mTvTravel'"), R.id.tv_travel, "field 'mTvTravel'");
    // mIvCollectBtn is stored on the activity and in the unbinder, so the activity can change it
    // while clicks are still routed.
    view = finder.findRequiredView(source, R.id.iv_collect_btn, "field 'mIvCollectBtn' and method 'onViewClicked'");
    target.mIvCollectBtn = finder.castView(view, R.id.iv_collect_btn, "field 'mIvCollectBtn'");
    unbinder.view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFollowTag = finder.castView(finder.findRequiredView(source, R.id.tv_follow_tag, "field 'mTvFollowTag'"), R.id.tv_follow_tag, "field 'mTvFollowTag'");
    // mFollowMiddleLine is bound to view_six, and mVrOrVedioLine below is bound to view_five.
    // These id names do not follow the field names.
    target.mFollowMiddleLine = finder.findRequiredView(source, R.id.view_six, "field 'mFollowMiddleLine'");
    target.mRvFollowRecord = finder.castView(finder.findRequiredView(source, R.id.rv_follow_record, "field 'mRvFollowRecord'"), R.id.rv_follow_record, "field 'mRvFollowRecord'");
    target.mVpCommunityPictures = finder.castView(finder.findRequiredView(source, R.id.vp_community_pictures, "field 'mVpCommunityPictures'"), R.id.vp_community_pictures, "field 'mVpCommunityPictures'");
    target.mTvMonthAveragePrice = finder.castView(finder.findRequiredView(source, R.id.tv_month_average_price, "field 'mTvMonthAveragePrice'"), R.id.tv_month_average_price, "field 'mTvMonthAveragePrice'");
    target.mTvCompareLastMonth = finder.castView(finder.findRequiredView(source, R.id.tv_compare_last_month, "field 'mTvCompareLastMonth'"), R.id.tv_compare_last_month, "field 'mTvCompareLastMonth'");
    target.mTvCompareYear = finder.castView(finder.findRequiredView(source, R.id.tv_compare_year, "field 'mTvCompareYear'"), R.id.tv_compare_year, "field 'mTvCompareYear'");
    target.mRvCommunityHouses = finder.castView(finder.findRequiredView(source, R.id.rv_community_houses, "field 'mRvCommunityHouses'"), R.id.rv_community_houses, "field 'mRvCommunityHouses'");
    // mScrollView is bound with castView, so the layout element must match the field's declared
    // type.
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
    // The id keeps the spelling tv_vr_or_vedio_tag while the field is spelled mTvVrOrVideoTag. The
    // next field and its id share the vedio spelling.
    target.mTvVrOrVideoTag = finder.castView(finder.findRequiredView(source, R.id.tv_vr_or_vedio_tag, "field 'mTvVrOrVideoTag'"), R.id.tv_vr_or_vedio_tag, "field 'mTvVrOrVideoTag'");
    target.mRlVrOrVedioIcon = finder.castView(finder.findRequiredView(source, R.id.rl_vr_or_vedio_icon, "field 'mRlVrOrVedioIcon'"), R.id.rl_vr_or_vedio_icon, "field 'mRlVrOrVedioIcon'");
    target.mVrOrVedioLine = finder.findRequiredView(source, R.id.view_five, "field 'mVrOrVedioLine'");
    // The field named mTvCommunitySellHouseCount holds the clickable view
    // tv_community_house_more_btn, not a separate counter view. Its text and its click handling
    // belong to one view.
    view = finder.findRequiredView(source, R.id.tv_community_house_more_btn, "field 'mTvCommunitySellHouseCount' and method 'onViewClicked'");
    target.mTvCommunitySellHouseCount = finder.castView(view, R.id.tv_community_house_more_btn, "field 'mTvCommunitySellHouseCount'");
    unbinder.view2131298646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_show_icon, "field 'mIvShowIcon' and method 'onViewClicked'");
    target.mIvShowIcon = finder.castView(view, R.id.iv_show_icon, "field 'mIvShowIcon'");
    unbinder.view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The match-customer button is clickable, unlike tv_match_house_btn higher up.
    view = finder.findRequiredView(source, R.id.tv_match_cus_btn, "field 'mTvMatchCusBtn' and method 'onViewClicked'");
    target.mTvMatchCusBtn = finder.castView(view, R.id.tv_match_cus_btn, "field 'mTvMatchCusBtn'");
    unbinder.view2131299125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is tv_reHair with mixed case, and the field is mTvRehairBtn. The lookup depends on
    // the exact case of the id.
    view = finder.findRequiredView(source, R.id.tv_reHair, "field 'mTvRehairBtn' and method 'onViewClicked'");
    target.mTvRehairBtn = finder.castView(view, R.id.tv_reHair, "field 'mTvRehairBtn'");
    unbinder.view2131299353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_btn, "field 'mTvDealBtn' and method 'onViewClicked'");
    target.mTvDealBtn = finder.castView(view, R.id.tv_deal_btn, "field 'mTvDealBtn'");
    unbinder.view2131298772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id core_info_btn has no tv_ prefix, but the field mTvCoreInfoBtn is cast like the other
    // text buttons.
    view = finder.findRequiredView(source, R.id.core_info_btn, "field 'mTvCoreInfoBtn' and method 'onViewClicked'");
    target.mTvCoreInfoBtn = finder.castView(view, R.id.core_info_btn, "field 'mTvCoreInfoBtn'");
    unbinder.view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommunityName = finder.castView(finder.findRequiredView(source, R.id.tv_community_name, "field 'mTvCommunityName'"), R.id.tv_community_name, "field 'mTvCommunityName'");
    // edittextbody comes from editTextBodyLl and editText from circleEt. tvUpdateTime, two lines
    // down, comes from tv_owner_talk_time. Field and id names differ for all three.
    target.edittextbody = finder.castView(finder.findRequiredView(source, R.id.editTextBodyLl, "field 'edittextbody'"), R.id.editTextBodyLl, "field 'edittextbody'");
    target.editText = finder.castView(finder.findRequiredView(source, R.id.circleEt, "field 'editText'"), R.id.circleEt, "field 'editText'");
    target.tvUpdateTime = finder.castView(finder.findRequiredView(source, R.id.tv_owner_talk_time, "field 'tvUpdateTime'"), R.id.tv_owner_talk_time, "field 'tvUpdateTime'");
    // tvClaim is bound to tv_claim_btn. The description string uses the field name, so a failure
    // message names tvClaim.
    view = finder.findRequiredView(source, R.id.tv_claim_btn, "field 'tvClaim' and method 'onViewClicked'");
    target.tvClaim = finder.castView(view, R.id.tv_claim_btn, "field 'tvClaim'");
    unbinder.view2131298623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOtherPart = finder.castView(finder.findRequiredView(source, R.id.ll_other_part, "field 'mLlOtherPart'"), R.id.ll_other_part, "field 'mLlOtherPart'");
    view = finder.findRequiredView(source, R.id.tv_change_mine_btn, "field 'mTvChangeMineBtn' and method 'onViewClicked'");
    target.mTvChangeMineBtn = finder.castView(view, R.id.tv_change_mine_btn, "field 'mTvChangeMineBtn'");
    unbinder.view2131298613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id has a txt_ prefix while the field is mTvShareBtn. The click still goes to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.txt_share_btn, "field 'mTvShareBtn' and method 'onViewClicked'");
    target.mTvShareBtn = finder.castView(view, R.id.txt_share_btn, "field 'mTvShareBtn'");
    unbinder.view2131299747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more_btn, "field 'mIvMoreBtn' and method 'onViewClicked'");
    target.mIvMoreBtn = finder.castView(view, R.id.iv_more_btn, "field 'mIvMoreBtn'");
    unbinder.view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_base = finder.castView(finder.findRequiredView(source, R.id.text_base, "field 'text_base'"), R.id.text_base, "field 'text_base'");
    // schoolview and pr_schoolview come from the ids school and pr_school.
    target.schoolview = finder.castView(finder.findRequiredView(source, R.id.school, "field 'schoolview'"), R.id.school, "field 'schoolview'");
    target.pr_schoolview = finder.castView(finder.findRequiredView(source, R.id.pr_school, "field 'pr_schoolview'"), R.id.pr_school, "field 'pr_schoolview'");
    // The numbered fields tvMore1 to tvMore5 and mTvNum1 to mTvNum5 each map to the id with the
    // same number, such as tv_more1 and tv_num1.
    target.tvMore1 = finder.castView(finder.findRequiredView(source, R.id.tv_more1, "field 'tvMore1'"), R.id.tv_more1, "field 'tvMore1'");
    target.tvMore2 = finder.castView(finder.findRequiredView(source, R.id.tv_more2, "field 'tvMore2'"), R.id.tv_more2, "field 'tvMore2'");
    target.tvMore3 = finder.castView(finder.findRequiredView(source, R.id.tv_more3, "field 'tvMore3'"), R.id.tv_more3, "field 'tvMore3'");
    target.tvMore4 = finder.castView(finder.findRequiredView(source, R.id.tv_more4, "field 'tvMore4'"), R.id.tv_more4, "field 'tvMore4'");
    target.tvMore5 = finder.castView(finder.findRequiredView(source, R.id.tv_more5, "field 'tvMore5'"), R.id.tv_more5, "field 'tvMore5'");
    target.realCusInfo = finder.castView(finder.findRequiredView(source, R.id.real_cus_info, "field 'realCusInfo'"), R.id.real_cus_info, "field 'realCusInfo'");
    target.mTvNum1 = finder.castView(finder.findRequiredView(source, R.id.tv_num1, "field 'mTvNum1'"), R.id.tv_num1, "field 'mTvNum1'");
    target.mTvNum2 = finder.castView(finder.findRequiredView(source, R.id.tv_num2, "field 'mTvNum2'"), R.id.tv_num2, "field 'mTvNum2'");
    target.mTvNum3 = finder.castView(finder.findRequiredView(source, R.id.tv_num3, "field 'mTvNum3'"), R.id.tv_num3, "field 'mTvNum3'");
    target.mTvNum4 = finder.castView(finder.findRequiredView(source, R.id.tv_num4, "field 'mTvNum4'"), R.id.tv_num4, "field 'mTvNum4'");
    target.mTvNum5 = finder.castView(finder.findRequiredView(source, R.id.tv_num5, "field 'mTvNum5'"), R.id.tv_num5, "field 'mTvNum5'");
    target.tvCommunityInfo = finder.castView(finder.findRequiredView(source, R.id.tv_community_info, "field 'tvCommunityInfo'"), R.id.tv_community_info, "field 'tvCommunityInfo'");
    // From here on, five views get a listener but no activity field. The description names only
    // the method, and the unbinder field is the only reference kept to each of them.
    view = finder.findRequiredView(source, R.id.tv_follow_btn, "method 'onViewClicked'");
    unbinder.view2131298912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_follow_more_btn is another handler-only view. The activity cannot reach it through a
    // field.
    view = finder.findRequiredView(source, R.id.tv_follow_more_btn, "method 'onViewClicked'");
    unbinder.view2131298914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_void_house only forwards its clicks to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_void_house, "method 'onViewClicked'");
    unbinder.view2131299663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_change_my_house is distinct from tv_change_mine_btn, which is bound above with both a
    // field and a listener.
    view = finder.findRequiredView(source, R.id.tv_change_my_house, "method 'onViewClicked'");
    unbinder.view2131298614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_change_house_special completes the three iv_change_house views. Unlike title and speak,
    // it has no field on the activity.
    view = finder.findRequiredView(source, R.id.iv_change_house_special, "method 'onViewClicked'");
    unbinder.view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this object and calls unbind once. If it is never called, the listeners
    // stay attached and the fields stay set for as long as the views exist.
    return unbinder;
  }

  /**
   * Protected hook used by bind before any lookup. An override must return an unbinder for the
   * same target, since bind writes the clickable views into whatever this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the 28 clickable views so the binding can be undone. As a static nested
   * class it keeps no reference to the outer binder instance, and being protected lets a subclass
   * binder extend it.
   */
  protected static class InnerUnbinder<T extends VerifydetailActivity> implements Unbinder {
    /**
     * Non-null from construction until the first successful unbind. After that it is null and
     * marks the binding as already cleared.
     */
    private T target;

    /**
     * Package-private so bind in the enclosing class can fill it directly. Each of these 28 fields
     * is written once in bind and read once in unbind(T).
     */
    View view2131299294;

    View view2131297134;

    View view2131297132;

    View view2131299096;

    View view2131297112;

    View view2131297111;

    View view2131297130;

    View view2131298640;

    View view2131298531;

    View view2131297268;

    View view2131299260;

    View view2131299568;

    View view2131297145;

    View view2131298646;

    View view2131297280;

    View view2131299125;

    View view2131299353;

    View view2131298772;

    View view2131296631;

    View view2131298623;

    View view2131298613;

    View view2131299747;

    View view2131297225;

    View view2131298912;

    View view2131298914;

    View view2131299663;

    View view2131298614;

    View view2131297133;

    /**
     * Stores the target only. The view fields are filled afterwards by bind, so unbind(T) relies
     * on bind having completed.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds target null and throws IllegalStateException instead of touching views
      // that may already be gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // target is cleared only after unbind(target) returns. If the protected method throws, the
      // unbinder still holds the target, and a later unbind call retries instead of throwing
      // Bindings already cleared.
      unbind(target);
      this.target = null;
    }

    /**
     * Clears in the order bind assigned. For each clickable view, the listener is removed before
     * the matching field is nulled, and the five handler-only views are detached at the end. The
     * unbinder's own view fields are not nulled, so this object keeps those views reachable until
     * it is dropped.
     */
    protected void unbind(T target) {
      target.tv1 = null;
      target.tv2 = null;
      target.tv3 = null;
      target.tv4 = null;
      target.tv5 = null;
      target.tv6 = null;
      target.tv7 = null;
      target.tv8 = null;
      target.tv9 = null;
      target.tv10 = null;
      target.tv12 = null;
      target.tv13 = null;
      target.tv14 = null;
      target.tvv19 = null;
      target.tagviewsdata = null;
      target.recyletext = null;
      target.recyleview_base = null;
      target.loadmuitem = null;
      target.mViewPagerSlide = null;
      target.mTvSlideCount = null;
      target.mTvTitle = null;
      // Uses the unbinder's stored reference, not target.mTvPosition, so removing the listener
      // does not depend on what the activity field holds at this point.
      view2131299294.setOnClickListener(null);
      target.mTvPosition = null;
      target.mTvHousePrice = null;
      target.mTvHouseType = null;
      target.mViewHouseTypeLine = null;
      target.mTvHouseArea = null;
      target.mTvTableOne = null;
      target.mTvTableTwo = null;
      target.mTvTableThree = null;
      target.mIvAgentHeadIcon = null;
      target.mTvAgentName = null;
      target.mTvAgentPosition = null;
      target.mTvAgentAddress = null;
      target.mIvVrOrVideoIcon = null;
      target.mTagFlowLayoutGift = null;
      target.firstView = null;
      target.llBasicPart = null;
      target.twoView = null;
      view2131297134.setOnClickListener(null);
      target.mIvChangeTitle = null;
      view2131297132.setOnClickListener(null);
      target.mIvChangeSpeak = null;
      target.threeView = null;
      view2131299096.setOnClickListener(null);
      target.tvLookMoreBtn = null;
      target.viewFour = null;
      view2131297112.setOnClickListener(null);
      target.ivAgentPhoneBtn = null;
      view2131297111.setOnClickListener(null);
      target.ivAgentMsgBtn = null;
      target.viewFiveLine = null;
      target.tvGift = null;
      view2131297130.setOnClickListener(null);
      target.mIvChangeGiftBtn = null;
      target.viewSixLine = null;
      target.viewSevenLine = null;
      target.mTvOwnerTalk = null;
      target.tvSellPointTag = null;
      target.viewTenLine = null;
      target.tvIntroduceTag = null;
      target.tvTravelTag = null;
      target.viewSevent = null;
      view2131298640.setOnClickListener(null);
      target.tvCommunityDetailBtn = null;
      target.llCommunityInfo = null;
      target.eightView = null;
      target.tvCommunityMap = null;
      target.nineView = null;
      target.tvCommunitySellHouseTag = null;
      target.tenView = null;
      target.elevenView = null;
      view2131298531.setOnClickListener(null);
      target.mTvBackBtn = null;
      view2131297268.setOnClickListener(null);
      target.ivScrollTopBtn = null;
      target.tvOwnerTalkTag = null;
      target.viewOwnerTalkLine = null;
      target.mTvForBusiness = null;
      target.mViewForBusinessLine = null;
      target.mTagFlowLayoutForBusiness = null;
      target.mLlBottomPart = null;
      target.mFrameLayout = null;
      target.mViewBottomLine = null;
      // mTvMatchHouseBtn is only nulled because bind attached no listener to it.
      target.mTvMatchHouseBtn = null;
      view2131299260.setOnClickListener(null);
      target.mTvPass = null;
      view2131299568.setOnClickListener(null);
      target.mTvThrough = null;
      target.mLlApprpvalPart = null;
      target.mTvApprovalTimeTag = null;
      target.mTvApprovalTime = null;
      target.mTvApprovalCusTag = null;
      target.mIvApprovalHeadIcon = null;
      target.mCusFirstIcon = null;
      target.mTvIconName = null;
      target.mTvApprovalName = null;
      target.mTvApprovalStatus = null;
      target.mTvApprovalWeixin = null;
      target.mTvApprovalType = null;
      target.mRlApprovalCusInfo = null;
      target.mTvApprovalRemarkTag = null;
      target.mTvApprovalRemark = null;
      target.mRecyclerGift = null;
      target.mTvSellPoint = null;
      target.mTvIntroduce = null;
      target.mTvTravel = null;
      // Each removal here pairs with one listener from bind. If a clickable view is added to bind,
      // it also needs a field on InnerUnbinder and a matching line here.
      view2131297145.setOnClickListener(null);
      target.mIvCollectBtn = null;
      target.mTvFollowTag = null;
      target.mFollowMiddleLine = null;
      target.mRvFollowRecord = null;
      target.mVpCommunityPictures = null;
      target.mTvMonthAveragePrice = null;
      target.mTvCompareLastMonth = null;
      target.mTvCompareYear = null;
      target.mRvCommunityHouses = null;
      target.mScrollView = null;
      target.mTvVrOrVideoTag = null;
      target.mRlVrOrVedioIcon = null;
      target.mVrOrVedioLine = null;
      view2131298646.setOnClickListener(null);
      target.mTvCommunitySellHouseCount = null;
      view2131297280.setOnClickListener(null);
      target.mIvShowIcon = null;
      view2131299125.setOnClickListener(null);
      target.mTvMatchCusBtn = null;
      view2131299353.setOnClickListener(null);
      target.mTvRehairBtn = null;
      view2131298772.setOnClickListener(null);
      target.mTvDealBtn = null;
      view2131296631.setOnClickListener(null);
      target.mTvCoreInfoBtn = null;
      target.mTvCommunityName = null;
      target.edittextbody = null;
      target.editText = null;
      target.tvUpdateTime = null;
      view2131298623.setOnClickListener(null);
      target.tvClaim = null;
      target.mLlOtherPart = null;
      view2131298613.setOnClickListener(null);
      target.mTvChangeMineBtn = null;
      view2131299747.setOnClickListener(null);
      target.mTvShareBtn = null;
      view2131297225.setOnClickListener(null);
      target.mIvMoreBtn = null;
      target.text_base = null;
      target.schoolview = null;
      target.pr_schoolview = null;
      target.tvMore1 = null;
      target.tvMore2 = null;
      target.tvMore3 = null;
      target.tvMore4 = null;
      target.tvMore5 = null;
      target.realCusInfo = null;
      target.mTvNum1 = null;
      target.mTvNum2 = null;
      target.mTvNum3 = null;
      target.mTvNum4 = null;
      target.mTvNum5 = null;
      target.tvCommunityInfo = null;

      // These five views have no activity field, so only their listeners are removed. After these
      // lines, none of the 28 listeners installed by bind remains.
      view2131298912.setOnClickListener(null);
      view2131298914.setOnClickListener(null);
      view2131299663.setOnClickListener(null);
      view2131298614.setOnClickListener(null);
      view2131297133.setOnClickListener(null);
    }
  }
}
