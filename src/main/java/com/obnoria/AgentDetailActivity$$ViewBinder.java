/*
 * Wires the agent-detail layout into an AgentDetailActivity. bind looks up each listed view id
 * under the given source, casts it to the type of the matching activity field and stores it there.
 * For 28 clickable views it also attaches a debounced listener that forwards to the activity's
 * single onViewClicked(View), and records each of those views in an InnerUnbinder, which bind
 * returns. Calling unbind on that object detaches the 28 listeners, nulls every bound activity
 * field and drops its activity reference. It must follow a successful bind and can run only once.
 */
package com.obnoria;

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

import com.obnoria.ui.view.scrollview.ObservableScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed to T extends AgentDetailActivity, so the same binder also serves subclasses of that
 * activity. Every field written here is assigned directly from this package, so each one must stay
 * non-private.
 */
public class AgentDetailActivity$$ViewBinder<T extends AgentDetailActivity> implements ViewBinder<T> {
  /**
   * Bindings run top to bottom in one pass. If an id is absent, findRequiredView throws an
   * IllegalStateException carrying the quoted description. If a view's class does not fit its
   * field, castView throws the same kind of exception. Either way the method exits early: fields
   * and listeners set before that point stay in place, and no unbinder is returned to undo them.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each click-bound view can be recorded on it as soon as it is found. Going
    // through createUnbinder lets a subclass of this binder supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Scratch holder reused by every click-bound block and overwritten at the next lookup, so each
    // block must finish its cast, record and listener steps before the next findRequiredView.
    View view;
    // Lookup and cast in one expression. The description string only feeds the exception message
    // and names the activity field, so a layout without tvv_1 fails here with a message mentioning
    // field 'tv1'.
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
    // castView infers the wanted class from the field being assigned. Changing a field's declared
    // type therefore changes what the layout must hold at this id, with no edit needed on this
    // line.
    target.mViewPagerSlide = finder.castView(finder.findRequiredView(source, R.id.view_pager_slide, "field 'mViewPagerSlide'"), R.id.view_pager_slide, "field 'mViewPagerSlide'");
    target.mTvSlideCount = finder.castView(finder.findRequiredView(source, R.id.tv_slide_count, "field 'mTvSlideCount'"), R.id.tv_slide_count, "field 'mTvSlideCount'");
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    // For clickable views the lookup is split from the cast because the same View is used three
    // times: cast into the field, stored on the unbinder, and given a listener. The description
    // names both the field and the method, so a missing id shows which binding failed.
    view = finder.findRequiredView(source, R.id.tv_position, "field 'mTvPosition' and method 'onViewClicked'");
    target.mTvPosition = finder.castView(view, R.id.tv_position, "field 'mTvPosition'");
    // Kept on the unbinder so unbind can detach the listener from this exact view, whatever the
    // activity's mTvPosition holds by then.
    unbinder.tvPositionView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly on an accepted one and
    // forwards the rest to doClick. The anonymous listener captures target, so the view keeps the
    // activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every click-bound view funnels into this one handler. The clicked view passed as p0 is
        // the only thing telling the handler which control fired.
        target.onViewClicked(p0);
      }
    });
    target.mTvHousePrice = finder.castView(finder.findRequiredView(source, R.id.tv_house_price, "field 'mTvHousePrice'"), R.id.tv_house_price, "field 'mTvHousePrice'");
    target.mTvHouseType = finder.castView(finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'"), R.id.tv_house_type, "field 'mTvHouseType'");
    // This field takes a plain View, so it is assigned straight from findRequiredView with no cast
    // step. The lookup still throws if the id is absent from the layout.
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
    // The field name and the id differ here. The id tag_flow_layout decides which view is bound,
    // so renaming the field leaves the binding intact, but renaming the id requires editing this
    // line.
    target.mTagFlowLayoutGift = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout, "field 'mTagFlowLayoutGift'"), R.id.tag_flow_layout, "field 'mTagFlowLayoutGift'");
    target.firstView = finder.findRequiredView(source, R.id.first_view, "field 'firstView'");
    target.llBasicPart = finder.castView(finder.findRequiredView(source, R.id.ll_basic_part, "field 'llBasicPart'"), R.id.ll_basic_part, "field 'llBasicPart'");
    target.twoView = finder.findRequiredView(source, R.id.two_view, "field 'twoView'");
    // Same four steps as the position view: find, cast, record on the unbinder, attach the
    // listener. A new clickable view needs all four, plus a matching View slot on InnerUnbinder
    // and a matching setOnClickListener(null) in unbind. Without those the listener would outlive
    // the bindings.
    view = finder.findRequiredView(source, R.id.iv_change_house_title, "field 'mIvChangeTitle' and method 'onViewClicked'");
    target.mIvChangeTitle = finder.castView(view, R.id.iv_change_house_title, "field 'mIvChangeTitle'");
    unbinder.ivChangeHouseTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_change_house_speak, "field 'mIvChangeSpeak' and method 'onViewClicked'");
    target.mIvChangeSpeak = finder.castView(view, R.id.iv_change_house_speak, "field 'mIvChangeSpeak'");
    unbinder.ivChangeHouseSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threeView = finder.findRequiredView(source, R.id.three_view, "field 'threeView'");
    view = finder.findRequiredView(source, R.id.tv_look_more_btn, "field 'tvLookMoreBtn' and method 'onViewClicked'");
    target.tvLookMoreBtn = finder.castView(view, R.id.tv_look_more_btn, "field 'tvLookMoreBtn'");
    unbinder.tvLookMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFour = finder.findRequiredView(source, R.id.view_four, "field 'viewFour'");
    view = finder.findRequiredView(source, R.id.iv_agent_phone_btn, "field 'ivAgentPhoneBtn' and method 'onViewClicked'");
    target.ivAgentPhoneBtn = finder.castView(view, R.id.iv_agent_phone_btn, "field 'ivAgentPhoneBtn'");
    unbinder.ivAgentPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_msg_btn, "field 'ivAgentMsgBtn' and method 'onViewClicked'");
    target.ivAgentMsgBtn = finder.castView(view, R.id.iv_agent_msg_btn, "field 'ivAgentMsgBtn'");
    unbinder.ivAgentMsgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFiveLine = finder.findRequiredView(source, R.id.view_five_line, "field 'viewFiveLine'");
    target.tvGift = finder.castView(finder.findRequiredView(source, R.id.tv_gift, "field 'tvGift'"), R.id.tv_gift, "field 'tvGift'");
    view = finder.findRequiredView(source, R.id.iv_change_gift_btn, "field 'mIvChangeGiftBtn' and method 'onViewClicked'");
    target.mIvChangeGiftBtn = finder.castView(view, R.id.iv_change_gift_btn, "field 'mIvChangeGiftBtn'");
    unbinder.ivChangeGiftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewSixLine = finder.findRequiredView(source, R.id.view_six_line, "field 'viewSixLine'");
    target.viewSevenLine = finder.findRequiredView(source, R.id.view_seven_line, "field 'viewSevenLine'");
    target.mTvOwnerTalk = finder.castView(finder.findRequiredView(source, R.id.tv_owner_talk, "field 'mTvOwnerTalk'"), R.id.tv_owner_talk, "field 'mTvOwnerTalk'");
    target.tvSellPointTag = finder.castView(finder.findRequiredView(source, R.id.tv_sell_point_tag, "field 'tvSellPointTag'"), R.id.tv_sell_point_tag, "field 'tvSellPointTag'");
    // viewTenLine is taken from view_for_line. When tracing a layout element back to its field,
    // search by id rather than by field name.
    target.viewTenLine = finder.findRequiredView(source, R.id.view_for_line, "field 'viewTenLine'");
    target.tvIntroduceTag = finder.castView(finder.findRequiredView(source, R.id.tv_introduce_tag, "field 'tvIntroduceTag'"), R.id.tv_introduce_tag, "field 'tvIntroduceTag'");
    target.tvTravelTag = finder.castView(finder.findRequiredView(source, R.id.tv_travel_tag, "field 'tvTravelTag'"), R.id.tv_travel_tag, "field 'tvTravelTag'");
    target.viewSevent = finder.findRequiredView(source, R.id.view_sevent, "field 'viewSevent'");
    view = finder.findRequiredView(source, R.id.tv_community_detail_btn, "field 'tvCommunityDetailBtn' and method 'onViewClicked'");
    target.tvCommunityDetailBtn = finder.castView(view, R.id.tv_community_detail_btn, "field 'tvCommunityDetailBtn'");
    unbinder.tvCommunityDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    // mTvBackBtn is both stored on the activity and click-bound. unbind therefore clears it in two
    // places: the listener through tvBackBtnView, then the field itself.
    view = finder.findRequiredView(source, R.id.tv_back_btn, "field 'mTvBackBtn' and method 'onViewClicked'");
    target.mTvBackBtn = finder.castView(view, R.id.tv_back_btn, "field 'mTvBackBtn'");
    unbinder.tvBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scroll_top_btn, "field 'ivScrollTopBtn' and method 'onViewClicked'");
    target.ivScrollTopBtn = finder.castView(view, R.id.iv_scroll_top_btn, "field 'ivScrollTopBtn'");
    unbinder.ivScrollTopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    // mTvMatchHouseBtn is only looked up and cast. It has no click binding in this method, so it
    // has no slot on InnerUnbinder and unbind only nulls its field.
    target.mTvMatchHouseBtn = finder.castView(finder.findRequiredView(source, R.id.tv_match_house_btn, "field 'mTvMatchHouseBtn'"), R.id.tv_match_house_btn, "field 'mTvMatchHouseBtn'");
    view = finder.findRequiredView(source, R.id.tv_pass, "field 'mTvPass' and method 'onViewClicked'");
    target.mTvPass = finder.castView(view, R.id.tv_pass, "field 'mTvPass'");
    unbinder.tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_through, "field 'mTvThrough' and method 'onViewClicked'");
    target.mTvThrough = finder.castView(view, R.id.tv_through, "field 'mTvThrough'");
    unbinder.tvThroughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlApprpvalPart = finder.castView(finder.findRequiredView(source, R.id.ll_apprpval_part, "field 'mLlApprpvalPart'"), R.id.ll_apprpval_part, "field 'mLlApprpvalPart'");
    target.mTvApprovalTimeTag = finder.castView(finder.findRequiredView(source, R.id.tv_approval_time_tag, "field 'mTvApprovalTimeTag'"), R.id.tv_approval_time_tag, "field 'mTvApprovalTimeTag'");
    target.mTvApprovalTime = finder.castView(finder.findRequiredView(source, R.id.tv_approval_time, "field 'mTvApprovalTime'"), R.id.tv_approval_time, "field 'mTvApprovalTime'");
    target.mTvApprovalCusTag = finder.castView(finder.findRequiredView(source, R.id.tv_approval_cus_tag, "field 'mTvApprovalCusTag'"), R.id.tv_approval_cus_tag, "field 'mTvApprovalCusTag'");
    target.mIvApprovalHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_approval_head_icon, "field 'mIvApprovalHeadIcon'"), R.id.iv_approval_head_icon, "field 'mIvApprovalHeadIcon'");
    target.mCusFirstIcon = finder.castView(finder.findRequiredView(source, R.id.cus_first_icon, "field 'mCusFirstIcon'"), R.id.cus_first_icon, "field 'mCusFirstIcon'");
    // mTvIconName is bound to tv_icon_and_name. The id, not the field name, picks the view.
    target.mTvIconName = finder.castView(finder.findRequiredView(source, R.id.tv_icon_and_name, "field 'mTvIconName'"), R.id.tv_icon_and_name, "field 'mTvIconName'");
    target.mTvApprovalName = finder.castView(finder.findRequiredView(source, R.id.tv_approval_name, "field 'mTvApprovalName'"), R.id.tv_approval_name, "field 'mTvApprovalName'");
    target.mTvApprovalStatus = finder.castView(finder.findRequiredView(source, R.id.tv_approval_status, "field 'mTvApprovalStatus'"), R.id.tv_approval_status, "field 'mTvApprovalStatus'");
    target.mTvApprovalWeixin = finder.castView(finder.findRequiredView(source, R.id.tv_approval_weixin, "field 'mTvApprovalWeixin'"), R.id.tv_approval_weixin, "field 'mTvApprovalWeixin'");
    target.mTvApprovalType = finder.castView(finder.findRequiredView(source, R.id.tv_approval_type, "field 'mTvApprovalType'"), R.id.tv_approval_type, "field 'mTvApprovalType'");
    target.mRlApprovalCusInfo = finder.castView(finder.findRequiredView(source, R.id.rl_approval_cus_info, "field 'mRlApprovalCusInfo'"), R.id.rl_approval_cus_info, "field 'mRlApprovalCusInfo'");
    target.mTvApprovalRemarkTag = finder.castView(finder.findRequiredView(source, R.id.tv_approval_remark_tag, "field 'mTvApprovalRemarkTag'"), R.id.tv_approval_remark_tag, "field 'mTvApprovalRemarkTag'");
    target.mTvApprovalRemark = finder.castView(finder.findRequiredView(source, R.id.tv_approval_remark, "field 'mTvApprovalRemark'"), R.id.tv_approval_remark, "field 'mTvApprovalRemark'");
    target.mRecyclerGift = finder.castView(finder.findRequiredView(source, R.id.recycler_gift, "field 'mRecyclerGift'"), R.id.recycler_gift, "field 'mRecyclerGift'");
    target.mTvSellPoint = finder.castView(finder.findRequiredView(source, R.id.tv_sell_point, "field 'mTvSellPoint'"), R.id.tv_sell_point, "field 'mTvSellPoint'");
    target.mTvIntroduce = finder.castView(finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'"), R.id.tv_introduce, "field 'mTvIntroduce'");
    target.mTvTravel = finder.castView(finder.findRequiredView(source, R.id.tv_travel, "field 'mTvTravel'"), R.id.tv_travel, "field 'mTvTravel'");
    view = finder.findRequiredView(source, R.id.iv_collect_btn, "field 'mIvCollectBtn' and method 'onViewClicked'");
    target.mIvCollectBtn = finder.castView(view, R.id.iv_collect_btn, "field 'mIvCollectBtn'");
    unbinder.ivCollectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFollowTag = finder.castView(finder.findRequiredView(source, R.id.tv_follow_tag, "field 'mTvFollowTag'"), R.id.tv_follow_tag, "field 'mTvFollowTag'");
    // mFollowMiddleLine comes from view_six. It is a plain View binding like the other uncast
    // lines.
    target.mFollowMiddleLine = finder.findRequiredView(source, R.id.view_six, "field 'mFollowMiddleLine'");
    target.mRvFollowRecord = finder.castView(finder.findRequiredView(source, R.id.rv_follow_record, "field 'mRvFollowRecord'"), R.id.rv_follow_record, "field 'mRvFollowRecord'");
    target.mVpCommunityPictures = finder.castView(finder.findRequiredView(source, R.id.vp_community_pictures, "field 'mVpCommunityPictures'"), R.id.vp_community_pictures, "field 'mVpCommunityPictures'");
    target.mTvMonthAveragePrice = finder.castView(finder.findRequiredView(source, R.id.tv_month_average_price, "field 'mTvMonthAveragePrice'"), R.id.tv_month_average_price, "field 'mTvMonthAveragePrice'");
    target.mTvCompareLastMonth = finder.castView(finder.findRequiredView(source, R.id.tv_compare_last_month, "field 'mTvCompareLastMonth'"), R.id.tv_compare_last_month, "field 'mTvCompareLastMonth'");
    target.mTvCompareYear = finder.castView(finder.findRequiredView(source, R.id.tv_compare_year, "field 'mTvCompareYear'"), R.id.tv_compare_year, "field 'mTvCompareYear'");
    target.mRvCommunityHouses = finder.castView(finder.findRequiredView(source, R.id.rv_community_houses, "field 'mRvCommunityHouses'"), R.id.rv_community_houses, "field 'mRvCommunityHouses'");
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
    target.mTvVrOrVideoTag = finder.castView(finder.findRequiredView(source, R.id.tv_vr_or_vedio_tag, "field 'mTvVrOrVideoTag'"), R.id.tv_vr_or_vedio_tag, "field 'mTvVrOrVideoTag'");
    target.mRlVrOrVedioIcon = finder.castView(finder.findRequiredView(source, R.id.rl_vr_or_vedio_icon, "field 'mRlVrOrVedioIcon'"), R.id.rl_vr_or_vedio_icon, "field 'mRlVrOrVedioIcon'");
    // mVrOrVedioLine comes from view_five and is assigned without a cast, like the other plain
    // View fields.
    target.mVrOrVedioLine = finder.findRequiredView(source, R.id.view_five, "field 'mVrOrVedioLine'");
    // mTvCommunitySellHouseCount is bound to tv_community_house_more_btn and also gets a click
    // listener. Its unbinder slot, tvCommunityHouseMoreBtnView, is named after the id rather than
    // the field; unbind clears both.
    view = finder.findRequiredView(source, R.id.tv_community_house_more_btn, "field 'mTvCommunitySellHouseCount' and method 'onViewClicked'");
    target.mTvCommunitySellHouseCount = finder.castView(view, R.id.tv_community_house_more_btn, "field 'mTvCommunitySellHouseCount'");
    unbinder.tvCommunityHouseMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_show_icon, "field 'mIvShowIcon' and method 'onViewClicked'");
    target.mIvShowIcon = finder.castView(view, R.id.iv_show_icon, "field 'mIvShowIcon'");
    unbinder.ivShowIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_match_cus_btn, "field 'mTvMatchCusBtn' and method 'onViewClicked'");
    target.mTvMatchCusBtn = finder.castView(view, R.id.tv_match_cus_btn, "field 'mTvMatchCusBtn'");
    unbinder.tvMatchCusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_reHair is matched by the slot tvReHairView, while the field is mTvRehairBtn. A
    // rename has to keep the id, this line and the unbinder slot in step.
    view = finder.findRequiredView(source, R.id.tv_reHair, "field 'mTvRehairBtn' and method 'onViewClicked'");
    target.mTvRehairBtn = finder.castView(view, R.id.tv_reHair, "field 'mTvRehairBtn'");
    unbinder.tvReHairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_btn, "field 'mTvDealBtn' and method 'onViewClicked'");
    target.mTvDealBtn = finder.castView(view, R.id.tv_deal_btn, "field 'mTvDealBtn'");
    unbinder.tvDealBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.core_info_btn, "field 'mTvCoreInfoBtn' and method 'onViewClicked'");
    target.mTvCoreInfoBtn = finder.castView(view, R.id.core_info_btn, "field 'mTvCoreInfoBtn'");
    unbinder.coreInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommunityName = finder.castView(finder.findRequiredView(source, R.id.tv_community_name, "field 'mTvCommunityName'"), R.id.tv_community_name, "field 'mTvCommunityName'");
    // edittextbody and editText come from editTextBodyLl and circleEt. Like every lookup here they
    // are required, and findRequiredView checks only that the view exists, whatever its
    // visibility.
    target.edittextbody = finder.castView(finder.findRequiredView(source, R.id.editTextBodyLl, "field 'edittextbody'"), R.id.editTextBodyLl, "field 'edittextbody'");
    target.editText = finder.castView(finder.findRequiredView(source, R.id.circleEt, "field 'editText'"), R.id.circleEt, "field 'editText'");
    // tvUpdateTime is filled from tv_owner_talk_time, another case where the id and field name
    // differ.
    target.tvUpdateTime = finder.castView(finder.findRequiredView(source, R.id.tv_owner_talk_time, "field 'tvUpdateTime'"), R.id.tv_owner_talk_time, "field 'tvUpdateTime'");
    view = finder.findRequiredView(source, R.id.tv_claim_btn, "field 'tvClaim' and method 'onViewClicked'");
    target.tvClaim = finder.castView(view, R.id.tv_claim_btn, "field 'tvClaim'");
    unbinder.tvClaimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOtherPart = finder.castView(finder.findRequiredView(source, R.id.ll_other_part, "field 'mLlOtherPart'"), R.id.ll_other_part, "field 'mLlOtherPart'");
    view = finder.findRequiredView(source, R.id.tv_change_mine_btn, "field 'mTvChangeMineBtn' and method 'onViewClicked'");
    target.mTvChangeMineBtn = finder.castView(view, R.id.tv_change_mine_btn, "field 'mTvChangeMineBtn'");
    unbinder.tvChangeMineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_share_btn, "field 'mTvShareBtn' and method 'onViewClicked'");
    target.mTvShareBtn = finder.castView(view, R.id.txt_share_btn, "field 'mTvShareBtn'");
    unbinder.txtShareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more_btn, "field 'mIvMoreBtn' and method 'onViewClicked'");
    target.mIvMoreBtn = finder.castView(view, R.id.iv_more_btn, "field 'mIvMoreBtn'");
    unbinder.ivMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here down to tvCommunityInfo the views are cast and stored but get no listeners, so
    // unbind only nulls their fields.
    target.text_base = finder.castView(finder.findRequiredView(source, R.id.text_base, "field 'text_base'"), R.id.text_base, "field 'text_base'");
    target.schoolview = finder.castView(finder.findRequiredView(source, R.id.school, "field 'schoolview'"), R.id.school, "field 'schoolview'");
    target.pr_schoolview = finder.castView(finder.findRequiredView(source, R.id.pr_school, "field 'pr_schoolview'"), R.id.pr_school, "field 'pr_schoolview'");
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
    // Method-only binding: this view is never stored on the activity. The unbinder's
    // tvFollowBtnView is the only reference kept, and unbind uses it to remove the listener. That
    // is why the description names just the method.
    view = finder.findRequiredView(source, R.id.tv_follow_btn, "method 'onViewClicked'");
    unbinder.tvFollowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same method-only pattern as the follow control. The view lives only in tvFollowMoreBtnView.
    view = finder.findRequiredView(source, R.id.tv_follow_more_btn, "method 'onViewClicked'");
    unbinder.tvFollowMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_void_house, "method 'onViewClicked'");
    unbinder.tvVoidHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_my_house, "method 'onViewClicked'");
    unbinder.tvChangeMyHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the 28 click bindings. Each has a View slot on InnerUnbinder and a
    // setOnClickListener(null) in unbind, in the same relative order as here.
    view = finder.findRequiredView(source, R.id.iv_change_house_special, "method 'onViewClicked'");
    unbinder.ivChangeHouseSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reached only when every lookup and cast above succeeded, so all 28 view slots on the
    // returned unbinder are non-null. The caller must keep this object to release the bindings
    // later.
    return unbinder;
  }

  /**
   * Returns a fresh unbinder on each bind call, so nothing is shared between bindings of different
   * activity instances.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the activity and the click-bound views between bind and unbind. Being static, it carries
   * no reference to the binder; its only link to the activity is the target field, which unbind
   * clears.
   */
  protected static class InnerUnbinder<T extends AgentDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Null afterwards marks the bindings as
     * released.
     */
    private T target;

