/*
 * Binds one follow-record row for a property listing: tag, rating and text fields, a status label
 * picked from the follow mode, customer contact details, attached pictures, a praise list and a
 * nested list of replies. `bindData` is the single entry point; it fills the row's views in a
 * fixed order and calls one of two `setCusInfo` overloads for the customer block. Clicks inside
 * the row are forwarded to an optional `OnClickBtnListener`, which the caller registers through
 * `setOnClickBtnListener` and which every handler checks for null before use. The `isOpen` flag
 * and the listener are adapter fields shared by all rows, while the expand and collapse state
 * itself lives in each row's view visibility.
 */
package com.obnoria;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnoria.common.CommonResources;
import com.obnoria.model.PhotoInfo;
import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.model.follow.NewFollowCommonListBackBean;
import com.obnoria.spannable.Timeuni;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.ui.activities.house.NewHouseDetailActivity;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyAdapter;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;
import com.obnoria.ui.view.MultiImageView;
import com.obnoria.ui.view.followCircle.PraiseListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Adapter over `NewFollowCommonListBackBean` items; every row uses the same layout, and all
 * per-row logic runs inside `bindData`.
 */
public class AllFollowRecordAdapter extends BaseRecycleAdapter<NewFollowCommonListBackBean> {

    /**
     * Optional receiver for all row callbacks; while it is null, taps on the send-request button,
     * choose button, replies and reply images do nothing.
     */
    private OnClickBtnListener listener;

    /**
     * When true, the choose button is hidden in every row; only the three-argument constructor
     * sets it, so the two-argument constructor leaves it false.
     */
    private boolean notCanHandle;

    /**
     * Shared by every row this adapter binds, not kept per item. The toggle decides from the
     * row's own assessment visibility instead of this flag.
     */
    boolean isOpen;   //标志当前的状态 true:展开  false：收起

    /**
     * Rows built through this constructor keep the choose button, because `notCanHandle` stays
     * false.
     */
    public AllFollowRecordAdapter(Context context, List<NewFollowCommonListBackBean> list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // One layout for every view type, so `viewType` is ignored.
        return R.layout.adapter_record_follow_new_item;
    }


    /**
     * Use this constructor with `true` for a read-only list in which the choose button is hidden.
     */
    public AllFollowRecordAdapter(Context context, List<NewFollowCommonListBackBean> list, boolean notCanHandle) {
        super(context, list);
        this.notCanHandle = notCanHandle;
    }

