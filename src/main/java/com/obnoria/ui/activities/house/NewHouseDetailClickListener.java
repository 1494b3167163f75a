/*
 * Holds a NewHouseDetailActivity and acts as a click listener whose onClick does nothing.
 */
package com.obnoria.ui.activities.house;

import android.view.View;

class NewHouseDetailClickListener implements View.OnClickListener {
    final NewHouseDetailActivity activity;

    NewHouseDetailClickListener(NewHouseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
