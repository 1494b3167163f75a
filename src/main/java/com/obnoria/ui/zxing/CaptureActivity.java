/*
 * Stand-in for the QR-code scanner screen: the device camera and the live decoding are not rebuilt
 * here. The content a scan would read is typed into a text field; 确定 hands it back the way the
 * callers' onActivityResult reads a scan (RESULT_OK with the text as "SCAN_RESULT"), and back
 * cancels (RESULT_CANCELED, which the callers ignore).
 */
package com.obnoria.ui.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.obnoria.R;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;

public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        findViewById(R.id.close).setOnClickListener(v -> finish());
        final EditText etResult = findViewById(R.id.et_scan_result);
        findViewById(R.id.tv_scan_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etResult.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showRoundRectToast("请输入二维码内容");
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
                finish();
            }
        });
    }
}