    /**
     * Runs for each visible row, including recycled ones, so a view is left as the previous item
     * set it unless a branch below sets it again.
     */
    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final NewFollowCommonListBackBean bean) {

        final TextView tvCusContent = holder.getTextView(R.id.tv_cus_content);
        final TextView tvNoData = holder.getTextView(R.id.tv_no_data);
        final TextView tvSendRequest = holder.getTextView(R.id.tv_send_request);
        final TextView tvSwitch = holder.getTextView(R.id.tv_switch);
        TextView tvDate = holder.getTextView(R.id.tv_date);

        final LinearLayout linearCusAssess = holder.getLinearLayout(R.id.linearLayout_content);

        final TextView tvTagOne = holder.getTextView(R.id.tv1);
        TextView tvTagTwo = holder.getTextView(R.id.tv2);
        TextView tvTagThree = holder.getTextView(R.id.tv3);
        TextView tvTagFour = holder.getTextView(R.id.tv4);
        TextView tvTagFive = holder.getTextView(R.id.tv5);
        RatingBar rprating = holder.getRatingBar(R.id.ratingBar);

        // Each tag shows the positive label only for the exact string "0"; any other value, null
        // included, shows the negative one, because `"0".equals(x)` is false for null.
        if ("0".equals(bean.getTagOne())) {
            tvTagOne.setText("满意");
        } else {
            tvTagOne.setText("不满意");
        }
        if ("0".equals(bean.getTagTwo())) {
            tvTagTwo.setText("满意");
        } else {
            tvTagTwo.setText("不满意");
        }
        if ("0".equals(bean.getTagThree())) {
            tvTagThree.setText("满意");
        } else {
            tvTagThree.setText("不满意");
        }
        if ("0".equals(bean.getTagFour())) {
            tvTagFour.setText("满意");
        } else {
            tvTagFour.setText("不满意");
        }
        // The fifth tag uses a different pair of labels from the first four: 考虑/不考虑 instead of
        // 满意/不满意.
        if ("0".equals(bean.getTagFive())) {
            tvTagFive.setText("考虑");
        } else {
            tvTagFive.setText("不考虑");

        }

        tvDate.setText(bean.getFollowDate());//显示时间
        tvCusContent.setText(bean.getAgentContent());//跟进文字


        final ImageView imageView = holder.getImageView(R.id.iv_head);//头像照片

        // The customer's head picture is loaded into the first avatar, with `circle_default_icon`
        // as the fallback image.
        CommonResources.setCircleIcon(mContext, imageView, bean.getCustomJson().getHeadPicture(), R.drawable.circle_default_icon);
//填写经纪人对该客户关于经纪人服务的满意度
        //如果tagAgent为空，显示0
        rprating.setRating((TextUtils.isEmpty(bean.getTagAgent()) ? 0 : Integer.parseInt(bean.getTagAgent())));
        // The RatingBar's height is set to the pixel height of the `cus_rating_default` drawable
        // and its width to WRAP_CONTENT, so the stars are not clipped or stretched. The cast
        // requires a `LinearLayout` parent. Any exception is caught and printed, so binding still
        // finishes.
        try {
            Bitmap jisu_rating_default = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.cus_rating_default);
            int height = jisu_rating_default.getHeight();
            if (height != 0) {

                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rprating.getLayoutParams(); //这里设置RatingBar控件的大小
                linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;   //以控件内容大小为准
                linearParams.height = height;   //以星星图片高度为准
                rprating.setLayoutParams(linearParams); //使设置好的布局参数应用到控件RatingBar上
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        //展开 收起的问题
        tvSwitch.setOnClickListener(new View.OnClickListener() {
            // Decides from this row's assessment-panel visibility, not from `isOpen`. Clicking a
            // visible panel hides it and relabels the switch 展开; clicking a hidden one shows it
            // and relabels the switch 收起. `isOpen` is flipped in both branches.
            @Override
            public void onClick(View v) {
                //判断当前状态，根据状态来确定点击事件
                if (linearCusAssess.getVisibility() == View.VISIBLE) {
                    isOpen = !isOpen;
                    //如果是展开状态，就收起来,同时显示展开
                    tvSwitch.setText("展开");
                    linearCusAssess.setVisibility(View.GONE);
                } else {
                    isOpen = !isOpen;
                    //如果是收起，就展开来，同时要显示，收起
                    tvSwitch.setText("收起");
                    //控制buttom的显示
                    linearCusAssess.setVisibility(View.VISIBLE);
                }


            }
        });
        tvSendRequest.setOnClickListener(new View.OnClickListener() {
            //在回复拜访里这个控件是显示的
            @Override
            public void onClick(View v) {
                // Sends the bean's `otherId` and the customer id taken from `customJson`.
                if (listener != null) {
                    listener.clickSendRequstCus(bean.getOtherId(), bean.getCustomJson().getId());
                }

            }
        });

        ImageView ivHeadIcon = holder.getImageView(R.id.iv_head_icon);
        // Second avatar, for the person who wrote the follow record; mode "20" reloads it further
        // down with a different fallback.
        CommonResources.setCircleIcon(mContext, ivHeadIcon, bean.getHeadImage(), R.drawable.circle_default_icon);

        TextView tvStatus = holder.getTextView(R.id.tv_status);
        TextView tvStatusNew = holder.getTextView(R.id.tv_status_new);
        //有没有以旗舰店身份点过啊 有谁点了啊
        final PraiseListView praise = (PraiseListView) holder.getTextView(R.id.praiseListView);
        // An empty user list hides the praise row; otherwise the users are handed to the view and
        // the row is shown.
        if (bean.getUserList().size() == 0) {
            praise.setVisibility(View.GONE);
        } else {

            praise.setDatas(bean.getUserList());
            praise.setVisibility(View.VISIBLE);
        }
        // Maps the follow-mode code to a status label. A code with no case leaves whatever text
        // the recycled view already had.
        switch (bean.getFollowMode()) {
            case "1":
                tvStatusNew.setText("房源带看");
                tvStatusNew.setBackground(null);
                // Only mode "1" sets the content, assessment, switch, no-data and send-request
                // views, in three states. If `isAssess` is "0", the text is shown and the
                // assessment starts collapsed behind the 展开 switch. Otherwise, if `isInvite` is
                // "0", only the no-data text is shown. In all other cases the no-data text and the
                // send-request button are shown.
                if ("0".equals(bean.getIsAssess())) {
                    //如果0
                    tvCusContent.setVisibility(View.VISIBLE);
                    linearCusAssess.setVisibility(View.GONE);//详细评估默认是隐藏的
                    tvSwitch.setText("展开");
                    tvSwitch.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    tvSendRequest.setVisibility(View.GONE);

                } else if ("0".equals(bean.getIsInvite())) {
                    //无数据状态。  置空
                    tvNoData.setVisibility(View.VISIBLE);
                    tvSendRequest.setVisibility(View.GONE);
                    tvCusContent.setVisibility(View.GONE);
                    linearCusAssess.setVisibility(View.GONE);
                    tvSwitch.setVisibility(View.GONE);

                } else {
                    //显示灰色  有邀约
                    tvNoData.setVisibility(View.VISIBLE);
                    tvSendRequest.setVisibility(View.VISIBLE);
                    tvCusContent.setVisibility(View.GONE);
                    linearCusAssess.setVisibility(View.GONE);
                    tvSwitch.setVisibility(View.GONE);
                }

                break;
            case "2":
                tvStatusNew.setText("置顶");
                tvStatusNew.setBackground(null);

                break;
            case "3":
                tvStatusNew.setText("房源回访");
                tvStatusNew.setBackground(null);
                break;
            case "4":
                tvStatusNew.setText("房源实勘");
                tvStatusNew.setBackground(null);
                break;
            case "5":
                tvStatusNew.setText("房源封盘申请");
                tvStatusNew.setBackground(null);
                break;
            case "6":
                tvStatusNew.setText("房源成交");
                tvStatusNew.setBackground(null);
                break;
            case "7":
                tvStatusNew.setText("房源转无效");
                tvStatusNew.setBackground(null);
                break;
            case "8":
                tvStatusNew.setText("无效提醒");
                tvStatusNew.setBackground(null);
                break;
            case "9":
                tvStatusNew.setText("推广旗舰店");
                tvStatusNew.setBackground(null);
                break;
            case "10":
                tvStatusNew.setText("取消旗舰店");
                tvStatusNew.setBackground(null);
                break;
            case "11":
                tvStatusNew.setText("新增房源");
                tvStatusNew.setBackground(null);
                break;
            case "12":
                tvStatusNew.setText("房源修改");
                tvStatusNew.setBackground(null);
                break;
            case "13":
                tvStatusNew.setText("房价修改");
                tvStatusNew.setBackground(null);
                break;
            case "14":
                tvStatusNew.setText("完整性审核");
                tvStatusNew.setBackground(null);
                break;
            case "15":
                tvStatusNew.setText("封盘审核");
                tvStatusNew.setBackground(null);
                break;
            case "16":
                tvStatusNew.setText("取消封盘");
                tvStatusNew.setBackground(null);
                break;
            case "17":
                tvStatusNew.setText("转无效审核");
                tvStatusNew.setBackground(null);
                break;
            case "18":
                tvStatusNew.setText("刷新");
                tvStatusNew.setBackground(null);
                break;
            case "19":
                tvStatusNew.setText("房源转盘");
                tvStatusNew.setBackground(null);
                break;
            case "20":
                tvStatusNew.setText("旗舰店审核");
                tvStatusNew.setBackground(null);
                break;
            case "21":
                tvStatusNew.setText("转内网有效");
                tvStatusNew.setBackground(null);
                break;
            case "22":
                tvStatusNew.setText("取消提醒");
                tvStatusNew.setBackground(null);
                break;
            case "23":
                tvStatusNew.setText("合作分享");
                tvStatusNew.setBackground(null);
                break;
            case "24":
                tvStatusNew.setText("取消合作");
                tvStatusNew.setBackground(null);
                break;
            case "25":
                tvStatusNew.setText("转有效");
                tvStatusNew.setBackground(null);
                break;
            case "26":
                tvStatusNew.setText("待采集");
                tvStatusNew.setBackground(null);
                break;
            case "27":
                tvStatusNew.setText("认领");
                tvStatusNew.setBackground(null);
                break;
        }
        // Runs after the switch for every mode, so the background is always `c2_bg_shape`,
        // whatever background the case set.
        tvStatusNew.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_bg_shape));
        TextView tvCusStatus = holder.getTextView(R.id.tv_cus_status);
        // The label is shown for any non-empty value; "0" and "1" pick the text and colour, and
        // any other value keeps the previous text and background.
        if (!TextUtils.isEmpty(bean.getCustomJson().getCustomLabel())) {
            tvCusStatus.setVisibility(View.VISIBLE);
            switch (bean.getCustomJson().getCustomLabel()) {
                case "0":
                    tvCusStatus.setText("求购中");
                    tvCusStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_bg_shape));
                    //0求购中、1无效
                    break;
                case "1":
                    tvCusStatus.setText("无效");
                    tvCusStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_bg_shape));
                    break;
            }
        } else {
            tvCusStatus.setVisibility(View.GONE);
        }


        TextView tvNameAndShop = holder.getTextView(R.id.tv_name_and_shop);
        tvNameAndShop.setText(bean.getNameAndShop());
        // For mode "20", the author avatar is loaded again with `circle_logo` as its fallback
        // instead of the default icon.
        if ("20".equals(bean.getFollowMode())) {//旗舰店
            CommonResources.setCircleIcon(mContext, ivHeadIcon, bean.getHeadImage(), R.drawable.circle_logo);
        }

        TextView tvFollowContent = holder.getTextView(R.id.tv_follow_content);
        // Mode "1" builds its sentence from the follow date passed through `Timeuni.StrToDate` and
        // then `getTimeFormatText`; every other mode shows `followContent` as it is.
        if (bean.getFollowMode().equals("1")) {

            tvFollowContent.setText(Timeuni.getTimeFormatText(Timeuni.StrToDate(bean.getFollowDate())) + "带看过该套房源");

        } else {
            tvFollowContent.setText(bean.getFollowContent());
        }

        final MultiImageView multiImageView = (MultiImageView) holder.getView(R.id.multiImagView);
        if (!TextUtils.isEmpty(bean.getPictures())) {
            //有图片，显示出来
            multiImageView.setVisibility(View.VISIBLE);
            // `pictures` is a comma-separated list of URLs, so "a.jpg,b.jpg" gives two `PhotoInfo`
            // items. `String.split` drops trailing empty pieces, so "a.jpg," gives one.
            String[] arrStr = bean.getPictures().split(",");
            final List<PhotoInfo> images = new ArrayList<>();
            for (int i = 0; i < arrStr.length; i++) {

                PhotoInfo image = new PhotoInfo(arrStr[i]);
                images.add(image);
            }
            Log.e("test_size==========", images.size() + "");
            multiImageView.setList(images);
            // On a tap, the clicked view's measured size and the full URL list go to
            // `ImagePagerActivity`, which opens at the tapped index.
            multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //点击查看大图
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    List<String> imageUrls = new ArrayList<String>();

                    for (PhotoInfo photoInfo : images) {
                        imageUrls.add(photoInfo.url);
                    }

                    // The viewer starts only when the context is a `MoreFollowRecordActivity` or a
                    // `NewHouseDetailActivity`. With any other activity the tap does nothing, and
                    // a context that is not an `Activity` throws a cast exception that is caught
                    // and printed.
                    try {
                        Activity activity = (Activity) mContext;
                        if (activity instanceof MoreFollowRecordActivity) {
                            ImagePagerActivity.startImagePagerActivity((MoreFollowRecordActivity) mContext, imageUrls, position, imageSize);
                        } else if (activity instanceof NewHouseDetailActivity) {
                            ImagePagerActivity.startImagePagerActivity((NewHouseDetailActivity) mContext, imageUrls, position, imageSize);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            multiImageView.setVisibility(View.GONE);
        }

        ///////////////////////////显示客户电话和微信


        if (bean.getCustomJson() != null && !TextUtils.isEmpty(bean.getCustomJson().getCustomPhone())) {
            holder.getImageView(R.id.iv_cus_icon).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_name).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_intent).setVisibility(View.VISIBLE);
            setCusInfo(holder, bean.getCustomJson());
        } else {
            holder.getImageView(R.id.iv_cus_icon).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_icon_and_name).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_name).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_content).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_intent).setVisibility(View.GONE);
        }

        // The listener is attached even when the button is hidden. The `position` it reports is
        // the one captured at bind time.
        final ImageView chooseBtn = holder.getImageView(R.id.tv_choose_btn);
        if (notCanHandle) {
            chooseBtn.setVisibility(View.GONE);
        }
        // Passes the button and this row's praise view, so the listener can anchor UI to the
        // button and update the praise list in place.
        chooseBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNewClickBtn(position, chooseBtn, praise);
                }
            }
        });

        //////////////////////显示回复跟进记录
        RecyclerView recyclerView = holder.getRecyclerView(R.id.recycler_view);

        // An empty reply list hides the nested list. Otherwise a new `ReplyAdapter` and a vertical
        // `LinearLayoutManager` are created on every bind.
        if (bean.getReplyList() != null && bean.getReplyList().size() == 0) {
//            没有回复人，直接隐藏
            recyclerView.setVisibility(View.GONE);
        } else {

            recyclerView.setVisibility(View.VISIBLE);
            ReplyAdapter adapter = new ReplyAdapter(mContext, bean.getReplyList());
            recyclerView.setAdapter(adapter);
            adapter.setOnRplyListener(new ReplyAdapter.OnReplyListener() {
                @Override
                public void onReplyclick(int postion, View view) {

                    if (listener != null) {

                        // Converts the reply adapter's index into the matching `ReplyListBean`,
                        // taken from this row's bean.
                        listener.onItemclick(postion, view, bean.getReplyList().get(postion));
                    }

                }

                @Override
                public void onMutiClick(int postion, View view) {
                    if (listener != null) {

                        // Forwards only the reply index and the view, with no bean.
                        listener.onMulImageClick(postion, view);
                    }
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        }


    }

    /**
     * Fills the customer block from the typed bean and decides on its own whether the text avatar
     * and the requirement line are shown.
     */
    private void setCusInfo(RecyclerViewHolder holder, NewFollowCommonListBackBean.CustomJsonBean bean) {
        ImageView ivCusIcon = holder.getImageView(R.id.iv_cus_icon);
        TextView tvIconAndName = holder.getTextView(R.id.tv_icon_and_name);
        // With no head picture, the avatar becomes text drawn on a circle shape, made from the
        // last two characters of the customer name. For example, a five-character name keeps
        // characters 3 and 4, and a name of two characters or fewer is shown whole.
        if (TextUtils.isEmpty(bean.getHeadPicture())) {
            //用自定义文字
            tvIconAndName.setVisibility(View.VISIBLE);
//            采用客户名字替代客户头像   名字个数大于两位数显示2位，小于两位数显示满字符
            String str = bean.getCustomName();
            String watchName = bean.getCustomName().length() > 2 ?
                    bean.getCustomName().substring(str.length() - 2, str.length()) : str;
            tvIconAndName.setText(watchName);
            ivCusIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape));
            // Cancels any Glide load still pending on this recycled ImageView and removes its
            // drawable, so an earlier row's photo cannot appear behind the text avatar.
            Glide.clear(ivCusIcon);
            ivCusIcon.setImageDrawable(null);
        } else {
            tvIconAndName.setVisibility(View.GONE);
            CommonResources.setCircleIcon(mContext, ivCusIcon, bean.getHeadPicture(), R.drawable.circle_default_icon);
        }
        TextView tvName = holder.getTextView(R.id.tv_name);
        // Name and phone are separated by three spaces, and the WeChat code, when present, is
        // appended after three more spaces.
        if (TextUtils.isEmpty(bean.getWechatCode())) {
            tvName.setText(bean.getCustomName() + "   " + bean.getCustomPhone());//名字和电话之间用空格分隔
        } else {
            tvName.setText(bean.getCustomName() + "   " + bean.getCustomPhone() + "   " + bean.getWechatCode());
        }

        TextView tvContent = holder.getTextView(R.id.tv_content);

        // Each part is added only when non-empty, with its own separator. For example, types "3室",
        // area 80 to 120 and floors 5 to 10 give "3室|80-120㎡|5-10楼". When every part is empty, the
        // line is hidden.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getHouseTypes())) {//房源类型
            sb.append(bean.getHouseTypes() + "|");
        }
        if (!TextUtils.isEmpty(bean.getMinArea())) {
            sb.append(bean.getMinArea() + "-");
        }
        if (!TextUtils.isEmpty(bean.getMaxArea())) {
            sb.append(bean.getMaxArea() + "㎡|");
        }
        if (!TextUtils.isEmpty(bean.getMinFloor())) {
            sb.append(bean.getMinFloor() + "-");
        }
        if (!TextUtils.isEmpty(bean.getMaxFloor())) {
            sb.append(bean.getMaxFloor() + "楼");
        }
        if (sb.length() > 0) {
            tvContent.setText(sb.toString());
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        TextView tvIntent = holder.getTextView(R.id.tv_intent);//客户意向
        // An empty intention shows the literal "意向：无"; otherwise the intention text follows the
        // prefix.
        if (TextUtils.isEmpty(bean.getIntentionHouse())) {
            tvIntent.setText("意向：无");
        } else {
            tvIntent.setText("意向：" + bean.getIntentionHouse());
        }
    }


    /**
     * Map-based version of the customer block, which reads the keys `headPicture`, `wechatCode`,
     * `customName`, `customPhone`, `houseTypes`, `minArea`, `maxArea`, `minFloor`, `maxFloor` and
     * `nearest`. It never shows a text avatar or hides the requirement line.
     */
    private void setCusInfo(RecyclerViewHolder holder, LinkedHashMap<String, Object> bean) {
        ImageView ivCusIcon = holder.getImageView(R.id.iv_cus_icon);
        CommonResources.setCircleIcon(mContext, ivCusIcon, (String) bean.get("headPicture"), R.drawable.circle_default_icon);
        TextView tvName = holder.getTextView(R.id.tv_name);

        // Unlike the typed overload, it joins the WeChat code with "/" rather than spaces.
        if (TextUtils.isEmpty(((String) bean.get("wechatCode")))) {
            tvName.setText(bean.get("customName") + "   " + bean.get("customPhone"));//名字和电话之间用空格分隔
        } else {
            tvName.setText(bean.get("customName") + "   " + bean.get("customPhone") + "/" + bean.get("wechatCode"));
        }

        TextView tvContent = holder.getTextView(R.id.tv_content);

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty((String) bean.get("houseTypes"))) {//房源类型
            sb.append(bean.get("houseTypes") + "|");
        }

        // The area and floor ranges are always appended; only the house-type part is conditional.
        tvContent.setText(sb.append(bean.get("minArea") + "-" + bean.get("maxArea") + "㎡|")
                .append(bean.get("minFloor") + "-" + bean.get("maxFloor") + "楼").toString());


        TextView tvIntent = holder.getTextView(R.id.tv_intent);//客户意向
        // The intention text comes from the `nearest` key, not from an intention field.
        if (TextUtils.isEmpty((String) bean.get("nearest"))) {
            tvIntent.setText("意向：无");
        } else {
            tvIntent.setText("意向：" + bean.get("nearest"));
        }


    }


    /**
     * Replaces any previously set listener; passing null turns all row callbacks off.
     */
    public void setOnClickBtnListener(OnClickBtnListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks raised by row interactions; `bindData` calls every method except `clickCus`.
     */
    public interface OnClickBtnListener {
        void clickCus(String customId);

        void clickSendRequstCus(String otherId, String cutomId);

        void onNewClickBtn(int position, ImageView imageView, PraiseListView praise);

        void onItemclick(int postion, View view, ReplyListBean replyListBean);

        void onMulImageClick(int postion, View view);


    }
}
