/* Stand-in for the city picker's ToastUtils (liji.library.dev:citypickerview), which no registry
 * serves: a short Android toast. */
package com.lljjcoder.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
