/*
 * Builds the house-statistics tab of the sale screen. init inflates the layout, binds it through
 * ViewHolder, fills the count texts from a StatisticsHouseBackBean, and shows or hides rows based
 * on the level argument and values read through SPUtils. It then attaches a ClickListener to each
 * tappable row. A tap either opens AgencyListActivity or VoidHouseActivity, or calls getresource,
 * which posts an area query, turns the reply into Province and City lists and hands them to showe
 * or showq; those open a two-column bottom picker whose confirm launches AgencyListActivity. The
 * set*count and setnum methods update counts later by posting to the UI thread. init must run
 * first, because every other method reads mHolder, mContext or activity, which init assigns.
 */
package com.obnoria.ui.activity_new.sale;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.vr.cardboard.ThreadUtils;
import com.obnoria.AgencyListActivity;
import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.model.RequestBean;
import com.obnoria.model.RequestParam;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.house.statistics.StatisticsHouseBackBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.presenter.NetCall;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.City;
import com.obnoria.spannable.model.County;
import com.obnoria.spannable.model.Province;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.house.void_house.VoidHouseActivity;
import com.obnoria.ui.view.popup.SupportPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

import rx.Subscriber;

public class NewHouseTabView implements OptionPicker.OnOptionSelectListener {
    /**
     * Static, so the latest setListener call from any instance replaces the listener for all of
     * them.
     */
    public static OnPickerListener listener;
    int regionPos;
    private Activity activity;
    private RecyclerView recyclerBusiness;
    private RecyclerView recyclerRegion;
    /**
     * Created in init and null before it. The setters, the click handler and the picker callbacks
     * all depend on it.
     */
    private ViewHolder mHolder;
    private Context mContext;
    /**
     * Last value passed as page to setnum; it is written on the UI thread inside setnum's posted
     * runnable.
     */
    public int Page = 0;
    /**
     * Returns the inflated root with its ViewHolder stored as the tag, so callers can recover the
     * holder through getTag. statisticsHouseBackBean and its getCounts() must be non-null, because
     * every count line reads from them.
     */
    public View init(Context context, Activity activity, StatisticsHouseBackBean statisticsHouseBackBean
            , int level) {
        mContext = context;
        this.activity = activity;
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_tab_house_new_base, null);
        mHolder = new ViewHolder(view);
        view.setTag(mHolder);
        // 展示/隐藏个人数据模块
        if (!"0".equals(SPUtils.get(context, "addHouse", ""))) {
            isShowMyHouse(View.GONE);
        } else {
            isShowMyHouse(View.VISIBLE);
        }

        // 添加个人数据
        mHolder.mTvMyHouseData.setText("有效房源" + statisticsHouseBackBean.getCounts().getMyCount() + "套" + "   有钥" + statisticsHouseBackBean.getCounts().getMyHasKey() + "套");
        // Each row text is built by plain concatenation. For example, pendingCount 12 and
        // pendingHasKey 3 give "有效房源12套  有钥3套". The my-house line above puts three spaces before
        // 有钥, while these put two.
        mHolder.mTvPendingHouseData.setText("有效房源" + statisticsHouseBackBean.getCounts().getPendingCount() + "套" + "  有钥" + statisticsHouseBackBean.getCounts().getPendingHasKey() + "套");
        mHolder.mTvCollectHouseData.setText("有效房源" + statisticsHouseBackBean.getCounts().getCollectionCount() + "套" + "  有钥" + statisticsHouseBackBean.getCounts().getCollectionHasKey() + "套");
        mHolder.mTvRegionalCooperationData.setText("有效房源" + statisticsHouseBackBean.getCounts().getShareCount() + "套");
        mHolder.mTvSubordinateHouseData.setText("有效房源" + statisticsHouseBackBean.getCounts().getSubordinateCount() + "套");
        mHolder.mTvVoidHouseData.setText("无效房源" + statisticsHouseBackBean.getCounts().getDeleteCount() + "套");

