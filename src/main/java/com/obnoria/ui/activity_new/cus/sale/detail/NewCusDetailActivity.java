/*
 * Shows one customer's details and follow-up records and lets the agent act on them. onCreate
 * reads the customer id and an entry mode ("from") from the intent. The mode decides which bottom
 * buttons appear, what the match button sends and which list the more menu offers.
 * requestFollowData sends two requests, customer info and follow records. Their success handlers
 * fill the name, viewing counts, source, remark, three tag rows and the record list, and
 * hideLoad's counter drops the loading view once both have answered. Results from picker screens
 * come back through onActivityResult, which reloads, files matched houses as a follow-up, or
 * replaces the community tags and sends them to the server.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.JsonObject;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.R;
import com.obnoria.flowlayout.FlowLayout;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.flowlayout.TagAdapter;
import com.obnoria.flowlayout.TagFlowLayout;
import com.obnoria.model.PhotoInfo;
import com.obnoria.model.RequestBean;
import com.obnoria.model.RequestParam;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.SearchHouseBackBean;
import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.model.common.match.MatchReqBean;
import com.obnoria.model.customer.SubCusApprovalHandleBean;
import com.obnoria.model.customer.add.AddCusBean;
import com.obnoria.model.customer.detail.CusInfoBackBean;
import com.obnoria.model.customer.detail.CusInfoBean;
import com.obnoria.model.customer.detail.CusPushMatchBean;
import com.obnoria.model.customer.detail.follow.CusFollowHandleBean;
import com.obnoria.model.customer.detail.follow.CusFollowRecordTypeBean;
import com.obnoria.model.customer.detail.follow.NewCusFollowRecordBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.NetCall;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.NewWriteFollowActivity;
import com.obnoria.spannable.CateDataActivity;
import com.obnoria.spannable.Dateformat;
import com.obnoria.spannable.TimeCheckUtil;
import com.obnoria.spannable.Timeuni;
import com.obnoria.spannable.category;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.add.SelectActivity;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.house.NewHouseDetailActivity;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyFollowRecordActivity;
import com.obnoria.ui.activities.sale.EditViewMainActivity;
import com.obnoria.ui.activities.sale.deal.AddDealActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.follow.NewCusFollowRecordAdapter;
import com.obnoria.ui.activity_new.cus.sale.detail.log.CusLogActivity;
import com.obnoria.ui.activity_new.sale.NewCusTabView;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.followCircle.PraiseListView;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.PraiseIView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.CommonTwoIView;
import com.obnoria.viewimpl.common.JsonIView;
import com.obnoria.viewimpl.customer.CusInfoIView;
import com.obnoria.viewimpl.customer.MatchHouseIView;
import com.obnoria.viewimpl.customer.follow.NewCusFollowRecordIView;
import com.obnoria.viewimpl.house.detail.more.LogIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class NewCusDetailActivity extends BaseActivity implements CusInfoIView, CommonIView, NewCusFollowRecordIView, CommonDataView, PraiseIView, JsonIView, MatchHouseIView, LogIView, CommonTwoIView {

    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Request code for the reply screen opened from a follow record. An OK result with this code
     * reloads both requests in onActivityResult.
     */
    private final int REQUEST_CODE = 7;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_name)
    TextView mTvName;//客户名称

    /**
     * Looked up by id in onCreate rather than bound through ButterKnife. A tap on it only shows a
     * toast.
     */
    TextView newcheck;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Customer data from the latest info reply, null until that reply arrives.
     * handleMorePopClickEvent and requestLeveChange read it, so the more and level menus need the
     * reply first.
     */
    private CusInfoBackBean.DataBean bean = null;

    /**
     * Chosen per entry mode in onCreate. The "match" and "will_match" modes leave it null, and
     * both also hide the more icon that opens the menu. Its labels are matched as literal text in
     * handleMorePopClickEvent.
     */
    private List<String> moreBtnList = null;//更多按钮列表
    /**
     * Shared by the more menu, the level menu and the follow-record popup. Whichever was built
     * last is the one dismissed by hidePopWindow and successPraise.
     */
    private CommonPopupWindow popupWindow;
    private String zanString = "点赞";
    /**
     * The image pager builds its URL list from these, in order, and opens at the tapped position.
     */
    List<PhotoInfo> photos = new ArrayList<>();
    @BindView(R.id.rl_approval_part)
    RelativeLayout mRlApprovalPart;//审批部分的

    @BindView(R.id.tv_transfer_cus_btn)
    TextView mTvTransferCusBtn;
    @BindView(R.id.tv_match_cus_btn)
    TextView mtvMatchCus;
    @BindView(R.id.tv_claim_cus)
    TextView tvClaimCus;
    /**
     * 0 makes the match button send a match and 1 a cancel. setBottomBtn and setCancelBottomBtn
     * keep it in step with the button text.
     */
    private int status;
    /**
     * Set to 3 by "sub_vaild" and "sub_audit", 5 by "deal_cus" and 2 by "invalid". Every other
     * mode leaves it at 0.
     */
    private int type;
    /**
     * Parallel with levelCodes: index i of one goes with index i of the other, and the level menu
     * lists these names in this order.
     */
    private List<String> levelNames = new ArrayList<>();
    private List<String> levelCodes = new ArrayList<>();
    /**
     * Customer phone from the info reply, dialled by the bottom-right view. It is empty until the
     * reply arrives.
     */
    public String mobile = "";
    private CusFollowHandleBean followBean;
    private String from;
    /**
     * Carries only the approval id taken from the intent in onCreate.
     */
    private SubCusApprovalHandleBean approvalHandleBean;//审批需要

    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    private String employeeIds;
    TextView selectbtnb;

    private String pushSwitch;//自动推送开关是否开启
    /**
     * Customer id from the intent's "id" extra. It is the id for both load requests, the match
     * request and the customer updates.
     */
    String userid="";
    boolean open;
    private String isLike;

    /**
     * Categories parsed from the info reply's user_category JSON. While the list is empty, a tap
     * on a community tag only shows a toast instead of opening CateDataActivity.
     */
    List< category> cachepurchase=new ArrayList<>();
    /**
     * Counts load answers for hideLoad. Successes and failures both add one.
     */
    private int requestTimes;
    /**
     * Names of the chosen communities. Sent as JSON to SelectActivity and CateDataActivity, and
     * refilled from the info reply's quarters or from a CateDataActivity result.
     */
    private List<String> pustring = new ArrayList<>();
    /**
     * One instance reused by setEtParam, httprequest and saveuser_quarters, so fields set by one
     * call are still set when a later call sends it.
     */
    private AddCusBean addCusBean = new AddCusBean();
    /**
     * Row a shows purchase names, row b category names and row c community names. initdata gives
     * each a placeholder, and the info reply replaces them.
     */
    private TagFlowLayout seach_flowlayout_a;
    private TagFlowLayout seach_flowlayout_b;
    private TagFlowLayout seach_flowlayout_c;
    private PushMatchListAdapter matchListAdapter;
    List<CusPushMatchBean.DataBean> mPushData=new ArrayList<>();
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail_cus_base);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so posted NewCusTabView events reload the
        // data for as long as the activity lives.
        EventBus.getDefault().register(this);
      userid=getIntent().getStringExtra("id");

        selectbtnb=(TextView)findViewById(R.id.selectbtnb);
        // Passes the current community names along. This request uses code 204, and
        // onActivityResult hands a result code of 204 to addModel, which files the returned
        // houses.
        selectbtnb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent( NewCusDetailActivity.this, SelectActivity.class);
                intent.putExtra("pustring", JSON.toJSONString(pustring));
                startActivityForResult(intent, 204);
            }
        });
        from = getIntent().getStringExtra("from");
        // The loading view stays until hideLoad has counted both answers started by
        // requestFollowData below.
        showLoading();

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);//设置沉浸式

        newcheck=(TextView)findViewById(R.id.newcheck);
        newcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showRoundRectToast("选择新盘界面调试中");
            }
        });
        employeeIds = getIntent().getStringExtra("employeeIds");
        // Names and codes go in at the same indexes, e.g. index 1 holds 意向客户 and 104102.
        levelNames.add(0, "精准客户");
        levelCodes.add(0, "104101");
        levelNames.add(1, "意向客户");
        levelCodes.add(1, "104102");
        levelNames.add(2, "咨询客户");
        levelCodes.add(2, "104103");
        // A missing mode becomes "from", which lands in the default case. Switching on a null
        // String would throw.
        if (TextUtils.isEmpty(from)) {
            from = "from";
        }
        final String key = "customTransfer";
        switch (from) {
            case "list":
                initChangeIv(View.VISIBLE);
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more));

                break;
            case "sub_vaild":
                initChangeIv(View.GONE);
                String customTransfer = (String) SPUtils.get(this, key, "");
                // The transfer button is shown only when the stored customTransfer flag is the
                // string "0". A missing key reads as "", which leaves the layout's visibility as
                // it is.
                if ("0".equals(customTransfer)) {
                    mTvTransferCusBtn.setVisibility(View.VISIBLE);
                }
                type = 3;
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more_log));

                break;
            case "sub_audit":
                //初始化审批部分
                initChangeIv(View.GONE);
                CusInfoBean cusInfoBean = new CusInfoBean();
                cusInfoBean.setCustomId(getIntent().getStringExtra("id"));
                cusInfoBean.setBusinessType(getIntent().getStringExtra("businessType"));
                cusInfoBean.setAuditId(getIntent().getStringExtra("approvalId"));
                type = 3;
                // Audit mode reveals the approval part and offers only the entries of the log-only
                // array.
                mRlApprovalPart.setVisibility(View.VISIBLE);
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more_log));

                break;
            case "cus_claim":
                initChangeIv(View.GONE);
                ivRight.setVisibility(View.GONE);
                tvClaimCus.setVisibility(View.VISIBLE);
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more));

                break;
            // "match" sets up the cancel button (status 1) and "will_match" the match button
            // (status 0). Both hide the more icon and leave moreBtnList null.
            case "match":
                initChangeIv(View.GONE);
                ivRight.setVisibility(View.GONE);
                setCancelBottomBtn();
                break;
            case "will_match":
                initChangeIv(View.GONE);
                ivRight.setVisibility(View.GONE);
                setBottomBtn();
                break;
            case "work":
                // Opened from the work screen: the scroll view's bottom margin is removed, since
                // no bottom buttons are set up in this mode.
                initMarginBootom(scrollView);
                initChangeIv(View.GONE);
                ivRight.setVisibility(View.GONE);
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more));

                break;
            case "deal_cus":
                initChangeIv(View.GONE);
                type = 5;
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.deal_cus_detail_more));

                break;
            case "invalid":
                initChangeIv(View.GONE);
                type = 2;
                // Invalid customers reuse the transfer button, relabelled 转有效, and get the
                // log-only menu.
                mTvTransferCusBtn.setVisibility(View.VISIBLE);
                mTvTransferCusBtn.setText("转有效");
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more_log));

                break;
            default:
                initChangeIv(View.GONE);
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more));
                break;
        }
        approvalHandleBean = new SubCusApprovalHandleBean();
        approvalHandleBean.setId(getIntent().getStringExtra("approvalId"));
        // Runs after the mode switch and needs userid, read above, as the id of both requests.
        requestFollowData();
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.iv_demand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the demand editor at index 1 for this customer with request code 1044.
                // onActivityResult reloads when the editor answers with result code 1044.
                Intent intent =new Intent( NewCusDetailActivity.this, EditViewMainActivity.class);
                intent.putExtra("index",1);
                intent.putExtra("id",getIntent().getStringExtra("id"));

                startActivityForResult(intent,1044);
            }
        });
        findViewById(R.id.tv_follow_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The follow-up writer gets the entry mode as "type" and the customer id as
                // "cusId".
                Bundle bundle = new Bundle();
                bundle.putString("type", from);
                bundle.putString("cusId",getIntent().getStringExtra("id"));
                goActivity(NewWriteFollowActivity.class, bundle);
            }
        });
        // The more icon opens the operations menu built from moreBtnList.
        ivRight.setOnClickListener(v -> initMore());
        // In the match moves the bottom button matches the customer to the house it came from
        // (status 0), or takes that match back (status 1).
        mtvMatchCus.setOnClickListener(v -> {
            // The customer comes from userid and the house from the intent's "houseId" extra.
            // status chooses between a match and a cancel.
            MatchReqBean matchReqBean = new MatchReqBean();
            matchReqBean.setCustomId(userid);
            matchReqBean.setHouseId(getIntent().getStringExtra("houseId"));
            matchReqBean.setStatus(status);
            new Presenter(this, this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_MATCH_CUSTOMER,
                    matchReqBean, (data, msg) -> matchSuccess(msg));
        });
        findViewById(R.id.right_bottom_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials whatever mobile holds, which is still "" if the info reply has not
                // arrived.
                callPhone(mobile);
            }
        });
        ImageView userview=(ImageView) findViewById(R.id.user_iv);
        // Placeholder tags appear before the data arrives. success(CusInfoBackBean) swaps in the
        // real ones later.
        initdata();
    }
    /**
     * Gives each of the three tag rows one 未设置 tag and wires their taps, so the rows are usable
     * before the info reply. success(CusInfoBackBean) and addBuilldname later replace these
     * adapters and listeners.
     */
    public void initdata() {
        List<String> tagNames = new ArrayList<>();
        int placeholderCount = 1;
        // placeholderCount of 1 yields exactly one placeholder tag per row.
        for (int i = 0; i < placeholderCount; i++) {
            tagNames.add("未设置");
        }
        seach_flowlayout_a = (TagFlowLayout) findViewById(R.id.seach_flowlayout_a);
        seach_flowlayout_b = (TagFlowLayout) findViewById(R.id.seach_flowlayout_b);
        seach_flowlayout_c = (TagFlowLayout) findViewById(R.id.seach_flowlayout_c);
        // A tap on row c's container opens CateDataActivity with code 206 directly. Unlike the tag
        // listener below, it does not check for an empty cachepurchase.
        seach_flowlayout_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent( NewCusDetailActivity.this, CateDataActivity.class);
                intent.putExtra("cachepurchase", JSON.toJSONString(cachepurchase));
                intent.putExtra("pustring", JSON.toJSONString(pustring));
                startActivityForResult(intent, 206);
            }
        });
        seach_flowlayout_a.setAdapter(new TagAdapter<String>(tagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv,
                        seach_flowlayout_a, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String t) {
                return true;
            }
        });
        seach_flowlayout_a.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        seach_flowlayout_a.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });

        // Rows b and c are handed the same refilled list object, and row a was given it before the
        // clear.
        tagNames.clear();
        for (int i = 0; i < placeholderCount; i++) {
            tagNames.add("未设置");
        }

        seach_flowlayout_b.setAdapter(new TagAdapter<String>(tagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv,
                        seach_flowlayout_b, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String t) {
                return true;
            }
        });
        seach_flowlayout_b.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        seach_flowlayout_b.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        seach_flowlayout_c.setAdapter(new TagAdapter<String>(tagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv,
                        seach_flowlayout_c, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String t) {
                return true;
            }
        });
        seach_flowlayout_c.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Community picking needs categories first. With none parsed, only a toast
                // appears. Otherwise CateDataActivity opens with code 206, and a result code of
                // 206 goes to addBuilldname.
                if (cachepurchase.size()==0){
                    ToastUtils.showRoundRectToast("请先选择购房城区再操作");
                    return  true;
                }
                Intent intent = new Intent( NewCusDetailActivity.this, CateDataActivity.class);
                intent.putExtra("cachepurchase", JSON.toJSONString(cachepurchase));
                intent.putExtra("pustring", JSON.toJSONString(pustring));
                startActivityForResult(intent, 206);
                return true;
            }
        });
        seach_flowlayout_c.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
    }
    /**
     * Zeroes all four margins of a view whose parent is a CoordinatorLayout. The cast throws a
     * ClassCastException for any other parent.
     */
    private void initMarginBootom(View view) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.setBehavior(layoutParams.getBehavior());
        view.setLayoutParams(layoutParams);
    }

    /**
     * Each call replaces popupWindow, so whichever of initMore, initLevel or showLeftPop ran last
     * decides what dismiss acts on and what showLeftPop waits for.
     */
    public void initMore() {
        popupWindow = new PopUtils(view -> {
                    TextView titleView = view.findViewById(R.id.tv_title);
                    titleView.setText("请选择操作类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(NewCusDetailActivity.this, moreBtnList);
                    RecyclerView mTypeRecyclerView = view.findViewById(R.id.recycler_view);
                    mTypeRecyclerView.setAdapter(adapter);
                    // More than six entries pins the list to the fixed height R.dimen.x825 so it
                    // scrolls instead of growing. With six or fewer it keeps the layout's own
                    // height.
                    if (moreBtnList.size() > 6) {
                        int height = (int) getResources().getDimension(R.dimen.x825);
                        mTypeRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                    }
                    mTypeRecyclerView.setLayoutManager(new LinearLayoutManager(NewCusDetailActivity.this));
                    mTypeRecyclerView.addItemDecoration(new RecycleViewDivider(NewCusDetailActivity.this,
                            LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    // The click position indexes moreBtnList, which handleMorePopClickEvent reads
                    // by that same position.
                    adapter.setOnItemClickListener((view1, position) -> handleMorePopClickEvent(position));
                    view.findViewById(R.id.tv_cancel_btn)
                            .setOnClickListener(v -> popupWindow.dismiss());
                }).init(this, findViewById(android.R.id.content));
    }

    /**
     * Builds the same kind of popup as initMore, but without a title and listing levelNames. A
     * pick goes to requestLeveChange.
     */
    public void initLevel() {
        popupWindow = new PopUtils(view -> {
                    TextView titleView = view.findViewById(R.id.tv_title);
                    titleView.setVisibility(View.GONE);
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(NewCusDetailActivity.this, levelNames);
                    RecyclerView mTypeRecyclerView = view.findViewById(R.id.recycler_view);
                    mTypeRecyclerView.setAdapter(adapter);
                    if (levelNames.size() > 6) {
                        int height = (int) getResources().getDimension(R.dimen.x825);
                        mTypeRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                    }
                    mTypeRecyclerView.setLayoutManager(new LinearLayoutManager(NewCusDetailActivity.this));
                    mTypeRecyclerView.addItemDecoration(new RecycleViewDivider(NewCusDetailActivity.this,
                            LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, position) ->
                            requestLeveChange(position));
                    view.findViewById(R.id.tv_cancel_btn)
                            .setOnClickListener(v -> popupWindow.dismiss());
                }).init(this, findViewById(android.R.id.content));
    }

    /**
     * Maps the current level text to an index in levelNames order: 精准 gives 0, 意向 1, 咨询 2, and any
     * other text keeps 0. It then closes the popup. bean and its level must be non-null, because a
     * switch on a null String throws.
     */
    private void requestLeveChange(int position) {
        int level = 0;
        switch (bean.getLevel()) {
            case "精准":
                level = 0;
                break;
            case "意向":
                level = 1;
                break;
            case "咨询":
                level = 2;
                break;
        }
        hidePopWindow();
    }

    /**
     * Sets status 1, so the next tap on the match button sends a cancel. matchSuccess swaps
     * between this and setBottomBtn after each answer.
     */
    private void setCancelBottomBtn() {
        status = 1;
        mtvMatchCus.setVisibility(View.VISIBLE);
        mtvMatchCus.setText("取消匹配");
    }

    /**
     * Sets status 0, so the next tap sends a match.
     */
    private void setBottomBtn() {

        status = 0;
        mtvMatchCus.setText("匹 配");
        mtvMatchCus.setVisibility(View.VISIBLE);
    }

    //更多按钮的点击事件
    private void handleMorePopClickEvent(int position) {
        // Every branch below except 配房 sends the customer id, common id and from=cus. bean must
        // already hold the info reply.
        Bundle bundle = new Bundle();
        bundle.putString("cusId", bean.getCustomId());
        bundle.putString("customCommonId", bean.getCommonId());
        bundle.putString("from", "cus");
        // Switches on the label text, so the labels in the string arrays chosen in onCreate must
        // match these cases exactly. Any other label shows a coming-soon toast, and every branch
        // closes the popup.
        switch (moreBtnList.get(position)) {
            // The deal screen also gets the name, wechat code, head picture, intended house and
            // owning agent copied from bean.
            case "成交":
                bundle.putString("name", bean.getCustomName());
                bundle.putString("vcode", bean.getWechatCode());
                bundle.putString("head_icon", bean.getHeadPicture());
                bundle.putString("contact", bean.getIntentionHouse());
                bundle.putString("customId", bean.getCustomId());
                bundle.putString("agentId", bean.getOwnAgent());
                goActivity(AddDealActivity.class, bundle);
                hidePopWindow();
                break;
            case "日志":
                goActivity(CusLogActivity.class, bundle);
                hidePopWindow();
                break;
            // The same invalid-handling screen serves two entries: type "6" goes with 转无效 and type
            // "1" with 无效提醒.
            case "转无效":
                bundle.putString("type", "6");
                goActivity(NewCusInvaildHandleActivity.class, bundle);
                hidePopWindow();
                break;
            case "无效提醒":
                bundle.putString("type", "1");
                goActivity(NewCusInvaildHandleActivity.class, bundle);
                hidePopWindow();
                break;

            case "配房":
                // 配房 builds a fresh bundle, so instead of cusId and from it sends the whole bean
                // as "data" plus the intent's id.
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data",bean);
                bundle1.putString("id",getIntent().getStringExtra("id"));
                goActivity(NewMatchHouseActivity.class, bundle1);
                hidePopWindow();
                break;
            default:
                showToast(getString(R.string.coming_soon));
                hidePopWindow();
                break;
        }
    }

    /**
     * Acts on whichever popup popupWindow holds now. Nothing happens when there is none or it is
     * already closed.
     */
    private void hidePopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Runs on the main thread for each NewCusTabView posted to the default bus, and reloads info
     * and records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewCusTabView event) {
        requestFollowData();
    }


    @Override
    public void showLoading() {
        // Shows the loading view with an empty message.
        showLoading("");
    }

    /**
     * Fills the header, viewing counts, source, remark and all three tag rows from the info reply,
     * then counts one answer for hideLoad.
     */
    @Override
    public void success(CusInfoBackBean bean) {

        // Stored for the more menu, the level menu and the phone button.
        this.bean = bean.getData();

        mobile = bean.getData().getCustomPhone();
        // A non-empty nameAndShop takes the place of the plain customer name.
        if (!TextUtils.isEmpty(bean.getData().getNameAndShop())) {
            if (!TextUtils.isEmpty(this.bean.getNameAndShop())) {
                mTvName.setText(this.bean.getNameAndShop());
            }
            TextUtils.isEmpty(this.bean.getAgentPhone());
        } else {
            mTvName.setText(this.bean.getCustomName());
        }
        TextUtils.isEmpty(bean.getData().getAddress());
        "0".equals(bean.getData().getRegist());
        "company".equals(from);
        TextUtils.isEmpty(bean.getData().getOccupation());
        TextUtils.isEmpty(bean.getData().getAge());
        // An empty count shows as zero. With daikanCount "3", tvNum2 reads 带看3次 and tvNum3 reads
        // 0/3. With null or "", they read 带看0次 and 0/0.
        String input = "0";
        if (!TextUtils.isEmpty(bean.getData().getDaikanCount())) {
            input = bean.getData().getDaikanCount();
        }
        tvNum2.setText("带看" + input + "次");
        tvNum3.setText("0/" + input);


        TextView laiyuantext=(TextView) findViewById(R.id.laiyuantext);
        // A null or empty community type shows the 未设置 placeholder instead.
        if (bean.getData().getCommunityType()!=null&&!bean.getData().getCommunityType().equals("")){
            laiyuantext.setText(bean.getData().getCommunityType());
        }else {
            laiyuantext.setText("未设置");
        }

        TextView remaketext=(TextView) findViewById(R.id.remaketext);
        remaketext.setText(bean.getData().getRemark());


        List<String> categoryNames = new ArrayList<>();
        // A non-empty user_category is parsed by fastjson as a JSON array of category. Its names
        // become row b's tags and the list becomes cachepurchase, which unlocks community picking.
        // When it is empty, cachepurchase keeps its earlier value.
        if (bean.getData().getUser_category()!=null&&!bean.getData().getUser_category().equals("")){
            List< category>  categories= JSON.parseObject(bean.getData().getUser_category(),  new TypeReference< List<category>>() {});
            cachepurchase=categories;
            for (int j = 0; j < categories.size(); j++) {
                categoryNames.add(categories.get(j).getName());
            }
        }else {
            categoryNames.add("未设置");
        }


        seach_flowlayout_b.setAdapter(new TagAdapter<String>(categoryNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv,
                        seach_flowlayout_b, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String t) {
                return true;
            }
        });
        seach_flowlayout_b.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        seach_flowlayout_b.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });

        List<String> purchaseNames = new ArrayList<>();
        // user_purchase is parsed the same way for row a, but the parsed list is not kept.
        if (bean.getData().getUser_purchase()!=null&&!bean.getData().getUser_purchase().equals("")){
            List< category>  purchases= JSON.parseObject(bean.getData().getUser_purchase(),  new TypeReference< List<category>>() {});
            for (int j = 0; j < purchases.size(); j++) {
                purchaseNames.add(purchases.get(j).getName());
            }
        }else {
            purchaseNames.add("未设置");
        }
        seach_flowlayout_a.setAdapter(new TagAdapter<String>(purchaseNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv,
                        seach_flowlayout_a, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String t) {
                return true;
            }
        });
        seach_flowlayout_a.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        seach_flowlayout_a.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        List<String> cq = new ArrayList<>();
        if (bean.getData().getQuarters()!=null&&!bean.getData().getQuarters().equals("")){

            // quarters is comma-separated: "A,B" becomes the tags A and B and replaces pustring.
            // When quarters is empty, row c shows 未设置 and pustring keeps its earlier content.
            String[] separated = bean.getData().getQuarters().split(",");
            pustring.clear();
            for (int j = 0; j < separated.length; j++) {
                cq.add(separated[j]);
                pustring.add(separated[j]);
            }
        }else {
            cq.add("未设置");
        }
        seach_flowlayout_c.setAdapter(new TagAdapter<String>(cq) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv,
                        seach_flowlayout_c, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String t) {
                return true;
            }
        });
        // This replaces the listener set in initdata. It has the same category check and passes
        // the refreshed pustring.
        seach_flowlayout_c.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (cachepurchase.size()==0){
                    ToastUtils.showRoundRectToast("请先选择购房城区再操作");
                    return  true;
                }
                Intent intent = new Intent( NewCusDetailActivity.this, CateDataActivity.class);
                intent.putExtra("cachepurchase", JSON.toJSONString(cachepurchase));
                intent.putExtra("pustring", JSON.toJSONString(pustring));
                startActivityForResult(intent, 206);
                return true;
            }
        });
        seach_flowlayout_c.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });

        // Counted only after all the views are filled, so the loading view cannot go away before
        // this reply is shown.
        hideLoad();
    }

    // hides the loading view once both the customer info and the follow records have arrived
    private void hideLoad() {
        ++requestTimes;
        // Fires only when the count equals 2. With the first load, the two answers bring it to 1
        // and then to 2, and loading is hidden on the second answer, whichever request it belongs
        // to.
        if (requestTimes == 2) {
            hideLoading();
        }
    }


    /**
     * Shared success path for follow-up requests (deleting a matched house, filing picked houses):
     * shows the message, then reloads info and records.
     */
    @Override
    public void success(String msg) {
        showToast(msg);
        requestFollowData();
    }


    /**
     * Fills daystring on the first record and on each record for which
     * TimeCheckUtil.getTimeCompareSize(previous date, current date) returns 2. The value is the
     * record's followDate parsed by Timeuni.StrToDate and formatted back by dateToString. Other
     * records keep their daystring. The same list is changed in place and returned.
     */
    public List<NewCusFollowRecordBackBean.FollowListBean> softdata(List<NewCusFollowRecordBackBean.FollowListBean> list) {
        String lastdate="";
        for (int i = 0; i < list.size(); i++) {
            if (lastdate.equals("")){
                Date date = Timeuni.StrToDate(list.get(i).getFollowDate());
                String trunAdate=Timeuni.dateToString(date);
                list.get(i).setDaystring( trunAdate);
            }
            int size=TimeCheckUtil.getTimeCompareSize(lastdate,list.get(i).getFollowDate());
            if (size==2){
                Date date = Timeuni.StrToDate(list.get(i).getFollowDate());
                String trunAdate=Timeuni.dateToString(date);
                list.get(i).setDaystring( trunAdate);
            }
            lastdate=list.get(i).getFollowDate();
        }
        return list;
    }
    @Override
    public void success(NewCusFollowRecordBackBean bean) {

        // An empty record list only hides the RecyclerView. Otherwise a new adapter over the
        // records is attached on every reply.
        if (bean.getFollowList().size() == 0) {
            showFollowUI(View.GONE);
        } else {
            showFollowUI(View.VISIBLE);

            NewCusFollowRecordAdapter mAdapter = new NewCusFollowRecordAdapter(this, bean.getFollowList());
            // Vertical scrolling is turned off so the list lays out in full inside the
            // NestedScrollView, which then does the scrolling.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnClickBtnListener(new NewCusFollowRecordAdapter.OnClickBtnListener() {
                @Override
                public void onItemclick(int position,View view,ReplyListBean replyListBean,String followid) {
                    // Replies open the reply screen with the follow id, reply id and the replying
                    // agent. An OK result then reloads through REQUEST_CODE.
                    Intent intent = new Intent(NewCusDetailActivity.this, ReplyFollowRecordActivity.class);
                    intent.putExtra("from", "cus_follow");
                    intent.putExtra("followId", followid);
                    intent.putExtra("replyId", replyListBean.getReplyId());
                    intent.putExtra("tagerId", replyListBean.getFromAgentId());
                    startActivityForResult(intent, REQUEST_CODE);
                }

                @Override
                public void onMulImageClick(int position, View itemView) {
                    // The pager's image size is the tapped item's measured size.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
                    List<String> urls = new ArrayList<>();
                    for (PhotoInfo photo : photos) {
                        urls.add(photo.url);
                    }
                    ImagePagerActivity.startImagePagerActivity(NewCusDetailActivity.this, urls, position, imageSize);
                }


                @Override
                public void onNewClickBtn(int position, ImageView out, PraiseListView inner) {
                    // Passes the record at the tapped position, so the popup can decide from its
                    // isDelete flag whether to show delete.
                    showLeftPop(out, bean.getFollowList().get(position));
                }

                @Override
                public void clickHouseInfo(String id) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "cus");
                    bundle.putString("houseId", id);
                    goActivity(NewHouseDetailActivity.class, bundle);
                }

                    @Override
                    public void delete(String del_followid, String dehouseid, int bstion, int cstion) {

                                // The house goes first, so a record with a single house empties
                                // and disappears in the same tap.
                                Dateformat.remove(bean.getFollowList().get(bstion).getHouse(),bean.getFollowList().get(bstion).getHouse().get(cstion));
                                mAdapter.notifyDataSetChanged();

                                if ( bean.getFollowList().get(bstion).getHouse().size()==0){
                                    Dateformat.removefo(bean.getFollowList(),bean.getFollowList().get(bstion));
                                    mAdapter.notifyDataSetChanged();
                                }


                                // This local declaration hides the followBean field, so the field
                                // is left untouched.
                                CusFollowHandleBean followBean=new CusFollowHandleBean();


                                followBean.setCustomerId(getIntent().getStringExtra("id"));
                                followBean.setHouseId(dehouseid);
                                followBean.setId(del_followid);
                                followBean.setFollowMode("16");
                                followBean.setIsRemind("0");
                                followBean.setAgentName("delete");
                                followBean.setFollowContent("匹配房源");
                                // The timestamp is formatted as yyyy-MM-dd HH:mm:ss in the GMT+08
                                // zone, whatever the device's own zone.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                                followBean.setFollowDateStr(simpleDateFormat.format(new Date()));
                                // On success, success(msg) shows a toast and reloads, which
                                // rebuilds the list from the server.
                                new Presenter(NewCusDetailActivity.this, NewCusDetailActivity.this).request(InterfaceConstant.AGENCY,
                                        ProtocolConstant.PROTOCOL_CUS_FOLLOW_HANDLE, followBean, (data, msg) -> success(msg));
                    }

                    @Override
                    public void clickSendRequstCus(String customid, String key) {
                    }

                });

        }
        hideLoad();

    }


    /**
     * Opens the small reply/delete popup beside a record's icon. While another popup is showing,
     * the call does nothing.
     */
    public void showLeftPop(View anchorView, NewCusFollowRecordBackBean.FollowListBean followModel) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        int width = (int) getResources().getDimension(R.dimen.x500);
        // Records with isDelete "1" get the wider x750 popup instead of x500, with room for the
        // delete item and its divider.
        if ("1".equals(followModel.getIsDelete())) {
            width = (int) getResources().getDimension(R.dimen.x750);
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_left_layout)
                .setWidthAndHeight(width, (int) getResources().getDimension(R.dimen.y120))
                .setViewOnclickListener((view, layoutResId) -> {
                    int deleteVisibility = "1".equals(followModel.getIsDelete()) ? View.VISIBLE : View.GONE;
                    view.findViewById(R.id.tv_delete).setVisibility(deleteVisibility);
                    view.findViewById(R.id.line_view).setVisibility(deleteVisibility);
                    // The reply item opens the reply screen with REQUEST_CODE and closes the
                    // popup.
                    view.findViewById(R.id.tv_reply).setOnClickListener(v -> {
                        Intent intent = new Intent(NewCusDetailActivity.this, ReplyFollowRecordActivity.class);
                        intent.putExtra("from", "cus_follow");
                        intent.putExtra("followId", followModel.getFollowId());
                        startActivityForResult(intent, REQUEST_CODE);
                        popupWindow.dismiss();
                    });
                })
                .create();
        // showAsDropDown offsets from the anchor's bottom-left corner. x moves the popup left by
        // its own width plus y80, so its right edge ends y80 left of the anchor. y moves it up by
        // the anchor's height less y30, so its top sits y30 below the anchor's top.
        int x = -popupWindow.getWidth() - (int) getResources().getDimension(R.dimen.y80);
        int y = -anchorView.getHeight() + (int) getResources().getDimension(R.dimen.y30);
        popupWindow.showAsDropDown(anchorView, x, y);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK, only REQUEST_CODE triggers a reload. In every other case the branches
        // test the result code, not the request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                requestFollowData();
            }
        } else {
            // The demand screen (opened with request code 1044) answers 1044 once it has saved.
            if (resultCode == 1044) {
                requestFollowData();
            }
            if (resultCode == 204) {
                // data must be present and carry a "json" extra holding a JSON array of
                // HouseItemBean. With null data, this line throws.
                String json = data.getStringExtra("json");
                List<HouseItemBean> houses= JSON.parseObject(json,  new TypeReference< List<HouseItemBean>>() {});

                addModel(houses);

            }


            if (resultCode == 206) {
                // The "json" extra holds a JSON array of SearchHouseBackBean: the communities
                // picked in CateDataActivity.
                String json = data.getStringExtra("json");
                List<SearchHouseBackBean> communities = JSON.parseObject(json, new TypeReference<List<SearchHouseBackBean>>() {
                });
                addBuilldname(communities);



            }



        }


    }
    /**
     * Replaces row c with the picked community names, refills pustring and sends the names through
     * setEtParam. An empty pick shows 未设置 and keeps the old pustring, but still sends an empty
     * quarters.
     */
    public void addBuilldname(List<SearchHouseBackBean> models){
        List<String> tagNames = new ArrayList<>();
        if (models.size()>0){
            pustring.clear();
            for (int j = 0; j < models.size(); j++) {
                tagNames.add(models.get(j).getName());
                pustring.add(models.get(j).getName());
            }

        }else {
            tagNames.add("未设置");
        }



        seach_flowlayout_c.setAdapter(new TagAdapter<String>(tagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv,
                        seach_flowlayout_c, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String t) {
                return true;
            }
        });
        seach_flowlayout_c.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same category check as the row c listeners set in initdata and success.
                if (cachepurchase.size()==0){
                    ToastUtils.showRoundRectToast("请先选择购房城区再操作");
                    return  true;
                }
                Intent intent = new Intent( NewCusDetailActivity.this, CateDataActivity.class);
                intent.putExtra("cachepurchase", JSON.toJSONString(cachepurchase));
                intent.putExtra("pustring", JSON.toJSONString(pustring));
                startActivityForResult(intent, 206);
                return true;
            }
        });
        seach_flowlayout_c.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });


        setEtParam(models);

    }
    /**
     * Joins the names with commas into quarters and sends addCusBean, with fixed values for the
     * other fields, as a separate update request for userid. Errors are only logged, and the reply
     * does not change the screen.
     */
    public void saveuser_quarters(List<SearchHouseBackBean> models){

        StringBuilder sb = new StringBuilder();
        // A comma goes before every name but the first: [A, B] gives "A,B" and [] gives "".
        for(int j=0;j<models.size();j++){
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(models.get(j).getName());
        }
        addCusBean.setCompanyId("a7brpaka7hffoot9vpai");
        addCusBean.setCurrentUser("f4sr5goqtyn8nitwym9x");
        addCusBean.setCustomId("update");
        addCusBean.setCustomerId("d381cead45da47b1bb2fd83734ff2173");
        addCusBean.setFollowContent("update");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String date = simpleDateFormat.format(new Date());

        addCusBean.setFollowDateStr(date);
        addCusBean.setProtocol(80001);
        addCusBean.setUrl("yfh-agency/agency.do");
        // The id sent is the one this screen was opened with.
        addCusBean.setId( userid );

        addCusBean.setCommunityType("update");

        addCusBean.setQuarters(sb.toString());//意向板块 可多个

        RequestBean bean = RequestParam.createRequestHandle(NewCusDetailActivity.this, addCusBean.getProtocol());
        bean.setReq(addCusBean);
        NetCall call = new NetCall();
        call.requestData(addCusBean.getUrl(),
                bean, new Subscriber<BackResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(">>>>>>>>>>>>>>>>>>>>>", "onError: ",e );

                    }

                    @Override
                    public void onNext(BackResult mainPage) {
                        mainPage.getResult();
                    }
                });

    }


    /**
     * Joins the names into quarters the same way as saveuser_quarters, e.g. [A, B] gives "A,B". It
     * fills the other customer fields with fixed values and passes everything on to httprequest.
     */
    private void setEtParam(List<SearchHouseBackBean> models) {

        StringBuilder sb = new StringBuilder();
        for(int j=0;j<models.size();j++){
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(models.get(j).getName());
        }


        addCusBean.setUser_purchase("update");
        addCusBean.setUser_category("update");

        addCusBean.setQuarters(sb.toString());
        addCusBean.setSex("103301");
        addCusBean.setCustomName("update");
        addCusBean.setCustomPhone("13000000000");
        addCusBean.setSparePhone("13000000000");
        addCusBean.setCommunityType("update");
        addCusBean.setRemark("update");
        httprequest();

    }
    /**
     * Sends the shared addCusBean as an add-customer request for userid with customType "0".
     * Everything earlier calls left on addCusBean goes with it. Errors are only logged, and no
     * reload follows.
     */
    public void httprequest(){
        addCusBean.setId(userid);
        addCusBean.setCustomType("0");
        addCusBean.setUrl("yfh-agency/agency.do");
        addCusBean.setProtocol(ProtocolConstant.PROTOCOL_ADD_CUSTOMER);
        NetCall call = new NetCall();

        // The request wrapper is built from the protocol set just above, so setProtocol must come
        // first.
        RequestBean bean = RequestParam.createRequestHandle(NewCusDetailActivity.this, addCusBean.getProtocol());
        bean.setReq(addCusBean);
        call.requestData(addCusBean.getUrl(),
                bean, new Subscriber<BackResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(">>>>>>>>>>>>>>>>>>>>>", "onError: ",e );

                    }

                    @Override
                    public void onNext(BackResult mainPage) {
                        mainPage.getResult();
                    }
                });

    }

    /**
     * Files the houses returned by SelectActivity as one follow-up with mode 16. Their ids are
     * joined by commas, e.g. ids 11 and 12 give "11,12", and the follow-up is dated now in GMT+08.
     */
    public void addModel(List<HouseItemBean> models){
        List<String> tagNames = new ArrayList<>();


        StringBuilder sb = new StringBuilder();
        for(int j=0;j<models.size();j++){
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(models.get(j).getHouseId());
        }





        CusFollowHandleBean followBean=new CusFollowHandleBean();

        followBean.setCustomerId( getIntent().getStringExtra("id"));

        followBean.setHouseId(sb.toString());
        followBean.setFollowMode("16");
        followBean.setIsRemind("0");


        followBean.setFollowContent("匹配房源");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String date = simpleDateFormat.format(new Date());



        followBean.setFollowDateStr(date);
        // The matched houses are filed as the customer's follow-up; success reloads the records.
        new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_CUS_FOLLOW_HANDLE, followBean,
                (data, msg) -> success(msg));
    }
    private void showFollowUI(int visibility) {
        mRecyclerView.setVisibility(visibility);
    }

    /**
     * Appends the current time in milliseconds to type. At time 42, "img" gives "img42". A null or
     * empty type gives just the number.
     */
    private String buildTransaction(String type) {
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type +
                System.currentTimeMillis();
    }

    @Override
    public void success(Object data) {

    }

    /**
     * Shows the message, reloads, and dismisses popupWindow without a null check, so a popup must
     * already have been built.
     */
    @Override
    public void successPraise(String msg) {
        showToast(msg);
        requestFollowData();
        popupWindow.dismiss();
    }

    /**
     * Failure messages are not shown. In requestFollowData a failed load still counts toward
     * hideLoad.
     */
    @Override
    public void fail(String msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void success(JsonObject data) {
        showToast("设置自动推送成功");
    }

    /**
     * Flips status and the button label, then returns RESULT_OK to the caller and closes the
     * screen.
     */
    @Override
    public void matchSuccess(String msg) {
        showToast(msg);
        if (status == 1) {
            setBottomBtn();
        } else {
            setCancelBottomBtn();
        }
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void success(int protocol, String msg) {
        // A new follow request reloads. A level change only shows a toast. Any other protocol
        // counts as a claim: the screen shows 认领成功, sets RESULT_OK and closes.
        if (protocol == ProtocolConstant.PROTOCOL_NEW_FOLLOW_REQUST_CUS) {
            showToast(msg);
            requestFollowData();
        } else if (protocol == ProtocolConstant.PROTOCOL_COVER_CUS_LEVEL) {
            showToast(msg);
        } else {
            showToast("认领成功");
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @Override
    public void success(int protocol, JsonObject data, String msg) {
        // The switch needs a businessType extra, because switching on a null String throws.
        hideLoading();
        switch (getIntent().getStringExtra("businessType")) {
            case "1":
                break;
            case "3":
                break;
        }
    }

    /**
     * Builds spacing plus content, styling spacing with style1 and content with style2. With
     * spacing "Age " and content "30", style1 covers [0,4) and style2 covers [4,6).
     */
    private void initSpannableString(String spacing, String content, TextView compontView, int style1, int style2) {
        SpannableString spannableString = new SpannableString(spacing + content);
        TextAppearanceSpan textAppearanceSpan0 = new TextAppearanceSpan(this, style1);
        spannableString.setSpan(textAppearanceSpan0, 0, spacing.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(this, style2);
        spannableString.setSpan(textAppearanceSpan, spacing.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    private void initChangeIv(int visibility) {
    }

    private void initDemandView(CusInfoBackBean.DataBean data) {
    }

    /**
     * Loads the customer's information and its follow records; hideLoad waits for both answers.
     */
    private void requestFollowData() {
        // One presenter sends both requests. Each reply, success or failure, adds exactly one to
        // the hideLoad count.
        Presenter presenter = new Presenter(this, this);
        CusInfoBean infoBean = new CusInfoBean();
        infoBean.setId(userid);
        infoBean.setUrl("yfh-agency/agency.do");
        infoBean.setProtocol(ProtocolConstant.PROTOCOL_NEW_GET_CUS_INFO);
        infoBean.setShowLoading(true);
        presenter.requestInterface(infoBean, call -> {
            // A result of 1 means success and is parsed as CusInfoBackBean. Any other result goes
            // to fail and is still counted, so the loading view can be dropped.
            if (call.getRes().getResult() == 1) {
                success((CusInfoBackBean) call.getRes().getBodyBean(CusInfoBackBean.class));
            } else {
                fail(call.getRes().getResultDesc());
                hideLoad();
            }
        });
        CusFollowRecordTypeBean recordBean = new CusFollowRecordTypeBean();
        recordBean.setCustomerId(userid);
        recordBean.setUrl("yfh-agency/agency.do");
        recordBean.setProtocol(ProtocolConstant.PROTOCOL_CUS_FOLLOW_RECORD);
        recordBean.setShowLoading(true);
        presenter.requestInterface(recordBean, call -> {
            // Same pattern for the follow records. On success, success(NewCusFollowRecordBackBean)
            // does its own hideLoad call.
            if (call.getRes().getResult() == 1) {
                success((NewCusFollowRecordBackBean) call.getRes().getBodyBean(NewCusFollowRecordBackBean.class));
            } else {
                fail(call.getRes().getResultDesc());
                hideLoad();
            }
        });
    }

}
