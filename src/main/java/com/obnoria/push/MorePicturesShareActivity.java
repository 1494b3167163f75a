/*
 * Shows the pictures from the comma-separated "pictures" extra in a three-column grid, all
 * selected at first. Tapping a picture flips its flag in a map that this activity shares with the
 * adapter. The title bar's right button gathers the still-selected picture strings into
 * choosePics, in grid order, and opens a bottom popup with two share buttons. Each button hands
 * that list and the "des" extra to WxShareUtil, then closes the popup.
 */
package com.obnoria.push;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.R;
import com.obnoria.tools.ImageToSdCardTools;
import com.obnoria.ui.view.popup.CommonPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MorePicturesShareActivity extends AppCompatActivity {
    RecyclerView mRecyclerView;
    private MorePicturesShareAdapter adapter;
    /**
     * Selection state keyed by grid index. The same map instance is handed to the adapter, so both
     * read the same flags.
     */
    private Map<Integer,Boolean> map = new HashMap<>();
    private List<String> pics = new ArrayList<>();
    private long time;
    private List<File> files = new ArrayList<>();
    private List<String> choosePics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_pictures_more);
        ButterKnife.bind(this);
        mRecyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.tv_right).setOnClickListener(v -> onRightClick());
        // The pictures extra must be present, since a null value would fail at split.
        // Arrays.asList turns the split parts into a fixed-size list.
        String pictures = getIntent().getStringExtra("pictures");
        pics = Arrays.asList(pictures.split(","));
        // Every picture starts selected, so each index has an entry and the later map.get calls
        // never unbox a missing value.
        for (int i = 0; i < pics.size(); i++) {
            map.put(i,true);
        }
        adapter = new MorePicturesShareAdapter(this,pics,map);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // Flips the tapped index's flag and redraws. Because the adapter already holds this same
        // map, setChooseIcon mainly triggers the refresh.
        adapter.setClickChooseIconListener(position -> {
            if(map.get(position)){
                map.put(position,false);
            }else{
                map.put(position,true);
            }
            adapter.setChooseIcon(map);
        });


    }
    /** The title bar's share button: the pictures still chosen go to the share choice. */
    public void onRightClick() {
        // Rebuilt from scratch on each press, in grid order: choosing pictures 0 and 2 out of
        // three gives [pic0, pic2]. If nothing is chosen, an empty list is still passed on.
        choosePics.clear();
        for (int i = 0; i < pics.size(); i++) {
            if (map.get(i)) {
                choosePics.add(pics.get(i));
            }
        }
        chooseShareTypePop();
    }
    private CommonPopupWindow sharePopupWindow;
    // 分享0朋友，1朋友圈
    private int flag;
    /**
     * Builds a new popup on each call, full width and y500 high, with the background dimmed to
     * half, and shows it at the bottom of the content view. The field keeps the latest popup for
     * hidePopupWindow.
     */
    private void chooseShareTypePop() {
        sharePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.share_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y500))
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    // First button: records flag 0 and shares through WxShareUtil with the chosen
                    // list, the des extra and type 0.
                    view.findViewById(R.id.tv_weixin_friend_btn).setOnClickListener(view1 -> {
                        flag = 0;
                        WxShareUtil wxShareUtil = null;
                            // The cast holds because choosePics is created as an ArrayList and is
                            // only cleared and appended to.
                            wxShareUtil = new WxShareUtil(this, (ArrayList<String>) choosePics,getIntent().getStringExtra("des"),0);
                        wxShareUtil.sharePhotoToWX();
                        hidePopupWindow();
                        });
                    view.findViewById(R.id.tv_weixin_circle_btn).setOnClickListener(view1 -> {
                        flag = 1;
                        WxShareUtil wxShareUtil = null;
                            // The second button records flag 1 and uses the constructor that also
                            // takes the fragment manager, with type 1.
                            wxShareUtil = new WxShareUtil(this, (ArrayList<String>) choosePics,getIntent().getStringExtra("des"),1,getSupportFragmentManager());
                         wxShareUtil.sharePhotoToWX();
                        hidePopupWindow();
                        });
                })
                .create();
        sharePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dismisses only when a popup exists and is showing, so repeat calls do nothing.
     */
    private void hidePopupWindow() {
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
        }
    }

    private void shareImage() {
        if (!ImageToSdCardTools.isAppAvilible(this,"com.tencent.mm")) {
            ToastUtils.showToast("您还没有安装微信");
            return;
        }
        time = System.currentTimeMillis();
        new Thread(() -> {
            files.clear();
            try {
                for (int i = 0; i < choosePics.size(); i++) {
                    File file = null;
                    if(choosePics.get(i).contains("http")){
                        file = ImageToSdCardTools.saveImageToSdCard(MorePicturesShareActivity.this, choosePics.get(i));
                    }else{
                        file = new File(choosePics.get(i));
                    }
                    files.add(file);
                }
        // 准备要分享的图片
        long time3 = System.currentTimeMillis();
        Log.e("test_file123","" + files.size() + "======" + (time3 - time));
        Intent intent = new Intent();
        ComponentName comp;
        if(flag == 0){
            comp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI");

        }else{
            comp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI");

        }
        intent.setComponent(comp);
        intent.setType("image/*");
        if (files.size() == 1) {
            intent.setAction("android.intent.action.SEND");
            Uri u = Uri.fromFile(files.get(0));
            intent.putExtra(Intent.EXTRA_STREAM, u);
        } else {
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            //传递multiple的实现
            for (File f : files) {
                imageUris.add(Uri.fromFile(f));
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        }
        String des = getIntent().getStringExtra("des");
        intent.putExtra("Kdescription",des);
        intent.putExtra(Intent.EXTRA_TEXT,des);

        startActivity(intent);
        long time2 = System.currentTimeMillis();
        Log.e("test_file123123","" + files.size() + "======" + (time2 - time3) + "---" + getIntent().getStringExtra("des"));
        handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }).start();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };
}
