/*
 * Click handler that opens the dialer, through the owning activity's callPhone, with the loaded
 * listing's customer mobile number.
 */
package com.obnoria.agency;

import android.view.View;

class CallPhoneListener implements View.OnClickListener {

    private final VerifydetailrentActivity owner;

    CallPhoneListener(VerifydetailrentActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callPhone(owner.dataBean.getData().getCustom_mobile());
    }
}