    /**
     * Package-private slots written directly by bind, one per click-bound view, named after the
     * layout id rather than the activity field.
     */
    View tvPositionView;

    View ivChangeHouseTitleView;

    View ivChangeHouseSpeakView;

    View tvLookMoreBtnView;

    View ivAgentPhoneBtnView;

    View ivAgentMsgBtnView;

    View ivChangeGiftBtnView;

    View tvCommunityDetailBtnView;

    View tvBackBtnView;

    View ivScrollTopBtnView;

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
     * This slot and the four after it hold views that have a listener but no activity field. They
     * are the only handles for detaching those listeners.
     */
    View tvFollowBtnView;

    View tvFollowMoreBtnView;

    View tvVoidHouseView;

    View tvChangeMyHouseView;

    View ivChangeHouseSpecialView;

    /**
     * Protected, so only this binder or a subclass creates it. The target must be non-null; a null
     * target would make the first unbind call throw as if the bindings were already cleared.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only guard cannot be bypassed; subclasses extend the clearing by
     * overriding unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // Read once into a local, so the null check and the clearing act on the same reference.
      T target = this.target;
      // Calling unbind twice on the same unbinder lands here and throws, rather than clearing
      // again or touching views through a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before the reference is dropped. If unbind(T) throws partway, target stays
      // set and a later call repeats the whole clearing from the top.
      unbind(target);
      // Releases the activity, so this unbinder no longer keeps it reachable if it is still held
      // somewhere.
      this.target = null;
    }

    /**
     * Walks the bindings in the same order bind created them. For click-bound views the listener
     * is removed first through the unbinder's own slot, then the activity field is nulled. The
     * five views with no field only lose their listener. A subclass override should call this so
     * the clearing stays complete.
     */
    protected void unbind(final T target) {
      // Nulling the fields drops the activity's references to the view tree. Any activity code
      // that reads these fields after unbind will see null.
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
      // Listener removal goes through tvPositionView, not target.mTvPosition, so it still works if
      // the activity has reassigned or nulled that field in the meantime.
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
      ivChangeHouseTitleView.setOnClickListener(null);
      target.mIvChangeTitle = null;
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
      target.mTvOwnerTalk = null;
      target.tvSellPointTag = null;
      target.viewTenLine = null;
      target.tvIntroduceTag = null;
      target.tvTravelTag = null;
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
      // These five listeners came from method-only bindings, so there is no activity field to null
      // for them.
      tvFollowBtnView.setOnClickListener(null);
      tvFollowMoreBtnView.setOnClickListener(null);
      tvVoidHouseView.setOnClickListener(null);
      tvChangeMyHouseView.setOnClickListener(null);
      // After this the unbinder still holds its 28 view slots. Only the listeners are detached;
      // the slots themselves are not set to null.
      ivChangeHouseSpecialView.setOnClickListener(null);
    }
  }
}
