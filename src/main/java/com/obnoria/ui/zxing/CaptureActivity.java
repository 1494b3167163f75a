/* Plain stand-in for the QR-code scanner screen: the camera is a device that is not rebuilt here,
 * so the screen shows that no camera is there and, as a cancelled scan, returns no SCAN_RESULT. */
package com.obnoria.ui.zxing;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("扫一扫：没有可用的相机");
        setContentView(text);
        setResult(RESULT_CANCELED);
    }
}
