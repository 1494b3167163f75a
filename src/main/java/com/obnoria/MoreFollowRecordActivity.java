package com.obnoria;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 更多跟进记录页面的类型：AllFollowRecordAdapter 只在这类页面和房源详情上点开大图。
 * 应用里没有页面打开它，所以它不带界面。
 */
public class MoreFollowRecordActivity extends AppCompatActivity {
}
