/*
 * Shared base for fragments, mirroring the activity base: a loading HUD, top navigation wiring,
 * toasts, starting activities, popups, the soft keyboard, phone calls and the app-details settings
 * screen. Most helpers go through getActivity(), so they need the fragment to be attached to an
 * activity. All three navigation callbacks here do nothing, so the back button has no effect until
 * a subclass overrides onBackClick.
 */
package com.obnoria.ui.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.obnoria.R;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.dialog.PeafDialog;
import com.obnoria.ui.view.popup.SupportPopupWindow;
import com.obnoria.ui.view.toast.CusToast;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class BaseFragment extends Fragment implements TopNavView.OnCommonMenuClickListener {
    protected boolean mIsViewInitiated;
    protected boolean mIsVisibleToUser;
    protected boolean mIsDataInitiated;
    public TopNavView navigationView;
    /**
     * Single HUD slot shared by showLoading and hideLoading.
     */
    private KProgressHUD hud;


    /**
     * Mandatory Constructor
     */
    public BaseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onBackClick() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onTitleClick() {

    }


    /**
     * Activity
     *
     * @param activityN to be start Activity
     */
    protected void goActivity(Class<?> activityN, String key, String value) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), activityN);
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra(key, value);
        }
        startActivity(intent);
    }


    /**
     * Activity
     *
     * @param activityN to be start Activity
     */
    public void goActivity(Class<?> activityN, Bundle params) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), activityN);
        if (params != null) {
            intent.putExtras(params);
        }
        startActivity(intent);
    }


    /**
     * Dismisses any earlier HUD before building the new one, then shows it at once, attached to
     * the given activity.
     */
    public void showLoading(Activity activity, String msg) {
        hideLoading();
        if (TextUtils.isEmpty(msg)) {
            hud = KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true);
        } else {
            hud = KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(msg).setCancellable(true);
        }

        hud.show();
    }


    /**
     * hideLoading
     */
    public void hideLoading() {
        try {
            // Dismisses only while the fragment is added to its activity; exceptions from dismiss
            // are ignored.
            if (hud != null && hud.isShowing() && isAdded()) {
                hud.dismiss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Looks the bar up in the given activity's view hierarchy, not the fragment's own view, so the
     * activity layout must contain peaf_common_nav_menu.
     */
    public TopNavView initNav(Activity activity) {
        navigationView = activity.findViewById(R.id.peaf_common_nav_menu);
        navigationView.setPeafMenulistener(this);
        return navigationView;
    }

    public void showToast(Activity activity, String toast) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            CusToast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as the Activity overload, but uses the fragment's current activity.
     */
    public void showToast(String toast) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            CusToast.makeText(getActivity(), toast, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), toast, Toast.LENGTH_SHORT).show();
        }
    }

    public SupportPopupWindow initPop(View popView, int width, int height) {
        SupportPopupWindow popupWindow = new SupportPopupWindow(popView, width, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        // Outside touch is turned off here, whereas the activity version turns it on.
        popupWindow.setOutsideTouchable(false);

        return popupWindow;
    }


    public void showTelPop(String tel) {
        PeafDialog xf = new PeafDialog();
        xf.setMessage(tel);
        xf.setCallBack(which -> {

            // which == 1 closes the dialog. Any other value places the call with ACTION_CALL, once
            // CALL_PHONE is granted.
            if (which == 1) {
                xf.dismiss();
            } else {
                callPhone(Uri.parse("tel:" + tel));
            }
        });
        xf.setHideWhenTuchOutSilder(false);
        // getFragmentManager() returns the manager that holds this fragment, so the dialog is
        // added alongside it.
        xf.show(getFragmentManager(), "");
    }

    /**
     * Private, and in this class it is called only from the showTelPop callback. A grant starts
     * the call; a denial shows a toast.
     */
    private  void callPhone(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(uri);
        // ACTION_CALL needs the CALL_PHONE permission, so it is asked for first.
        EsayPermissions.with(getActivity()).permission(Manifest.permission.CALL_PHONE).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                startActivity(intent);
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                Toast.makeText(getActivity(), getString(R.string.without_permission_cannot_call), Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so it needs no permission.
     */
    public void callPhone(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }


    /**
     * 因为输入框内容发生变化，回调此方法
     */
    public abstract class DiyTextWatcher implements TextWatcher {


        /**
         * Subclasses write only onTextChanged. As an inner class, an instance needs an enclosing
         * fragment.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public void hideInputWindow(View view) {
        // 先隐藏键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token picks the window whose keyboard is hidden; isActive skips the
        // call when no view is active in the input method.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    // 手机自带界面，自己查看。
    public void getAppDetailSettingIntent(Context context) {
        // 获取应用详情页面intent
        Intent appDetailIntent = new Intent();
        appDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Gingerbread and later open the app's details screen by package URI, while Froyo and
        // earlier name the settings class and pass the package as an extra. The package name comes
        // from the context argument.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            appDetailIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            appDetailIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.FROYO) {
            appDetailIntent.setAction(Intent.ACTION_VIEW);
            appDetailIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            appDetailIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        startActivity(appDetailIntent);
    }


    /**
     * Same custom toast as the activity version: the toast_style layout, short duration, at the
     * bottom with 12 and 20 px offsets, built from the activity's inflater and application
     * context.
     */
    public void showToastMessage(String message) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_style,
                null);
        TextView tv = layout.findViewById(R.id.tv_content);
        tv.setText(message);
        Toast toast = new Toast(getActivity().getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 12, 20);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();

    }


}
