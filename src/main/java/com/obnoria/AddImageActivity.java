/*
 * Runs a form page with two image grids: a main grid of up to ten images, kept in step with the
 * string list img, and a list grid of at most one image, kept in step with listarray. Tapping a
 * grid's add tile records which grid is active in type and opens a bottom popup offering the
 * camera or the gallery. The chosen local paths go to OssUtils after a short delay behind a
 * loading dialog, and the strings returned to success are turned into LocalMedia entries for the
 * active grid. Long-press dragging reorders images, and dragging one down onto the delete bar
 * removes it. getAll checks both lists and returns them as a JSON map of comma-joined strings, and
 * model loads such strings back in. The host activity must implement Select, or attaching fails.
 */
package com.obnoria;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.dou361.dialogui.DialogUIUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectAnimListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.listener.DragListener;
import com.obnoria.model.GlideEngine;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.add.base.AddEvent;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.ui.view.viewpager.listener.OnItemClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the OssUtils result listener, so every upload started from upload reports back
 * through success or fail.
 */
public class AddImageActivity extends Fragment implements OssUtils.OnResultListener {
    int PageIndex = 1;
    /**
     * Passed to the gallery builder through setLanguage each time start_pic opens it.
     */
    private int language = LanguageConfig.SYSTEM_LANGUAGE;
    EditText fz;
    EditText makestring;
    AddEvent event;
    /**
     * Only one dialog is kept at a time: every new selection dismisses the previous dialog before
     * creating another. success and fail dismiss it when the upload result arrives.
     */
    public LoadingDialog loading;
    /**
     * Both onActivityResult branches do nothing unless this is true. It starts true.
     */
    private boolean isPic = true;
    /**
     * The host activity, cast in onAttach. The save button calls its model method and then its
     * save method.
     */
    Select select;
    /**
     * Local paths of the latest selection. Each gallery, picker or camera result clears or
     * replaces it before it is passed to upload.
     */
    private List<String> imagePaths = new ArrayList<>();
    Activity activit;
    /**
     * Handed to the host's model callback when the savedata button is clicked.
     */
    private List<String> agent = new ArrayList<>();
    private List<String> agent_img = new ArrayList<>();
    GridImageAdapter basemAdapter;
    /**
     * Both drag listener fields are given one shared instance in initView, so either grid's drag
     * shows and hides the same delete bar.
     */
    private DragListener mDragListener;
    private DragListener mDragListenerlist;
    private int x = 0;
    private int y = 0;
    ScrollView scrollview;
    /**
     * Main grid adapter. Its data positions match the positions in img, which is why moves and
     * deletes update both lists.
     */
    GridImageAdapter mAdapter;
    /**
     * List grid adapter, capped at one image by setSelectMax(1) and by the add-click check in
     * viewB. Its positions match listarray.
     */
    GridImageAdapter mAdapterlist;
    private RecyclerView mRecyclerView;
    private RecyclerView recycler_list;
    private CusImageCaptureManager captureManager;
    /**
     * The result branch for this code expects a string list extra named select_result. Camera
     * captures use request code 1 instead.
     */
    private final int REQUEST_CAMERA_CODE = 1006;
    /**
     * Strings returned by uploads or loaded by model for the main grid. getAll joins them into the
     * image value.
     */
    private List<String> img = new ArrayList<>();
    /**
     * String for the list grid. success keeps only one entry, and getAll joins it into the
     * list_image value.
     */
    private List<String> listarray = new ArrayList<>();
    private ArrayList<String> itemist = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    public List templist = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;
    private ItemTouchHelper mItemTouchHelperlist;
    /**
     * Drag scaling flags shared by both grids' touch callbacks. needScaleBig lets the enlarge
     * animation start once and clears both flags. needScaleSmall is set again in
     * getAnimationDuration.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;
    /**
     * Becomes true in getAnimationDuration and false in resetState or resetStatelist. onChildDraw
     * deletes an item only while it is true.
     */
    private boolean isUpward;
    TextView tvDeleteText;
    private PopUtils popUtils;
    TextView savedata;
    /**
     * Created without an explicit Looper, so it handles messages on the thread that built the
     * fragment. Any message only refreshes the main grid.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Contract the host activity must implement. onAttach enforces it with a cast.
     */
    public interface Select {
        void model(List<String> image);

