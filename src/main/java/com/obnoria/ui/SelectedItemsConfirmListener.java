/*
 * Confirm handler for a multi-select popup in ShopAddActivity. It gathers the checked entries,
 * passes them to the popwin callback and closes the popup. flags, codes and names are parallel,
 * with flags keyed by position 0 to size-1 and holding Booleans.
 */
package com.obnoria.ui;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.obnoria.AddItemActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SelectedItemsConfirmListener implements View.OnClickListener {
    final ShopAddActivity activity;
    final Map flags;
    final List codes;
    final List names;
    final AddItemActivity.popwin popwin;

    SelectedItemsConfirmListener(ShopAddActivity activity, Map flags, List codes, List names, AddItemActivity.popwin popwin) {
        this.activity = activity;
        this.flags = flags;
        this.codes = codes;
        this.names = names;
        this.popwin = popwin;
    }

    @Override
    public void onClick(View v) {
        Map customer = new HashMap();
        List names = new ArrayList();
        // Each checked index maps its code to its name in a JSON object and adds the name to the
        // list passed along. The local names shadows the field, so this.names is the source.
        for (int i=0; i<flags.size();i++){
            if ((boolean)flags.get(i)) {
                customer.put(codes.get(i),this.names.get(i));
                names.add(this.names.get(i));
            }
        }
        // With nothing checked, the popup stays open and the callback is not called.
        if (customer.size()>0) {
            String str = JSON.toJSONString(customer);

            popwin.name(str,names);
            activity.popUtils.hidePop();
        }
    }
}
