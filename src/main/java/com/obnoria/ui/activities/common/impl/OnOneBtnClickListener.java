/*
 * Single callback reporting a clicked view, its position and an untyped payload.
 */
package com.obnoria.ui.activities.common.impl;

import android.view.View;

public interface OnOneBtnClickListener {

    void onOneBtnClick(View view, int pos, Object obj);

}