        // The two area rows are forced visible whatever the level; the level blocks below only
        // touch the company, cooperation and subordinate rows.
        mHolder.rl_void_house_bar_base.setVisibility(View.VISIBLE);
        mHolder.rl_void_house_bar_d.setVisibility(View.VISIBLE);
        // 展示/隐藏组织数据模块
        String device = (String) SPUtils.get(mContext, "flag", "");
        // These three stored strings drive the blocks below: device is parsed as an integer and
        // compared with 7, viewHouseRange picks the company row's title, and s equal to "0" turns
        // on the regional cooperation row.
        String viewHouseRange = (String) SPUtils.get(mContext, "viewHouseRange", "");
        String s = (String) SPUtils.get(mContext, "cooperativeSharing", "");
        // Each listed range code sets its own title on the company row and shows it. An empty or
        // unlisted value leaves the layout's title and visibility in place until the level blocks
        // decide.
        if (!TextUtils.isEmpty(viewHouseRange)) {
            switch (viewHouseRange) {
                case "108103":
                    mHolder.mTvCompanyHouseTitle.setText("本店房源");
                    mHolder.mRlCompanyHouseBar.setVisibility(View.VISIBLE);
                    mHolder.companyLine.setVisibility(View.VISIBLE);
                    break;
                case "108105":
                    mHolder.mTvCompanyHouseTitle.setText("本组房源");
                    mHolder.mRlCompanyHouseBar.setVisibility(View.VISIBLE);
                    mHolder.companyLine.setVisibility(View.VISIBLE);
                    break;
                case "108102":
                    mHolder.mTvCompanyHouseTitle.setText("本区房源");
                    mHolder.mRlCompanyHouseBar.setVisibility(View.VISIBLE);
                    mHolder.companyLine.setVisibility(View.VISIBLE);
                    break;
                case "108101":
                    mHolder.mTvCompanyHouseTitle.setText("二手房源");
                    mHolder.mRlCompanyHouseBar.setVisibility(View.VISIBLE);
                    mHolder.companyLine.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // The level blocks run after the title switch and may hide the row it just showed. Level 0
        // hides all three organisation rows with their dividers. Levels outside 0 to 3 leave
        // whatever the switch and the layout set.
        if (level == 0) {
            mHolder.mRlCompanyHouseBar.setVisibility(View.GONE);
            mHolder.companyLine.setVisibility(View.GONE);
            mHolder.mRlRegionalCooperationBar.setVisibility(View.GONE);
            mHolder.cooperationLine.setVisibility(View.GONE);
            mHolder.mRlSubordinateHouseBar.setVisibility(View.GONE);
            mHolder.subLine.setVisibility(View.GONE);

        } else if (level == 1) {
            // A stored flag that is non-empty but not numeric makes Integer.parseInt throw here,
            // which aborts init.
            if (!TextUtils.isEmpty(device)) {
                if (Integer.parseInt(device) < 7) {
                    mHolder.mRlCompanyHouseBar.setVisibility(View.GONE);
                    mHolder.companyLine.setVisibility(View.GONE);
                    mHolder.mRlSubordinateHouseBar.setVisibility(View.VISIBLE);
                    mHolder.subLine.setVisibility(View.VISIBLE);
                    mHolder.mRlRegionalCooperationBar.setVisibility(View.GONE);
                    mHolder.cooperationLine.setVisibility(View.GONE);
                }
            }
            if ("0".equals(s)) {
                mHolder.mRlCompanyHouseBar.setVisibility(View.GONE);
                mHolder.companyLine.setVisibility(View.GONE);
                mHolder.mRlRegionalCooperationBar.setVisibility(View.VISIBLE);
                mHolder.cooperationLine.setVisibility(View.VISIBLE);
                mHolder.mRlSubordinateHouseBar.setVisibility(View.GONE);
                mHolder.subLine.setVisibility(View.GONE);
            }

            // This block runs last in level 1 and overrides both earlier ones unless
            // viewHouseRange is "108104". Trace with device "5" and s "0": with range "108104",
            // only the cooperation row ends up shown; with range "108103", only the company row
            // ends up shown.
            if (!"108104".equals(viewHouseRange)) {
                mHolder.mRlCompanyHouseBar.setVisibility(View.VISIBLE);
                mHolder.companyLine.setVisibility(View.VISIBLE);
                mHolder.mRlSubordinateHouseBar.setVisibility(View.GONE);
                mHolder.subLine.setVisibility(View.GONE);
                mHolder.mRlRegionalCooperationBar.setVisibility(View.GONE);
                mHolder.cooperationLine.setVisibility(View.GONE);
            }
        } else if (level == 2) {
            if ("0".equals(s)) {
                mHolder.mRlCompanyHouseBar.setVisibility(View.GONE);
                mHolder.companyLine.setVisibility(View.GONE);
                mHolder.mRlRegionalCooperationBar.setVisibility(View.VISIBLE);
                mHolder.cooperationLine.setVisibility(View.VISIBLE);
                mHolder.mRlSubordinateHouseBar.setVisibility(View.GONE);
                mHolder.subLine.setVisibility(View.GONE);
            }
            // Here the s block above matters through the cooperation row's visibility. With device
            // below 7, if that row is gone, the company and subordinate rows are shown. If s was
            // "0" and made it visible, the company row is hidden instead. When s is not "0", the
            // row keeps whatever visibility the layout gave it.
            if (!TextUtils.isEmpty(device) && Integer.parseInt(device) < 7) {
                if (mHolder.mRlRegionalCooperationBar.getVisibility() == View.GONE) {
                    mHolder.mRlCompanyHouseBar.setVisibility(View.VISIBLE);
                    mHolder.companyLine.setVisibility(View.VISIBLE);
                    mHolder.mRlSubordinateHouseBar.setVisibility(View.VISIBLE);
                    mHolder.subLine.setVisibility(View.VISIBLE);
                } else {
                    mHolder.mRlCompanyHouseBar.setVisibility(View.GONE);
                    mHolder.companyLine.setVisibility(View.GONE);
                    mHolder.mRlSubordinateHouseBar.setVisibility(View.VISIBLE);
                    mHolder.subLine.setVisibility(View.VISIBLE);
                }
            } else {
                // Without a numeric device below 7, level 2 shows the company and cooperation rows
                // and hides subordinate, overriding the s block.
                mHolder.mRlCompanyHouseBar.setVisibility(View.VISIBLE);
                mHolder.companyLine.setVisibility(View.VISIBLE);
                mHolder.mRlRegionalCooperationBar.setVisibility(View.VISIBLE);
                mHolder.cooperationLine.setVisibility(View.VISIBLE);
                mHolder.mRlSubordinateHouseBar.setVisibility(View.GONE);
                mHolder.subLine.setVisibility(View.GONE);
            }
        } else if (level == 3) {
            // Level 3 shows all three organisation rows and their dividers unconditionally.
            mHolder.mRlCompanyHouseBar.setVisibility(View.VISIBLE);
            mHolder.companyLine.setVisibility(View.VISIBLE);
            mHolder.mRlRegionalCooperationBar.setVisibility(View.VISIBLE);
            mHolder.cooperationLine.setVisibility(View.VISIBLE);
            mHolder.mRlSubordinateHouseBar.setVisibility(View.VISIBLE);
            mHolder.subLine.setVisibility(View.VISIBLE);
        }
        // 注册点击事件
        clickListener(mHolder.mRlMyHouseBar);
        // Each registered row gets its own ClickListener instance. Each instance builds a
        // decoration from activity when it is created, which is why activity is assigned at the
        // top of init. Rows with no case in onClick do nothing when tapped.
        clickListener(mHolder.rl_void_house_bar_base);
        clickListener(mHolder.rl_void_house_bar_d);
        clickListener(mHolder.rl_void_house_bar_e);
        clickListener(mHolder.rl_void_house_bar_b);
        clickListener(mHolder.rl_void_house_bar_js);
        clickListener(mHolder.rl_void_house_bar_jg);
        clickListener(mHolder.rl_void_house_bar_sp);
        clickListener(mHolder.mRlCollectHouseBar);
        clickListener(mHolder.mRlPendingHouseBar);
        clickListener(mHolder.mRlCompanyHouseBar);
        clickListener(mHolder.mRlRegionalCooperationBar);
        clickListener(mHolder.mRlSubordinateHouseBar);
        clickListener(mHolder.mRlVoidHouseBar);
        return view;
    }

    /**
     * The worker thread does nothing but post to the UI thread through ThreadUtils.runOnUiThread.
     * As a result, the TextView is changed only on the main thread, and this call returns at once
     * from any thread. The null check skips the update when the view field has been cleared.
     */
    public void setmpcount(final String count) {
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 这里是主线程
                                if (mHolder.tv_void_house_data_e != null) {
                                    mHolder.tv_void_house_data_e.setText("有效房源" + count + "套");

                                }

                            }
                        });
                    }
                }
        ).start();
    }

    /**
     * Same thread hop as setmpcount; it writes count into tv_void_house_data_js with the 有效房源
     * label.
     */
    public void setjscount(final String count) {
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 这里是主线程
                                if (mHolder.tv_void_house_data_js != null) {
                                    mHolder.tv_void_house_data_js.setText("有效房源" + count + "套");
                                }

                            }
                        });
                    }
                }
        ).start();
    }

    /**
     * Same thread hop, but the label is 速销房源. count is inserted as given, so a null String prints
     * as "null".
     */
    public void setsxcount(final String count) {
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 这里是主线程
                                if (mHolder.tv_void_house_data__b != null) {
                                    mHolder.tv_void_house_data__b.setText("速销房源" + count + "套");

                                }

                            }
                        });
                    }
                }
        ).start();
    }

    /**
     * Formats three counts into one line; for example, a=2, b=5, c=1 gives "公寓2套 商铺5套 车位1套". It
     * also uses page as the company-row count and stores it in Page. Both writes happen in the
     * posted runnable, so a read right after setnum returns may still see the old Page.
     */
    public void setnum(final int a, final int b, final int c, final int page) {
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 这里是主线程
                                if (mHolder.tv_void_house_data_sp != null) {
                                    mHolder.tv_void_house_data_sp.setText("公寓" + a + "套 " + "商铺" + b + "套 " + "车位" + c + "套"
                                    );
                                }

                                Page = page;
                                if (mHolder.mTvCompanyHouseData != null) {
                                    mHolder.mTvCompanyHouseData.setText("有效房源" + page + "套");
                                }


                            }
                        });
                    }
                }
        ).start();

    }

    /**
     * Toggles the my-house row, the collected row and their two dividers as a group; the pending
     * row is not part of it.
     */
    private void isShowMyHouse(int visible) {
        mHolder.mRlMyHouseBar.setVisibility(visible);
        mHolder.mTwoLine.setVisibility(visible);
        mHolder.mRlCollectHouseBar.setVisibility(visible);
        mHolder.mThreeView.setVisibility(visible);
    }

    private void clickListener(View view) {
        view.setOnClickListener(new ClickListener());
    }


    /**
     * The same title string goes into the title, not and unid extras, so AgencyListActivity
     * receives three equal values.
     */
    private void intentActivity(String title) {
        Intent intent = new Intent(mContext, AgencyListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("not", title);
        intent.putExtra("unid", title);
        mContext.startActivity(intent);
    }


    /**
     * An empty or null key adds no extra, and extra is then ignored.
     */
    protected void goActivity(Class<?> cls, String key, String extra) {
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        if (!TextUtils.isEmpty(key))
            intent.putExtra(key, extra);
        mContext.startActivity(intent);
    }

    /**
     * A null bundle starts cls with no extras, which is how the void-house row calls it.
     */
    protected void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        if (bundle != null)
            intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * The popup gets a transparent background and is both focusable and outside-touchable. The
     * caller still has to show it.
     */
    public SupportPopupWindow initPop(View view, int width, int height) {
        SupportPopupWindow mPop = new SupportPopupWindow(view, width, height);
        mPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPop.setFocusable(true);
        mPop.setOutsideTouchable(true);
        return mPop;
    }

    public void setState(int state) {
    }

    /**
     * postInvalidate only schedules a redraw of the main layout and may be called off the UI
     * thread; it does not re-read any counts.
     */
    public void refershUI() {
        mHolder.mLlMainLayout.postInvalidate();
    }

    class ClickListener implements View.OnClickListener {
        /**
         * Built per instance: 20 dp converted to pixels for the current screen, with the same
         * decoration settings the pickers use.
         */
        int margin = Util.dip2px(activity, 20);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(activity)
                .setLineColor(Color.BLACK)
                .setMargin(margin, -margin, margin, -margin)
                .setLineWidth(1)
                .setDrawable(0);

        @Override
        public void onClick(View v) {
            Intent intent;
            // Dispatches on the tapped row's id. The two area rows both call getresource with
            // different dataparent values: "620622" leads to showe and "620600" leads to showq.
            // The other handled rows start activities directly.
            switch (v.getId()) {
                case R.id.rl_void_house_bar_base:
                    getresource("_CITY_AREA", "620622");
                    break;
                case R.id.rl_void_house_bar_d:
                    getresource("_CITY_AREA", "620600");
                    break;
                // The state "js" and an empty not extra go along with the title. The apartment and
                // jg rows below pass only a title.
                case R.id.rl_void_house_bar_js:
                    intent = new Intent(mContext, AgencyListActivity.class);
                    intent.putExtra("title", "急售房源");
                    intent.putExtra("not", "");
                    intent.putExtra("state", "js");
                    mContext.startActivity(intent);
                    break;


                case R.id.rl_void_house_bar_sp:
                    intent = new Intent(mContext, AgencyListActivity.class);
                    intent.putExtra("title", "公寓商铺");
                    mContext.startActivity(intent);
                    break;
                case R.id.rl_void_house_bar_jg:
                    intent = new Intent(mContext, AgencyListActivity.class);
                    intent.putExtra("title", "集攻房源");
                    mContext.startActivity(intent);
                    break;

                case R.id.rl_my_house_bar:
                    intentActivity("我的房源");
                    break;
                case R.id.rl_collect_house_bar:
                    intentActivity("收藏房源");
                    break;
                // The title is always 二手房源 here, even when init gave this row a different title.
                case R.id.rl_company_house_bar:
                    intent = new Intent(mContext, AgencyListActivity.class);
                    intent.putExtra("title", "二手房源");
                    intent.putExtra("not", "");
                    intent.putExtra("state", "es");
                    mContext.startActivity(intent);
                    break;
                case R.id.rl_void_house_bar:
                    goActivity(VoidHouseActivity.class, null);
                    break;
            }
        }
    }

    /**
     * Builds a two-level OptionPicker in a bottom dialog over the given provinces. Confirming
     * closes the dialog and opens AgencyListActivity with the city text as title, the province
     * name as exec, the city id as school and the state "620622".
     */
    public void showq(List<Province> list) {
        int margin = Util.dip2px(activity, 20);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(activity)
                .setLineColor(Color.BLACK)
                .setMargin(margin, -margin, margin, -margin)
                .setLineWidth(1)
                .setDrawable(0);
        OptionPicker mPicker = new OptionPicker.Builder(activity, 2, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] selected) {
                Toast.makeText(activity, "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        }).dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        int level = (int) pickerView.getTag();
                        // Every column gets the sizes 15 and 18 from setTextSize, whatever its
                        // tag.
                        pickerView.setTextSize(15, 18);
                    }
                })
                .setCenterDecoration(centerDecoration)
                .create();
        // 设置picker和dialog的padding
        int pd = Util.dip2px(activity, 60);
        // Horizontal padding is 60 raw pixels, while vertical padding is 60 dp converted by
        // dip2px, so the two differ on dense screens.
        mPicker.setPadding(60, pd, 60, pd);

        final PickerDialog pickerDialog = (PickerDialog) mPicker.dialog();
        final Dialog dialog = pickerDialog.getDialog();

        // Tapping outside the dialog cancels it, and the window sits at the bottom of the screen.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        pickerDialog.getTitleView().setText("请选择城市");
        pickerDialog.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                // Closes the dialog first, then reads the current selection. Index 0 is cast to
                // Province and index 1 to City, so the list passed to setData must hold those
                // types.
                pickerDialog.onCancel();
                OptionDataSet[] optionDataSets = mPicker.getSelectedOptions();
                final Province province = (Province) optionDataSets[0];
                City city = (City) optionDataSets[1];
                TextView rl_void_house_bar_base_text = mHolder.rl_void_house_bar_base_text;
                Intent intent = new Intent(mContext, AgencyListActivity.class);

                intent.putExtra("title", city.getCharSequence());
                intent.putExtra("not", "");
                intent.putExtra("exec",province.getName());
                intent.putExtra("school",city.getId());
                intent.putExtra("state", "620622");

                mContext.startActivity(intent);
                return false;
            }

            @Override
            public void onCancel() {
            }
        });
        mPicker.setData(list);
        // Preselects the province and city whose values are "200" and "210"; no third column is
        // set because the picker has two levels.
        mPicker.setSelectedWithValues("200", "210", null);
        mPicker.show();

    }

    /**
     * Same picker as showq but with selected text size 20. Its confirm passes only the title, an
     * empty not and the state "620622", without the province name or city id.
     */
    public void showe(List<Province> list) {
        int margin = Util.dip2px(activity, 20);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(activity)
                .setLineColor(Color.BLACK)
                .setMargin(margin, -margin, margin, -margin)
                .setLineWidth(1)
                .setDrawable(0);
        OptionPicker mPicker_base = new OptionPicker.Builder(activity, 2, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] selected) {
                Toast.makeText(activity, "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        }).dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        int level = (int) pickerView.getTag();
                        pickerView.setTextSize(15, 20);
                    }
                })
                .setCenterDecoration(centerDecoration)
                .create();
        // 设置picker和dialog的padding
        int pd = Util.dip2px(activity, 60);
        mPicker_base.setPadding(60, pd, 60, pd);

        final PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
        final Dialog dialog = pickerDialog_base.getDialog();

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // The dialog's title asks the user to pick a city; the picker holds only the areas passed
        // in.
        pickerDialog_base.getTitleView().setText("请选择城市");
        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                pickerDialog_base.onCancel();
                OptionDataSet[] optionDataSets = mPicker_base.getSelectedOptions();
                final Province province = (Province) optionDataSets[0];
                City city = (City) optionDataSets[1];
                Intent intent = new Intent(mContext, AgencyListActivity.class);

                intent.putExtra("title", city.getCharSequence());
                intent.putExtra("not", "");
                intent.putExtra("state", "620622");
                mContext.startActivity(intent);
                return false;
            }

            @Override
            public void onCancel() {
            }
        });
        mPicker_base.setData(list);
        mPicker_base.setSelectedWithValues("200", "210", null);
        mPicker_base.show();

    }

    public void showbottom(HouseBackBean statisticsHouseBackBean) {
    }

    @Override
    public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] selected) {
    }

    public interface OnPickerListener {
        void onSelect(int year, int month, int days);
    }


    public void setListener(OnPickerListener listener) {
        NewHouseTabView.listener = listener;
    }

    // 本地示例数据：省/市/县三级
    private List<Province> createData() {
        // Builds ten sample provinces with ids 0, 100, …, 900; province 1 has one city and the
        // rest have ten. A city's id is its province id plus 10·j, and a county's id is its city
        // id plus k; for example, i=2, j=3, k=4 gives city 230 and county 234. Cities (0,0) and
        // (2,1) get empty county lists.
        List<Province> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Province province = new Province();
            province.id = i * 100;
            province.name = "西北" + i;
            province.citys = new ArrayList<>();
            for (int j = 0; j < (i == 1 ? 1 : 10); j++) {
                City city = new City();
                city.id = province.id + j * 10;
                city.name = i + "-小区" + j;
                city.counties = new ArrayList<>();
                // 个别城市不带县级数据
                boolean noCounty = (i == 0 && j == 0) || (i == 2 && j == 1);
                for (int k = 0; k < (noCounty ? 0 : 10); k++) {
                    County county = new County();
                    county.id = city.id + k;
                    county.name = i + "-" + j + "-县" + k;
                    city.counties.add(county);
                }
                province.citys.add(city);
            }
            list.add(province);
        }
        return list;
    }


    /**
     * Sends an area query for datatype and dataparent, and on reply turns the result into picker
     * data. Only dataparent "620622" leads to showe; any other value, including "620600", leads to
     * showq. Apart from that target, both branches build the same request. dataparent must be
     * non-null, because equals is called on it.
     */
    public void getresource(String datatype, String dataparent) {
        if (dataparent.equals("620622")) {
            NewHouseListBean.FilterParamBean filterParam = new NewHouseListBean.FilterParamBean();
            filterParam.setSort("desc");
            filterParam.setLevel("");
            filterParam.setPublishType("");
            filterParam.setMinFloor("");
            filterParam.setIsSpread("");
            filterParam.setMinPrice("");
            filterParam.setMaxPrice("");

            NewHouseListBean newHouseListBean = new NewHouseListBean();
            // The uuid of the first entry in App's user list fills both currentUser and shopId, so
            // that list must be non-empty here.
            newHouseListBean.setCurrentUser(App.getApp().getUserbase().get(0).getUuid());
            newHouseListBean.setCurrentPage(1);//这里来控制页数，我这里没有做分页操作，所以默认1
            newHouseListBean.setPageSize(10000000);
            newHouseListBean.setModule("");
            newHouseListBean.setRoleLevel("108101");//角色高低级
            newHouseListBean.setShopId(App.getApp().getUserbase().get(0).getUuid());
            newHouseListBean.setClientType("Android");
            newHouseListBean.setGroupId("0");
            newHouseListBean.setFlag("2");
            newHouseListBean.setShowLoading(false);
            newHouseListBean.setFilterParam(filterParam);
            newHouseListBean.setCompanyId("a7brpaka7hffoot9vpai");
            // The same protocol number is read back below to create the RequestBean handle.
            newHouseListBean.setProtocol(70015);//协议号
            newHouseListBean.setDataType(datatype);

            newHouseListBean.setDataParent(dataparent);
            newHouseListBean.setUrl("resource/resource.do");
            newHouseListBean.setParamBodyJsonStr(newHouseListBean);

            RequestBean requestBean = RequestParam.createRequestHandle(mContext, newHouseListBean
                    .getProtocol());

            requestBean.setReq(newHouseListBean);
            NetCall netCall = new NetCall();
            // onError and onCompleted are empty, so a failed request shows nothing and no picker
            // opens.
            netCall.requestData(newHouseListBean.getUrl(), requestBean, new Subscriber<BackResult>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(BackResult backResult) {
                    Gson gson = new Gson();
                    QueryAreaBackBean queryAreaBackBean = new QueryAreaBackBean();
                    // The reply's paramBody JSON is parsed with Gson, replacing the
                    // QueryAreaBackBean created on the line above.
                    queryAreaBackBean = gson.fromJson(backResult.getParamBody(), QueryAreaBackBean.class);
                    List<Province> list = new ArrayList<>();
                    for (int i = 0; i < queryAreaBackBean.getGovArea().size(); i++) {
                        Province province = new Province();
                        // Each area id is parsed with Integer.valueOf, so a non-numeric id throws
                        // inside onNext. Each child entry becomes a City whose id is its list
                        // index j, so the third entry gets id 2, and whose county list is empty.
                        province.setId(Integer.valueOf(queryAreaBackBean.getGovArea().get(i).getId()));
                        province.setName(queryAreaBackBean.getGovArea().get(i).getName());
                        province.citys = new ArrayList<City>();
                        for (int j = 0; j < queryAreaBackBean.getGovArea().get(i).getData().size(); j++) {
                            City city = new City();
                            city.setId(j);
                            city.setName(queryAreaBackBean.getGovArea().get(i).getData().get(j).getName());
                            city.counties = new ArrayList<County>();

                            province.citys.add(city);
                        }

                        list.add(province);
                    }

                    // The built list feeds showe, whose confirm sends only the city title and
                    // state.
                    showe(list);
                }
            });
        }

        else
        {
            // Builds the same request as the branch above; only the picker that receives the reply
            // differs.
            NewHouseListBean.FilterParamBean filterParam = new NewHouseListBean.FilterParamBean();
            filterParam.setSort("desc");
            filterParam.setLevel("");
            filterParam.setPublishType("");
            filterParam.setMinFloor("");
            filterParam.setIsSpread("");
            filterParam.setMinPrice("");
            filterParam.setMaxPrice("");

            NewHouseListBean newHouseListBean = new NewHouseListBean();
            newHouseListBean.setCurrentUser(App.getApp().getUserbase().get(0).getUuid());
            newHouseListBean.setCurrentPage(1);//这里来控制页数，我这里没有做分页操作，所以默认1
            newHouseListBean.setPageSize(10000000);
            newHouseListBean.setModule("");
            newHouseListBean.setRoleLevel("108101");//角色高低级
            newHouseListBean.setShopId(App.getApp().getUserbase().get(0).getUuid());
            newHouseListBean.setClientType("Android");
            newHouseListBean.setGroupId("0");
            newHouseListBean.setFlag("2");
            newHouseListBean.setShowLoading(false);
            newHouseListBean.setFilterParam(filterParam);
            newHouseListBean.setCompanyId("a7brpaka7hffoot9vpai");
            newHouseListBean.setProtocol(70015);//协议号
            newHouseListBean.setDataType(datatype);

            newHouseListBean.setDataParent(dataparent);
            newHouseListBean.setUrl("resource/resource.do");
            newHouseListBean.setParamBodyJsonStr(newHouseListBean);

            RequestBean requestBean = RequestParam.createRequestHandle(mContext, newHouseListBean
                    .getProtocol());

            requestBean.setReq(newHouseListBean);
            NetCall netCall = new NetCall();
            netCall.requestData(newHouseListBean.getUrl(), requestBean, new Subscriber<BackResult>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(BackResult backResult) {
                    Gson gson = new Gson();
                    QueryAreaBackBean queryAreaBackBean = new QueryAreaBackBean();
                    queryAreaBackBean = gson.fromJson(backResult.getParamBody(), QueryAreaBackBean.class);
                    List<Province> list = new ArrayList<>();
                    for (int i = 0; i < queryAreaBackBean.getGovArea().size(); i++) {
                        Province province = new Province();
                        province.setId(Integer.valueOf(queryAreaBackBean.getGovArea().get(i).getId()));
                        province.setName(queryAreaBackBean.getGovArea().get(i).getName());
                        province.citys = new ArrayList<City>();
                        for (int j = 0; j < queryAreaBackBean.getGovArea().get(i).getData().size(); j++) {
                            City city = new City();
                            city.setId(j);
                            city.setName(queryAreaBackBean.getGovArea().get(i).getData().get(j).getName());
                            city.counties = new ArrayList<County>();

                            province.citys.add(city);
                        }

                        list.add(province);
                    }

                    // The built list feeds showq, whose confirm also passes the province name and
                    // the city's index id.
                    showq(list);
                }
            });
        }


    }

    /**
     * The fields are package-private so the binder class in this package can assign them. The
     * constructor's ButterKnife.bind fills every field from the inflated view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_void_house_data__b)
        TextView tv_void_house_data__b;
        @BindView(R.id.tv_void_house_data_js)
        TextView tv_void_house_data_js;
        @BindView(R.id.tv_void_house_data_e)
        TextView tv_void_house_data_e;
        @BindView(R.id.tv_void_house_data_sp)
        TextView tv_void_house_data_sp;
        @BindView(R.id.rl_void_house_bar_jg)
        RelativeLayout rl_void_house_bar_jg;
        @BindView(R.id.rl_void_house_bar_sp)
        RelativeLayout rl_void_house_bar_sp;
        @BindView(R.id.rl_void_house_bar_d)
        RelativeLayout rl_void_house_bar_d;
        @BindView(R.id.rl_void_house_bar_e)
        RelativeLayout rl_void_house_bar_e;
        @BindView(R.id.rl_void_house_bar_b)
        RelativeLayout rl_void_house_bar_b;
        @BindView(R.id.rl_void_house_bar_js)
        RelativeLayout rl_void_house_bar_js;
        @BindView(R.id.rl_void_house_bar_base_text)
        TextView rl_void_house_bar_base_text;
        @BindView(R.id.rl_void_house_bar_d_text)
        TextView rl_void_house_bar_d_text;
        @BindView(R.id.rl_void_house_bar_base)
        RelativeLayout rl_void_house_bar_base;
        @BindView(R.id.rl_my_house_bar)
        RelativeLayout mRlMyHouseBar;
        @BindView(R.id.first_line)
        View mFirstLine;
        @BindView(R.id.rl_pending_house_bar)
        RelativeLayout mRlPendingHouseBar;
        @BindView(R.id.two_line)
        View mTwoLine;
        @BindView(R.id.rl_collect_house_bar)
        RelativeLayout mRlCollectHouseBar;
        @BindView(R.id.three_line)
        View mThreeView;
        @BindView(R.id.tv_company_house_title)
        TextView mTvCompanyHouseTitle;
        @BindView(R.id.rl_company_house_bar)
        RelativeLayout mRlCompanyHouseBar;
        @BindView(R.id.company_line)
        View companyLine;
        @BindView(R.id.rl_regional_cooperation_bar)
        RelativeLayout mRlRegionalCooperationBar;
        @BindView(R.id.cooperation_line)
        View cooperationLine;
        @BindView(R.id.rl_subordinate_house_bar)
        RelativeLayout mRlSubordinateHouseBar;
        @BindView(R.id.sub_line)
        View subLine;
        @BindView(R.id.rl_void_house_bar)
        RelativeLayout mRlVoidHouseBar;
        @BindView(R.id.tv_my_house_data)
        TextView mTvMyHouseData;
        @BindView(R.id.tv_pending_house_data)
        TextView mTvPendingHouseData;
        @BindView(R.id.tv_collect_house_data)
        TextView mTvCollectHouseData;
        @BindView(R.id.tv_company_house_data)
        TextView mTvCompanyHouseData;
        @BindView(R.id.tv_regional_cooperation_data)
        TextView mTvRegionalCooperationData;
        @BindView(R.id.tv_subordinate_house_data)
        TextView mTvSubordinateHouseData;
        @BindView(R.id.tv_void_house_data)
        TextView mTvVoidHouseData;
        @BindView(R.id.ll_main_layout)
        LinearLayout mLlMainLayout;

        /**
         * Binding happens once, here; init creates a new holder for each view it inflates.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
