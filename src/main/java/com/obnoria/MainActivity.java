/*
 * Runs the app's five-tab home screen: a ViewPager of fragments kept in step with a
 * CommonTabLayout bottom bar, plus background requests started from onCreate. On creation it
 * starts the app socket if needed, registers with EventBus, builds the pager, then posts an update
 * check (which chains into a city-list load) and a device-login authorization check. Socket
 * messages arriving through EventBus re-run those two checks, and an authorization prompt lets the
 * user hand the session to another device, which clears stored users and leaves this screen. An
 * accepted update is downloaded with DUtil and installed through a FileProvider URI, with
 * pendingApkPath holding the file across a detour to the unknown-sources settings screen on
 * Android 8.0 and later.
 */
package com.obnoria;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.othershe.dutil.DUtil;
import com.othershe.dutil.callback.SimpleDownloadCallback;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.common.App;
import com.obnoria.common.DeviceUuidFactory;
import com.obnoria.common.update.Utils;
import com.obnoria.common.update.view_dialog.MaterialDialog;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.RequestBean;
import com.obnoria.model.get_info.GetUserInfoBackBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.constant.TokenConstant;
import com.obnoria.server.AudioServiceOnBind;
import com.obnoria.socket.base.WebSocketEvent;
import com.obnoria.socket.enity.Messagechat;
import com.obnoria.socket.ui.activity.MessageActivity;
import com.obnoria.socket.widget.NotificationsUtils;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.spannable.model.City;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.BaseAgentMainActivity;
import com.obnoria.ui.CityPickerBean;
import com.obnoria.ui.MsgLoginActivity;
import com.obnoria.ui.ServerData;
import com.obnoria.ui.activities.BaseindexActivity;
import com.obnoria.ui.activities.rental.RentalFragment;
import com.obnoria.ui.activity_new.NewMineFragment;
import com.obnoria.wxapi.DevicesBean;
import com.obnoria.wxapi.WeixinActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import okhttp3.Call;

import org.apache.commons.lang.RandomStringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives message-count callbacks through Change, which drive the badge on the message tab at
 * position 1.
 */
public class MainActivity extends AppCompatActivity implements App.onNotifyMessage, MessageActivity.homeevent {

    /**
     * Tab titles by position; index i here, in both icon arrays and in mFragments must describe
     * the same page, since initViewPager and MyPagerAdapter read all of them with one shared
     * index.
     */
    private String[] mTitlesArrays = {"房源动态", "消息", "出售", "出租", "我的"};

    public CommonTabLayout homeBootomLayout;
    public ViewPager homeViewPager;
    public static final String ALIAS_DATA = "alias_data";

    private BaseAgentMainActivity baseAgentMainActivity;
    private MessageActivity messageActivity;

    private RentalFragment projectActivity;


    private NewMineFragment meActivity;
    public BaseindexActivity baseindexActivity;
    /**
     * Unselected icons, parallel to mTitlesArrays; it must have at least as many entries as the
     * titles, or the tab-building loop throws.
     */
    private int[] mIconUnselectIds = {
            R.drawable.work_tab, R.drawable.work_tab, R.drawable.sell_tab,
            R.drawable.rent_tab, R.drawable.mine_tab};
    /**
     * Selected icons, parallel to mTitlesArrays and mIconUnselectIds under the same length rule.
     */
    private int[] mIconSelectIds = {
            R.drawable.choose_work, R.drawable.choose_work, R.drawable.choose_sell_tab,
            R.drawable.choose_rent_tab, R.drawable.choose_mine_tab};



    /**
     * Filled by initViewPager; each call to that method appends five more entries, so it is called
     * once, from onCreate.
     */
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Shared by startdownload and registDevices; each of them dismisses and drops any dialog still
     * held before showing a new one, so at most one is tracked at a time.
     */
    public LoadingDialog loading;
    private MaterialDialog dialog;
    public App.onNotifyMessage message;

    /**
     * Created in onCreate before anything can bind; click_music_open and click_music_stop both
     * need this same instance, because unbindService only accepts the connection that was bound.
     */
    private ServiceConnection conn;
    /**
     * Set when the service connects and cleared on disconnect; pause and play must only be called
     * after the connection callback has fired.
     */
    private AudioServiceOnBind audioServiceOnBind;
    /**
     * Install target kept while the user is in the unknown-sources settings screen;
     * onActivityResult consumes it and resets it to null after installing.
     */
    private String pendingApkPath;

