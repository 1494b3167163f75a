/*
 * Shows the locally stored user's nickname, sex and avatar, and lets them replace the avatar.
 * Tapping the avatar opens a gallery picker for one image. The picked file is previewed at once
 * and uploaded through OssUtils, and a successful upload stores the returned URL in images. The
 * submit button posts that URL with the user's uuid and the domain settings. A 200 reply leads to
 * checklogin, which replaces the local user table with the server's copy and finishes with result
 * code 107. Each request runs under the dialog held in loading, and the callback that ends the
 * request dismisses it.
 */
package com.obnoria.ui.activities.mine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.foamtrace.photopicker.ImageCaptureManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnSelectAnimListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.common.CommonResources;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.GlideEngine;
import com.obnoria.model.mine.personal_info.ModefyPersonalInfoBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.tools.OssUtils;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the OssUtils result listener, so the uploader created in upload reports back through
 * success and fail on this activity.
 */
public class PersonalInfoActivity extends AppCompatActivity implements OssUtils.OnResultListener {
    ImageView avatar_head;
    TextView tcsex;
    TextView tv_names;
    TextView userday;
    Button submitbtn;
    public List templist = new ArrayList<>();
    /**
     * Snapshot of the user table taken when the activity is constructed; onCreate reads only its
     * first row.
     */
    List<UserBean> userbase;
    TextView nickname;
    /**
     * The dialog for whichever request is running; it is replaced before each new request starts
     * and dismissed by that request's callback.
     */
    public LoadingDialog loading;
    private CommonPopupWindow mChooseImagePopupWindow;
    private ModefyPersonalInfoBean modefyPersonalInfoBean = new ModefyPersonalInfoBean();
    private int chooseMode = SelectMimeType.ofImage();
    private ImageCaptureManager captureManager;
    private final int REQUEST_CAMERA_CODE = 1006;
    private final int REQUEST_CODE=107;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The avatar URL sent on submit. It starts as the stored header image URL and is overwritten
     * with the first URL from each successful upload, never with the local file path.
     */
    private String images = "";

    private List<String> imagePaths = new ArrayList<>();

    public PersonalInfoActivity() {
        // Runs before onCreate. At least one UserBean must be stored, since onCreate calls get(0)
        // on this list and would throw IndexOutOfBoundsException on an empty table.
        userbase = DBMangeUser.get().getUserBeanDao().loadAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info_personal);

