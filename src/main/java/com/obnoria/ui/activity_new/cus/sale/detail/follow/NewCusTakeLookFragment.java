/*
 * Records a take-look follow-up for a customer. The user links one house through a search
 * activity, writes the follow content, may pick a time, and may attach up to three photos before
 * confirming. Camera or album results land in imagePaths and are uploaded through OssUtils after a
 * 400 ms delay; the upload callback stores the returned URLs comma-joined in images. On confirm,
 * onViewClicked checks the house and the content and builds a parameter map, which NewFollow
 * serializes and posts together with images and ids from the first domain entry. The view fields
 * are bound in onCreateView and released in onDestroyView.
 */
package com.obnoria.ui.activity_new.cus.sale.detail.follow;

import android.app.Activity;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.SelectsActivity;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.customer.detail.follow.CusFollowHandleBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.OssUtils;
import com.obnoria.ui.activities.common.AddPicAdapter;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.viewimpl.HouseListIView;
import com.obnoria.viewimpl.common.CommonIView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 客户带看跟进页面
 *
 */

public class NewCusTakeLookFragment extends BaseFragment implements CommonIView, OssUtils.OnResultListener, HouseListIView {

    /**
     * Released in onDestroyView, after which every bound view field is null.
     */
    Unbinder unbinder;
    TextView mTvSearchCus;
    TextView mTvContactCus;
    RecyclerView mRecyclerView;
    View mViewLineThree;
    TextView mTvTime;
    EditText mEtRemark;
    RecyclerView mRecyclerViewPic;

    private TimePickerView mTimePickerView;
    private CommonPopupWindow mChooseImagePopupWindow;
    private CusImageCaptureManager captureManager;
    private AddPicAdapter mAddPicAdapter;
    /**
     * Local paths shown in the picture grid: a camera shot is appended, while an album result
     * replaces the whole list.
     */
    private List<String> imagePaths = new ArrayList<>();
    private final int REQUEST_CAMERA_CODE = 1006;
    private final int REQUEST_SEARCH_CODE = 100; // 房源搜索
    /**
     * Filled in step with params on confirm, but only the params map is serialized and sent.
     */
    private CusFollowHandleBean followBean;
    private CusContactHouseAdapter cusContactHouseAdapter;

    /**
     * Progress dialog shown while photos are processed, and dismissed by the upload and request
     * callbacks.
     */
    public LoadingDialog loading;
    public String houseid = "";
    /**
     * Comma-joined upload URLs in the order OssUtils returned them; it stays empty until an upload
     * succeeds.
     */
    public String images = "";
    /**
     * The linked house; null means none is chosen, and confirm refuses to send in that case.
     */
    private HouseItemBean houseItemBean;

    /**
     * The bundle must carry the customer id under "cusId", which confirm reads back through
     * getArguments.
     */
    public static NewCusTakeLookFragment newInstance(Bundle bundle) {
        NewCusTakeLookFragment fragment = new NewCusTakeLookFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_look_take, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs after onCreateView, so the bound fields are ready for the labels, a fresh followBean
     * and the picture grid.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTvContactCus.setText("关联房源：");
        mTvSearchCus.setHint("小区名称/业主姓名");
        followBean = new CusFollowHandleBean();
        initPic();
    }

    private void initPic() {
        mAddPicAdapter = new AddPicAdapter(getActivity(), imagePaths, -2, 3);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        // The pictures are laid out in a three-column grid.
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                showImage();
            }

            @Override
            public void deleteBtnClick(int position) {
                // The local path and, once uploaded, the URL at the same position are removed.
                imagePaths.remove(position);
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                // Splitting an empty images string yields one empty entry, so the isEmpty guard
                // skips it. Example: images "a,b,c" with position 1 removed gives urls [a, c] and
                // images "a,c".
                List<String> urls = new ArrayList<>(Arrays.asList(images.split(",")));
                if (!TextUtils.isEmpty(images) && position < urls.size()) {
                    urls.remove(position);
                    images = TextUtils.join(",", urls);
                }
            }

