/*
 * Connects a NewHouseDetailActivity to the views of its layout. bind looks up each required view
 * id in source through the Finder, casts it to the type of the matching activity field and stores
 * it there. Views that react to taps also get a debouncing click listener that calls the
 * activity's onViewClicked, and they are recorded in the InnerUnbinder that bind returns. Calling
 * unbind on that object nulls the activity fields bind filled and detaches those listeners; a
 * second unbind call throws. bind needs the whole layout in place, because the first id it cannot
 * find stops it with an exception.
 */
package com.obnoria.ui.activities.house;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.obnoria.R;
import com.obnoria.ui.view.scrollview.ObservableScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds any NewHouseDetailActivity or subclass; the type bound T lets bind write the activity's
 * view fields and call its click handler directly, with no reflection, so those fields and
 * onViewClicked must stay reachable from this package.
 */
public class NewHouseDetailActivity$$ViewBinder<T extends NewHouseDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each click-bound view can be recorded on
    // it right after its listener is attached. If a later lookup throws, this unbinder is never
    // returned: the fields and listeners set up to that point stay in place, and nothing can clear
    // them.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws IllegalStateException, quoting the description string, when source
    // has no view with this id. castView then casts the view to the declared type of the field on
    // the left, which Java infers from the assignment; a view of the wrong class fails there with
    // a message that names the field. tv1 through tv16 all follow this one pattern, so renaming a
    // field only needs its assignment and its description string to change.
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv3, "field 'tv3'"), R.id.tv3, "field 'tv3'");
    target.tv4 = finder.castView(finder.findRequiredView(source, R.id.tv4, "field 'tv4'"), R.id.tv4, "field 'tv4'");
    target.tv5 = finder.castView(finder.findRequiredView(source, R.id.tv5, "field 'tv5'"), R.id.tv5, "field 'tv5'");
    target.tv6 = finder.castView(finder.findRequiredView(source, R.id.tv6, "field 'tv6'"), R.id.tv6, "field 'tv6'");
    target.tv7 = finder.castView(finder.findRequiredView(source, R.id.tv7, "field 'tv7'"), R.id.tv7, "field 'tv7'");
    target.tv8 = finder.castView(finder.findRequiredView(source, R.id.tv8, "field 'tv8'"), R.id.tv8, "field 'tv8'");
    target.tv9 = finder.castView(finder.findRequiredView(source, R.id.tv9, "field 'tv9'"), R.id.tv9, "field 'tv9'");
    target.tv10 = finder.castView(finder.findRequiredView(source, R.id.tv10, "field 'tv10'"), R.id.tv10, "field 'tv10'");
    target.tv11 = finder.castView(finder.findRequiredView(source, R.id.tv11, "field 'tv11'"), R.id.tv11, "field 'tv11'");
    target.tv12 = finder.castView(finder.findRequiredView(source, R.id.tv12, "field 'tv12'"), R.id.tv12, "field 'tv12'");
    target.tv13 = finder.castView(finder.findRequiredView(source, R.id.tv13, "field 'tv13'"), R.id.tv13, "field 'tv13'");
    target.tv14 = finder.castView(finder.findRequiredView(source, R.id.tv14, "field 'tv14'"), R.id.tv14, "field 'tv14'");
    target.tv15 = finder.castView(finder.findRequiredView(source, R.id.tv15, "field 'tv15'"), R.id.tv15, "field 'tv15'");
    target.tv16 = finder.castView(finder.findRequiredView(source, R.id.tv16, "field 'tv16'"), R.id.tv16, "field 'tv16'");
    // The id in the call, not the field name, decides which view is bound; here and below the
    // field and id names happen to match.
    target.recyletext = finder.castView(finder.findRequiredView(source, R.id.recyletext, "field 'recyletext'"), R.id.recyletext, "field 'recyletext'");
    target.recyleview_base = finder.castView(finder.findRequiredView(source, R.id.recyleview_base, "field 'recyleview_base'"), R.id.recyleview_base, "field 'recyleview_base'");
    target.loadmuitem = finder.castView(finder.findRequiredView(source, R.id.loadmuitem, "field 'loadmuitem'"), R.id.loadmuitem, "field 'loadmuitem'");
    // The pager, its count label and the title share the same required-lookup-then-cast step; a
    // layout missing any of these ids makes bind fail before the click-bound views that follow.
    target.mViewPagerSlide = finder.castView(finder.findRequiredView(source, R.id.view_pager_slide, "field 'mViewPagerSlide'"), R.id.view_pager_slide, "field 'mViewPagerSlide'");
    target.mTvSlideCount = finder.castView(finder.findRequiredView(source, R.id.tv_slide_count, "field 'mTvSlideCount'"), R.id.tv_slide_count, "field 'mTvSlideCount'");
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    // One local variable is reused for every click-bound view, because each such view is needed
    // three times: stored on the activity, recorded on the unbinder, and given its listener.
    View view;
    // The description names both the field and the click method, so the error for a missing id
    // tells the maintainer that both uses depend on it.
    view = finder.findRequiredView(source, R.id.tv_position, "field 'mTvPosition' and method 'onViewClicked'");
    target.mTvPosition = finder.castView(view, R.id.tv_position, "field 'mTvPosition'");
    // The unbinder keeps its own reference instead of reading target.mTvPosition later, because
    // the activity can reassign its field at any time. The listener must be detached from the very
    // view it was attached to.
    unbinder.tvPositionView = view;
    // DebouncingOnClickListener lets a click through only while a shared flag is set. It then
    // clears the flag and posts a runnable to the view that sets it again, so a second tap on this
    // or any other debounced view in the same frame is dropped. For example, two taps that land
    // before the posted runnable runs give one onViewClicked call, not two. target is final
    // because this anonymous class captures it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves the many buttons bound here, and the view passed in is what tells it
        // which one was tapped.
        target.onViewClicked(p0);
      }
    });
    // Price, type and area labels are only stored; their text comes from activity code.
    target.mTvHousePrice = finder.castView(finder.findRequiredView(source, R.id.tv_house_price, "field 'mTvHousePrice'"), R.id.tv_house_price, "field 'mTvHousePrice'");
    target.mTvHouseType = finder.castView(finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'"), R.id.tv_house_type, "field 'mTvHouseType'");
    // No castView here, because the field is a plain View. Any view type found under this id is
    // accepted, which is how the divider and spacer views are bound.
    target.mViewHouseTypeLine = finder.findRequiredView(source, R.id.view_house_type_line, "field 'mViewHouseTypeLine'");
    target.mTvHouseArea = finder.castView(finder.findRequiredView(source, R.id.tv_house_area, "field 'mTvHouseArea'"), R.id.tv_house_area, "field 'mTvHouseArea'");
    target.mTvTableOne = finder.castView(finder.findRequiredView(source, R.id.tv_table_one, "field 'mTvTableOne'"), R.id.tv_table_one, "field 'mTvTableOne'");
    target.mTvTableTwo = finder.castView(finder.findRequiredView(source, R.id.tv_table_two, "field 'mTvTableTwo'"), R.id.tv_table_two, "field 'mTvTableTwo'");
    target.mTvTableThree = finder.castView(finder.findRequiredView(source, R.id.tv_table_three, "field 'mTvTableThree'"), R.id.tv_table_three, "field 'mTvTableThree'");
    // The agent avatar, name, position and address are bound in the same way as the labels above;
    // a wrong view class in the layout makes castView fail at this point.
    target.mIvAgentHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_agent_head_icon, "field 'mIvAgentHeadIcon'"), R.id.iv_agent_head_icon, "field 'mIvAgentHeadIcon'");
    target.mTvAgentName = finder.castView(finder.findRequiredView(source, R.id.tv_agent_name, "field 'mTvAgentName'"), R.id.tv_agent_name, "field 'mTvAgentName'");
    target.mTvAgentPosition = finder.castView(finder.findRequiredView(source, R.id.tv_agent_position, "field 'mTvAgentPosition'"), R.id.tv_agent_position, "field 'mTvAgentPosition'");
    target.mTvAgentAddress = finder.castView(finder.findRequiredView(source, R.id.tv_agent_address, "field 'mTvAgentAddress'"), R.id.tv_agent_address, "field 'mTvAgentAddress'");
    target.mIvVrOrVideoIcon = finder.castView(finder.findRequiredView(source, R.id.iv_vr_or_video_icon, "field 'mIvVrOrVideoIcon'"), R.id.iv_vr_or_video_icon, "field 'mIvVrOrVideoIcon'");
    // Stored as the tag flow layout from the imported library, through the same cast; bind only
    // keeps the reference and sets no adapter.
    target.mTagFlowLayoutGift = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout, "field 'mTagFlowLayoutGift'"), R.id.tag_flow_layout, "field 'mTagFlowLayoutGift'");
    // firstView, twoView and the other numbered views further down are plain Views and skip the
    // cast, like the house-type line.
    target.firstView = finder.findRequiredView(source, R.id.first_view, "field 'firstView'");
    target.llBasicPart = finder.castView(finder.findRequiredView(source, R.id.ll_basic_part, "field 'llBasicPart'"), R.id.ll_basic_part, "field 'llBasicPart'");
    target.twoView = finder.findRequiredView(source, R.id.two_view, "field 'twoView'");
    // The change buttons that follow use the same four steps as the position label: required
    // lookup, cast into the field, record on the unbinder, attach the listener.
    view = finder.findRequiredView(source, R.id.iv_change_house_btn, "field 'mIvChangeHouseBtn' and method 'onViewClicked'");
    target.mIvChangeHouseBtn = finder.castView(view, R.id.iv_change_house_btn, "field 'mIvChangeHouseBtn'");
    unbinder.ivChangeHouseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named mIvChangeTitle while the id and the unbinder field say
    // iv_change_house_title; the id is what the lookup uses.
    view = finder.findRequiredView(source, R.id.iv_change_house_title, "field 'mIvChangeTitle' and method 'onViewClicked'");
    target.mIvChangeTitle = finder.castView(view, R.id.iv_change_house_title, "field 'mIvChangeTitle'");
    unbinder.ivChangeHouseTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_change_house_special, "field 'mIvChangeSpecial' and method 'onViewClicked'");
    target.mIvChangeSpecial = finder.castView(view, R.id.iv_change_house_special, "field 'mIvChangeSpecial'");
    unbinder.ivChangeHouseSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each click-bound view has its own unbinder field; giving two buttons the same unbinder field
    // would leave one listener attached after unbind.
    view = finder.findRequiredView(source, R.id.iv_change_house_speak, "field 'mIvChangeSpeak' and method 'onViewClicked'");
    target.mIvChangeSpeak = finder.castView(view, R.id.iv_change_house_speak, "field 'mIvChangeSpeak'");
    unbinder.ivChangeHouseSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threeView = finder.findRequiredView(source, R.id.three_view, "field 'threeView'");
    // The look-more button is stored under its field as well, so activity code can change its text
    // or visibility while the listener stays with the unbinder.
    view = finder.findRequiredView(source, R.id.tv_look_more_btn, "field 'tvLookMoreBtn' and method 'onViewClicked'");
    target.tvLookMoreBtn = finder.castView(view, R.id.tv_look_more_btn, "field 'tvLookMoreBtn'");
    unbinder.tvLookMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFour = finder.findRequiredView(source, R.id.view_four, "field 'viewFour'");
    // The phone and message buttons next to the agent details are two separate listeners; both go
    // to the same onViewClicked, and only the passed view tells them apart.
    view = finder.findRequiredView(source, R.id.iv_agent_phone_btn, "field 'ivAgentPhoneBtn' and method 'onViewClicked'");
    target.ivAgentPhoneBtn = finder.castView(view, R.id.iv_agent_phone_btn, "field 'ivAgentPhoneBtn'");
    unbinder.ivAgentPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_msg_btn, "field 'ivAgentMsgBtn' and method 'onViewClicked'");
    target.ivAgentMsgBtn = finder.castView(view, R.id.iv_agent_msg_btn, "field 'ivAgentMsgBtn'");
    unbinder.ivAgentMsgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Separator views like this one stay plain Views; nothing in bind hides or shows them.
    target.viewFiveLine = finder.findRequiredView(source, R.id.view_five_line, "field 'viewFiveLine'");
    target.tvGift = finder.castView(finder.findRequiredView(source, R.id.tv_gift, "field 'tvGift'"), R.id.tv_gift, "field 'tvGift'");
    // The gift change button gets its own debounced listener, the same as the house change buttons
    // earlier.
    view = finder.findRequiredView(source, R.id.iv_change_gift_btn, "field 'mIvChangeGiftBtn' and method 'onViewClicked'");
    target.mIvChangeGiftBtn = finder.castView(view, R.id.iv_change_gift_btn, "field 'mIvChangeGiftBtn'");
    unbinder.ivChangeGiftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewSixLine = finder.findRequiredView(source, R.id.view_six_line, "field 'viewSixLine'");
    target.viewSevenLine = finder.findRequiredView(source, R.id.view_seven_line, "field 'viewSevenLine'");
    // Special-feature text, owner-talk text and the tag labels below are text fields filled later
    // by the activity.
    target.tvHouseSpecial = finder.castView(finder.findRequiredView(source, R.id.tv_house_special, "field 'tvHouseSpecial'"), R.id.tv_house_special, "field 'tvHouseSpecial'");
    target.mTvOwnerTalk = finder.castView(finder.findRequiredView(source, R.id.tv_owner_talk, "field 'mTvOwnerTalk'"), R.id.tv_owner_talk, "field 'mTvOwnerTalk'");
    target.tvSellPointTag = finder.castView(finder.findRequiredView(source, R.id.tv_sell_point_tag, "field 'tvSellPointTag'"), R.id.tv_sell_point_tag, "field 'tvSellPointTag'");
    // The field viewTenLine is filled from the view_for_line id; the lookup goes only by that id,
    // so renaming either side has to keep this pairing.
    target.viewTenLine = finder.findRequiredView(source, R.id.view_for_line, "field 'viewTenLine'");
    target.tvIntroduceTag = finder.castView(finder.findRequiredView(source, R.id.tv_introduce_tag, "field 'tvIntroduceTag'"), R.id.tv_introduce_tag, "field 'tvIntroduceTag'");
    target.tvTravelTag = finder.castView(finder.findRequiredView(source, R.id.tv_travel_tag, "field 'tvTravelTag'"), R.id.tv_travel_tag, "field 'tvTravelTag'");
    // The follow-more button is bound with a field and a listener; the tv_follow_btn view near the
    // end is a separate view with a listener only.
    view = finder.findRequiredView(source, R.id.tv_follow_more_btn, "field 'tvFollowMoreBtn' and method 'onViewClicked'");
    target.tvFollowMoreBtn = finder.castView(view, R.id.tv_follow_more_btn, "field 'tvFollowMoreBtn'");
    unbinder.tvFollowMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewSevent = finder.findRequiredView(source, R.id.view_sevent, "field 'viewSevent'");
    // The community detail button is recorded on the unbinder right after its cast, so the
    // listener can be removed even if the activity later clears or replaces tvCommunityDetailBtn.
    view = finder.findRequiredView(source, R.id.tv_community_detail_btn, "field 'tvCommunityDetailBtn' and method 'onViewClicked'");
    target.tvCommunityDetailBtn = finder.castView(view, R.id.tv_community_detail_btn, "field 'tvCommunityDetailBtn'");
    unbinder.tvCommunityDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Community info, map label and sell-house tag are stored for activity code; the numbered
    // spacer views between them are not cast.
    target.llCommunityInfo = finder.castView(finder.findRequiredView(source, R.id.ll_community_info, "field 'llCommunityInfo'"), R.id.ll_community_info, "field 'llCommunityInfo'");
    target.eightView = finder.findRequiredView(source, R.id.eight_view, "field 'eightView'");
    target.tvCommunityMap = finder.castView(finder.findRequiredView(source, R.id.tv_community_map, "field 'tvCommunityMap'"), R.id.tv_community_map, "field 'tvCommunityMap'");
    target.nineView = finder.findRequiredView(source, R.id.nine_view, "field 'nineView'");
    target.tvCommunitySellHouseTag = finder.castView(finder.findRequiredView(source, R.id.tv_community_sell_house_tag, "field 'tvCommunitySellHouseTag'"), R.id.tv_community_sell_house_tag, "field 'tvCommunitySellHouseTag'");
    target.tenView = finder.findRequiredView(source, R.id.ten_view, "field 'tenView'");
    target.elevenView = finder.findRequiredView(source, R.id.eleven_view, "field 'elevenView'");
    // The back button goes through the same debounced onViewClicked as every other button, so a
    // fast double tap on it counts as one tap.
    view = finder.findRequiredView(source, R.id.tv_back_btn, "field 'mTvBackBtn' and method 'onViewClicked'");
    target.mTvBackBtn = finder.castView(view, R.id.tv_back_btn, "field 'mTvBackBtn'");
    unbinder.tvBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The top bar container is stored as a field so activity code can reach it; bind does nothing
    // else with it.
    target.mLlTopBar = finder.castView(finder.findRequiredView(source, R.id.ll_top_bar, "field 'mLlTopBar'"), R.id.ll_top_bar, "field 'mLlTopBar'");
    // The scroll-to-top button is debounced like the others; what it scrolls is decided in
    // onViewClicked, not here.
    view = finder.findRequiredView(source, R.id.iv_scroll_top_btn, "field 'ivScrollTopBtn' and method 'onViewClicked'");
    target.ivScrollTopBtn = finder.castView(view, R.id.iv_scroll_top_btn, "field 'ivScrollTopBtn'");
    unbinder.ivScrollTopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOwnerTalkTag = finder.castView(finder.findRequiredView(source, R.id.tv_owner_talk_tag, "field 'tvOwnerTalkTag'"), R.id.tv_owner_talk_tag, "field 'tvOwnerTalkTag'");
    target.viewOwnerTalkLine = finder.findRequiredView(source, R.id.view_owner_talk_line, "field 'viewOwnerTalkLine'");
    // The business label, its line and its tag flow layout are bound together; the tag flow layout
    // goes through the same generic cast as the gift one.
    target.mTvForBusiness = finder.castView(finder.findRequiredView(source, R.id.tv_for_business, "field 'mTvForBusiness'"), R.id.tv_for_business, "field 'mTvForBusiness'");
    target.mViewForBusinessLine = finder.findRequiredView(source, R.id.view_for_business_line, "field 'mViewForBusinessLine'");
    target.mTagFlowLayoutForBusiness = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_for_business, "field 'mTagFlowLayoutForBusiness'"), R.id.tag_flow_layout_for_business, "field 'mTagFlowLayoutForBusiness'");
    // The bottom part, frame layout and bottom line form the lower area of the screen; any of
    // these ids missing from the layout makes bind throw here.
    target.mLlBottomPart = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_part, "field 'mLlBottomPart'"), R.id.ll_bottom_part, "field 'mLlBottomPart'");
    target.mFrameLayout = finder.castView(finder.findRequiredView(source, R.id.frame_layout, "field 'mFrameLayout'"), R.id.frame_layout, "field 'mFrameLayout'");
    target.mViewBottomLine = finder.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBottomLine'");
    view = finder.findRequiredView(source, R.id.tv_match_house_btn, "field 'mTvMatchHouseBtn' and method 'onViewClicked'");
    target.mTvMatchHouseBtn = finder.castView(view, R.id.tv_match_house_btn, "field 'mTvMatchHouseBtn'");
    unbinder.tvMatchHouseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The pass and through buttons each get their own listener and unbinder field, even though
    // both call the same handler.
    view = finder.findRequiredView(source, R.id.tv_pass, "field 'mTvPass' and method 'onViewClicked'");
    target.mTvPass = finder.castView(view, R.id.tv_pass, "field 'mTvPass'");
    unbinder.tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_through, "field 'mTvThrough' and method 'onViewClicked'");
    target.mTvThrough = finder.castView(view, R.id.tv_through, "field 'mTvThrough'");
    unbinder.tvThroughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This block binds the approval section, its time, customer and remark labels and its icons.
    // Each lookup is required, so the layout must contain these ids even when the section is not
    // shown.
    target.mLlApprpvalPart = finder.castView(finder.findRequiredView(source, R.id.ll_apprpval_part, "field 'mLlApprpvalPart'"), R.id.ll_apprpval_part, "field 'mLlApprpvalPart'");
    target.mTvApprovalTimeTag = finder.castView(finder.findRequiredView(source, R.id.tv_approval_time_tag, "field 'mTvApprovalTimeTag'"), R.id.tv_approval_time_tag, "field 'mTvApprovalTimeTag'");
    target.mTvApprovalTime = finder.castView(finder.findRequiredView(source, R.id.tv_approval_time, "field 'mTvApprovalTime'"), R.id.tv_approval_time, "field 'mTvApprovalTime'");
    target.mTvApprovalCusTag = finder.castView(finder.findRequiredView(source, R.id.tv_approval_cus_tag, "field 'mTvApprovalCusTag'"), R.id.tv_approval_cus_tag, "field 'mTvApprovalCusTag'");
    target.mIvApprovalHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_approval_head_icon, "field 'mIvApprovalHeadIcon'"), R.id.iv_approval_head_icon, "field 'mIvApprovalHeadIcon'");
    target.mCusFirstIcon = finder.castView(finder.findRequiredView(source, R.id.cus_first_icon, "field 'mCusFirstIcon'"), R.id.cus_first_icon, "field 'mCusFirstIcon'");
    target.mTvIconName = finder.castView(finder.findRequiredView(source, R.id.tv_icon_and_name, "field 'mTvIconName'"), R.id.tv_icon_and_name, "field 'mTvIconName'");
    target.mTvApprovalName = finder.castView(finder.findRequiredView(source, R.id.tv_approval_name, "field 'mTvApprovalName'"), R.id.tv_approval_name, "field 'mTvApprovalName'");
    target.mTvApprovalStatus = finder.castView(finder.findRequiredView(source, R.id.tv_approval_status, "field 'mTvApprovalStatus'"), R.id.tv_approval_status, "field 'mTvApprovalStatus'");
    // The approval labels are stored one by one; bind fills no text in them.
    target.mTvApprovalWeixin = finder.castView(finder.findRequiredView(source, R.id.tv_approval_weixin, "field 'mTvApprovalWeixin'"), R.id.tv_approval_weixin, "field 'mTvApprovalWeixin'");
    target.mTvApprovalType = finder.castView(finder.findRequiredView(source, R.id.tv_approval_type, "field 'mTvApprovalType'"), R.id.tv_approval_type, "field 'mTvApprovalType'");
    target.mRlApprovalCusInfo = finder.castView(finder.findRequiredView(source, R.id.rl_approval_cus_info, "field 'mRlApprovalCusInfo'"), R.id.rl_approval_cus_info, "field 'mRlApprovalCusInfo'");
    target.mTvApprovalRemarkTag = finder.castView(finder.findRequiredView(source, R.id.tv_approval_remark_tag, "field 'mTvApprovalRemarkTag'"), R.id.tv_approval_remark_tag, "field 'mTvApprovalRemarkTag'");
    target.mTvApprovalRemark = finder.castView(finder.findRequiredView(source, R.id.tv_approval_remark, "field 'mTvApprovalRemark'"), R.id.tv_approval_remark, "field 'mTvApprovalRemark'");
    // The gift list, like the other lists bound here, is only stored; bind sets no adapter or
    // layout manager on it.
    target.mRecyclerGift = finder.castView(finder.findRequiredView(source, R.id.recycler_gift, "field 'mRecyclerGift'"), R.id.recycler_gift, "field 'mRecyclerGift'");
    target.mTvSellPoint = finder.castView(finder.findRequiredView(source, R.id.tv_sell_point, "field 'mTvSellPoint'"), R.id.tv_sell_point, "field 'mTvSellPoint'");
    target.mTvIntroduce = finder.castView(finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'"), R.id.tv_introduce, "field 'mTvIntroduce'");
    target.mTvTravel = finder.castView(finder.findRequiredView(source, R.id.tv_travel, "field 'mTvTravel'"), R.id.tv_travel, "field 'mTvTravel'");
    // The collect button follows the click-bound pattern; its field lets the activity update the
    // icon while its listener stays attached.
    view = finder.findRequiredView(source, R.id.iv_collect_btn, "field 'mIvCollectBtn' and method 'onViewClicked'");
    target.mIvCollectBtn = finder.castView(view, R.id.iv_collect_btn, "field 'mIvCollectBtn'");
    unbinder.ivCollectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mFollowRecordLine comes from view_third_line and mFollowMiddleLine from view_six; again the
    // ids, not the field names, choose the views.
    target.mFollowRecordLine = finder.findRequiredView(source, R.id.view_third_line, "field 'mFollowRecordLine'");
    target.mTvFollowTag = finder.castView(finder.findRequiredView(source, R.id.tv_follow_tag, "field 'mTvFollowTag'"), R.id.tv_follow_tag, "field 'mTvFollowTag'");
    target.mFollowMiddleLine = finder.findRequiredView(source, R.id.view_six, "field 'mFollowMiddleLine'");
    target.mRvFollowRecord = finder.castView(finder.findRequiredView(source, R.id.rv_follow_record, "field 'mRvFollowRecord'"), R.id.rv_follow_record, "field 'mRvFollowRecord'");
    // The community picture pager and the price comparison labels are stored for the activity to
    // fill.
    target.mVpCommunityPictures = finder.castView(finder.findRequiredView(source, R.id.vp_community_pictures, "field 'mVpCommunityPictures'"), R.id.vp_community_pictures, "field 'mVpCommunityPictures'");
    target.mTvMonthAveragePrice = finder.castView(finder.findRequiredView(source, R.id.tv_month_average_price, "field 'mTvMonthAveragePrice'"), R.id.tv_month_average_price, "field 'mTvMonthAveragePrice'");
    target.mTvCompareLastMonth = finder.castView(finder.findRequiredView(source, R.id.tv_compare_last_month, "field 'mTvCompareLastMonth'"), R.id.tv_compare_last_month, "field 'mTvCompareLastMonth'");
    target.mTvCompareYear = finder.castView(finder.findRequiredView(source, R.id.tv_compare_year, "field 'mTvCompareYear'"), R.id.tv_compare_year, "field 'mTvCompareYear'");
    // The map view is stored through the same cast; bind calls nothing on it, so any lifecycle
    // handling of the map is up to the activity.
    target.mMapView = finder.castView(finder.findRequiredView(source, R.id.map_view, "field 'mMapView'"), R.id.map_view, "field 'mMapView'");
    target.mRvCommunityHouses = finder.castView(finder.findRequiredView(source, R.id.rv_community_houses, "field 'mRvCommunityHouses'"), R.id.rv_community_houses, "field 'mRvCommunityHouses'");
    // The observable scroll view is cast to the field's type; a plain ScrollView under this id
    // would fail the cast if the field's declared type is a subclass.
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
    target.mTvVrOrVideoTag = finder.castView(finder.findRequiredView(source, R.id.tv_vr_or_vedio_tag, "field 'mTvVrOrVideoTag'"), R.id.tv_vr_or_vedio_tag, "field 'mTvVrOrVideoTag'");
    // The field name spells it Vedio and the VR/video tag field spells it Video; both are used
    // exactly as written, and a rename must update every reference.
    target.mRlVrOrVedioIcon = finder.castView(finder.findRequiredView(source, R.id.rl_vr_or_vedio_icon, "field 'mRlVrOrVedioIcon'"), R.id.rl_vr_or_vedio_icon, "field 'mRlVrOrVedioIcon'");
    target.mVrOrVedioLine = finder.findRequiredView(source, R.id.view_five, "field 'mVrOrVedioLine'");
    // The id is the community house more-button, but the field is named
    // mTvCommunitySellHouseCount; the activity reaches the same view through that field.
    view = finder.findRequiredView(source, R.id.tv_community_house_more_btn, "field 'mTvCommunitySellHouseCount' and method 'onViewClicked'");
    target.mTvCommunitySellHouseCount = finder.castView(view, R.id.tv_community_house_more_btn, "field 'mTvCommunitySellHouseCount'");
    unbinder.tvCommunityHouseMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The show icon is both a stored image and a click target, so it is recorded on the unbinder
    // like the text buttons.
    view = finder.findRequiredView(source, R.id.iv_show_icon, "field 'mIvShowIcon' and method 'onViewClicked'");
    target.mIvShowIcon = finder.castView(view, R.id.iv_show_icon, "field 'mIvShowIcon'");
    unbinder.ivShowIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_match_cus_btn, "field 'mTvMatchCusBtn' and method 'onViewClicked'");
    target.mTvMatchCusBtn = finder.castView(view, R.id.tv_match_cus_btn, "field 'mTvMatchCusBtn'");
    unbinder.tvMatchCusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is tv_reHair with a capital H, and the unbinder field copies that spelling; ids are
    // matched exactly, so the layout must use the same case.
    view = finder.findRequiredView(source, R.id.tv_reHair, "field 'mTvRehairBtn' and method 'onViewClicked'");
    target.mTvRehairBtn = finder.castView(view, R.id.tv_reHair, "field 'mTvRehairBtn'");
    unbinder.tvReHairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_btn, "field 'mTvDealBtn' and method 'onViewClicked'");
    target.mTvDealBtn = finder.castView(view, R.id.tv_deal_btn, "field 'mTvDealBtn'");
    unbinder.tvDealBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The core info button's id has no tv_ prefix while its field is mTvCoreInfoBtn; only the id
    // matters for the lookup.
    view = finder.findRequiredView(source, R.id.core_info_btn, "field 'mTvCoreInfoBtn' and method 'onViewClicked'");
    target.mTvCoreInfoBtn = finder.castView(view, R.id.core_info_btn, "field 'mTvCoreInfoBtn'");
    unbinder.coreInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommunityName = finder.castView(finder.findRequiredView(source, R.id.tv_community_name, "field 'mTvCommunityName'"), R.id.tv_community_name, "field 'mTvCommunityName'");
    // edittextbody comes from editTextBodyLl and editText from circleEt; both are stored for
    // activity code and get no listeners here.
    target.edittextbody = finder.castView(finder.findRequiredView(source, R.id.editTextBodyLl, "field 'edittextbody'"), R.id.editTextBodyLl, "field 'edittextbody'");
    target.editText = finder.castView(finder.findRequiredView(source, R.id.circleEt, "field 'editText'"), R.id.circleEt, "field 'editText'");
    target.tvUpdateTime = finder.castView(finder.findRequiredView(source, R.id.tv_owner_talk_time, "field 'tvUpdateTime'"), R.id.tv_owner_talk_time, "field 'tvUpdateTime'");
    // The claim button is debounced and recorded on the unbinder like the others.
    view = finder.findRequiredView(source, R.id.tv_claim_btn, "field 'tvClaim' and method 'onViewClicked'");
    target.tvClaim = finder.castView(view, R.id.tv_claim_btn, "field 'tvClaim'");
    unbinder.tvClaimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlOtherPart is a container stored for the activity, bound between two click-bound buttons.
    target.mLlOtherPart = finder.castView(finder.findRequiredView(source, R.id.ll_other_part, "field 'mLlOtherPart'"), R.id.ll_other_part, "field 'mLlOtherPart'");
    view = finder.findRequiredView(source, R.id.tv_change_mine_btn, "field 'mTvChangeMineBtn' and method 'onViewClicked'");
    target.mTvChangeMineBtn = finder.castView(view, R.id.tv_change_mine_btn, "field 'mTvChangeMineBtn'");
    unbinder.tvChangeMineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share button's id uses a txt_ prefix, and the unbinder field tracks that id, not the
    // field name mTvShareBtn.
    view = finder.findRequiredView(source, R.id.txt_share_btn, "field 'mTvShareBtn' and method 'onViewClicked'");
    target.mTvShareBtn = finder.castView(view, R.id.txt_share_btn, "field 'mTvShareBtn'");
    unbinder.txtShareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more_btn, "field 'mIvMoreBtn' and method 'onViewClicked'");
    target.mIvMoreBtn = finder.castView(view, R.id.iv_more_btn, "field 'mIvMoreBtn'");
    unbinder.ivMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text, school and more-label fields below are text or container views stored for activity
    // code; the cast follows each field's declared type.
    target.text_base = finder.castView(finder.findRequiredView(source, R.id.text_base, "field 'text_base'"), R.id.text_base, "field 'text_base'");
    target.schoolview = finder.castView(finder.findRequiredView(source, R.id.school, "field 'schoolview'"), R.id.school, "field 'schoolview'");
    target.pr_schoolview = finder.castView(finder.findRequiredView(source, R.id.pr_school, "field 'pr_schoolview'"), R.id.pr_school, "field 'pr_schoolview'");
    target.tvMore1 = finder.castView(finder.findRequiredView(source, R.id.tv_more1, "field 'tvMore1'"), R.id.tv_more1, "field 'tvMore1'");
    target.tvMore2 = finder.castView(finder.findRequiredView(source, R.id.tv_more2, "field 'tvMore2'"), R.id.tv_more2, "field 'tvMore2'");
    target.tvMore3 = finder.castView(finder.findRequiredView(source, R.id.tv_more3, "field 'tvMore3'"), R.id.tv_more3, "field 'tvMore3'");
    target.tvMore4 = finder.castView(finder.findRequiredView(source, R.id.tv_more4, "field 'tvMore4'"), R.id.tv_more4, "field 'tvMore4'");
    target.tvMore5 = finder.castView(finder.findRequiredView(source, R.id.tv_more5, "field 'tvMore5'"), R.id.tv_more5, "field 'tvMore5'");
    target.realCusInfo = finder.castView(finder.findRequiredView(source, R.id.real_cus_info, "field 'realCusInfo'"), R.id.real_cus_info, "field 'realCusInfo'");
    // mTvNum1 through mTvNum5 follow the same required lookup and cast; bind sets no text.
    target.mTvNum1 = finder.castView(finder.findRequiredView(source, R.id.tv_num1, "field 'mTvNum1'"), R.id.tv_num1, "field 'mTvNum1'");
    target.mTvNum2 = finder.castView(finder.findRequiredView(source, R.id.tv_num2, "field 'mTvNum2'"), R.id.tv_num2, "field 'mTvNum2'");
    target.mTvNum3 = finder.castView(finder.findRequiredView(source, R.id.tv_num3, "field 'mTvNum3'"), R.id.tv_num3, "field 'mTvNum3'");
    target.mTvNum4 = finder.castView(finder.findRequiredView(source, R.id.tv_num4, "field 'mTvNum4'"), R.id.tv_num4, "field 'mTvNum4'");
    target.mTvNum5 = finder.castView(finder.findRequiredView(source, R.id.tv_num5, "field 'mTvNum5'"), R.id.tv_num5, "field 'mTvNum5'");
    target.tvCommunityInfo = finder.castView(finder.findRequiredView(source, R.id.tv_community_info, "field 'tvCommunityInfo'"), R.id.tv_community_info, "field 'tvCommunityInfo'");
    // This view is looked up only for its click, so there is no activity field and the description
    // names only the method. The unbinder field is the only reference kept, and without it the
    // listener could never be detached.
    view = finder.findRequiredView(source, R.id.tv_follow_btn, "method 'onViewClicked'");
    unbinder.tvFollowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same listener-only binding as the follow button: the activity never gets a field for this
    // view, only click events.
    view = finder.findRequiredView(source, R.id.tv_void_house, "method 'onViewClicked'");
    unbinder.tvVoidHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener-only binding; if any of these three ids is missing, bind throws after
    // every earlier field and listener has been set.
    view = finder.findRequiredView(source, R.id.tv_change_my_house, "method 'onViewClicked'");
    unbinder.tvChangeMyHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this object to clear the bindings later; bind itself keeps nothing.
    return unbinder;
  }

  /**
   * Kept as a separate protected method so that a subclass of this binder can return an
   * InnerUnbinder subclass whose unbind(T) also clears its own fields, while bind stays the same.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity and every view that got a click listener, so unbind can reverse the
   * work of bind. It is static, so it keeps no hidden link to the binder that made it.
   */
  protected static class InnerUnbinder<T extends NewHouseDetailActivity> implements Unbinder {
    /**
     * Set from the constructor and nulled by the first successful unbind; null marks an unbinder
     * whose bindings were already cleared.
     */
    private T target;

    /**
     * The view fields are package-private so bind can assign them directly; each holds the exact
     * view whose listener unbind must remove.
     */
    View tvPositionView;

    View ivChangeHouseBtnView;

    View ivChangeHouseTitleView;

    View ivChangeHouseSpecialView;

    View ivChangeHouseSpeakView;

    View tvLookMoreBtnView;

    View ivAgentPhoneBtnView;

    View ivAgentMsgBtnView;

    View ivChangeGiftBtnView;

    View tvFollowMoreBtnView;

    View tvCommunityDetailBtnView;

    View tvBackBtnView;

    View ivScrollTopBtnView;

    /**
     * Holds the match-house button; its listener is removed during unbind like the rest.
     */
    View tvMatchHouseBtnView;

    View tvPassView;

    View tvThroughView;

    View ivCollectBtnView;

    View tvCommunityHouseMoreBtnView;

    View ivShowIconView;

    View tvMatchCusBtnView;

    View tvReHairView;

    View tvDealBtnView;

    View coreInfoBtnView;

    View tvClaimBtnView;

    View tvChangeMineBtnView;

    View txtShareBtnView;

    View ivMoreBtnView;

    /**
     * This field and the last two hold views that have no matching activity field, so only the
     * unbinder can reach them after bind.
     */
    View tvFollowBtnView;

    View tvVoidHouseView;

    View tvChangeMyHouseView;

    /**
     * Protected so only this binder, or a subclass, creates unbinders; the target is stored as
     * given.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws IllegalStateException instead of running the field-clearing code on
      // a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The clearing step runs before target is nulled, so the overridable unbind(T) still gets
      // the activity. If it throws, target stays set and unbind can be called again.
      unbind(target);
      target = null;
    }

    /**
     * Reverses bind in the same order. For each click-bound view it first removes the listener
     * from the view recorded on this unbinder, then nulls the activity field; other fields are
     * just nulled. The removed listeners held the final target reference, so after this the views
     * no longer point back at the activity.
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
      target.tv11 = null;
      target.tv12 = null;
      target.tv13 = null;
      target.tv14 = null;
      target.tv15 = null;
      target.tv16 = null;
      target.recyletext = null;
      target.recyleview_base = null;
      target.loadmuitem = null;
      target.mViewPagerSlide = null;
      target.mTvSlideCount = null;
      target.mTvTitle = null;
      // The listener is removed through the view recorded during bind, not through
      // target.mTvPosition, so it works even if the activity changed that field.
      tvPositionView.setOnClickListener(null);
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
      // The four change buttons are detached one by one; each needs its own unbinder field because
      // a listener can only be removed from the view that holds it.
      ivChangeHouseBtnView.setOnClickListener(null);
      target.mIvChangeHouseBtn = null;
      ivChangeHouseTitleView.setOnClickListener(null);
      target.mIvChangeTitle = null;
      ivChangeHouseSpecialView.setOnClickListener(null);
      target.mIvChangeSpecial = null;
      ivChangeHouseSpeakView.setOnClickListener(null);
      target.mIvChangeSpeak = null;
      target.threeView = null;
      tvLookMoreBtnView.setOnClickListener(null);
      target.tvLookMoreBtn = null;
      target.viewFour = null;
      ivAgentPhoneBtnView.setOnClickListener(null);
      target.ivAgentPhoneBtn = null;
      ivAgentMsgBtnView.setOnClickListener(null);
      target.ivAgentMsgBtn = null;
      target.viewFiveLine = null;
      target.tvGift = null;
      ivChangeGiftBtnView.setOnClickListener(null);
      target.mIvChangeGiftBtn = null;
      target.viewSixLine = null;
      target.viewSevenLine = null;
      target.tvHouseSpecial = null;
      target.mTvOwnerTalk = null;
      target.tvSellPointTag = null;
      target.viewTenLine = null;
      target.tvIntroduceTag = null;
      target.tvTravelTag = null;
      // The listener removal comes before the field is nulled; either order works here, since each
      // uses a different reference to the same view.
      tvFollowMoreBtnView.setOnClickListener(null);
      target.tvFollowMoreBtn = null;
      target.viewSevent = null;
      tvCommunityDetailBtnView.setOnClickListener(null);
      target.tvCommunityDetailBtn = null;
      target.llCommunityInfo = null;
      target.eightView = null;
      target.tvCommunityMap = null;
      target.nineView = null;
      target.tvCommunitySellHouseTag = null;
      target.tenView = null;
      target.elevenView = null;
      tvBackBtnView.setOnClickListener(null);
      target.mTvBackBtn = null;
      target.mLlTopBar = null;
      ivScrollTopBtnView.setOnClickListener(null);
      target.ivScrollTopBtn = null;
      target.tvOwnerTalkTag = null;
      target.viewOwnerTalkLine = null;
      target.mTvForBusiness = null;
      target.mViewForBusinessLine = null;
      target.mTagFlowLayoutForBusiness = null;
      target.mLlBottomPart = null;
      target.mFrameLayout = null;
      target.mViewBottomLine = null;
      // The match-house listener is removed through tvMatchHouseBtnView, the same as every other
      // click-bound view.
      tvMatchHouseBtnView.setOnClickListener(null);
      target.mTvMatchHouseBtn = null;
      tvPassView.setOnClickListener(null);
      target.mTvPass = null;
      tvThroughView.setOnClickListener(null);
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
      ivCollectBtnView.setOnClickListener(null);
      target.mIvCollectBtn = null;
      target.mFollowRecordLine = null;
      target.mTvFollowTag = null;
      target.mFollowMiddleLine = null;
      target.mRvFollowRecord = null;
      target.mVpCommunityPictures = null;
      target.mTvMonthAveragePrice = null;
      target.mTvCompareLastMonth = null;
      target.mTvCompareYear = null;
      // Only the reference is dropped; no method is called on the map view here.
      target.mMapView = null;
      target.mRvCommunityHouses = null;
      target.mScrollView = null;
      target.mTvVrOrVideoTag = null;
      target.mRlVrOrVedioIcon = null;
      target.mVrOrVedioLine = null;
      tvCommunityHouseMoreBtnView.setOnClickListener(null);
      target.mTvCommunitySellHouseCount = null;
      ivShowIconView.setOnClickListener(null);
      target.mIvShowIcon = null;
      tvMatchCusBtnView.setOnClickListener(null);
      target.mTvMatchCusBtn = null;
      tvReHairView.setOnClickListener(null);
      target.mTvRehairBtn = null;
      tvDealBtnView.setOnClickListener(null);
      target.mTvDealBtn = null;
      coreInfoBtnView.setOnClickListener(null);
      target.mTvCoreInfoBtn = null;
      // The edit text fields are just nulled, since bind attached nothing to them.
      target.mTvCommunityName = null;
      target.edittextbody = null;
      target.editText = null;
      target.tvUpdateTime = null;
      tvClaimBtnView.setOnClickListener(null);
      target.tvClaim = null;
      target.mLlOtherPart = null;
      tvChangeMineBtnView.setOnClickListener(null);
      target.mTvChangeMineBtn = null;
      txtShareBtnView.setOnClickListener(null);
      target.mTvShareBtn = null;
      ivMoreBtnView.setOnClickListener(null);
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
      // The last three views have no activity field to clear, so removing their listeners is all
      // unbind does for them; the unbinder fields are not nulled.
      tvFollowBtnView.setOnClickListener(null);
      tvVoidHouseView.setOnClickListener(null);
      tvChangeMyHouseView.setOnClickListener(null);
    }
  }
}
