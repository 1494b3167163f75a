/*
 * Click handler that passes the loaded listing's customer mobile number to the owning activity's
 * callPhone_v, which opens the dialer.
 */
package com.obnoria.agency;

import android.view.View;

class CallPhoneVListener implements View.OnClickListener {

    private final VerifydetailrentActivity owner;

    CallPhoneVListener(VerifydetailrentActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callPhone_v(owner.dataBean.getData().getCustom_mobile());
    }
}
