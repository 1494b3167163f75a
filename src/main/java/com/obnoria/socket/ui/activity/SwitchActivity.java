package com.obnoria.socket.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.viewpager.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  消息聊天
 */
public class SwitchActivity extends AppCompatActivity implements MessageActivity.homeevent{
    XTabLayout mTabLayout;
    FragmentAdapter powerAdapter;
    ChildViewPager mChildViewPager;
    View mView;
    MessageActivity left;
    CustomActivity right;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch);
        //====設置狀態欄的背景和文本顏色
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        LinearLayout closeview = findViewById(R.id.closeview);
        closeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTabLayout =  findViewById(R.id.tab_layout);
        mChildViewPager = findViewById(R.id.child_view_pager);
        mView =  findViewById(R.id.view);
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.message));
        final List<Fragment> messagedata = new ArrayList<Fragment>();
        mTabLayout.setVisibility(View.VISIBLE);
        messagedata.add(MessageActivity.newInstance(getIntent().getExtras()));
        messagedata.add(CustomActivity.newInstance(getIntent().getExtras()));
        powerAdapter = new FragmentAdapter(getSupportFragmentManager());
        powerAdapter.setData(messagedata, titles);
        mChildViewPager.setAdapter(powerAdapter);
        //设置预加载fragment个数
        mChildViewPager.setOffscreenPageLimit(titles.size() - 1);
        mTabLayout.setupWithViewPager(mChildViewPager);
    }

    @Override
    public void Change(int a, int ampl) {
    }
}
