/*
 * Keeps an AgentDetailActivity reference and implements a click listener whose onClick does
 * nothing, so clicks are ignored.
 */
package com.obnoria;

import android.view.View;

/**
 * 代理详情点击事件
 */
class AgentDetailClickListener implements  View.OnClickListener {

    final AgentDetailActivity activity;

    AgentDetailClickListener(AgentDetailActivity activity) {

        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
    }

}
