/*
 * Builds one list fragment per entry of the warrant_management_list string array and joins them to
 * the tab layout. Each fragment's "status" argument is its tab index. The right nav button opens a
 * time-filter popup, built on first use and reused, that offers preset day ranges and a custom
 * start and end. A chosen filter is posted on EventBus as an unattached fragment whose arguments
 * hold the current tab's status plus startTime and endTime. The list fragment whose status matches
 * reloads with those bounds.
 */
package com.obnoria.ui.activity_new.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.activity_new.common.NewTabFlowAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.popup.SupportPopupWindow;
import com.obnoria.ui.view.viewpager.adapter.FragmentAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewWarrantManagementListActivity extends BaseActivity {
    XTabLayout mTabLayout;
    ChildViewPager mChildViewPager;

    private SupportPopupWindow mPopupTwo;

    View mViewLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_xtablayout_viewpager_layout);
        // Binding must come before any use of mTabLayout, mChildViewPager or mViewLine below.
        ButterKnife.bind(this);
        initNav().setTitleText("下属房源");
        initNav().setHideRightBtn(TopNavView.SHOW);
        initNav().setRightBtn(ContextCompat.getDrawable(this, R.drawable.time_filter_icon));
        // The array gives the tab titles, and its length sets how many fragments are built.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.warrant_management_list));
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            // The status is the tab index as text ("0", "1", ...). The fragment sends it as its
            // query type and uses it to pick out the filter events meant for it.
            bundle.putString("status", i + "");
            fragmentList.add(NewWarrantManagementListFragment.newInstance(bundle));
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setData(fragmentList, list);
        mChildViewPager.setAdapter(adapter);
        // A limit of size minus one keeps every page alive, so each fragment keeps its view and
        // stays registered on EventBus for filter events.
        mChildViewPager.setOffscreenPageLimit(list.size() - 1);
        mTabLayout.setupWithViewPager(mChildViewPager);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The popup is created only once, so its selection and typed values carry over between
        // openings.
        if (null == mPopupTwo) {
            initTwoPopup();
        }
        // The popup drops down below mViewLine, shifted down by the x3 dimension.
        mPopupTwo.showAsDropDown(mViewLine, 0, (int) getResources().getDimension(R.dimen.x3));
    }

    /**
     * 下拉选择类弹窗
     */
    public void initTwoPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.time_filter_layout, null);
        // The popup's height is the screen height minus the y180 dimension and the status bar.
        mPopupTwo = initPop(view, -1, (ScreenUtil.getHeight(this) - (int) getResources().getDimension(R.dimen.y180) - ScreenUtil.getStatusBar(this)));
        // A tap on the popup's main layout closes it without applying a filter.
        view.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupTwo.dismiss());

        TagFlowLayout mTFlowLayout = (TagFlowLayout) view.findViewById(R.id.tag_flow_layout_area);

        EditText areaLow = (EditText) view.findViewById(R.id.et_area_low);
        EditText areaHigh = (EditText) view.findViewById(R.id.et_area_high);

        // A one-element array lets the lambdas below change the selected preset index; -1 means no
        // preset is selected.
        int[] pos = new int[]{-1};
        final NewTabFlowAdapter tagAdapter2 = new NewTabFlowAdapter(Arrays.asList(getResources().getStringArray(R.array.warrant_management_list_time_filter)), this, pos[0]);

        mTFlowLayout.setAdapter(tagAdapter2);
        // Picking a preset empties the custom fields, so only one kind of filter is active at a
        // time.
        mTFlowLayout.setOnTagClickListener((view1, position, parent) -> {
            areaLow.setText("");
            areaHigh.setText("");
            tagAdapter2.setPos(position);
            pos[0] = position;
            Bundle bundle = new Bundle();
            // The filter goes to the tab on screen now; other tabs ignore it because their status
            // differs.
            bundle.putString("status", mChildViewPager.getCurrentItem() + "");
            // Position 0 sends empty bounds, which means no time limit. Positions 1 to 3 send "0"
            // up to "7", "15" or "30". Any later position puts no time keys.
            switch (position) {
                case 0:
                    bundle.putString("startTime", "");
                    bundle.putString("endTime", "");
                    break;
                case 1:
                    bundle.putString("startTime", "0");
                    bundle.putString("endTime", "7");
                    break;
                case 2:
                    bundle.putString("startTime", "0");
                    bundle.putString("endTime", "15");
                    break;
                case 3:
                    bundle.putString("startTime", "0");
                    bundle.putString("endTime", "30");
                    break;
            }
            // The posted fragment is never attached to the UI; it only carries the bundle to the
            // subscriber.
            EventBus.getDefault().post(NewWarrantManagementListFragment.newInstance(bundle));
            mPopupTwo.dismiss();
            // Returning true marks the tag click as handled.
            return true;
        });


        // Tapping either custom field drops the preset highlight.
        view.findViewById(R.id.et_area_low).setOnClickListener(v -> {
            clear(pos, tagAdapter2);
        });
        view.findViewById(R.id.et_area_high).setOnClickListener(v -> {
            // The end field can't be used until a start value is typed.
            if (TextUtils.isEmpty(areaLow.getText().toString())) {
                showToast("请先输入开始时间");
                return;
            }
            clear(pos, tagAdapter2);
        });

        view.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
            // A custom range is posted only when both fields have text; otherwise confirm just
            // closes the popup. Values are sent as typed.
            if (!TextUtils.isEmpty(areaLow.getText()) && !TextUtils.isEmpty(areaHigh.getText())) {
                clear(pos, tagAdapter2);
                Bundle bundle = new Bundle();
                bundle.putString("status", mChildViewPager.getCurrentItem() + "");
                bundle.putString("startTime", areaLow.getText().toString());
                bundle.putString("endTime", areaHigh.getText().toString());
                EventBus.getDefault().post(NewWarrantManagementListFragment.newInstance(bundle));
            }
            mPopupTwo.dismiss();
        });

        // Reset empties the fields and the preset highlight without posting an event or closing
        // the popup.
        view.findViewById(R.id.tv_reset_btn).setOnClickListener(v -> {
            areaLow.setText("");
            areaHigh.setText("");
            clear(pos, tagAdapter2);
        });
    }

    /**
     * Sets the shared index back to -1 and pushes it to the adapter so no tag stays highlighted.
     */
    private void clear(int[] pos, NewTabFlowAdapter tagAdapter2) {
        pos[0] = -1;
        tagAdapter2.setPos(pos[0]);
    }

}
