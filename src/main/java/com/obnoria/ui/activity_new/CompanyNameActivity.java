/*
 * Asks for a company's full name and returns it to the caller. onCreate binds the views, sets up
 * the top bar with a visible right-hand confirm action and colors part of the tip text.
 * onRightClick then validates the input and finishes.
 */
package com.obnoria.ui.activity_new;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;

public class CompanyNameActivity extends BaseActivity {

    TextView mTvTipInfo;
    EditText mEtCompanyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_company);
        ButterKnife.bind(this);
        initNav().setTitleText("公司全称");
        initNav().setHideRight(TopNavView.SHOW);
        initNav().setRightText(getString(R.string.confirm));
        initNav().setRightTxtColor(ContextCompat.getColor(this, R.color.c2));

        // Characters 5 to 17 of the tip get the c_202741 color, so the tip text from the layout
        // must have at least 18 characters or setSpan throws. The inclusive end means text
        // inserted right at index 18 would also take the color.
        SpannableStringBuilder ssb = new SpannableStringBuilder(mTvTipInfo.getText().toString());
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_202741)), 5, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvTipInfo.setText(ssb);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // An empty name shows a toast and the screen stays; otherwise it returns RESULT_OK
        // with the name under "name".
        if (TextUtils.isEmpty(mEtCompanyName.getText().toString())) {
            showToast("请输入公司全称");
            return;
        }
        setResult(RESULT_OK, getIntent().putExtra("name", mEtCompanyName.getText().toString()));
        finish();
    }
}
