/*
 * An activity with no behaviour of its own beyond BaseActivity.
 */
package com.obnoria.ui.activities;

import com.obnoria.ui.base.BaseActivity;

public class GuideActivity extends BaseActivity {
}
