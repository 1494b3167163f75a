/*
 * Shows a tabbed pager of house listings from which the user picks up to eight houses and returns
 * them to the caller. onCreate reads the search strings from the "pustring" extra. getdata then
 * builds seven tab beans and one fragment per tab, and initIndicator builds the tab strip from the
 * same beans. The fragments report picks through the Callitem methods success and remove, which
 * update the shared picked list and the count label. The done button sends picked back as JSON
 * under "json" with result code 204.
 */
package com.obnoria.ui.activities.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.PSelectActivity;
import com.obnoria.R;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.ui.activities.add.base.BaseFragmentAdapter;
import com.obnoria.ui.activities.add.base.ClipPagerTitleView;
import com.obnoria.ui.activities.add.base.CommonNavigator;
import com.obnoria.ui.activities.add.base.CommonNavigatorAdapter;
import com.obnoria.ui.activities.add.base.IPagerIndicator;
import com.obnoria.ui.activities.add.base.IPagerTitleView;
import com.obnoria.ui.activities.add.base.LinePagerIndicator;
import com.obnoria.ui.activities.add.base.MagicIndicator;
import com.obnoria.ui.activities.add.base.UIUtil;
import com.obnoria.ui.activities.add.base.UIUtils;
import com.obnoria.ui.activities.add.base.YfhFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends AppCompatActivity implements YfhFragment.Callitem{
    ViewPager mViewPager;
    private MagicIndicator mIndicator;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    TextView checklist;
    TextView success;
    private ArrayList<HouseItemBean> itemist = new ArrayList<>();
    private ArrayList<HouseItemBean> picked = new ArrayList<>();
    private  NewHouseListBean requestBean=new NewHouseListBean();
    private List<String> pustring = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        StatusBarUtil.setDrawable(SelectActivity.this,R.drawable.ting);
        StatusBarUtil.setDarkMode(SelectActivity.this);
        // The extra is a JSON array of strings; it is parsed once here and reused by the first
        // tab's bean and by every fragment's arguments.
        pustring = JSON.parseObject(getIntent().getStringExtra("pustring"),new TypeReference<List<String>>(){});
        TextView basebtn = findViewById(R.id.basebtn);
        basebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checklist = findViewById(R.id.checklist);
        success = findViewById(R.id.success);
        // The launching intent is reused as the result, so any extras it already had are returned
        // alongside "json".
        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                intent.putExtra("json",JSON.toJSONString(picked));
                setResult(204,intent);
                finish();
            }
        });
        mIndicator = findViewById(R.id.magic_indicator);
        mViewPager =  findViewById(R.id.viewpages);
        // getdata must run before initIndicator, because the indicator's tab count and titles read
        // itemist, which getdata fills. mViewPager must already be found, since getdata sets its
        // adapter.
        getdata();
        initIndicator();
    }
    public void getdata(){
        // The two arrays are parallel: index j gives tab j its filter code and its title, so both
        // must keep seven entries to match the loop bound.
        String[] FilterType={"cust_seach", "tuijian", "sx", "youzhi", "jigong","es","mp"};
        String[] title = {"搜索","推荐","速销房源", "优选房源", "集攻房源","二手房","毛坯房"};
        for (int j=0;j<7;j++) {
            HouseItemBean houseItemBean = new HouseItemBean();
            houseItemBean.setId(String.valueOf(j));
            houseItemBean.setShopName(title[j]);
            houseItemBean.setLevel(FilterType[j]);
            // Only the first tab, the search tab, carries the search strings on its bean.
            if (j==0){
                houseItemBean.setTj(pustring);
            }
            itemist.add(houseItemBean);
        }



        // Tab 0 gets a PSelectActivity instance and every other tab a YfhFragment, with the same
        // argument keys in both cases. Controller, uuid and title all hold the tab index as text;
        // for example, tab 3 gets "3" for each of them and FilterType "youzhi".
        for (int j=0;j<itemist.size();j++) {
            if (j==0) {
                Bundle bundle = new Bundle();
                bundle.putString("controller",String.valueOf(j));
                bundle.putString("uuid",itemist.get(j).getId());
                bundle.putString("title",itemist.get(j).getId());
                bundle.putString("FilterType",itemist.get(j).getLevel());
                bundle.putString("pustring",JSON.toJSONString(pustring));
                PSelectActivity collectFragment = new PSelectActivity();
                collectFragment.setArguments(bundle);
                mFragments.add(collectFragment);
            } else  {
                Bundle bundle = new Bundle();
                bundle.putString("controller",String.valueOf(j));
                bundle.putString("uuid",itemist.get(j).getId());
                bundle.putString("title",itemist.get(j).getId());
                bundle.putString("FilterType",itemist.get(j).getLevel());
                bundle.putString("pustring",JSON.toJSONString(pustring));
                YfhFragment collectFragment = new YfhFragment();
                collectFragment.setArguments(bundle);
                mFragments.add(collectFragment);
            }
        }
        mViewPager.setAdapter(new BaseFragmentAdapter(mFragments, getSupportFragmentManager()));
        // Forwarding all three pager callbacks keeps the indicator's line and highlighted title in
        // step with swipes.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                mIndicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                mIndicator.onPageScrollStateChanged(i);
            }
        });
    }
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(UIUtils.getContext());
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return itemist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(itemist.get(index).getShopName());
                clipPagerTitleView.setTextSize(UIUtils.sp2px(15)); // 设置字体大小
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.white)); // 设置选中后字体颜色
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.ef)); // 设置默认字体颜色
                // Tapping a title jumps the pager to that tab; the pager listener above then moves
                // the indicator.
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line indicator uses a 3 dp Y offset converted to pixels for this context, a
                // corner radius of 5 and the c2 color.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(5);
                int mBackgroundColor = getResources().getColor(R.color.c2);
                indicator.setColors(mBackgroundColor);
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void reload() {

    }

    @Override
    public void success(HouseItemBean houseItemBean) {
        // Eight is the cap: with 7 picked, the next pick is added and makes 8, and any pick after
        // that is refused with a toast before the duplicate check runs.
        if (picked.size()==8){
            ToastUtils.showRoundRectToast("最多可以选 8个房源");
            return;
        }
        // contains uses HouseItemBean.equals, so a bean counts as already picked only when equals
        // matches one in the list.
        if (picked.contains(houseItemBean)){
            ToastUtils.showRoundRectToast("房源已选择,请选择其他房源");
        }else {
            picked.add(houseItemBean);
            checklist.setText("已选:"+picked.size()+"个房源");
        }
    }

    @Override
    public void remove(HouseItemBean houseItemBean) {
        // ArrayList.remove drops the first equal element and leaves the list unchanged if none
        // matches; the label is refreshed either way.
        picked.remove(houseItemBean);
        checklist.setText("已选:"+picked.size()+"个房源");
    }
}
