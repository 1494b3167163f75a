/*
 * Binds one customer row in a RecyclerView list. It fills the name, a level badge with a
 * background per level, the viewing count, agent and shop, remark and community type with a 未设置
 * fallback, a void marker, two circular avatars, and three tag rows built by foritem. The type
 * field chooses the extras: 1 shows a choose circle whose icon follows the shared isAllChoose flag
 * and reports taps through OnChooseListener; 2 shows a status label taken from businessType; any
 * other value hides the choose button. setChooseIcon changes the mode and the flag together and
 * then rebinds every row.
 */
package com.obnoria.ui.activity_new.cus.sale;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.flowlayout.FlowLayout;
import com.obnoria.flowlayout.TagAdapter;
import com.obnoria.flowlayout.TagFlowLayout;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.spannable.category;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;
import com.obnoria.ui.view.transformation.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class NewCusListAdapter extends BaseRecycleAdapter<CustomerBackBean.DataBean> {

    private OnChooseListener onChooseListener;
    /**
     * Row mode read by bindData: 1 shows the choose button, 2 shows the status label, and anything
     * else shows neither. The two-argument constructor leaves it at 0.
     */
    private int type;
    /**
     * There is one flag for the whole list, so every row shows the same choose icon; no per-row
     * selection is kept here.
     */
    private boolean isAllChoose;

    public NewCusListAdapter(Context context, List<CustomerBackBean.DataBean> datas) {
        super(context, datas);
    }

    public NewCusListAdapter(Context context, List<CustomerBackBean.DataBean> datas, int type) {
        super(context, datas);
        this.type = type;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type uses this same row layout.
        return R.layout.adapter_list_cus_new_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CustomerBackBean.DataBean item) {
        // 选择按钮
        ImageView chooseBtn = holder.getImageView(R.id.iv_choose_btn);
        // 名字
        TextView name = holder.getTextView(R.id.adapter_scale_cus_first_name);
        name.setText(item.getCustomName());
        // 标签
        TextView storeTag = holder.getTextView(R.id.adapter_scale_cus_first_tag);

        // 客户级别
        TextView tvLevel = holder.getTextView(R.id.adapter_scale_cus_first_weixin);

        // 头像
        ImageView header = holder.getImageView(R.id.owimag);

        // name
        TextView name_shop = holder.getTextView(R.id.tv_name_and_shop);

        //带看次数
        TextView tvDaiKan = holder.getTextView(R.id.tv_daikan_num);

        //是否作废
        ImageView voidIcon = holder.getImageView(R.id.iv_void_icon);

        //remark
        TextView remark = holder.getTextView(R.id.remake);
        // A null or empty remark shows 未设置 instead of a blank line.
        if (item.getRemark() != null && !item.getRemark().equals("")) {

            remark.setText(item.getRemark());
        } else {
            remark.setText("未设置");
        }

        //laiyuan
        TextView laiyuan = holder.getTextView(R.id.laiyuantexts);
        // Community type fills the laiyuantexts view and falls back to 未设置 in the same way.
        if (item.getCommunityType() != null && !item.getCommunityType().equals("")) {
            laiyuan.setText(item.getCommunityType());
        } else {
            laiyuan.setText("未设置");
        }

        // header_img_url is loaded into the owimag view and cropped to a circle; a failed load
        // shows the default circle icon.
        Glide.with(mContext).load(item.getHeader_img_url())
                .bitmapTransform(new GlideCircleTransform(mContext))
                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                .into(header);

        // 作废
        if ("1".equals(item.getIsDelete())) {
            // Only an isDelete of exactly "1" shows the void icon. Null or any other value hides
            // it, because the literal is on the left of equals.
            voidIcon.setVisibility(View.VISIBLE);
        } else {
            voidIcon.setVisibility(View.GONE);
        }

        // 客户级别
        switch (item.getLevel()) {
            // Each of the three known levels gets its own badge background. Any other level only
            // sets the text and leaves whatever background the layout or the recycled view already
            // has.
            case "精准":
                tvLevel.setText(item.getLevel());
                tvLevel.setBackgroundResource(R.drawable.level_jz_shape);
                break;
            case "意向":
                tvLevel.setText(item.getLevel());
                tvLevel.setBackgroundResource(R.drawable.level_yx_shape);
                break;
            case "咨询":
                tvLevel.setText(item.getLevel());
                tvLevel.setBackgroundResource(R.drawable.level_zx_shape);
                break;
            default:
                tvLevel.setText(item.getLevel());
                break;
        }
        tvDaiKan.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty covers both null and "", so a count of "3" gives 带看3次 and an empty
        // count gives 带看0次.
        tvDaiKan.setText("带看" + (TextUtils.isEmpty(item.getDaikanCount()) ? "0" : item.getDaikanCount()) + "次");
        // The agent name and the shop name are joined by one space.
        name_shop.setText(item.getOwnAgent() + " " + item.getShopName());

        // 描述
        TextView desc = holder.getTextView(R.id.adapter_scale_cus_first_des);
        // 日期栏显示微信号
        TextView date = holder.getTextView(R.id.adapter_scale_cus_first_date);
        // This view sits in the date slot but shows the WeChat code.
        date.setText(item.getWechatCode());
        // 地址
        TextView address = holder.getTextView(R.id.adapter_scale_cus_first_address);
        // 判断列表类型 ，显示选择按钮
        switch (type) {
            // Mode 1: the choose circle is visible, and its filled or empty icon comes from the
            // shared isAllChoose flag.
            case 1:
                chooseBtn.setVisibility(View.VISIBLE);
                if (isAllChoose) {
                    chooseBtn.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.circle_choose_icon));
                } else {
                    chooseBtn.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.circle_unchoose_icon));
                }
                // The tap hands back the button itself, so the listener can swap its icon, along
                // with the row position.
                chooseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChooseListener != null) {
                            onChooseListener.onChoose(chooseBtn, position);
                        }
                    }
                });
                break;
            // Mode 2: shows the status label. A businessType of "1" reads 降级别 and "3" reads 转无效;
            // any other value leaves the label's text as it was.
            case 2:
                TextView tvStatus = holder.getTextView(R.id.tv_status);
                tvStatus.setVisibility(View.VISIBLE);
                switch (item.getBusinessType()) {
                    case "1":
                        tvStatus.setText("降级别");
                        break;
                    case "3":
                        tvStatus.setText("转无效");
                        break;
                    default:
                        break;
                }
                break;
            // Any other mode hides the choose button. The activity in this package passes 0 or 4,
            // so its rows take this branch.
            default:
                chooseBtn.setVisibility(View.GONE);
                break;
        }
        // 客户名字
        TextView commonn = holder.getTextView(R.id.tv_icon_and_name);
        String customName = item.getCustomName();
        int length = item.getCustomName().length();
        // The customer name is shown a second time in the tv_icon_and_name view.
        commonn.setText(customName);

        ImageView is_virtual = holder.getImageView(R.id.adapter_scale_cus_first_icon);
        // headPicture is loaded the same circular way into the adapter_scale_cus_first_icon view.
        Glide.with(mContext).load(item.getHeadPicture())
                .bitmapTransform(new GlideCircleTransform(mContext))
                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                .into(is_virtual);

        // All three tag rows are rebuilt on every bind, each with a new TagAdapter.
        foritem(holder, position, item, "top");
        foritem(holder, position, item, "bottom");
        foritem(holder, position, item, "system");
    }

    /**
     * Fills one of three tag rows chosen by the type string. "top" reads user_category, "bottom"
     * reads quarters, and anything else, as with "system", reads user_purchase. A row shows a
     * single 未设置 tag when its guarding field is null or empty.
     */
    public void foritem(RecyclerViewHolder holder, int postion, CustomerBackBean.DataBean item, String type) {


        if (type.equals("top")) {
            List<String> data = new ArrayList<>();
            if (item.getUser_category() == null || item.getUser_category() == "" || item.getUser_category().equals("")) {
                data.add("未设置");
            } else {
                // user_category holds a JSON array. Each parsed category adds its name as one tag,
                // in order, so a two-element array yields two tags.
                List<category> name = JSON.parseObject(item.getUser_category(), new TypeReference<List<category>>() {
                });
                for (int i = 0; i < name.size(); i++) {
                    data.add(name.get(i).getName());
                }
            }
            TagFlowLayout seach_flowlayout = ((TagFlowLayout) holder.getView(R.id.seach_flowlayout));
            seach_flowlayout.setAdapter(new TagAdapter<String>(data) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // The tag is inflated against the flow layout without being attached, so the
                    // tv layout's params fit that parent while the flow layout adds the view
                    // itself.
                    TextView flowlayout_tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv, seach_flowlayout, false);
                    flowlayout_tv.setText(s);
                    return flowlayout_tv;
                }

                @Override
                public boolean setSelected(int position, String s) {
                    return true;
                }
            });

        } else if (type.equals("bottom")) {
            List<String> tagdata = new ArrayList<>();
            if (item.getUser_purchase() == null || item.getUser_purchase().equals("")) {
                tagdata.add("未设置");
            } else {
                // Any exception thrown while splitting is dropped, and the row keeps whatever tags
                // were already added.
                try {
                    if (item.getQuarters() == null || item.getQuarters().equals("")) {


                    } else {
                        // quarters is a comma-separated string, so "A,B" gives the tags A and B. A
                        // null or empty quarters leaves this row with no tags at all.
                        String[] split = item.getQuarters().split(",");
                        for (int i = 0; i < split.length; i++) {
                            tagdata.add(split[i]);
                        }
                    }
                } catch (Exception e) {

                }
            }
            TagFlowLayout tagflowitem = ((TagFlowLayout) holder.getView(R.id.tagflowitem));
            tagflowitem.setAdapter(new TagAdapter<String>(tagdata) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView flowlayout_tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv, tagflowitem, false);
                    flowlayout_tv.setText(s);
                    return flowlayout_tv;
                }

                @Override
                public boolean setSelected(int position, String s) {
                    return true;
                }
            });
        } else {
            // This branch, reached with "system", parses user_purchase as the same JSON category
            // array and fills the seach_flowlayout_user row.
            List<String> userdata = new ArrayList<>();
            if (item.getUser_purchase() == null || item.getUser_purchase().equals("")) {
                userdata.add("未设置");
            } else {
                List<category> name = JSON.parseObject(item.getUser_purchase(), new TypeReference<List<category>>() {
                });
                for (int i = 0; i < name.size(); i++) {
                    userdata.add(name.get(i).getName());
                }
            }
            TagFlowLayout tagflowitem = ((TagFlowLayout) holder.getView(R.id.seach_flowlayout_user));
            tagflowitem.setAdapter(new TagAdapter<String>(userdata) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView flowlayout_tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv, tagflowitem, false);
                    flowlayout_tv.setText(s);
                    return flowlayout_tv;
                }

                @Override
                public boolean setSelected(int position, String s) {
                    return true;
                }
            });
        }

    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    /**
     * For example, setChooseIcon(1, true) shows a filled choose circle on every row.
     * notifyDataSetChanged makes all bound rows pick up the new mode at once.
     */
    public void setChooseIcon(int type, boolean isAllChoose) {
        this.type = type;
        this.isAllChoose = isAllChoose;
        notifyDataSetChanged();
    }

    private void initSpannableString(String one, String two, String three, TextView resource, int styleID1, int styleID2) {
        SpannableString spannableString = new SpannableString(one + two + three);
        TextAppearanceSpan textAppearanceSpan0 = new TextAppearanceSpan(mContext, styleID1);
        spannableString.setSpan(textAppearanceSpan0, 0, one.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan textAppearanceSpan1 = new TextAppearanceSpan(mContext, styleID2);
        spannableString.setSpan(textAppearanceSpan1, one.length(), one.length() + 1 + two.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan textAppearanceSpan2 = new TextAppearanceSpan(mContext, styleID1);
        spannableString.setSpan(textAppearanceSpan2, one.length() + two.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        resource.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Receives the tapped choose button and its row position.
     */
    public interface OnChooseListener {
        void onChoose(ImageView imageId, int positon);
    }
}
