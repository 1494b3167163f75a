/*
 * Binds each customer follow-up record to one list row: a date header, five tag labels, an agent
 * rating, an avatar, the follow text, a photo grid and a nested swipeable list of the record's
 * houses. A header appears only where a record's date differs from the record above it in mDatas,
 * so grouping depends on the list's order. Each bind builds a fresh adapter for the nested house
 * list. Swiping a house offers a delete that is reported through the OnClickBtnListener set with
 * setOnClickBtnListener, so that listener has to be set before a delete can be confirmed. Tapping
 * a house opens one of two detail screens, chosen by the house status.
 */
package com.obnoria.ui.activity_new.cus.sale.detail.follow;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.AgentDetailActivity;
import com.obnoria.R;
import com.obnoria.cache.parsemobile;
import com.obnoria.common.App;
import com.obnoria.common.CommonResources;
import com.obnoria.listener.RentHouseDetail;
import com.obnoria.model.PhotoInfo;
import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.model.customer.detail.follow.NewCusFollowRecordBackBean;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.spannable.Dateformat;
import com.obnoria.spannable.TimeCheckUtil;
import com.obnoria.spannable.Timeuni;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;
import com.obnoria.ui.view.MultiImageView;
import com.obnoria.ui.view.followCircle.PraiseListView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NewCusFollowRecordAdapter extends BaseRecycleAdapter<NewCusFollowRecordBackBean.FollowListBean> {
    /**
     * Receives the house delete confirmed from a nested swipe menu; it is assigned only through
     * setOnClickBtnListener.
     */
    private OnClickBtnListener listener;
    /**
     * Holds the follow date of the last row bound with a visible header, set at the same points
     * where the header text is written.
     */
    String isdate = "";
    /**
     * Defaults to true and is replaced only by the three-argument constructor.
     */
    boolean isdelete = true;
    public NewCusFollowRecordAdapter(Context context, List<NewCusFollowRecordBackBean
                                             .FollowListBean> datas) {
        super(context, datas);
    }
    /**
     * Same as the two-argument constructor, but lets the caller set isdelete instead of keeping
     * its default of true.
     */
    public NewCusFollowRecordAdapter(Context context, List<NewCusFollowRecordBackBean
            .FollowListBean> datas,boolean isdelete) {
        super(context, datas);
        this.isdelete=isdelete;
    }

    /**
     * Puts the given string on the system clipboard as a plain-text clip labelled "text",
     * replacing any earlier primary clip, then shows a confirmation toast; the long-press handler
     * on the follow text calls it.
     */
    public void copyText(String content) {
        ClipboardManager myClipboard;
        myClipboard = (ClipboardManager) mContext.getSystemService(Context
                .CLIPBOARD_SERVICE);
        ClipData myClip;
        String text = content;
        myClip = ClipData.newPlainText("text", text);
        myClipboard.setPrimaryClip(myClip);
        ToastUtils.showRoundRectToast("复制成功");

    }
    /**
     * Every row uses the same item layout, whatever the view type.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_record_follow_cus_new_item;
    }

    boolean isOpen;

    //初始化界面
    @Override
    public void bindData(final RecyclerViewHolder holder, int position, final
    NewCusFollowRecordBackBean.FollowListBean bean) {
        final TextView tv_cus_content = holder.getTextView(R.id.tv_cus_content);
        final TextView tv_no_data = holder.getTextView(R.id.tv_no_data);
        final TextView tv_send_request = holder.getTextView(R.id.tv_send_request);
        final TextView tv_switch = holder.getTextView(R.id.tv_switch);
        final LinearLayout linearLayout_Content = holder.getLinearLayout(R.id.linearLayout_content);
        TextView tv1 = holder.getTextView(R.id.tv1);
        TextView tv2 = holder.getTextView(R.id.tv2);
        TextView tv3 = holder.getTextView(R.id.tv3);
        TextView tv4 = holder.getTextView(R.id.tv4);
        TextView tv5 = holder.getTextView(R.id.tv5);
        TextView stateviewss = holder.getTextView(R.id.stateviewss);

        // The badge text is picked by follow mode ("16" or "13"), but every branch is followed by
        // the unconditional GONE below, so the badge ends up hidden on every row.
        if (bean.getFollowMode() != null && bean.getFollowMode().equals("16")) {
            stateviewss.setVisibility(View.GONE);
            stateviewss.setText("匹配房源");

        } else if (bean.getFollowMode() != null && bean.getFollowMode().equals("13")) {
            stateviewss.setVisibility(View.VISIBLE);
            stateviewss.setText("带看房源");
        } else {
            stateviewss.setVisibility(View.GONE);
        }
        stateviewss.setVisibility(View.GONE);
        RatingBar ratingBar = holder.getRatingBar(R.id.ratingBar);
        LinearLayout daylayout = holder.getLinearLayout(R.id.layoutviews_base);
        TextView daytext = holder.getTextView(R.id.daytext);

        //日期显示 按日期分类显示
        if (position == 0) {
            // Position 0 always shows its header.
            daylayout.setVisibility(View.VISIBLE);
            // The header text comes from the raw follow date string, converted by
            // Timeuni.bStrToDate and then formatted by Timeuni.getTimeFormatText.
            daytext.setText(Timeuni.getTimeFormatText(Timeuni.bStrToDate(bean.getFollowDate())));
            isdate = bean.getFollowDate();
        } else {
            // The header check compares against the row above, so rows bound in any order (as
            // when scrolling back up) agree. A result of 2 (the same day) hides the header; any
            // other result shows this row's date.
            if (TimeCheckUtil.getTimeCompareSize(bean.getFollowDate(), mDatas.get(position - 1).getFollowDate()) == 2) {
                daylayout.setVisibility(View.GONE);

            } else {
                daylayout.setVisibility(View.VISIBLE);
                daytext.setText(Timeuni.getTimeFormatText(Timeuni.bStrToDate(bean.getFollowDate())));
                isdate = bean.getFollowDate();
            }
        }

        // The first four tags show 满意 only when their value is exactly "0"; any other value,
        // including null or empty, shows 不满意. Both texts are set on every bind, so recycled rows
        // never keep an old label.
        if ("0".equals(bean.getTagOne())) {
            tv1.setText("满意");
        } else {
            tv1.setText("不满意");
        }

        if ("0".equals(bean.getTagTwo())) {
            tv2.setText("满意");
        } else {
            tv2.setText("不满意");
        }

        if ("0".equals(bean.getTagThree())) {
            tv3.setText("满意");
        } else {
            tv3.setText("不满意");
        }

        if ("0".equals(bean.getTagFour())) {
            tv4.setText("满意");
        } else {
            tv4.setText("不满意");
        }

        // The fifth tag uses the other pair of words: "0" shows 考虑, and anything else shows 不考虑.
        if ("0".equals(bean.getTagFive())) {
            tv5.setText("考虑");
        } else {
            tv5.setText("不考虑");
        }
        ImageView imageView = holder.getImageView(R.id.iv_head_icon);
        // Tapping the avatar opens the image pager with a one-item list holding the head picture,
        // starting at index 0 with a 0×0 size, and passes the name-and-shop text as the extra
        // argument.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(0, 0);
                List<String> listurl = new ArrayList<>();
                listurl.clear();
                listurl.add(bean.getHeadPicture());

                ImagePagerActivity.startImagePagerActivity(mContext, listurl, 0, imageSize, bean.getNameAndShop());
            }
        });
        //头像
        Glide.with(mContext).load(bean.getHeadPicture()).into(imageView);
        TextView tv_name = holder.getTextView(R.id.tv_name_and_shop);
        //带看房源
        String isAssess = bean.getIsAssess();
        // A null or empty agent tag gives zero stars; otherwise the string is parsed as an
        // integer, so "4" sets a rating of 4.
        ratingBar.setRating(TextUtils.isEmpty(bean.getTagAgent()) ? 0 : Integer.parseInt(bean.getTagAgent()));
        tv_cus_content.setText(bean.getAgentContent());

        tv_name.setText(bean.getNameAndShop());
        if ("系统人员".equals(bean.getNameAndShop())) {
            CommonResources.setCircleIcon(mContext, imageView, bean.getHeadImage(), R.drawable.circle_logo);
        }
        // Only mode "13" shows the follow-up detail. If isAssess is "0", the summary text and the
        // 展开 toggle are shown and the detail starts collapsed. Otherwise the no-data text is
        // shown, plus the send-request button when isInvite is not "0". Every other mode hides all
        // five views, so a recycled row never keeps visibility from an earlier mode.
        switch (bean.getFollowMode()) {
            case "13":   //带看房源
                if ("0".equals(isAssess)) {
                    tv_cus_content.setVisibility(View.VISIBLE);
                    linearLayout_Content.setVisibility(View.GONE);
                    tv_switch.setText("展开");
                    tv_switch.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                    tv_send_request.setVisibility(View.GONE);
                } else {
                    if ("0".equals(bean.getIsInvite())) {
                        tv_no_data.setVisibility(View.VISIBLE);
                        tv_send_request.setVisibility(View.GONE);
                        tv_cus_content.setVisibility(View.GONE);
                        linearLayout_Content.setVisibility(View.GONE);
                        tv_switch.setVisibility(View.GONE);
                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                        tv_send_request.setVisibility(View.VISIBLE);
                        tv_cus_content.setVisibility(View.GONE);
                        linearLayout_Content.setVisibility(View.GONE);
                        tv_switch.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                tv_cus_content.setVisibility(View.GONE);
                linearLayout_Content.setVisibility(View.GONE);
                tv_switch.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.GONE);
                tv_send_request.setVisibility(View.GONE);
        }

        // Each tap swaps the row between collapsed (展开, detail GONE) and expanded (收起, detail
        // VISIBLE).
        tv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOpen is one flag for the whole adapter, not one per row, so the toggle decides
                // from the tapped row's own detail view.
                if (linearLayout_Content.getVisibility() == View.VISIBLE) {
                    isOpen = !isOpen;
                    tv_switch.setText("展开");
                    linearLayout_Content.setVisibility(View.GONE);
                } else {
                    isOpen = !isOpen;
                    tv_switch.setText("收起");
                    linearLayout_Content.setVisibility(View.VISIBLE);
                }
            }
        });


        final TextView content = holder.getTextView(R.id.tv_content);
        // The colour has to be set on every bind because holders are recycled: mode "64" gets
        // #990000 and every other mode gets black.
        if (bean.getFollowMode().equals("64")) {
            content.setTextColor(Color.parseColor("#990000"));
        } else {
            content.setTextColor(Color.parseColor("#000000"));

        }
        if (bean.getFollowMode().equals("61")) {
            content.setText("新增客户");
        }
        if (bean.getFollowMode().equals("62")) {
            content.setText("发布房源");
        }
        if (bean.getFollowMode().equals("63")) {
            content.setText("浏览房源");
        }
        if (bean.getFollowMode().equals("64")) {
            content.setText("联系房源");
        }
        if (bean.getFollowMode().equals("65")) {
            content.setText("修改房价");
        }
        if (bean.getFollowMode().equals("66")) {
            content.setText("下架房源");
        }
        if (bean.getFollowMode().equals("12")) {
            content.setText(bean.getFollowContent());
        }
        // Whatever label the mode checks above have set, the text ends as the record's follow
        // content; the mode only changes the colour.
        content.setText( bean.getFollowContent() );
        //按住
        content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The copy runs only when the view reports itself as pressed. The text is trimmed
                // and passed to parsemobile.checkCellphone, and only the first returned string is
                // copied; an empty result copies nothing. Returning true consumes the long press
                // in both cases.
                if (v.isPressed()){
                    List<String> strings = parsemobile.checkCellphone(content.getText().toString().trim());
                    if (strings.size()>0){
                        copyText(strings.get(0));
                    }
                }
                return true;
            }
        });
        MultiImageView multiImageView = (MultiImageView) holder.getView(R.id.multiImagView);

        // The pictures field is a comma-separated list of URLs. For example, "a.jpg,b.jpg" gives
        // two PhotoInfo entries in the same order. An empty or null field hides the grid.
        if (!TextUtils.isEmpty(bean.getPictures())) {
            multiImageView.setVisibility(View.VISIBLE);
            String[] split = bean.getPictures().split(",");
            final List<PhotoInfo> images = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                PhotoInfo photoInfo = new PhotoInfo(split[i]);
                images.add(photoInfo);
            }
            multiImageView.setList(images);
            // A tap opens the pager at the tapped index with every photo URL of the record, sized
            // from the tapped view's measured width and height.
            multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view
                            .getMeasuredWidth(),
                            view.getMeasuredHeight());
                    List<String> url = new ArrayList<>();
                    for (PhotoInfo photoInfo : images) {
                        url.add(photoInfo.url);
                    }
                    ImagePagerActivity.startImagePagerActivity(mContext, url, position, imageSize);
                }
            });
        } else {
            multiImageView.setVisibility(View.GONE);
        }
        holder.getTextView(R.id.tv_date).setText(bean.getFollowDate());

        // Only records that have houses get a nested adapter. The width and height come from the
        // x340 and y280 dimensions, are read once per bind and are captured by convert to size
        // every Glide load.
        if (bean.getHouse().size() > 0) {
            int width = (int) mContext.getResources().getDimension(R.dimen.x340);
            int height = (int) mContext.getResources().getDimension(R.dimen.y280);
            final SwipeMenuRecyclerView recyleviewes = holder.getSwRecyclerView(R.id.recyleviewes);
            final BaseQuickAdapter<NewCusFollowRecordBackBean.FollowListBean.HouseBean,
                    BaseViewHolder> BaseQuickAdapter62 = new BaseQuickAdapter<NewCusFollowRecordBackBean.FollowListBean.HouseBean, BaseViewHolder>(R
                    .layout.recyleviewuser, bean.getHouse()) {
                @Override
                protected void convert(BaseViewHolder helper, NewCusFollowRecordBackBean.FollowListBean.HouseBean house) {
                    ImageView recycleImage = helper.getView(R.id.iv_show_icon);
                    if (TextUtils.isEmpty(house.getImage())) {
                        recycleImage.setBackground(ContextCompat.getDrawable(mContext, R.drawable
                                .default_icon));
                    } else {
                        Glide.with(mContext).load(house.getImage())
                                .override(width, height)
                                .error(ContextCompat.getDrawable(mContext, R.drawable.default_icon))
                                .centerCrop()
                                .into(recycleImage);
                    }
                    ((TextView) helper.getView(R.id.tv_name)).setText(house.getBuildingName() +
                            "-" + house.getHouseNo());

                    ((TextView) helper.getView(R.id.tv_base_info)).setText(house.getHouseType());
                    TextView view = (TextView) helper.getView(R.id.state);
                    ImageView arrowimage = (ImageView) helper.getView(R.id.wuxiaoview);
                    // A null flags value hides the state text and shows the arrow image; a
                    // non-null value leaves both as they are.
                    if (house.getFlags() == null) {
                        view.setVisibility(View.GONE);
                        arrowimage.setVisibility(View.VISIBLE);
                    }
                    TextView base_data_uilt = (TextView) helper.getView(R.id
                            .tv_price_basess);
                    // The price unit depends on the outer record's mode: "177" or "166" gives a
                    // yearly amount, so a total of 3000 reads "3000元/年", while any other non-null
                    // mode gives "3000万". A null mode leaves the text unset.
                    if (bean.getFollowMode() != null) {
                        if (bean.getFollowMode().equals("177") || bean.getFollowMode().equals("166")) {
                            base_data_uilt.setText(house.getTotalPrice() + "元/年");
                        } else {
                            base_data_uilt.setText(house.getTotalPrice() + "万");
                        }
                    }
                    TextView dimension_text = (TextView) helper.getView(R.id.dimtext);

                    LinearLayout stateview = (LinearLayout) helper.getView(R.id.stateview);
                    stateview.setVisibility(View.GONE);
                    TextView dimtimes = (TextView) helper.getView(R.id.dimtime);
                    // Every house row shows the outer record's follow date, not a date of its own.
                    dimtimes.setText(bean.getFollowDate());
                    View bgviews = helper.getView(R.id.bgviews);
                    // The last house row and all the others both get a white background.
                    if (helper.getAdapterPosition() == bean.getHouse().size() - 1) {
                        bgviews.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        bgviews.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                }
            };
            // Detaching the recycled row's old adapter first means the menu creator and click
            // listener below are installed while no adapter is attached. The new adapter is
            // attached only after them, at the end of this branch.
            recyleviewes.setAdapter(null);
            try {
                // Any exception thrown while installing the creator is caught and ignored, so
                // binding goes on without a swipe menu.
                recyleviewes.setSwipeMenuCreator(new SwipeMenuCreator() {
                    @Override
                    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                        // 设置右侧Item的高度，这里最好和内容的高度设置为一样。
                        SwipeMenuItem deleteItem =
                                new SwipeMenuItem(mContext).setBackground(R.drawable.selector_red)
                                        .setText("删除")
                                        .setTextColor(Color.WHITE)
                                        .setWidth(300)
                                        .setHeight(240);
                        rightMenu.addMenuItem(deleteItem);// 添加右侧的删除Item。

                    }
                });
            } catch (Exception e) {
            }

            recyleviewes.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager
                    .VERTICAL, false));


            recyleviewes.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge) {
                    int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                    final int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                    final int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                    // A delete is offered only when the record's follow date is today and its
                    // agent id equals the uuid of the first entry in the app's user list. A record
                    // from an earlier day shows a toast and closes the menu; another agent's
                    // record shows a no-permission toast.
                    if (Dateformat.isToday(bean.getFollowDate())) {
                            if (bean.getAgentId()!=null&&bean.getAgentId().equals(App.getApp().getUserbase().get(0).getUuid())){
                                new CommomDialog(mContext, R.style.dialog, "确认删除?", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        // On confirm, the swipe creator and item listener are
                                        // removed from this nested list. The listener then
                                        // receives the house record's ID, its house id, the outer
                                        // row position and the tapped house index; afterwards the
                                        // menu closes. Cancelling only closes the menu.
                                        if (confirm) {
                                            recyleviewes.setSwipeMenuCreator(null);
                                            recyleviewes.setSwipeItemClickListener(null);
                                            listener.delete(bean.getHouse().get(adapterPosition).getID(), bean.getHouse().get(adapterPosition).getHouseId(), position, adapterPosition);
                                            menuBridge.closeMenu();
                                        } else {
                                            menuBridge.closeMenu();
                                        }
                                    }

                                    @Override
                                    public void onClick(String text, boolean confirm) {
                                    }
                                }).setTitle("").setNegativeButton("取消").setPositiveButton("确认").show();
                            }else {
                                ToastUtils.showRoundRectToast("无权限删除");
                            }

                    } else {
                        ToastUtils.showRoundRectToast("只支持删除当天记录");
                        menuBridge.closeMenu();
                    }
                }
            });
            // The adapter is attached last, after the layout manager and the swipe handlers are in
            // place.
            recyleviewes.setAdapter(BaseQuickAdapter62);
            BaseQuickAdapter62.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, final View view, final int position) {
                    // Only taps on a pressed view navigate. A house status of exactly "166" opens
                    // RentHouseDetail with just the house id. A null, empty or any other status
                    // opens AgentDetailActivity with the house id, the building name as title, and
                    // fixed values for the remaining extras.
                    if (view.isPressed()) {
                        if (bean.getHouse().get(position).getHouseStatus() == null || bean.getHouse().get(position).getHouseStatus().equals("") || !bean.getHouse().get(position).getHouseStatus().equals("166")) {
                            Intent intent = new Intent(mContext, AgentDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("houseId", bean.getHouse().get(position).getHouseId());
                            bundle.putString("from", "s");
                            bundle.putString("title", bean.getHouse().get(position).getBuildingName());
                            bundle.putString("publishType", "0");
                            bundle.putString("freezeId", "0");
                            bundle.putBoolean("deal", false);
                            bundle.putString("businessId", "0");
                            bundle.putString("pushtype", "es");
                            bundle.putString("status","");
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, RentHouseDetail.class);
                            intent.putExtra("houseId", bean.getHouse().get(position).getHouseId());
                            mContext.startActivity(intent);
                        }
                    }

                }
            });
        } else {
            // Rows without houses get no adapter, so a recycled holder cannot keep showing another
            // record's houses.
            holder.getSwRecyclerView(R.id.recyleviewes).setAdapter(null);
        }


    }

    /**
     * Replaces any earlier listener; the nested delete flow calls whichever listener is set when a
     * delete is confirmed.
     */
    public void setOnClickBtnListener(OnClickBtnListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks that a host screen implements for row actions; the house delete is the one invoked
     * from this adapter's nested swipe menu.
     */
    public interface OnClickBtnListener {
        void onNewClickBtn(int position, ImageView image, PraiseListView praiseListView);

        void onItemclick(int position, View view, ReplyListBean replyListBean, String where);

        void onMulImageClick(int listItemIndex, View view);

        /**
         * Receives the follow house record's ID, its house id, the outer row position p and the
         * house's index inside that row's nested list.
         */
        void delete(String followId, String houseId, int p, int index);

        void clickSendRequstCus(String houseId, String customerId);

        void clickHouseInfo(String houseID);

    }
}
