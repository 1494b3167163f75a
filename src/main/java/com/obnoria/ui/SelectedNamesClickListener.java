/*
 * Click handler that joins the names and codes of the checked entries, with flags keyed by
 * position 0 to size-1, holding Booleans and parallel to names and codes.
 */
package com.obnoria.ui;

import android.view.View;

import java.util.List;
import java.util.Map;

class SelectedNamesClickListener implements View.OnClickListener {
    final ShopAddActivity activity;
    final Map flags;
    final List names;
    final List codes;

    SelectedNamesClickListener(ShopAddActivity activity, Map flags, List names, List codes) {
        this.activity = activity;
        this.flags = flags;
        this.names = names;
        this.codes = codes;
    }

    @Override
    public void onClick(View v) {
        StringBuilder namesb = new StringBuilder();
        StringBuilder codesb = new StringBuilder();
        for (int i=0; i<flags.size();i++){
            if ((boolean)flags.get(i)) {
                namesb.append(names.get(i));
                namesb.append("、");
                codesb.append(codes.get(i));
                codesb.append(",");
            }
        }
        // Trims the final separator. Checking indexes 0 and 2 of names A, B, C with codes 1, 2, 3
        // gives "A、C" and "1,3"; with nothing checked both stay empty.
        if (namesb.length()>0) {
            namesb = new StringBuilder(namesb.substring(0, namesb.length() - 1));
        }
        if (codesb.length()>0) {
            codesb = new StringBuilder(codesb.substring(0, codesb.length() - 1));
        }

    }
}