    /**
     * Returns a bare instance with no context attached; the system still creates the real screen
     * through an intent.
     */
    public static MainActivity newInstance() {
        return new MainActivity();
    }
    /**
     * BIND_AUTO_CREATE creates the service if it is not running; the binder arrives later in conn,
     * not during this call.
     */
    public void click_music_open() {

        Intent intent = new Intent(this, AudioServiceOnBind.class);

        bindService(intent, conn,  BIND_AUTO_CREATE);

    }

    public void click_music_pause(View v) {
        audioServiceOnBind.pause();
    }

    public void music_button_play(View v) {
        audioServiceOnBind.play();
    }

    /**
     * Releases the binding made through conn; with no other bindings the system may then destroy
     * the service.
     */
    public void click_music_stop(View v) {
        unbindService(conn);
    }
    /**
     * Pager pages in display order; MyPagerAdapter reads positions straight from this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    protected void onStart() {
        super.onStart();
        System.out.println("MainActivity:onStart()方法执行，界面可见");
    }

    protected void onResume() {
        super.onResume();
        System.out.println("MainActivity:onResume()方法执行，获得焦点");
    }

    protected void onRestart() {
        super.onRestart();
        System.out.println("MainActivity:onRestart()方法执行，用户重启界面");
    }

    protected void onPause() {
        super.onPause();
        // Each loss of focus binds the audio service again through conn.
        click_music_open();
        System.out.println("MainActivity:onPause()方法执行了，失去焦点");
    }

    protected void onStop() {
        super.onStop();
        System.out.println("MainActivity:onStop()方法执行了，界面不可见");
    }

    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so EventBus stops delivering WebSocketEvent to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        System.out.println("MainActivity:onDestroy()方法执行，界面被销毁");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Built first because onPause binds with conn and the music methods rely on the field it
        // fills.
        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                AudioServiceOnBind.AudioBinder audioBinder = (AudioServiceOnBind.AudioBinder) service;
                audioServiceOnBind = audioBinder.getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                audioServiceOnBind = null;
            }
        };
        // Guards against starting a second socket when the application already initialized one.
        if (!App.getApp().isinit){
            App.getApp().initSocket();
        }
        // Takes the name of the first domain entry, so getDoname() must hold at least one element
        // here and in every request below.
        App.city_name=App.getApp().getDoname().get(0).getName();
        ToastUtils.init(App.getApp());
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        // Must run before any socket message is posted, otherwise onEvent misses it.
        EventBus.getDefault().register(this);
        homeBootomLayout = (CommonTabLayout) findViewById(R.id.homeBootomLayout);
        homeViewPager = (ViewPager) findViewById(R.id.homeViewPager);
        // Needs the two views looked up just above; calling it earlier would leave homeViewPager
        // null.
        initViewPager();
        // Both network checks run asynchronously; their dialogs may appear in either order.
        checkupdate();
        checkpremiss_msg();
    }
    /**
     * btnmsg is the device description placed inside the warning text; on confirm it calls
     * Auth_send with the given userid, and the callback clears stored users and goes to
     * MsgLoginActivity.
     */
    public void message_auth(String btnmsg, String userid){
        new CommomDialog(this, R.style.dialog, "你的账号已尝试在设备"+btnmsg+"  上登录 你是否允许该设备登录！如果同意对方登录,该台设备将被强制下线！", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Auth_send (new AuthEvent() {
                        @Override
                        public void success() {

                            List<UserBean> diags=DBMangeUser.get().getUserBeanDao().loadAll();
                            if (diags!=null&&diags.size()>0){
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }

                            Intent intent = new Intent(MainActivity.this, MsgLoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        @Override
                        public void error() {
                        }

                    }, userid);
                }

            }

            @Override
            public void onClick(String entername, boolean confirm) {

            }
        }).setTitle("风险提示").setNegativeButton("拒绝").setPositiveButton("同意").show();

    }
    /**
     * Success and failure pair handed to Auth_send by message_auth.
     */
    interface AuthEvent{
        void success();
        void error();
    }
    /**
     * Only writes a fixed log line; msg is not read.
     */
    public void Eventmsg(String msg){
        Log.e("Mainmsg","to-Message" );

    }
    //md5加密
    //传递一个字符串进去就可以返回一个加密后的字符串。
    public static String getMd5(String plainText) {
        // Stays empty only if the loop never runs; the NoSuchAlgorithmException branch returns
        // null instead.
        String re_md5 = ""; // md5加密后的字符串
        try {
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes to different
            // values under different default encodings.
            md.update(plainText.getBytes());// 计算后获得字节数组
            byte b[] = md.digest(); // 把数组每一字节（一个字节占八位）换成16进制连成md5字符串
            int i;
            StringBuffer buf = new StringBuffer("");
            for(int ii = 0; ii < b.length; ii ++){
                // Java bytes are signed, so negatives are shifted into 0..255 and values below 16
                // get a leading zero; byte -1 becomes 255 and "ff", byte 10 becomes "0a", giving
                // 32 hex characters for the 16-byte digest.
                i = b[ii];
                if(i < 0)
                    i +=  256;
                if(i < 16){
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            re_md5 = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Callers receive null when the MD5 algorithm is unavailable.
            return null;
        }
        return re_md5; // return 加密后的字符串.
    }
    /**
     * Each fragment is created and appended only while its field is null, so mFragments keeps its
     * order and gets no duplicates; the title and icon arrays must follow that same order.
     */
    private void initViewPager() {

        if (baseindexActivity == null) {
            baseindexActivity = BaseindexActivity.newInstance();
            mFragments.add(baseindexActivity);
        }
        if (messageActivity == null) {
            messageActivity = MessageActivity.newInstance();
            mFragments.add(messageActivity);
        }
        if (baseAgentMainActivity == null) {
            baseAgentMainActivity = BaseAgentMainActivity.newInstance();
            mFragments.add(baseAgentMainActivity);
        }
        if (projectActivity == null) {
            projectActivity = RentalFragment.newInstance();
            mFragments.add(projectActivity);
        }

        if (meActivity == null) {
            meActivity = NewMineFragment.newInstance();
            mFragments.add(meActivity);
        }

        homeViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Keeps up to three pages alive on each side of the current one, so with five pages most
        // switches reuse existing fragments.
        homeViewPager.setOffscreenPageLimit(3);
        homeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Moves the bottom bar when the user swipes, mirroring onTabSelect, which moves
                // the pager when a tab is tapped.
                homeBootomLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Fires on each drag, settle and idle transition, so one swipe can show several
                // toasts.
                Toast.makeText(MainActivity.this, "状态变化", Toast.LENGTH_SHORT).show();
            }
        });

        // Pairs the title, selected icon and unselected icon at the same index into one tab entry.
        for (int i = 0; i < mTitlesArrays.length; i++) {
            mTabEntities.add(new TabEntity(mTitlesArrays[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        //CommonTabLayout定位选项卡的颜色
        homeBootomLayout.setTextSelectColor(Color.parseColor("#f26000"));
        homeBootomLayout.setTabData(mTabEntities);
        // The message badge starts hidden until Change shows a count on tab 1.
        homeBootomLayout.hideMsg(1);
        homeBootomLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                homeViewPager.setCurrentItem(position);
                Log.e("定位选项卡", position + "=《定位选项卡》");
                // Position 4 is the last tab, which gets its own status bar drawable; every other
                // tab goes back to the default used in onCreate.
                if (position == 4) {
                    StatusBarUtil.setDrawable(MainActivity.this, R.drawable.writebase);
                    StatusBarUtil.setLightMode(MainActivity.this);
                } else {
                    StatusBarUtil.setDrawable(MainActivity.this, R.drawable.write_grees);
                    StatusBarUtil.setLightMode(MainActivity.this);
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Position 0 is the first fragment added, baseindexActivity.
        homeViewPager.setCurrentItem(0);//设置当前页的第一页
    }

    /**
     * 运行时权限
     */
    private void requestPhotoPermiss() {
        // Request code 200 identifies this permission result when it comes back to the activity.
        PermissionGen.with(this)
                .addRequestCode(200)
                .permissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }


    /**
     * Reads mFragments at call time, so the pages must be added before this adapter is set on the
     * pager.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles by pager position, so mTitlesArrays must be at least as long as
            // mFragments.
            return mTitlesArrays[position];
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void success(String msg) {

    }

    @Override
    public void Change(int title, int msg) {
        // Shows msg as the badge count on tab 1 and offsets the badge 6 px left and 4 px down.
        homeBootomLayout.showMsg(1, msg);
        homeBootomLayout.setMsgMargin(1, -6, 4);
    }

    /**
     * Returns without any request when no user is stored; otherwise it posts the first stored user
     * and first domain entry, and getcity runs right after the post, without waiting for the
     * reply.
     */
    public void checkupdate(){
        Log.e("开始检查更新","《检查更新》");
        if (App.getApp().getUserbase().size()==0){
            return;
        }
        OkHttpUtils.post()
                .url("https://admin.service.example/api/Login/checkupdate_appupdate")
                .addParams("version", "2.1.5")
                .addParams("maxv", "2.0.4")
                .addParams("phone_no", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("real_name", App.getApp().getUserbase().get(0).getReal_name())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showRoundRectToast("检查更新错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ServData sersultdata = JSON.parseObject(response, ServData.class);
                        // Code 200 means an update exists: storage permissions are requested, then
                        // a dialog shows the server's info text, and confirming passes the data
                        // field to startdownload as the download URL.
                        if (sersultdata.getCode()==200) {
                            requestPermission();
                            new CommomDialog(MainActivity.this, R.style.dialog, sersultdata.getInfo().toString(), new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        startdownload(sersultdata.getData());
                                    }
                                }
                                @Override
                                public void onClick(String entername, boolean confirm) {

                                }
                            }).setTitle("新版本提示").setNegativeButton("下次更新").setPositiveButton("现在更新").show();
                        }
                        // Code 2022 sends the user to notification settings instead; any exception
                        // thrown there is only logged.
                        if (sersultdata.getCode()==2022){
                            try {
                                NotificationsUtils.OpenNotificationSetting(MainActivity.this, new NotificationsUtils.OnNotificationLitener() {
                                    @Override
                                    public void onNext() {

                                    }
                                });
                            }catch (Exception e){
                                Log.i("MainActivity", "出现问题 in MainActivity.class line 443" + "：" + e.getMessage());
                            }

                        }
                    }

                });
        getcity();
    }
    /**
     * Reads the first locally stored user, so at least one UserBean must exist or get(0) throws;
     * the base URL comes from the first domain entry.
     */
    public void Auth_send(AuthEvent authEvent,String userid){
        List<UserBean> diags=DBMangeUser.get().getUserBeanDao().loadAll();

        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Login/login_auth_change")
                .addParams("version", "1.3.2")
                .addParams("maxv", "2.0.4")
                .addParams("id", userid)
                .addParams("phone", diags.get(0).getPhone_no())
                .addParams("uuid", diags.get(0).getUuid())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ServData sersultdata = JSON.parseObject(response, ServData.class);
                        // Code 206 is the only success case here; it deletes the stored users,
                        // opens WeixinActivity and closes this screen, and every other code shows
                        // a failure toast.
                        if (sersultdata.getCode()==206) {
                            ToastUtils.showRoundRectToast("授权成功");
                            List<UserBean> diags=DBMangeUser.get().getUserBeanDao().loadAll();
                            if (diags!=null&&diags.size()>0){
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }
                            goActivity(WeixinActivity.class, null);
                            finish();

                        }else {
                            ToastUtils.showRoundRectToast("授权失败");
                        }
                    }
                });
    }
    /**
     * Asks the server whether another device is waiting to log in as the stored user; like
     * Auth_send, it needs at least one stored UserBean.
     */
    public void checkpremiss_msg(){
        List<UserBean> diags=DBMangeUser.get().getUserBeanDao().loadAll();

        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Login/login_authv4_debug")
                .addParams("version", "1.4.1")
                .addParams("maxv", "2.0.4")
                .addParams("phone", diags.get(0).getPhone_no())
                .addParams("uuid", diags.get(0).getUuid())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showRoundRectToast("超时,请稍后再试-0");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DevicesBean sersultdata = JSON.parseObject(response, DevicesBean.class);
                        // Code 206 means a device is waiting; its label joins client_id and
                        // device_type around "手机", and its id becomes the userid that message_auth
                        // later sends back.
                        if (sersultdata.getCode()==206) {
                            //弹框显示完成的接口
                            message_auth(sersultdata.getData().getClient_id()+"手机"+sersultdata.getData().getDevice_type(),sersultdata.getData().getId());

                        }

                    }

                });
    }
    /**
     *  消息接收 socket
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebSocketEvent messageEvent) {
        List<UserBean> diags=DBMangeUser.get().getUserBeanDao().loadAll();
       // Socket text is parsed into a Messagechat; the type field picks the action and the message
       // field is compared with the stored phone number.
       final Messagechat messageback=App.parModel(messageEvent.getMessage().toString());

        // Only an "auth" message carrying this user's own phone number re-runs the authorization
        // check, so messages for other accounts are ignored.
        if (messageback.getType().equals("auth")&&messageback.getMessage().equals(App.getApp().getUserbase().get(0).getPhone_no())){
            checkpremiss_msg();
        }
        // A "checkupdate" message repeats the whole update check, which also reloads the city
        // list.
        if (messageback.getType().equals("checkupdate")) {
            checkupdate();
        }


    }
    /**
     * The test is strictly above Q, so API 29 itself takes the shared external storage branch and
     * only API 30 and later use the app-specific directory.
     */
    private String getSavePath() {
        String savePath;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            //Android10以上适配
            savePath = getExternalFilesDir(null).getAbsolutePath() + "/DUtil/";
        } else {
            savePath = Environment.getExternalStorageDirectory().getPath() + "/DUtil/";
        }
        return savePath;
    }
    /**
     * Replaces any earlier loading dialog, then downloads in three parallel sub-tasks into the
     * folder from getSavePath; onFinish hands the file to installApkO.
     */
    public void startdownload(String url){
        if (null != loading) {
            loading.dismiss();
            loading = null;
        }
        // 创建对象
        loading = new LoadingDialog(MainActivity.this, "初始化...", R.mipmap.rp_load_dark_1);
        // 显示
        loading.show();
        DUtil.init(MainActivity.this)
                .path(getSavePath())
                .name("正在下载更新")
                .url(url)
                .childTaskCount(3)
                .build()
                .start(new SimpleDownloadCallback() {
                    @Override
                    public void onStart(long totalSize, long downloaded, float progress) {
                        loading.setextload("正在检查完整性");
                    }

                    @Override
                    public void onProgress(long totalSize, long downloaded, float progress) {
                        // Shows the progress value as received followed by a percent sign.
                        loading.setextload( progress+"%");
                    }

                    @Override
                    public void onFinish(File file) {
                         // The null check only guards the dismiss call; the dialog reference stays
                         // held until the next startdownload or registDevices replaces it.
                         if (null != loading) {
                             loading.dismiss();
                        }
                        ToastUtils.showRoundRectToast("下载完成");
                        installApkO(MainActivity.this,file.getAbsolutePath());
                    }

                    @Override
                    public void onError(String errorInfo) {
                        if (null != loading) {
                            loading.dismiss();
                        }
                        ToastUtils.showRoundRectToast("下载失败");
                    }

                    @Override
                    public void onWait() {

                    }
                });
   }
    // 安装PK,Apk高于8.0的跳转未知应用安装界面，低于8.0的直接跳转安装
    private void installApkO(final Context context, final String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) { // 没有权限
                // 此方法需要API>=26才能使用
                Uri packageURI = Uri.parse("package:" + getAppProcessName(context));
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                pendingApkPath = path;
                // Request code 10086 is the value onActivityResult checks to resume the install.
                startActivityForResult(intent, 10086);
            } else { // 有权限，开始安装应用程序
                installApk(context, path);
            }
        } else {
            installApk(context, path);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && pendingApkPath != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().canRequestPackageInstalls()) {
            installApk(this, pendingApkPath);
            pendingApkPath = null;
        }
    }
    /**
     * On Android 7.0 and later a file URI cannot be shared with the installer, so a FileProvider
     * content URI with authority "<process name>.fileprovider" and a read grant is used; older
     * versions pass the file URI directly.
     */
    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(
                    context, getAppProcessName(context) + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // NEW_TASK lets the intent start from a context that is not an activity on older
            // versions.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
    // 获取当前APP进程的名称
    public static String getAppProcessName(Context context) {
        String currentProcName = "";
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                currentProcName = appProcess.processName;
                break;
            }
        }
        return currentProcName;
    }
    public void getAllAppNames() {
        PackageManager packageManager = getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (PackageInfo packageInfo : packageInfoList) {
            String appName = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
            Drawable appIcon = packageInfo.applicationInfo.loadIcon(getPackageManager());
            String packageName = packageInfo.packageName;
            // 现在从PackageInfo中就可以取到应用的名称、图标、包名称
        }
    }
    /**
     * Shows a wait dialog, registers this device for the stored user with a JSON handle from
     * createRequestHandle, and both callbacks dismiss the dialog before acting.
     */
    public  void registDevices(){
        if (null != loading) {
            loading.dismiss();
            loading = null;
        }
        // 创建对象
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        // 显示
        loading.show();



        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/index/Login/regisedevices")
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("devices", MainActivity.createRequestHandle(this,20210926))
                .addParams("mac", "")
                .addParams("main_id",  App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.dismiss();
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        ServData loginResult= JSON.parseObject(response, ServData.class);
                        // 200 reopens MainActivity and finishes this one; 401 means a locked
                        // account, 402 an account with no company, and any other code is reported
                        // as wrong credentials.
                        if (loginResult.getCode()==200){
                            GetUserInfoBackBean backBean = new Gson().fromJson(loginResult.getData(), GetUserInfoBackBean.class);

                            goActivity(MainActivity.class, null);
                            finish();
                        }else if (loginResult.getCode()==401){
                            ToastUtils.showRoundRectToast("账号锁定,请联系管理员");
                        }else if(loginResult.getCode()==402){
                            ToastUtils.showRoundRectToast("账号未加入任何公司,请联系管理员");
                        }else {
                            ToastUtils.showRoundRectToast( "账号或密码错误");
                        }
                    }
                });
    }
    /**
     * bundle may be null, in which case the intent carries no extras.
     */
    protected void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(MainActivity.this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    /**
     * 请求权限
     */
    public void requestPermission(){
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .unchecked()
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all){
                            ToastUtils.showRoundRectToast("请手动开启权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });

    }
    /**
     * Loads the selectable city list for the first domain entry into the application-wide
     * cityList.
     */
    public void getcity(){
        Log.e("main_id=","main_id/"+App.getApp().getDoname().get(0).getB_id()+"《main_id》");
        Log.e("citycode=","citycode/"+App.getApp().getDoname().get(0).getC_id()+"《citycode》");
        OkHttpUtils.post()
                .url("https://admin.service.example/api/Cityapp/loadcityv6app")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The list is cleared before the code is checked, so a non-200 reply
                        // leaves it empty instead of keeping the old cities.
                        App.getApp().cityList.clear();
                        ServerData loginResult = JSON.parseObject(response, ServerData.class);
                        if (loginResult.getCode()==200){
                            CityPickerBean  cityPickerBean=JSON.parseObject(loginResult.getData(), CityPickerBean.class);
                            List<City> cityList = new ArrayList<>();
                            // Flattens two levels: each child of each area becomes one City, so
                            // areas with 3 and 4 children yield 7 cities; serial becomes the id
                            // and the parent id is stored as the uuid text.
                            for (int i=0;i<cityPickerBean.getData().getAreas().size();i++){
                                for (int j=0;j<cityPickerBean.getData().getAreas().get(i).getChildren().size();j++){
                                    City city=new City();
                                    city.setId(cityPickerBean.getData().getAreas().get(i).getChildren().get(j).getSerial());
                                    city.setUuid(String.valueOf(cityPickerBean.getData().getAreas().get(i).getChildren().get(j).getParent_id()));
                                    city.setName(cityPickerBean.getData().getAreas().get(i).getChildren().get(j).getName());
                                    city.setUrl(cityPickerBean.getData().getAreas().get(i).getChildren().get(j).getUrl());
                                    city.counties = new ArrayList<>();
                                    App.getApp().cityList.add(city);
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Serializes a RequestBean as JSON: Onumber becomes the protocol field, the stored
     * "deviceToken" preference falls back to an empty string, and the session token fills both
     * sessionId and token.
     */
    public static String createRequestHandle(Context context,int Onumber) {

        RequestBean requestBean = new RequestBean();
        requestBean.setProtocol(Onumber);
        requestBean.setDeviceId((String) SPUtils.get(context, "deviceToken", ""));

            // A fresh 16-character alphanumeric ID is drawn on each call, so two handles built for
            // the same device still differ.
            requestBean.setRequestUUID(RandomStringUtils.randomAlphanumeric(16));
            requestBean.setSessionId(TokenConstant.getTOKEN());
            requestBean.setClientId(new DeviceUuidFactory(context).getDeviceUuid().toString());
            requestBean.setClientIp("");
            requestBean.setDeviceName(android.os.Build.MODEL);
            // Device type is "android_" followed by the current version name from Utils.
            requestBean.setDeviceType("android_"+ Utils.getCurrentVerName());
            requestBean.setSecretKey("");
            requestBean.setToken(TokenConstant.getTOKEN());

        return new Gson().toJson(requestBean);
    }
}