        void save();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The argument bundle is read before the superclass call, but the returned value is not
        // kept.
        getArguments();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is kept for later use. The cast below fails at once if the host does not
        // implement Select, so the error shows up at attach time and not at the first save.
        activit = activity;
        try {
            select = (Select) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them after a
     * configuration change or process restore.
     */
    public AddImageActivity() {
    }

    /**
     * Each adapter is checked for null because this can be called before onCreateView has run
     * initView and built the adapters.
     */
    public void setreview() {
        Log.e("刷新->", listarray.size()+"=《type》");
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mAdapterlist != null) {
            mAdapterlist.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Cached root view. onCreateView inflates it only once, which also keeps the adapters, touch
     * helpers and listeners tied to it.
     */
    View parentView;

    /**
     * The inflated view is kept across calls. A view can have only one parent, so on reuse it is
     * detached from its old container first; adding it again while attached throws
     * IllegalStateException. initView runs only when the view is first inflated, so both adapters
     * and drag helpers are built once and kept with the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.activity_add_image, parent, false);
            initView();
        } else {
            ViewGroup parents = (ViewGroup) parentView.getParent();
            if (parents != null) {
                parents.removeView(parentView);
            }
        }
        return parentView;
    }

    /**
     * Replaced by every showImage call. hidePopupWindow dismisses only the most recent popup.
     */
    private CommonPopupWindow mChooseImagePopupWindow;
    String TV;

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    /**
     * Opens the gallery only when every requested permission is granted (isAll). A partial grant,
     * a denial or a permanent denial (quick) only logs and shows the same toast.
     */
    public void showImages(int select) {
        //图片选择框
        EsayPermissions.with(getActivity())
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            Log.e("获取权限成功", "200");
                            start_pic(select);
                        } else {
                            Log.e("获取权限成功部分权限未正常授予", "200");
                            ToastUtils.showRoundRectToast("请手动开启拍照权限");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick is true when the permission was denied permanently, according to
                        // the log text. Both branches give the user the same toast.
                        if (quick) {
                            Log.e("被永久拒绝授权,请手动授予权限", "200");
                            ToastUtils.showRoundRectToast("请手动开启拍照权限");
                        } else {
                            Log.e("获取权限失败", "200");
                            ToastUtils.showRoundRectToast("请手动开启拍照权限");
                        }
                    }
                });
    }

