package com.obnoria.ui.activities.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.common.CommonResources;
import com.obnoria.model.mine.personal_info.PersonalInfoBackBean;
import com.obnoria.tools.BitmapAndStringUtils;
import com.obnoria.tools.QrCodeUtil;
import com.obnoria.ui.base.BaseActivity;

/**
 * Card screen that shows the employee's avatar and name, plus a QR code that uses the avatar as
 * its logo.
 */
public class MyInfoCodeActivity extends BaseActivity {

    ImageView ivMyCode;
    ImageView ivHead;
    TextView tvName;
    PersonalInfoBackBean personalInfoBackBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_code);
        ButterKnife.bind(this);
        initNav().setTitleText("我的名片");
        // Expects a PersonalInfoBackBean under the "data" extra. initView dereferences it and its
        // employee without checking.
        personalInfoBackBean=(PersonalInfoBackBean) getIntent().getSerializableExtra("data");
        initView();
    }

    private void initView() {
        CommonResources.setCircleIcon(this,ivHead,personalInfoBackBean.getEmployee().getHeaderImgUrl(), R.drawable.circle_default_icon);
        tvName.setText(personalInfoBackBean.getEmployee().getRealName());
        // QR payload. For example, employee id 42 gives "my_code_id=42".
        String content="my_code_id="+personalInfoBackBean.getEmployee().getId();
        // With no header URL, the default circle drawable becomes the logo.
        if(TextUtils.isEmpty(personalInfoBackBean.getEmployee().getHeaderImgUrl())){
            bm_login = BitmapFactory.decodeResource(getResources(), R.drawable.circle_default_icon);
        }else{
            try{
                new Thread(() -> {
                    bm_login = BitmapAndStringUtils.returnBitmap(personalInfoBackBean.getEmployee().getHeaderImgUrl());
                    // The finished download draws the code, also when it is slower than the 500 ms below;
                    // a failed one (null) draws it with the default logo.
                    if (bm_login == null) {
                        bm_login = BitmapFactory.decodeResource(getResources(), R.drawable.circle_default_icon);
                    }
                    runOnUiThread(() -> ivMyCode.setImageBitmap(QrCodeUtil.createQRCodeWithLogo(content, 500, bm_login)));
                }).start();
            }catch (Exception e){
                bm_login = BitmapFactory.decodeResource(getResources(), R.drawable.circle_default_icon);
                Log.e("test_exception","图片异常");
            }
        }
        // The QR code is drawn 500 ms later on the main thread. If bm_login is still null at that
        // point, no code is drawn here; a download still running draws it when it completes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(bm_login!=null){
                    // Passes 500 as the QR size, with the logo bitmap placed into the code.
                    Bitmap bitmap = QrCodeUtil.createQRCodeWithLogo(content, 500, bm_login);
                    ivMyCode.setImageBitmap(bitmap);
                }
            }
        }, 500);

    }

    Bitmap bm_login ;
}
