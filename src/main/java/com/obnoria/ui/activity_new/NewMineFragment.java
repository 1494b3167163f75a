/*
 * Shows the current user's profile page: head icon, real name, an optional company info entry, and
 * links to settings, a privacy statement, a user agreement, a money screen, profile editing and a
 * community dictionary. onCreateView inflates the layout once and reuses it, binds the view fields
 * and wires the plain click listeners. onActivityCreated fills the profile from the app's first
 * user record. Bound buttons report to onViewClicked, where the setting view opens a logout
 * dialog. Returning from the profile editor reloads the head icon from the user database.
 */
package com.obnoria.ui.activity_new;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.SettingActivity;
import com.obnoria.agency.MoneyActivity;
import com.obnoria.common.App;
import com.obnoria.common.CommonResources;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.NewsBean;
import com.obnoria.ui.PrivacyStatement;
import com.obnoria.ui.UserAgreement;
import com.obnoria.ui.activities.mine.CommunityDictionaryActivity;
import com.obnoria.ui.activities.mine.PersonalInfoActivity;
import com.obnoria.ui.activity_new.mine.CompanyInfoActivity;
import com.obnoria.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class NewMineFragment extends BaseFragment {
    /**
     * Request code for the profile editor. onActivityResult does not check it, so any result
     * refreshes the icon.
     */
    private final int REQUEST_CODE = 107;
    List<NewsBean.DataDTO> dataitem = new ArrayList<>();
    ImageView mIvHeadIcon;
    TextView mTvName;
    TextView mTvCompanyInfoBtn;
    View mViewLine;
    TextView tv_share_btn_index;

    public LoadingDialog loading;
    Unbinder unbinder;
    View parentView;
    TextView settingiv, pool, platpool, tv_auth;
    RecyclerView mRecyclerView;
    BaseQuickAdapter mAdapte;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept when the fragment's view is recreated. A view can have only
        // one parent, so a reused view is first detached from the container it was last added to.
        if (null == parentView) {
            parentView = inflater.inflate(R.layout.fragment_mine_new, container, false);
        } else {
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (null != parent)
                parent.removeView(parentView);
        }
        // Binding runs on every call, so each onCreateView must be matched by the unbind in
        // onDestroyView. initData also reattaches its listeners each time.
        unbinder = ButterKnife.bind(this, parentView);
        initData();
        return parentView;
    }

    public static NewMineFragment newInstance() {
        return new NewMineFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs at least one user in the app's user list; get(0) throws on an empty list.
        setHeadIcon(App.getApp().getUserbase().get(0).getHeader_img_url());
        mTvName.setText(App.getApp().getUserbase().get(0).getReal_name());
        String flag = (String) SPUtils.get(getActivity(), "flag", "");
        // The stored flag must parse as an integer, and a non-numeric string throws
        // NumberFormatException. Only 1 makes the company info entry and its divider visible; any
        // other value leaves their layout visibility unchanged.
        if (!TextUtils.isEmpty(flag) && Integer.parseInt(flag) == 1) {
            mTvCompanyInfoBtn.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        }

    }

    public void initData() {
        settingiv = parentView.findViewById(R.id.settingiv);
        settingiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens settings only when the view is in its pressed state, as it is during a
                // touch click. A click fired from code with performClick does nothing.
                if (view.isPressed()) {
                    Intent intent = new Intent(getActivity(), SettingActivity.class);
                    startActivity(intent);
                }
            }
        });

        platpool = (TextView) parentView.findViewById(R.id.platpool);
        platpool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PrivacyStatement.class);
                intent.putExtra("type", "yinsi");
                startActivity(intent);
            }
        });
        pool = (TextView) parentView.findViewById(R.id.pool);
        pool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), UserAgreement.class);
                intent.putExtra("type", "serve");
                startActivity(intent);
            }
        });
        tv_share_btn_index = (TextView) parentView.findViewById(R.id.tv_share_btn_index);
        tv_share_btn_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MoneyActivity.class);
                startActivity(intent);

            }
        });
    }

    private void setHeadIcon(String headIconUrl) {
        CommonResources.setCircleIcon(getActivity(), mIvHeadIcon, headIconUrl, R.drawable.circle_default_icon);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView and nulls the bound fields. parentView itself
        // is kept for reuse.
        unbinder.unbind();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_company_info_btn:
                goActivity(CompanyInfoActivity.class, null);
                break;
            case R.id.tv_edit_btn:
                // Started for a result so that onActivityResult can refresh the head icon after
                // the profile is edited.
                startActivityForResult(new Intent(getActivity(), PersonalInfoActivity.class), REQUEST_CODE);
                break;
            case R.id.tv_cummunity_btn:
                goActivity(CommunityDictionaryActivity.class, null);
                break;
            case R.id.tv_setting_btn:
                new CommomDialog(getActivity(), R.style.dialog, "是否退出", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only a false confirm flag logs out; true just dismisses the dialog.
                        if (confirm) {
                            dialog.dismiss();
                        } else {
                            // Clear the stored user and restart the app from its launch activity
                            DBMangeUser.get().getUserBeanDao().deleteAll();
                            Intent intent = getActivity().getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
                            // CLEAR_TOP removes activities above the launch activity if it is
                            // already in the task. The REBOOT extra is passed for that activity to
                            // read, and finishing the host activity drops this screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("REBOOT", "reboot");
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onClick(String result, boolean confirm) {
                    }
                }).setTitle("退出提示").setNegativeButton("确认退出").setPositiveButton("按错了").show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request and result code, and the first stored user must exist. The icon is
        // redrawn only if that user has a uuid and the views are still bound, since unbind sets
        // mIvHeadIcon to null.
        List<UserBean> userBeans = DBMangeUser.get().getUserBeanDao().loadAll();
        if (userBeans.get(0).getUuid() != null) {
            if (mIvHeadIcon != null)
                setHeadIcon(userBeans.get(0).getHeader_img_url());
        }
    }
}