    //打开相册
    public void start_pic(int select) {


        // Images only, in multiple-selection mode, but the maximum is one and isDirectReturnSingle
        // is set, so one tap returns a single result. setSelectedData with an empty list means
        // nothing is preselected on each opening.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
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
                .setLanguage(language)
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
                    public void onSelectItemAnim(View holderView, boolean isSelected) {
                        // Selecting scales the grid cell from 1 to 1.12 on both axes over 350 ms.
                        // Deselecting plays the same animation in reverse, from 1.12 back to 1.
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(
                                ObjectAnimator.ofFloat(holderView, "scaleX", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f),
                                ObjectAnimator.ofFloat(holderView, "scaleY", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f));
                        set.setDuration(350);
                        set.start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {
                    @Override
                    public long onSelectAnim(View holderView) {
                        // The modal-in animation plays on the selected view, and its duration is
                        // returned to the selector.
                        Animation modalIn = AnimationUtils.loadAnimation(getContext(), R.anim.ps_anim_modal_in);
                        holderView.startAnimation(modalIn);
                        return modalIn.getDuration();
                    }
                })
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(true)
                .setMaxSelectNum(1)
                .setMaxVideoSelectNum(1)
                .isGif(false)
                .setSelectedData(new ArrayList<LocalMedia>())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The old selection is cleared, then the field is pointed at the result
                        // list, so selectList always holds the latest pick.
                        selectList.clear();
                        selectList = result;
                        List<String> strRealPathArray = new ArrayList<String>();
                        imagePaths.clear();
                        for (LocalMedia media : selectList) {
                            // The real path of each picked item is what upload receives. The size
                            // and path read below are only logged or computed locally.
                            imagePaths.add(media.getRealPath());

                            Log.i("图片的大小", "SSize: " + media.getSize());
                            String compressPath = media.getPath();
                            File file = new File(compressPath);

                        }
                        // Both branches do the same work. Which grid gets the result is decided
                        // later in success, which reads type again, so type must not change while
                        // the upload is pending.
                        if (type.equals("index")) {
                            if (loading != null) {
                                loading.dismiss();
                                loading = null;
                            }
                            loading = new LoadingDialog(getActivity(), "正在处理...", R.mipmap.rp_load_dark_1);
                            loading.show();
                            // A new Handler on the current thread's looper delays the upload by
                            // 1999 ms while the loading dialog is shown. imagePaths is read when
                            // the runnable runs, not when it is posted.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    upload(imagePaths);
                                }
                            }, 1999);
                        } else if (type.equals("list")) {
                            if (loading != null) {
                                loading.dismiss();
                                loading = null;
                            }
                            loading = new LoadingDialog(getActivity(), "正在处理...", R.mipmap.rp_load_dark_1);
                            loading.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    upload(imagePaths);

                                }
                            }, 1999);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //打开相机
    public void showImage(int select) {
        // This copy of the layout is inflated only to measure its height. The builder inflates its
        // own copy from the same resource id, so the measured height gives the popup window its
        // size.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_up_base, null);
        popupView.findViewById(R.id.houselist).setVisibility(View.GONE);
        CommonUtil.measureWidthAndHeight(popupView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_up_base)
                .setAnimationStyle(R.style.dialog_pickerview)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, popupView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((mView, layoutResId) -> {
                    // The houselist row is also hidden in the copy the builder inflates, so the
                    // shown popup matches the measured one.
                    mView.findViewById(R.id.houselist).setVisibility(View.GONE);
                    mView.findViewById(R.id.tv_camera).setOnClickListener(tv_camera -> {
                        try {
                            // Created once and reused. onActivityResult case 1 reads this same
                            // instance's current photo path, so the capture must start here.
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(getActivity());
                            }
                            Intent intent = captureManager.dispatchTakePictureIntent();
                            // Request code 1 sends this capture to case 1 of onActivityResult.
                            startActivityForResult(intent, 1);
                        } catch (IOException e) {
                            DialogUIUtils.showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }

                        // The popup closes whether or not the camera intent could be started.
                        hidePopupWindow();
                    });
                    List<String> idlist = new ArrayList<>();
                    //相册
                    mView.findViewById(R.id.tv_album).setOnClickListener(tv_album -> {
                        start_pic(select);
                        hidePopupWindow();
                    });
                    //取消
                    mView.findViewById(R.id.tv_cancel).setOnClickListener(tv_cancel -> hidePopupWindow());
                    // A touch anywhere on the popup's root view that no child handles closes it.
                    // Returning true consumes the touch.
                    mView.setOnTouchListener((view, motionEvent) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        // Shown at the bottom of the activity's content root, full width.
        mChooseImagePopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Called once from onCreateView, after parentView is inflated, because every findViewById here
     * reads from it.
     */
    public void initView() {

        savedata = (TextView) parentView.findViewById(R.id.savedata);
        // The host receives the agent list first and then the save call, in that order.
        savedata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select.model(agent);
                select.save();

            }
        });
        tvDeleteText = (TextView) parentView.findViewById(R.id.tv_delete_text);
        // The delete bar shows while an image of either grid is dragged.
        mDragListener = mDragListenerlist = new DragListener() {
            @Override
            public void dragState(boolean isStart) {
                tvDeleteText.setVisibility(isStart ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void deleteState(boolean isDelete) {
            }
        };
        //列表
        recycler_list = (RecyclerView) parentView.findViewById(R.id.recycler_list);
        // Both grids use four columns.
        GridLayoutManager listmanager = new GridLayoutManager(getActivity(), 4);
        recycler_list.setLayoutManager(listmanager);

        //房源
        mRecyclerView = (RecyclerView) parentView.findViewById(R.id.recycler);
        GridLayoutManager managers = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(managers);

        // The adapters must exist before they are attached below. setAdapter and
        // notifyDataSetChanged would fail on null adapters if this order were reversed.
        viewB();
        viewa();
        //用于选择哪一个咯
        type = "index";
        recycler_list.setAdapter(mAdapterlist);
        mRecyclerView.setAdapter(mAdapter);
        mAdapterlist.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();

    }


    private String Btnlist;

    /**
     * Only RESULT_OK results are handled. Cancelled pickers and cancelled captures leave the grids
     * and lists unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE: {
                    if (isPic) {
                        imagePaths.clear();
                        // The list in the select_result extra replaces the field. The upload
                        // happens only if it holds at least one path.
                        imagePaths = data.getStringArrayListExtra("select_result");
                        if (imagePaths.size() > 0) {
                            if (type.equals("index")) {
                                if (loading != null) {
                                    loading.dismiss();
                                    loading = null;
                                }
                                loading = new LoadingDialog(getActivity(), "正在处理...", R.mipmap.rp_load_dark_1);
                                loading.show();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        upload(imagePaths);
                                    }
                                }, 1999);
                            } else if (type.equals("list")) {
                                if (loading != null) {
                                    loading.dismiss();
                                    loading = null;
                                }
                                loading = new LoadingDialog(getActivity(), "正在处理...", R.mipmap.rp_load_dark_1);
                                loading.show();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        upload(imagePaths);

                                    }
                                }, 1999);
                            }
                        }
                    }
                    break;
                }
                case 1: {
                    // Needs the capture manager created in showImage and a recorded photo path.
                    // Otherwise the result is ignored.
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        // The photo is first passed to the manager's galleryAddPic, and then its
                        // path alone becomes the upload list.
                        captureManager.galleryAddPic();
                        if (isPic) {
                            imagePaths.clear();
                            imagePaths.add(captureManager.getCurrentPhotoPath());
                            if (imagePaths.size() > 0) {
                                String path = imagePaths.get(0);
                                if (type.equals("index")) {
                                    if (loading != null) {
                                        loading.dismiss();
                                        loading = null;
                                    }
                                    loading = new LoadingDialog(getActivity(), "正在处理...", R.mipmap.rp_load_dark_1);
                                    loading.show();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            upload(imagePaths);
                                        }
                                    }, 1999);
                                } else if (type.equals("list")) {
                                    if (loading != null) {
                                        loading.dismiss();
                                        loading = null;
                                    }
                                    loading = new LoadingDialog(getActivity(), "正在处理...", R.mipmap.rp_load_dark_1);
                                    loading.show();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            upload(imagePaths);

                                        }
                                    }, 1999);
                                }
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }


    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList. Every caller here does:
     * imagePaths starts as one, and getStringArrayListExtra returns one. The constructed object is
     * not stored, and its results return through success and fail.
     */
    public void upload(List<String> imagePaths) {
        OssUtils ossUtils = new OssUtils(getActivity(), (ArrayList<String>) imagePaths, 2, this);
    }

    @Override
    public void success(int code, ArrayList<String> data) {
        if (loading != null) {
            loading.dismiss();
        }
        if (type.equals("list")) {
            listarray.clear();
            listarray.add(data.get(0));
            List<LocalMedia> list = new ArrayList<>();
            for (int i = 0; i < listarray.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(listarray.get(i));
                media.setCompressPath(listarray.get(i));
                list.add(media);
            }
            mAdapterlist.setList(list);
            // The notification is posted with runOnUiThread, so the grid is redrawn on the main
            // thread whatever thread delivered this callback.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapterlist.notifyDataSetChanged();
                }
            });

        } else {
            for (int i = 0; i < data.size(); i++) {
                img.add(data.get(i));
            }

            List<LocalMedia> list = new ArrayList<>();
            // Each entry uses the same string as both path and compressPath.
            for (int i = 0; i < img.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(img.get(i));
                media.setCompressPath(img.get(i));
                list.add(media);
            }

            mAdapter.setList(list);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }



    /**
     * Builds the main grid adapter and its drag helper. The add tile marks type as index and opens
     * the chooser only while fewer than ten images are shown. The remaining capacity is passed
     * along, for example 7 images give 3.
     */
    public void viewa() {
        //房源主图
        mAdapter = new GridImageAdapter(getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type="index";
                if (mAdapter.getData().size() < 10) {
                    int select = 10 - mAdapter.getData().size();
                    showImage(select);
                }
            }
        }, new GridImageAdapter.Callevents() {
            @Override
            public void Change(int i) {
                remove_string(img, img.get(i));
                mAdapter.notifyDataSetChanged();
                Log.e("img=>", "img->" + img.size());
            }
        });
        // Ten matches the add-click limit above.
        mAdapter.setSelectMax(10);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

        mAdapter.notifyDataSetChanged();

        //主图滑动
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    // Any real image queried for drag flags is dimmed to 0.7. clearView restores
                    // it to 1.0.
                    viewHolder.itemView.setAlpha(0.7f);
                }
                // Dragging is allowed in all four directions. Swipe flags are 0, so swiping never
                // happens and onSwiped stays empty.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                try {
                    int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                    int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                    if (target.getItemViewType() != GridImageAdapter.TYPE_ADD) {//确定目标不是类型为1的添加图标 （注意：为了保证逻辑正确，此处2个getItemViewType()的取值，必须是上面设置时候的type类型，否则交换位置不正确）
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mAdapter.getData(), i, i + 1);
                                Collections.swap(img, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mAdapter.getData(), i, i - 1);
                                Collections.swap(img, i, i - 1);
                            }
                        }
                        mAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }


            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) { //确定不是添加图标
                    if (mDragListener == null) {
                        return;
                    }
                    // Enlarges the dragged view by 0.1 only while needScaleBig is set. This call
                    // clears it.
                    if (needScaleBig) {
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        needScaleBig = false;
                        needScaleSmall = false;
                    }

                    // The threshold below is the delete bar's bottom minus the grid's height plus
                    // the bar's height, all in pixels. For example, a bottom of 1200, a grid of
                    // 800 and a bar of 100 give 300, so moving 300 px or more down enters the
                    // delete zone.
                    int dragViewOffset = recyclerView.getHeight()+tvDeleteText.getHeight();


                    if (dY >= tvDeleteText.getBottom()-dragViewOffset) {//拖动View到达底端触发范围
                        mDragListener.deleteState(true);//提示松手删除或拖动的标记
                        // isUpward becomes true in getAnimationDuration, which ItemTouchHelper
                        // calls when the drag is released and the view starts to settle. So an
                        // image is deleted only when it is released inside the zone, not when it
                        // merely passes through.
                        if (isUpward) {//确保没有移动才能触发
                            viewHolder.itemView.setVisibility(View.INVISIBLE);//拖动的时候把当前这个隐藏
                            // The adapter entry and the img entry at the same position are removed
                            // together, so both lists stay aligned.
                            // Read before the delete, after which the holder has no position.
                            int position = viewHolder.getAdapterPosition();
                            mAdapter.delete(position);//移除需要删除的页面
                            // Guards remove against an empty img, such as when the grid holds
                            // entries that img does not.
                            if (img.size() > 0) {//移除删除的数据，否则可能数据显示不正确.
                                img.remove(position);
                            }
                            // Returning here skips super.onChildDraw, so the hidden view is not
                            // drawn again at the offset.
                            resetState();
                            return;
                        }
                    } else {
                        // When the drag leaves the zone while the view is still invisible, the
                        // delete bar is hidden through dragState(false).
                        if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                            mDragListener.dragState(false);//拖动的时候把当前这个显示出来
                        }
                        if (needScaleSmall) {
                            //此判断为了让拖动确保是移动才会触发的缩小
                            viewHolder.itemView.animate().scaleXBy(1f).scaleYBy(1f).setDuration(100);
                        }
                        mDragListener.deleteState(false);//处在默认删除框上面时候的标记

                    }
                    // Draws the translation only for real images that are not being deleted.
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

                }
            }


            @Override

            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // A null holder arrives when a drag ends. Treating it as type 1 means super is
                // skipped and the delete bar is not shown again.
                int viewHolderType = 1;//默认为最后一个类型，这样会使空列表时候进入此回调，保证不管是空列表还是多列表都不会报错。
                if (viewHolder != null) {
                    viewHolderType = viewHolder.getItemViewType();
                }
                if (viewHolderType != 1) { //确定不是添加图标（注意：如果此回调的viewHolderType = 1，默认它为添加图标）
                    // Dragging a real image shows the delete bar through the shared listener.
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {

                        if (mDragListener != null) {
                            mDragListener.dragState(true);//拖动的时候把当前这个隐藏
                        }
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                // Sets both flags that onChildDraw reads: a shrink is allowed and a release-time
                // delete is allowed.
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // After any drag of a real image, alpha is restored, the whole grid is refreshed
                // and the delete state is cleared. Only the add tile skips this.
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    viewHolder.itemView.setAlpha(1.0f);
                    super.clearView(recyclerView, viewHolder);
                    mAdapter.notifyDataSetChanged();
                    resetState();

                }
            }


            @Override
            public boolean isLongPressDragEnabled() {
                // Drags start on long press, with no separate drag handle.
                return true;
            }

        });
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }


    /**
     * Same pattern as viewa for the single-image list grid. It opens the chooser only while the
     * grid is empty and otherwise shows a toast that allows at most one list image.
     */
    public void viewB() {
        //列表图片
        mAdapterlist = new GridImageAdapter(getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type="list";
                if (mAdapterlist.getData().size() < 1) { //如果=1 则不弹出(即:当id集合大于1条数据时候，此处不会弹出)
                    if (mAdapterlist.getData().size() < 1) {
                        int select = 10 - mAdapter.getData().size();
                        showImage(1);
                    }
                } else {
                    ToastUtils.showRoundRectToast("列表图片最多一张图片");
                }
            }
        }, new GridImageAdapter.Callevents() {
            @Override
            public void Change(int i) {
                // Removes every listarray entry equal to the tapped one, then refreshes the list
                // grid.
                remove_string(listarray, listarray.get(i));
                Log.e("img=>", "img->" + listarray.size());
                mAdapterlist.notifyDataSetChanged();
            }
        });
        mAdapterlist.setSelectMax(1);
        mAdapterlist.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        mAdapterlist.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        mAdapterlist.notifyDataSetChanged();

        //列表拖拽
        mItemTouchHelperlist = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                try {
                    int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                    int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                    if (target.getItemViewType() != GridImageAdapter.TYPE_ADD) {//确定目标不是类型为1的添加图标 （注意：为了保证逻辑正确，此处2个getItemViewType()的取值，必须是上面设置时候的type类型，否则交换位置不正确）
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mAdapterlist.getData(), i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mAdapterlist.getData(), i, i - 1);
                            }
                        }
                        mAdapterlist.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }


            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) { //确定不是添加图标
                    if (mDragListenerlist == null) {
                        return;
                    }
                    if (needScaleBig) {
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        needScaleBig = false;
                        needScaleSmall = false;
                    }

                    int dragViewOffset = recyclerView.getHeight()+tvDeleteText.getHeight();


                    if (dY >= tvDeleteText.getBottom()-dragViewOffset) {//拖动View到达底端触发范围
                        mDragListenerlist.deleteState(true);//提示松手删除或拖动的标记
                        if (isUpward) {//确保没有移动才能触发
                            viewHolder.itemView.setVisibility(View.INVISIBLE);//拖动的时候把当前这个隐藏
                            // Read before delete, since the holder loses its position once the
                            // item is removed.
                            int position = viewHolder.getAdapterPosition();
                            mAdapterlist.delete(position);//移除需要删除的页面
                            // listarray is indexed by the same adapter position, and the size
                            // check prevents remove on an empty list.
                            if (listarray.size() > 0) {//移除删除的数据，否则可能数据显示不正确.
                                listarray.remove(position);
                            }
                            resetStatelist();
                            return;
                        }
                    } else {
                        if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                            mDragListenerlist.dragState(false);//拖动的时候把当前这个显示出来
                        }
                        if (needScaleSmall) {
                            //此判断为了让拖动确保是移动才会触发的缩小
                            viewHolder.itemView.animate().scaleXBy(1f).scaleYBy(1f).setDuration(100);
                        }
                        mDragListenerlist.deleteState(false);//处在默认删除框上面时候的标记

                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

                }
            }


            @Override

            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                int viewHolderType = 1;//默认为最后一个类型，这样会使空列表时候进入此回调，保证不管是空列表还是多列表都不会报错。
                if (viewHolder != null) {
                    viewHolderType = viewHolder.getItemViewType();
                }
                if (viewHolderType != 1) { //确定不是添加图标（注意：如果此回调的viewHolderType = 1，默认它为添加图标）
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {

                        // The null check reads the main-grid field, but both fields hold the same
                        // listener instance after initView.
                        if (mDragListener != null) {
                            mDragListenerlist.dragState(true);//拖动的时候把当前这个隐藏
                        }
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    viewHolder.itemView.setAlpha(1.0f);
                    super.clearView(recyclerView, viewHolder);
                    mAdapterlist.notifyDataSetChanged();
                    resetStatelist();
                }
            }


            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

        });
        mItemTouchHelperlist.attachToRecyclerView(recycler_list);
    }

    /**
     * Uses an iterator so matching entries can be removed during the loop without a
     * ConcurrentModificationException. Every match is removed, for example [a, b, a] without a
     * becomes [b]. A null entry in the list would throw at equals.
     */
    public static void remove_string(List<String> objects, String str) {
        Iterator<String> iterator = objects.iterator();
        while (iterator.hasNext()) {
            String object = iterator.next();
            if (object.equals(str)) {
                iterator.remove();
            }
        }
    }

    /**
     * Both reset methods clear the shared isUpward, so a reset from either grid also disarms
     * deletion for the other.
     */
    private void resetState() {
        if (mDragListener != null) {
            mDragListener.deleteState(false);//默认图标状态
            mDragListener.dragState(false);//拖动终止无需显示
        }
        isUpward = false;
    }

    private void resetStatelist() {
        if (mDragListenerlist != null) {
            mDragListenerlist.deleteState(false);//默认图标状态
            mDragListenerlist.dragState(false);//拖动终止无需显示
        }
        isUpward = false;
    }

    ViewPager mViewPager;
    /**
     * Validates before building: an empty listarray is reported first, then an empty img, each
     * through state with code 2 and the page view, with no success call. Otherwise each list is
     * joined with commas, for example [u1, u2] gives "u1,u2", and the two strings go into a map
     * that fastjson serializes for success.
     */
    public void getAll(AddItemActivity.Checkid active) {
        if (listarray.size() == 0) {
            active.state(2, "请选择房源列表图片", parentView, "");
            return;
        } else if (img.size() == 0) {
            active.state(2, "请选择房源图片", parentView, "");
            return;
        }

        StringBuilder listarr = new StringBuilder();
        for (int i = 0; i < listarray.size(); i++) {
            if (listarr.length() > 0) {
                listarr.append(",");
            }
            listarr.append(listarray.get(i));
        }
        StringBuilder strid = new StringBuilder();
        for (int i = 0; i < img.size(); i++) {
            if (strid.length() > 0) {
                strid.append(",");
            }
            strid.append(img.get(i));
        }

        Map<String, String> map = new HashMap<>();
        map.put("image", strid.toString());
        map.put("list_image", listarr.toString());
        active.success(JSON.toJSONString(map));
    }



    TextView agentevent;
    /**
     * Either "index" or "list". Add clicks set it, and success reads it to choose the grid.
     * initView resets it to index.
     */
    String type = "index";
    LinearLayout openimg;
    LinearLayout openseach;
    LinearLayout openindex;
    public String geturl;
    private String Oneclassid;

    public void openmodel(List<String> list) {


    }

    /**
     * Loads existing comma-separated strings into both grids. Entries are appended to what img and
     * listarray already hold, and each adapter list is rebuilt from the whole field. Needs
     * mRecyclerView and both adapters, so it must run after onCreateView.
     */
    public void model(AddagentBean.JsonCDTO map) {
        if (openindex != null) {
            openindex.setVisibility(View.GONE);
        }
        mRecyclerView.setAdapter(mAdapter);
        Log.e("images=>", "map.getImage()=" + map.getImage().toString());
        if (map.getImage() != null && !map.getImage().equals("")) {
            // Java's split drops trailing empty pieces, so "u1,u2," gives two entries, while an
            // empty piece in the middle is kept as an empty string.
            String[] strint = map.getImage().split(",");
            if (strint.length > 0) {
                for (int o = 0; o < strint.length; o++) {
                    img.add(strint[o]);
                }
            }
            List<LocalMedia> list = new ArrayList<>();
            for (int i = 0; i < img.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(img.get(i));
                media.setCompressPath(img.get(i));
                list.add(media);
            }
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
        }

        if (map.getList_image() != null && !map.getList_image().equals("")) {
            String[] strint = map.getList_image().split(",");
            if (strint.length > 0) {
                for (int o = 0; o < strint.length; o++) {
                    listarray.add(strint[o]);
                }
            }
            List<LocalMedia> list = new ArrayList<>();
            for (int i = 0; i < listarray.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(listarray.get(i));
                media.setCompressPath(listarray.get(i));
                list.add(media);
            }
            mAdapterlist.setList(list);
            mAdapterlist.notifyDataSetChanged();
        }

    }

    @Override
    public void fail() {
        if (loading != null) {
            loading.dismiss();
        }
    }
}
