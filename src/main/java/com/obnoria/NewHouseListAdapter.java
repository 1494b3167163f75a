/*
 * Binds HouseItemBean records to rows of a RecyclerView list. Each row gets a title, price, view
 * and contact counts, a multi-line info text, a thumbnail loaded with Glide, and a status badge
 * picked from the down_status and status codes. The constructors set the origin tag `from` and,
 * optionally, a string mode or a selection mode with a maximum and a callback. In selection mode
 * each row shows a SmoothCheckBox. User presses on it add or remove the bean in the adapter-wide
 * pickedHouses list and report the change to pickCallback. setChooseIcon changes type and rebinds
 * the visible rows, and binding itself can overwrite type when `from` is "collect".
 */
package com.obnoria;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.refactor.library.SmoothCheckBox;

import com.bumptech.glide.Glide;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.ui.activities.add.base.YfhFragment;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewHouseListAdapter extends BaseRecycleAdapter<HouseItemBean> {

    /**
     * Display mode, set by the first constructor or setChooseIcon and otherwise 0. bindData sets
     * it to 6 when from is "collect". Any value other than 3 lets the average-price computation
     * run.
     */
    private int type;

    public boolean state = true;

    public boolean stringtype = false;

    /**
     * Read at bind time: when true, the thumbnail is shifted right, the checkbox and leftview are
     * shown, and the selection listener is attached.
     */
    public boolean isselect = false;

    public boolean usercheck = true;

    /**
     * Upper bound on pickedHouses. A checked press when the list already holds exactly this many
     * items is undone. With 0, even the first pick is rejected, because an empty list has size 0.
     */
    public int selectmax = 1;

    /**
     * Origin tag compared with "collect" and "rental". The comparisons call equals on the literal,
     * so a null value matches neither and gives the price layout.
     */
    private String from;

    private boolean isAllChoose;

    private OnChooseListener onChooseListener;

    /**
     * Beans picked through the checkboxes, shared by every row of this adapter. Adds are guarded
     * by houseId in ischeckbox, while removal uses remove(Object), which relies on HouseItemBean's
     * equals.
     */
    private ArrayList<HouseItemBean> pickedHouses = new ArrayList<HouseItemBean>();

    /**
     * Receives success for each accepted pick and remove for each user uncheck. It is
     * package-private and assigned only by the selection-mode constructor.
     */
    YfhFragment.Callitem pickCallback;

    /**
     * Only this constructor sets type; the others leave it at 0 until setChooseIcon or the
     * "collect" rule changes it.
     */
    public NewHouseListAdapter(Context context, List<HouseItemBean> data, int type, String from) {
        super(context, data);
        this.type = type;
        this.from = from;
    }

    public NewHouseListAdapter(Context context, List<HouseItemBean> data, String from) {
        super(context, data);
        this.from = from;
    }

    /**
     * Like the three-argument constructor, but also stores stringtype.
     */
    public NewHouseListAdapter(Context context, List<HouseItemBean> data, String from,boolean stringtype) {
        super(context, data);
        this.from = from;
        this.stringtype = stringtype;
    }

    /**
     * Selection-mode constructor. When isselect is true, pickCallback must be non-null, because every
     * checkbox change calls it.
     */
    public NewHouseListAdapter(Context context, List<HouseItemBean> data, String from, boolean isselect, int selectmax, YfhFragment.Callitem pickCallback) {
        super(context, data);
        this.from = from;
        this.isselect = isselect;
        this.pickCallback = pickCallback;
        this.selectmax =selectmax;
    }

    public void setStringtype(boolean stringtype) {
        this.stringtype = stringtype;
    }


    /**
     * Nothing is redrawn here, so rows already on screen keep their old checkbox state until they
     * are bound again.
     */
    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }


    public void setUsercheck(boolean usercheck) {
        this.usercheck = usercheck;
    }


    public void setState(boolean state) {
        this.state = state;
    }


    /**
     * Converts dp to pixels by screen density, adding 0.5 before the int cast to round to nearest.
     * For example, 30dp at density 2.75 gives 82.5 + 0.5 = 83.0, so 83 px. Negative inputs
     * truncate toward zero instead.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns true when no picked bean has the same houseId as testbean, so true on an empty list.
     * The scan stops at the first match. It calls equals on each picked item's houseId, so those
     * ids must be non-null.
     */
    public boolean ischeckbox(HouseItemBean testbean) {

        boolean isok=true;

        for (int i = 0; i < pickedHouses.size(); i++) {
            if(pickedHouses.get(i).getHouseId().equals(testbean.getHouseId())){
                isok=false;
                break;
            }
        }



        return isok;
    }




    /**
     * Runs once per visible row. The shared fields type and pickedHouses are read and changed here, so
     * one row's binding can affect later rows.
     */
    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final HouseItemBean bean) {


        // The view and contact counts are shown as plain concatenations with their suffix text.
        holder.getTextView(R.id.tv_preview).setText(bean.getLookHouseCount() + "次预览");

        holder.getTextView(R.id.matchCount).setText(bean.getMatchCount() + "次联系");

        TextView agnet_index=holder.getTextView(R.id.agnet_index);
        // Made visible first so that a view hidden by an earlier bind is reset. It is then hidden
        // whenever a non-empty subname exists.
        agnet_index.setVisibility(View.VISIBLE);
        if (bean.getSubname()!=null&&!bean.getSubname().equals("")){
            agnet_index.setVisibility(View.GONE);
        }


        // The house number is used when non-empty; otherwise the fallback text "NO." is shown.
        if (bean.getHouseNo()!=null&&!bean.getHouseNo().equals("")){
            agnet_index.setText(bean.getHouseNo());
        }else {
            agnet_index.setText("NO.");
        }




        // The holder is not reused for other positions, so the margin change and checkbox listener
        // set below stay with this row.
        holder.setIsRecyclable(false);


        final ImageView iv_show_icon = holder.getImageView(R.id.iv_show_icon);


        // mContext is cast to Activity, so this adapter must be built with an Activity context or
        // binding throws ClassCastException. Loading is skipped while the Activity is finishing.
        if (!((Activity) mContext).isFinishing()) {

            Glide.with(mContext)
                    .load(
                            bean.getImage())
                    // 设置错误图片
                    .error(R.drawable.default_icon)
                    // 设置占位图片
                    .placeholder(R.drawable.default_icon)
                    .dontAnimate()
                    .into(iv_show_icon);
        }






        final TextView tv_title = holder.getTextView(R.id.tv_title);

        final TextView tv_price = holder.getTextView(R.id.tv_price);
        final TextView tv_base_info = holder.getTextView(R.id.tv_base_info);
        final TextView tv_unit_price = holder.getTextView(R.id.tv_unit_price);

        // The unit-price view shows the raw total price with the 万元 suffix, with no per-area
        // division.
        tv_unit_price.setText(bean.getTotalPrice()+"万元");

        final TextView tv_date = holder.getTextView(R.id.tv_date);
        final TextView tv_name_and_shop = holder.getTextView(R.id.tv_name_and_shop);
        final TextView tv_present_situation = holder.getTextView(R.id.tv_present_situation);
        final ImageView iv_top_btn = holder.getImageView(R.id.iv_top_btn);
        final ColorMatrix matrix = new ColorMatrix();
        LinearLayout leftview= holder.getLinearLayout(R.id.leftview);
        TextView down_status = holder.getTextView(R.id.down_status);
        // The down_status view is hidden for every row; the down state is shown in the badge text
        // instead.
        down_status.setVisibility(View.GONE);

        //添加楼盘名称
        if(bean.getSubname()!=null
                &&!bean.getSubname().equals("")) {
            tv_title.setText(bean.getSubname());
        }

        holder.getTextView(R.id.tv_date).setText(bean.getCreateTime());

        final TextView update_yzzzz = holder.getTextView(R.id.update_yzzzz);

        // Sets the badge text for a deleted listing. The status branches further down can still
        // overwrite it.
        if (bean.getIsDelete()!=null&&bean.getIsDelete().equals("1")){
            update_yzzzz.setText("无效房源");
        }




        ImageView id_play=holder.getImageView(R.id.id_play);
        // The play icon appears only for the exact, case-sensitive value "YES"; null or any other
        // value hides it.
        if(bean.getShowvideo()!=null) {
            if (bean.getShowvideo().equals("YES")) {
                id_play.setVisibility(View.VISIBLE);
            } else {
                id_play.setVisibility(View.GONE);
            }
        }else{
            id_play.setVisibility(View.GONE);
        }


        // Resets the badge background before the status logic picks a specific drawable.
        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);




        SmoothCheckBox  checkbox = (SmoothCheckBox) holder.getView(R.id.checkbox);



        if (isselect) {

            // The cast requires the thumbnail's parent to be a RelativeLayout. The 30dp left
            // margin makes room for the checkbox.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_show_icon.getLayoutParams();
            params.leftMargin = dip2px(mContext, 30);
            iv_show_icon.setLayoutParams(params);

            checkbox.setVisibility(View.VISIBLE);

            leftview.setVisibility(View.VISIBLE);

            // A new listener is attached on each bind, capturing this row's bean.
            checkbox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                    // isPressed filters out programmatic changes such as the setChecked(false)
                    // undo below, so only real user presses change pickedHouses or reach the
                    // callback.
                    if (checkBox.isPressed()) {
                        if (isChecked) {

                            // On a duplicate houseId the toast is shown and the method returns.
                            // The box stays checked, but the bean is not added a second time.
                            if(!ischeckbox(bean)){
                                //这里提示房源已选择

                                ToastUtils.showRoundRectToast("房源已选择,请选择其他房源");

                                return;
                            }


                            // Uses == rather than >=. This holds the cap only because picks are
                            // added one at a time here. For example, with selectmax 2 and two
                            // picks, a third press unchecks the box and toasts "最多可以选 2个房源".
                            if (pickedHouses.size() == selectmax) {
                                checkBox.setChecked(false);
                                ToastUtils.showRoundRectToast("最多可以选 " + selectmax + "个房源");
                                return;
                            }


                            bean.setIscheck(true);
                            // The pick is recorded locally before it is reported through pickCallback, so the
                            // callback sees the updated list.
                            pickedHouses.add(bean);
                            pickCallback.success(bean);

                        }

                        // A user uncheck clears the flag, drops the bean from the list and reports
                        // it. This happens even if the bean was never added.
                        if (!isChecked) {
                            bean.setIscheck(false);
                            pickedHouses.remove(bean);
                            pickCallback.remove(bean);
                        }
                    }
                }
            });


        }





        // Saturation 0 makes the matrix a grayscale transform for the filter built next.
        matrix.setSaturation(0);
        final ColorMatrixColorFilter colorF = new ColorMatrixColorFilter(matrix);

        // Every case, including default, sets the title to buildingName, so the publish type does
        // not change the result. A null publish type throws NullPointerException, since switching
        // on a null String does.
        switch (bean.getPublishType()) {
            case "100801":
                tv_title.setText(bean.getBuildingName());
                break;
            case "100802":
                tv_title.setText(bean.getBuildingName());
                break;
            case "100803":
                tv_title.setText(bean.getBuildingName());
                break;
            case "100804":
                tv_title.setText(bean.getBuildingName());
                break;
            case "100807":
                tv_title.setText(bean.getBuildingName());
                break;
            default:
                tv_title.setText(bean.getBuildingName());
        }


        //添加楼盘名称
        if(bean.getSubname()!=null
                &&!bean.getSubname().equals("")) {
            // Applied again after the switch so that a non-empty subname wins over buildingName.
            tv_title.setText(bean.getSubname());
        }
        if ("collect".equals(from)) {
            // Writes the shared field, so it stays 6 for every later row and for the type != 3
            // check below.
            type = 6;
        }
        final ImageView iv_choose_btn = holder.getImageView(R.id.iv_choose_btn);



        // Same view as tv_base_info, looked up again.
        final TextView tv_region = holder.getTextView(R.id.tv_base_info);

        // Joins house type, area, floor and build year, each only when non-empty, with newlines
        // between them. Example: "3室2厅1卫", area "89", floor "5" of "18", year "2010" give
        // "3室2厅1卫\n89㎡\n5/共18\n2010建".
        StringBuilder regionAndDistrictMsg = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getHouseType())) {
            // Splitting on 厅 and re-adding it rebuilds the text. "3室2厅" splits to ["3室2"] because
            // trailing empties are dropped, and becomes "3室2厅" again. A type without 厅, such as
            // "2室", becomes "2室厅".
            String[] nums = bean.getHouseType().split("厅");
            if (TextUtils.isEmpty(regionAndDistrictMsg.toString())) {
                regionAndDistrictMsg.append(nums[0] + "厅");
                if (nums.length > 1) {
                    regionAndDistrictMsg.append(nums[1]);
                }
            } else {
                regionAndDistrictMsg.append(nums[0] + "厅");
                if (nums.length > 1) {
                    regionAndDistrictMsg.append(nums[1]);
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getBuildingArea())) {
            if (TextUtils.isEmpty(regionAndDistrictMsg.toString())) {
                regionAndDistrictMsg.append(bean.getBuildingArea() + "㎡");
            } else {
                regionAndDistrictMsg.append("\n"+bean.getBuildingArea() + "㎡");
            }
        }
        if (!TextUtils.isEmpty(bean.getFloor())) {
            if (TextUtils.isEmpty(regionAndDistrictMsg.toString())) {
                regionAndDistrictMsg.append(bean.getFloor() + "/共" + bean.getTotalFloor());
            } else {
                regionAndDistrictMsg.append("\n"+bean.getFloor() + "/共" + bean.getTotalFloor());
            }
        }
        if (!TextUtils.isEmpty(bean.getBuildingYears())) {
            if (TextUtils.isEmpty(regionAndDistrictMsg.toString())) {
                regionAndDistrictMsg.append(bean.getBuildingYears() + "建");
            } else {
                regionAndDistrictMsg.append("\n"+bean.getBuildingYears() + "建");
            }
        }


        tv_region.setText(regionAndDistrictMsg);
        String priceCount = "";
        String rentCount = "";
        // Empty or null prices fall back to "0.0", so the span lengths below are never zero.
        if (TextUtils.isEmpty(bean.getTotalPrice())) {
            priceCount = "0.0";
        } else {
            priceCount = bean.getTotalPrice();
        }
        if (TextUtils.isEmpty(bean.getRentPrice())) {
            rentCount = "0.0";
        } else {
            rentCount = bean.getRentPrice();
        }

        // The number part gets the bold red style and the suffix the small style. For rent "2500",
        // the spans cover [0,4) and [4,7), matching the three-character suffix 元/月. For price, the
        // second span covers the one-character 万.
        if ("rental".equals(from)) {
            SpannableString rent = new SpannableString(rentCount + "元/月");
            rent.setSpan(new TextAppearanceSpan(mContext, R.style.style_red_bold), 0,
                    rentCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rent.setSpan(new TextAppearanceSpan(mContext, R.style.style_red_small), rentCount.length(),
                    rentCount.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            SpannableString price = new SpannableString(priceCount + "万");
            price.setSpan(new TextAppearanceSpan(mContext, R.style.style_red_bold), 0,
                    priceCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.setSpan(new TextAppearanceSpan(mContext, R.style.style_red_small), priceCount.length(),
                    priceCount.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        float averagePrice = 0;
        // Runs only when type is not 3 and both values are present. Double.valueOf throws
        // NumberFormatException on non-numeric text, and nothing catches it here. A zero area
        // gives Infinity or NaN rather than an exception. For example, "300" / "100" gives 3.0.
        if (type != 3) {
            if (!TextUtils.isEmpty(bean.getTotalPrice()) && !TextUtils.isEmpty(bean.getBuildingArea())) {
                averagePrice = Double.valueOf(bean.getTotalPrice()).floatValue() / Double.valueOf(bean.getBuildingArea()).floatValue();
            }
        }

        try {
            if (!TextUtils.isEmpty(bean.getLabel())) {
                String j = bean.getLabel();
                String[] label = j.split(",");
                if (label.length != 3) {
                    int length = label.length;
                }
            }
        } catch (Exception e) {
        }

        // Down codes "6" and "1" produce an expiry or take-down text. Any other down code, or a
        // null one, falls through to the status table.
        if (bean.getDown_status()!=null) {
            if (bean.getDown_status().equals("6") ) {

                // The full text is built only when end time, day count and o_status are all
                // non-null. For example, end time E, 7 days and o_status "10" give "E,(7天置顶到期下架)";
                // any other o_status gives 直联 instead of 置顶.
                if (bean.getO_endtime() != null && bean.getO_day() != null && bean.getO_endtime() != null && bean.getO_status() != null) {

                    String content = "直联";

                    if (bean.getO_status().equals("10")) {
                        content = "置顶";
                    }

                    update_yzzzz.setText( bean.getO_endtime() + "," + "(" + bean.getO_day() + "天" + content + "到期下架)");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_10);
                } else {

                    update_yzzzz.setText("到期自动下架");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_10);
                }


            } else if (bean.getDown_status().equals("1")) {

                if (bean.getO_endtime() != null && bean.getO_day() != null && bean.getO_endtime() != null && bean.getO_status() != null) {

                    String content = "直联";

                    if (bean.getO_status().equals("10")) {
                        content = "置顶";
                    }

                    //判断当前是不是[分享发布自动]下架
                    if (bean.getO_status().equals("209")){

                        update_yzzzz.setText(bean.getO_endtime() + "," + "(" + bean.getO_day() + "天" + "分享发布" + "[分享发布自动]下架)");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_10);

                        return;
                           }


                    update_yzzzz.setText(bean.getO_endtime() + "," + "(" + bean.getO_day() + "天" + content + "[房主手动]下架)");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_10);
                } else {

                    update_yzzzz.setText("[房主手动]下架)");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_10);
                }


            } else {

                // These are separate ifs, not else-if, but the codes are distinct, so at most one
                // matches. An unmatched status keeps the earlier text and the c2_update_yz
                // background.
                if (bean.getStatus() != null) {
                    if (bean.getStatus().equals("0")) {
                        update_yzzzz.setText("未审核");
                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if (bean.getStatus().equals("4")) {
                        update_yzzzz.setText("未通过");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                    }


                    if (bean.getStatus().equals("6")) {
                        update_yzzzz.setText("已通过");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                    }


                    if (bean.getStatus().equals("8")) {
                        update_yzzzz.setText("直连房主");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_8);
                    }


                    if (bean.getStatus().equals("10")) {
                        update_yzzzz.setText("优选房源");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_10);
                    }



                    if (bean.getStatus().equals("106")) {
                        update_yzzzz.setText("普通房源");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_106);
                    }

                    if (bean.getStatus().equals("120")) {
                        update_yzzzz.setText("全托房源");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_120);
                    }


                    if (bean.getStatus().equals("20")) {
                        update_yzzzz.setText("公司成交");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if (bean.getStatus().equals("21")) {
                        update_yzzzz.setText("其他公司成交");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if (bean.getStatus().equals("22")) {
                        update_yzzzz.setText("房主自售");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if (bean.getStatus().equals("23")) {
                        update_yzzzz.setText("房主已出租");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if (bean.getStatus().equals("24")) {
                        update_yzzzz.setText("暂不出售");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if (bean.getStatus().equals("25")) {
                        update_yzzzz.setText("重复房源");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if (bean.getStatus().equals("26")) {
                        update_yzzzz.setText("错误房源");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                    }


                    if (bean.getStatus().equals("27")) {
                        update_yzzzz.setText("其他");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                    }


                    if (bean.getStatus().equals("209")) {
                        update_yzzzz.setText("分享发布");

                        update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                }


            }
        }else {
            // Same status table as in the down_status branch above, applied when down_status is
            // null. A change to one table must be mirrored in the other.
            if (bean.getStatus()!=null){
                if (bean.getStatus().equals("0")){
                    update_yzzzz.setText("未审核");
                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                }

                if (bean.getStatus().equals("4")){
                    update_yzzzz.setText("未通过");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                }


                if (bean.getStatus().equals("6")){
                    update_yzzzz.setText("已通过");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                }


                if (bean.getStatus().equals("8")){
                    update_yzzzz.setText("直连房主");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_8);
                }


                if (bean.getStatus().equals("10")){
                    update_yzzzz.setText("优选房源");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_10);
                }


                if (bean.getStatus().equals("106")){
                    update_yzzzz.setText("普通房源");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_106);
                }

                if (bean.getStatus().equals("120")){
                    update_yzzzz.setText("全托房源");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_120);
                }



                if (bean.getStatus().equals("20")){
                    update_yzzzz.setText("公司成交");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                }

                if (bean.getStatus().equals("21")){
                    update_yzzzz.setText("其他公司成交");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                }

                if (bean.getStatus().equals("22")){
                    update_yzzzz.setText("房主自售");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                }

                if (bean.getStatus().equals("23")){
                    update_yzzzz.setText("房主已出租");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                }

                if (bean.getStatus().equals("24")){
                    update_yzzzz.setText("暂不出售");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                }

                if (bean.getStatus().equals("25")){
                    update_yzzzz.setText("重复房源");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                }

                if (bean.getStatus().equals("26")){
                    update_yzzzz.setText("错误房源");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                }


                if (bean.getStatus().equals("27")){
                    update_yzzzz.setText("其他");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                }

                if (bean.getStatus().equals("209")){
                    update_yzzzz.setText("分享发布");

                    update_yzzzz.setBackgroundResource(R.drawable.c2_update_yz);
                }




            }

        }


    }

    /**
     * Stores the mode and flag, then rebinds every row. During that rebinding, bindData still
     * forces type to 6 when from is "collect".
     */
    public void setChooseIcon(int type,boolean isAllChoose) {
        this.type = type;
        this.isAllChoose = isAllChoose;
        notifyDataSetChanged();
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type uses this single row layout.
        return R.layout.adapter_list_house_new_item;
    }
    /**
     * Callback type for the adapter-level choose listener, carrying an ImageView and a row
     * position. It is stored through setOnChooseListener.
     */
    public interface OnChooseListener {
        /**
         * 选中状态
         */
        void onChoose(final ImageView callBackView, int position);

    }
}
