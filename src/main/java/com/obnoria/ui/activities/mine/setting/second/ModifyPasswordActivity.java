/*
 * Lets the user change their password. Each of the three password boxes has a checkbox that
 * switches its text between masked and plain. The confirm button, wired by the binder to
 * onViewClicked, checks all three inputs before sending the old and new passwords through the
 * Presenter. The Presenter reports back through the CommonIView methods; a successful change shows
 * the server message, calls ActivityUtil.finishAll and opens the login screen.
 */
package com.obnoria.ui.activities.mine.setting.second;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.ui.activities.LoginActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.ParityIView;

public class ModifyPasswordActivity extends BaseActivity implements CommonIView, ParityIView {

    EditText mEtOldPas;
    CheckBox mCheckboxOld;
    EditText mEtNewPas;
    CheckBox mCheckboxNew;
    EditText mEtConfirmNewPas;
    CheckBox mCheckboxConfirm;
    private Presenter presenter = new Presenter(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_modify);
        // bind must run before setCheckBox, which attaches listeners to the bound checkbox fields;
        // before binding those fields are still null.
        ButterKnife.bind(this);

        initNav().setTitleText("修改密码");
        setCheckBox();
    }

    private void setCheckBox() {
        // Checked shows the text plainly through HideReturnsTransformationMethod, and unchecked
        // masks it again with PasswordTransformationMethod; the other two boxes repeat this for
        // their own field.
        mCheckboxOld.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mEtOldPas.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mEtOldPas.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        mCheckboxNew.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mEtNewPas.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mEtNewPas.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        mCheckboxConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mEtConfirmNewPas.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mEtConfirmNewPas.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    /**
     * Stops at the first failing check, in the order old, new, confirm, so one tap reports one
     * problem. Example: new "abc123" and confirm "abc124" pass their own checks but stop at the
     * mismatch toast, and no request is sent.
     */
    public void onViewClicked() {
        if (!checkPwdStatus(mEtOldPas.getText().toString(), "旧密码")) {
            return;
        } else if (!checkPwdStatus(mEtNewPas.getText().toString(), "新密码")) {
            return;
        } else if (!checkPwdStatus(mEtConfirmNewPas.getText().toString(), "确认密码")) {
            return;
        } else if (!mEtNewPas.getText().toString().equals(mEtConfirmNewPas.getText().toString())) {
            showToast("新密码与确认密码不一致");
        } else {
            // Only the old and new values are sent; the confirm field serves just the local
            // equality check. The callback ignores data and passes the message on to success.
            presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_MODIFY_PASSWORD,
                    Presenter.values("oldPassword", mEtOldPas.getText().toString(), "newPassword", mEtNewPas.getText().toString()),
                    (data, msg) -> success(msg));
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    @Override
    public void success(String nickName) {
        showToast(nickName);

        ActivityUtil.finishAll();
        goActivity(LoginActivity.class, "change", "change");
    }

    @Override
    public void paritySuccess(String msg) {
    }
}
