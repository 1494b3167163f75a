/*
 * Empty activity that declares nothing beyond what BaseActivity provides.
 */
package com.obnoria.wxapi;

import com.obnoria.ui.base.BaseActivity;

public class WXPayEntryActivity extends BaseActivity {
}
