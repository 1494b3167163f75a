/*
 * Keeps a VerifydetailActivity reference in a click listener whose onClick does nothing when a
 * view is clicked.
 */
package com.obnoria.agency;

import android.view.View;

class VerifydetailClickListener implements View.OnClickListener {
        final VerifydetailActivity activity;
        VerifydetailClickListener(VerifydetailActivity VerifydetailActivity) {
            this.activity = VerifydetailActivity;
        }
        @Override
        public void onClick(View v) {
        }
    }