        LinearLayout layout = findViewById(R.id.close);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);

        avatar_head = findViewById(R.id.avatar_head);
        avatar_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_pic();
            }
        });

        tv_names = findViewById(R.id.tv_names);

        tcsex = findViewById(R.id.tcsex);

        // A sex value of "2" shows 女 and any other non-null value shows 男; null leaves the
        // layout's default text.
        if (userbase.get(0).getSex() != null) {
            if (userbase.get(0).getSex().equals("2")) {
                tcsex.setText("女");
            }else {
                tcsex.setText("男");
            }

        }

        submitbtn = findViewById(R.id.receivingBut);
        submitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadfiles();
            }
        });
        nickname = findViewById(R.id.nickname);

        nickname.setText(userbase.get(0).getReal_name());
        // Loads the stored avatar URL as a circular icon, with circle_default_icon as the
        // placeholder.
        CommonResources.setCircleIcon(this, avatar_head, userbase.get(0).getHeader_img_url(), R.drawable.circle_default_icon);

        images=userbase.get(0).getHeader_img_url();
    }

    public void start_pic() {
        chooseMode = SelectMimeType.ofImage();
        // Image-only picker limited to one selection, whose result returns to onActivityResult
        // under request code 188.
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .setImageEngine(GlideEngine.createGlideEngine())
                .isAutoVideoPlay(false)
                .isLoopAutoVideoPlay(false)
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
                .isDisplayTimeAxis(true)
                .isOnlyObtainSandboxDir(false)
                .isPageStrategy(true)
                .isOriginalControl(true)
                .isDisplayCamera(true)
                .isOpenClickSound(true)
                .isFastSlidingSelect(true)
                .isWithSelectVideoImage(true)
                .isPreviewFullScreenMode(true)
                .isVideoPauseResumePlay(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isPreviewAudio(true)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                    @Override
                    public void onSelectItemAnim(View view, boolean isSelected) {
                        AnimatorSet set = new AnimatorSet();

                        // Selecting animates the cell from 1 to 1.12 on both axes and deselecting
                        // animates it back from 1.12 to 1, over 350 ms.
                        set.playTogether(
                                ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f),
                                ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f)
                        );
                        set.setDuration(350);
                        set.start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {
                    @Override
                    public long onSelectAnim(View viewHolder) {
                        //执行动画
                        Animation animation = AnimationUtils.loadAnimation(PersonalInfoActivity.this, R.anim.ps_anim_modal_in);
                        viewHolder.startAnimation(animation);
                        // Hands the picker the length of the modal-in animation as the select
                        // animation's duration.
                        return animation.getDuration();
                    }
                })
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(true)
                .setMaxSelectNum(1)
                .setMaxVideoSelectNum(1)
                .isGif(false)
                .forResult(188);
    }

    public void upload(List<String> list) {
        // The list is cast to ArrayList, so callers must pass an ArrayList; upload type 2 is
        // passed along, and the result arrives in success or fail.
        new OssUtils(this, (ArrayList<String>) list, 2, this);
    }

    @Override
    public void success(int type, ArrayList<String> futils) {

        if (loading != null) {
            loading.dismiss();
        }
        // Expects at least one URL; with one uploaded file, the first entry is that file's URL.
        images= futils.get(0);
    }

    @Override
    public void fail() {
        if (loading != null) {
            loading.dismiss();
        }
        Toast.makeText(this, "超时,请重试", Toast.LENGTH_SHORT).show();
    }

    public void uploadfiles() {

        // Any earlier dialog is dismissed and dropped first, so only one loading dialog is shown
        // at a time.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }

        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();

        // Reads the user table again so the current uuid is sent as "agent".
        List<UserBean> findlist = DBMangeUser.get().getUserBeanDao().loadAll();

            // The base URL, main_id and citycode all come from the first domain entry held by App.
            OkHttpUtils.post()
                    .url(App.getApp().getDoname().get(0).getUrl() + "/index/Main/Uploadfiles")
                    .addHeader("Content-Type", "multipart/form-data;")
                    .addParams("agent", findlist.get(0).getUuid())
                    .addParams("files", images)
                    .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                    .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            loading.dismiss();
                            Toast.makeText(PersonalInfoActivity.this, "超时,请重试", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int i) {

                            loading.dismiss();
                            ServData serv_data = JSON.parseObject(response, ServData.class);
                            // Only code 200 counts as saved, and only then is the user record
                            // refreshed through checklogin.
                            if (serv_data.getCode() == 200) {
                                ToastUtils.showRoundRectToast("保存成功");
                                checklogin();
                            } else {
                                Toast.makeText(PersonalInfoActivity.this, "保存失败,请稍后重试", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

    }

    public void checklogin() {

        Log.e("快速登录", "快速登录");


        // The stored uuid is sent as "openid" to fetch the server's current user record.
        List<UserBean> findlist = DBMangeUser.get().getUserBeanDao().loadAll();


        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/index/Login/checklogin")
                .addParams("openid", findlist.get(0).getUuid())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                        ToastUtils.showRoundRectToast("登录失败原因-4");


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ServData serv_data = JSON.parseObject(response, ServData.class);

                        // On 200 the whole user table is cleared and the returned user inserted,
                        // so exactly one row remains. Other codes leave the table untouched and
                        // the activity open.
                        if (serv_data.getCode() == 200) {

                            List<UserBean> findlist;
                            findlist = DBMangeUser.get().getUserBeanDao().loadAll();


                            if (findlist != null && findlist.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }


                            UserBean data = JSON.parseObject(serv_data.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(data);
                            Intent intent = getIntent();
                            // Returns the launching intent with result code 107 so the caller can
                            // refresh the profile it shows.
                            setResult(107,intent);
                            finish();

                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker result is ignored, and the avatar and images stay as they
        // were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 188) {//相册返回
                selectList.clear();
                selectList = PictureSelector.obtainSelectorList(data);
                List<String> list = new ArrayList<>();
                // The picker allows one item, so this loop normally runs once. Each pass shows a
                // fresh loading dialog, which success or fail dismisses.
                for (LocalMedia media : selectList) {

                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }


                    Log.e("selectList*******************=", selectList.get(0).getRealPath() + "《》");
                    loading = new LoadingDialog(PersonalInfoActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);

                    loading.show();
                    // Previews the local file straight away; images changes only once the upload
                    // succeeds.
                    CommonResources.setCircleIcon(this, avatar_head, media.getRealPath(), R.drawable.circle_default_icon);
                    List<String> list2 = new ArrayList<>();
                    list2.clear();
                    list2.add(media.getRealPath());
                    upload(list2);

                }
        }
    }

    /**
     * Reads the whole file in 1024-byte chunks. For example, a 2500-byte file is read as 1024,
     * 1024 and 452 bytes before read returns -1.
     */
    public static byte[] File2Bytes(File file) {
        int byte_size = 1024;
        byte[] b = new byte[byte_size];
        try {
            FileInputStream is = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(byte_size);
            for (int len; (len = is.read(b)) != -1; ) {
                bos.write(b, 0, len);
            }
            is.close();
            bos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after an IOException, so callers must handle null.
        return null;
    }
}
