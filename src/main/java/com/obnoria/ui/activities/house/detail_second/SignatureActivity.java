/*
 * Lets the user draw a signature and returns it to the calling activity as JPEG bytes in the
 * "picture" extra with RESULT_OK. ButterKnife.bind in onCreate fills mSignatureView and routes
 * both buttons to onViewClicked, so it must run before any click arrives.
 */
package com.obnoria.ui.activities.house.detail_second;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.signature.SignatureView;

import java.io.ByteArrayOutputStream;

public class SignatureActivity extends BaseActivity {

    SignatureView mSignatureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signature);
        ButterKnife.bind(this);
        initNav();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_btn://确认
            {
                // Confirming requires that the view was touched; if it was not, the activity stays
                // open and shows a toast without setting a result.
                if (mSignatureView.getTouched()) {
                    Intent intent = new Intent();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 100 is the top of the JPEG range, and the whole byte array is
                    // carried inside the result Intent.
                    mSignatureView.getSignBitMap().compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] bitmapByte = baos.toByteArray();

                    intent.putExtra("picture", bitmapByte);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast("您没有签名~");
                }
                break;
            }
            case R.id.tv_delete_btn://清空
                // Clearing keeps the activity open so the user can sign again.
                mSignatureView.clear();
                break;
        }
    }
}