            // Cover selection is ignored on this page.
            @Override
            public void coverPos(int position) {
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Receives the three debounced clicks wired by the binder and branches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cus:    // 搜索关联房源
                // The current search text is passed along; the chosen house comes back in
                // onActivityResult under REQUEST_SEARCH_CODE.
                Intent intent = new Intent(getActivity(), SelectsActivity.class);
                intent.putExtra("content", mTvSearchCus.getText().toString());
                intent.putExtra("untype", "look");
                intent.putExtra("from", "follow_search_house");
                startActivityForResult(intent, REQUEST_SEARCH_CODE);

                break;
            case R.id.tv_remind_time:   // 提醒时间

                // The picker is built on first use and reused afterwards; a chosen date is
                // formatted by DateUtils.getDateTime into mTvTime.
                if (mTimePickerView == null) {
                    mTimePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            mTvTime.setText(DateUtils.getDateTime(date));
                        }
                    }).setType(new boolean[]{false, true, true, true, true, false}).build();
                }
                mTimePickerView.show();

                break;
            case R.id.tv_confirm_btn:   // 确定

                Map<String, Object> params = new HashMap<>();
                // The checks run in order (house, content, house id), and each failure shows a
                // toast and returns before anything is sent.
                if (houseItemBean == null) {
                    showToast(getActivity(), "请选择关联房源");
                    return;
                }

                if (TextUtils.isEmpty(mEtRemark.getText().toString())) {
                    showToast(getActivity(), "带看内容不能为空");
                    return;
                }

                // Requires the arguments set by newInstance; the value read for "cusId" goes into
                // the map as is.
                params.put("customerId", getArguments().getString("cusId"));
                followBean.setCustomerId(getArguments().getString("cusId"));
                // A house with a null or empty id is rejected even though one is selected.
                if (houseItemBean.getHouseId() != null && !houseItemBean.getHouseId().equals("")) {

                    followBean.setHouseId(houseItemBean.getHouseId());
                    followBean.setFollowMode("13");
                    params.put("houseid", houseItemBean.getHouseId());
                    params.put("followMode", "13");
                } else {

                    showToast(getActivity(), "请选择房源支持-选择1套-");
                    return;
                }

                // isRemind is always sent as "0", whether or not a time was picked.
                followBean.setIsRemind("0");
                followBean.setFollowContent(mEtRemark.getText().toString());
                params.put("isRemind", "0");
                params.put("followContent", mEtRemark.getText().toString());
                // With no time chosen, the current moment is formatted as yyyy-MM-dd HH:mm:ss in
                // the GMT+08 zone.
                if (TextUtils.isEmpty(mTvTime.getText().toString())) {
                    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    mFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                    String format = mFormat.format(new Date());
                    followBean.setFollowDateStr(format);
                    params.put("followDateStr", format);
                } else {
                    followBean.setFollowDateStr(mTvTime.getText().toString());
                    params.put("followDateStr", mTvTime.getText().toString());
                }

                String jsonString = JSON.toJSONString(params);
                NewFollow(jsonString);


                break;
        }
    }

    /**
     * Posts the follow-up as form fields: the serialized map under "json", the image URLs, and the
     * main and city ids.
     */
    public void NewFollow(String json) {

        Log.e("JSON=JSON=", json + "=《JSON》");
        String images1 = "";//上传图片地址链接
        // A null or empty images value is sent as an empty string.
        if (images != null && !images.equals("")) {
            images1 = images;
        }

        // The endpoint and ids come from the first domain entry, so that list must be non-empty or
        // get(0) throws.
        String path = App.getApp().getDoname().get(0).getUrl() + "/index/Login/addagentflowlog";
        OkHttpUtils
                .post()
                .url(path)

                .addParams("json", json)
                .addParams("image", images1)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Every request error shows the same timeout message, whatever its cause.
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        ServData data = JSON.parseObject(response, ServData.class);

                        // Only code 200 counts as saved; the activity is finished only while the
                        // fragment is still attached to it.
                        if (data.getCode() == 200) {

                            ToastUtils.showRoundRectToast("保存成功");
                            if (getActivity() != null) {
                                getActivity().finish();
                            }

                        } else {

                            ToastUtils.showRoundRectToast("保存失败");
                        }
                    }
                });
    }


    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String msg) {
        showToast(getActivity(), msg);
        if (loading != null) {
            loading.dismiss();
        }
        hideLoading();
    }

    /**
     * A success reported through CommonIView closes the hosting activity.
     */
    @Override
    public void success(String response) {
        if (loading != null) {
            loading.dismiss();
        }
        hideLoading();
        getActivity().finish();
    }

    /**
     * @功能描述 选择图片的弹框
     */
    public void showImage() {
        // Returns early while a popup is already showing, so repeated taps do not stack popups.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }
        //测量弹窗高度
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_up, null);
        CommonUtil.measureWidthAndHeight(contentView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, contentView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((CommonPopupWindow.ViewInterface) (view, layoutResId) -> {
                    //拍照
                    TextView camera = view.findViewById(R.id.tv_camera);
                    camera.setOnClickListener(v -> {
                        try {
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(getActivity());
                            }
                            Intent intent = captureManager.dispatchTakePictureIntent();
                            // Request code 1 marks a camera result; captureManager keeps the photo
                            // path that onActivityResult reads back.
                            startActivityForResult(intent, 1);
                        } catch (IOException e) {
                            // Failing to prepare the capture intent raises IOException, which is
                            // reported as no camera available.
                            showToast(getActivity(), getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    //相册
                    TextView photo = view.findViewById(R.id.tv_album);
                    photo.setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
                        // Multi-select with at most three images in total, starting from the
                        // current paths, so the result replaces the whole list.
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        intent.setMaxTotal(3);
                        intent.setSelectedPaths((ArrayList<String>) imagePaths);

                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    //取消
                    TextView cancel = view.findViewById(R.id.tv_cancel);
                    cancel.setOnClickListener(v -> {
                        hidePopupWindow();
                    });
                    //触摸弹框时关闭
                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /***
     * @功能描述 隐藏选择图片弹框
     */
    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing in this switch.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:   // 拍照
                    // The shot is added to the gallery and appended; the whole imagePaths list,
                    // not just the new photo, is uploaded 400 ms later.
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        imagePaths.add(captureManager.getCurrentPhotoPath());
                        mAddPicAdapter.setData((ArrayList<String>) imagePaths);

                        if (loading != null) {
                            loading.dismiss();
                            loading = null;
                        }
                        loading = new LoadingDialog(getActivity(), "处理图片...", R.mipmap.rp_load_dark_1);
                        loading.show();


                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                upload(imagePaths);
                            }
                        }, 400);//400毫秒后上传图片
                    }
                    break;
                case REQUEST_CAMERA_CODE:
                    // With RESULT_OK the album returns the full selection under "select_result",
                    // which becomes the new imagePaths.
                    imagePaths = data.getStringArrayListExtra("select_result");
                    mAddPicAdapter.setData((ArrayList<String>) imagePaths, -2);

                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    loading = new LoadingDialog(getActivity(), "处理图片...", R.mipmap.rp_load_dark_1);
                    loading.show();


                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            upload(imagePaths);
                        }
                    }, 400);//400毫秒后上传图片

                    break;

                case REQUEST_SEARCH_CODE:   // 搜索关联房源
                    mViewLineThree.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);

                    // The house comes back as a serializable extra; a single-item list feeds the
                    // adapter, and deleting that item clears the selection and the search text.
                    houseItemBean = (HouseItemBean) data.getSerializableExtra("data");

                    mTvSearchCus.setText(houseItemBean.getBuildingName());
                    List<HouseItemBean> houseItemBeans = new ArrayList<>();
                    houseItemBeans.add(houseItemBean);


                    mRecyclerView.setHasFixedSize(true);
                    cusContactHouseAdapter = new CusContactHouseAdapter(getActivity(), houseItemBeans, 1);
                    mRecyclerView.setAdapter(cusContactHouseAdapter);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

                    cusContactHouseAdapter.setOnClickDeleteBtnListener(position -> {
                        houseItemBeans.remove(position);
                        cusContactHouseAdapter.setData(houseItemBeans);
                        houseItemBean = null;
                        mTvSearchCus.setText("");
                    });

                    break;

            }
        }
        // Runs whatever the result code was; a null intent ends it, and otherwise a house sent as
        // a JSON string under "data" is parsed and linked the same way.
        if (requestCode == REQUEST_SEARCH_CODE) { // 房源搜索
            if (data == null) {
                return;
            }
            if (data.getStringExtra("data") != null) {
                Log.e("JSON=JSON=", data.getStringExtra("data") + "=《JSON》");
                HouseItemBean houseItemBean = JSON.parseObject(data.getStringExtra("data"), HouseItemBean.class);
                Log.e("JSON=JSON=", houseItemBean + "=《JSON》");
                mTvSearchCus.setText("选择" + houseItemBean.getTitle());
                mViewLineThree.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);


                this.houseItemBean = houseItemBean;
                mTvSearchCus.setText(this.houseItemBean.getBuildingName());
                List<HouseItemBean> houseItemBeans = new ArrayList<>();
                houseItemBeans.add(this.houseItemBean);


                mRecyclerView.setHasFixedSize(true);
                cusContactHouseAdapter = new CusContactHouseAdapter(getActivity(), houseItemBeans, 1);
                mRecyclerView.setAdapter(cusContactHouseAdapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

                cusContactHouseAdapter.setOnClickDeleteBtnListener(position -> {
                    houseItemBeans.remove(position);
                    cusContactHouseAdapter.setData(houseItemBeans);
                    this.houseItemBean = null;
                    mTvSearchCus.setText("");
                });

            }


        }
    }

    /**
     * Tag 2 is passed and this fragment is the listener, so success(int, list) or fail() follows
     * the upload.
     */
    public void upload(List<String> list) {
        new OssUtils(getActivity(), (ArrayList<String>) list, 2, this);
    }

    @Override
    public void success(int tag, ArrayList<String> imgUrishouses) {


        if (loading != null) {
            loading.dismiss();
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < imgUrishouses.size(); i++) {
            builder.append(imgUrishouses.get(i)).append(",");
        }

        // Joins with commas between items only; for example [u1, u2] becomes "u1,u2", and an empty
        // list gives "".
        StringBuilder imgUris = new StringBuilder();
        for (int i = 0; i < imgUrishouses.size(); i++) {
            if (imgUris.length() > 0) {
                imgUris.append(",");
            }
            imgUris.append(imgUrishouses.get(i));
        }
        images = imgUris.toString();
        Log.e("WWWWWWWWWWWWW=A", followBean.getPictures() + "=《json》");
    }

    /**
     * An upload failure dismisses the dialog, shows a toast and leaves images unchanged.
     */
    @Override
    public void fail() {
        if (loading != null) {
            loading.dismiss();
        }
        showToast(getActivity(), "处理失败");
        hideLoading();
    }

    /**
     * A house-list result: an empty list clears the search text, and otherwise each raw element is
     * converted to a HouseItemBean with Gson.
     */
    @Override
    public void success(HouseBackBean houseBackBean) {

        if (houseBackBean.getHouseData().size() == 0) {
            showToast(getActivity(), "没有该房源");
            mTvSearchCus.setText("");
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            List<HouseItemBean> houseItemBeans = new ArrayList<>();
            for (int i = 0; i < houseBackBean.getHouseData().size(); i++) {
                HouseItemBean houseItemBean = new Gson().fromJson((JsonElement) houseBackBean.getHouseData().get(i), HouseItemBean.class);
                houseItemBeans.add(houseItemBean);
            }

            // The adapter is created on the first result, where an item click removes that row;
            // later results only replace its data.
            if (cusContactHouseAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                cusContactHouseAdapter = new CusContactHouseAdapter(getActivity(), houseItemBeans, 1);
                mRecyclerView.setAdapter(cusContactHouseAdapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

                cusContactHouseAdapter.setOnItemClickListener((view, position) -> {
                    houseItemBeans.remove(position);
                    cusContactHouseAdapter.setData(houseItemBeans);
                });
            } else {
                cusContactHouseAdapter.setData(houseItemBeans);
            }
        }
    }
}
