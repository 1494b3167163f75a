package com.obnoria.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens the place in a map app the phone has (the geo: address that map apps take).
 */
public class IntentThirdMap {

    public void intent(Context context, String latitude, String longitude, String address, String from) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
                + "(" + Uri.encode(address == null ? "" : address) + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "请先安装地图应用", Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }
}
