/*
 * Screen for recording a viewing follow-up: the user picks a customer from a search screen, picks
 * a time, types content, attaches up to three photos, and submits. Views are bound in
 * onCreateView, and the photo grid is set up in onActivityCreated. Clicks arrive in onViewClicked,
 * while results from customer search, camera and album come back through onActivityResult. Photos
 * are uploaded through OssUtils, whose success callback joins the returned strings into images.
 * Submitting validates cusId, the time and the content, builds a JSON map and posts it with images
 * through NewFollow, which finishes the activity on code 200.
 */
package com.obnoria;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.common.App;
import com.obnoria.model.customer.common.CustomDataBean;
import com.obnoria.model.house.detail.follow.FollowBean;
import com.obnoria.model.house.detail.follow.HouseFollowSearchCusBackBean;
import com.obnoria.model.new_model.NewSaleHouseBean;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.OssUtils;
import com.obnoria.ui.activities.common.AddPicAdapter;
import com.obnoria.ui.activities.house.detail_second.follow.FollowCusAdapter;
import com.obnoria.ui.activities.sale.house.filter.FilterSelectAdapter;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.ui.view.popup.CustomPopupWindow;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.customer.follow.HouseFollowSearchCusIView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter-style view callbacks (showLoading, success, fail) and
 * OssUtils.OnResultListener, whose success(int, ArrayList) and fail() overloads receive the photo
 * upload results.
 */
public class TakeLookFragment extends BaseFragment implements HouseFollowSearchCusIView ,CommonIView, OssUtils.OnResultListener{

    TextView mTvSearchCus;
    RecyclerView mRecyclerView;
    View mViewLineThree;
    TextView mTvTime;
    EditText mEtRemark;
    RecyclerView mRecyclerViewPic;
    Unbinder unbinder;
    private FollowCusAdapter mFollowCusAdapter;
    private AddPicAdapter mAddPicAdapter;
    private CommonPopupWindow mChooseImagePopupWindow;
    private CusImageCaptureManager captureManager;
    /**
     * Despite its name, 1006 is the request code for the album picker; camera capture uses the
     * literal 1 instead.
     */
    private final int REQUEST_CAMERA_CODE = 1006;
    /**
     * Request code for the customer search screen, handled in onActivityResult.
     */
    private final int REQUEST_CODE = 100;
    /**
     * The paths shown in the photo grid and passed to upload; this list is replaced wholesale when
     * the album returns a selection.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<CustomDataBean> mCusDatas = new ArrayList<>();
    private FollowBean followBean;
    private CustomPopupWindow cusPop;
    private FilterSelectAdapter cusAdapter;

    private TimePickerView mTimePickerView;
    /**
     * Comma-joined upload results sent as the image parameter; it stays empty until an upload
     * succeeds.
     */
    public String images = "";
    /**
     * The processing dialog shown while photos upload; it is dismissed by either upload callback.
     */
    public LoadingDialog loading;
    /**
     * Id of the chosen customer. Null or empty means none is chosen, and submit is refused in that
     * case.
     */
    private String cusId;


    /**
     * The bundle is expected to carry "houseId", which is read from the arguments when the record
     * is submitted.
     */
    public static TakeLookFragment newInstance(Bundle bundle) {
        TakeLookFragment mFragment = new TakeLookFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_look_take, container,false);
        // The unbinder is kept so that onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initPic needs mRecyclerViewPic, so it runs here, after onCreateView has bound the views.
        initPic();
    }




    private void initPic() {
        //这里根据自己的需求设置数据源
        mAddPicAdapter = new AddPicAdapter(getActivity(), imagePaths,-2, 3);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        // Three-column grid for the photo thumbnails and the add button.
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                showImage();
            }

            @Override
            public void deleteBtnClick(int position) {
                // The photo is removed by adapter position, and the grid is then refreshed from
                // the same list. The casts to ArrayList hold because imagePaths starts as an
                // ArrayList and is replaced only by getStringArrayListExtra's result.
                imagePaths.remove(position);
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            }

            // Intentionally empty: this screen has no cover photo.
            @Override
            public void coverPos(int position) {

            }


        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the unbinder throws if it has already been cleared.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remind_time:
                if (mTimePickerView == null) {
                    // The picker is built once and reused. Its setType flags, in year, month, day,
                    // hour, minute, second order, show month through minute only.
                    mTimePickerView = new TimePickerBuilder(getActivity(), (date, v) -> {
                        // The formatted date becomes the text of mTvTime, and that text is sent as
                        // followDateStr on submit.
                        mTvTime.setText(DateUtils.getDateTime(date));
                    })
                            .setType(new boolean[]{false, true, true, true, true, false})
                            .build();
                }
                mTimePickerView.show();
                break;
            case R.id.tv_confirm_btn:

                Map<String, Object> map = new HashMap<>();
                // The checks run in order (customer, time, content), and the first failure shows a
                // toast and stops the submit.
                if (TextUtils.isEmpty(cusId)){
                    showToast(getActivity(),"请先选择带看客户");
                    return;
                }else if (TextUtils.isEmpty(mTvTime.getText().toString())){
                    showToast(getActivity(),"请选择带看时间");
                    return;
                }else if (TextUtils.isEmpty(mEtRemark.getText().toString())){
                    showToast(getActivity(),"带看内容不能为空");
                    return;
                }
                // followBean is filled alongside the map, but only the map is serialized and sent.
                followBean = new FollowBean();

                followBean.setCustomerId(cusId);
                map.put("customerId",cusId);

                followBean.setFollowMode("1");
                map.put("followMode","1");



                // The argument is read under "houseId" but sent under the lowercase key "houseid".
                followBean.setHouseId(getArguments().getString("houseId"));
                map.put("houseid",getArguments().getString("houseId"));

                followBean.setFollowContent(mEtRemark.getText().toString());
                map.put("followContent",mEtRemark.getText().toString());

                followBean.setFollowDateStr(mTvTime.getText().toString());
                map.put("followDateStr",mTvTime.getText().toString());

                // fastjson turns the map into a JSON object string, which NewFollow posts as the
                // json parameter.
                NewFollow(JSON.toJSONString(map));
                break;
            case R.id.tv_search_cus:
                // The chosen customer comes back through onActivityResult with REQUEST_CODE.
                startActivityForResult(new Intent(getActivity(), SearchTakeCustomActivity.class), REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void success(HouseFollowSearchCusBackBean search) {
    }

    @Override
    public void fail(String error) {
        showToast(getActivity(), error);
        hideLoading();
    }

    @Override
    public void success(String success) {
        // Closes the loading indicator, posts a refresh event for other screens, then closes the
        // host activity.
        hideLoading();
        showToast(getActivity(), success);
        // 发送消息 刷新页面
        EventBus.getDefault().post(new NewSaleHouseBean("follow"));
        getActivity().finish();
    }

    public  void showImage() {


        // Returns early while the popup is already open, so a second tap does not stack another
        // one.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_up, null);
        // The layout is inflated here only to measure its height, which then sizes the popup built
        // from the same layout.
        CommonUtil.measureWidthAndHeight(view);

        // The popup spans the full width at the measured height, with the background dimmed to
        // 0.5.
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_up)
                .setWidthAndHeight(RecyclerView.LayoutParams.MATCH_PARENT, view.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((v1, layoutResId) -> {
                    // The capture manager is created on first use and kept, because
                    // onActivityResult reads its current photo path afterwards.
                    v1.findViewById(R.id.tv_camera).setOnClickListener(v12 -> {
                        try {
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(getActivity());
                            }
                            Intent intent = captureManager.dispatchTakePictureIntent();
                            // Request code 1 matches the camera branch in onActivityResult.
                            startActivityForResult(intent, 1);

                        } catch (IOException e) {
                            // An IOException while preparing the capture means no photo can be
                            // taken, so only a toast is shown.
                            showToast(getActivity(), getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        // The popup closes whether or not the capture started.
                        hidePopupWindow();
                    });
                    v1.findViewById(R.id.tv_album).setOnClickListener(v13 -> {
                        //相册
                        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
                        // Multi-select is capped at 3 with the camera hidden. The current paths
                        // are preselected so that earlier picks show as checked, and the returned
                        // selection replaces imagePaths.
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false); // 是否显示拍照
                        intent.setMaxTotal(3); // 最多选择照片数量
                        intent.setSelectedPaths((ArrayList<String>)imagePaths); // 已选中的照片地址， 用于回显选中状态
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    //取消按钮
                    v1.findViewById(R.id.tv_cancel).setOnClickListener(v14 -> {
                        //销毁弹出框
                        hidePopupWindow();
                    });
                    //点击外部关闭
                    v1.setOnTouchListener((View v15, MotionEvent event) -> {
                        // Any touch on the popup's root view closes it, and returning true
                        // consumes the event.
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();

        // Anchored at the bottom of the activity's content view.
        mChooseImagePopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }


    private void hidePopupWindow() {
        // The null check covers calls made before the popup has ever been built.
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    public void upload(List<String> paths){
        List<String> list = paths;

        // Passes every path with the value 2 and this fragment as listener, so results arrive in
        // success(int, ArrayList) or fail() below.
        new OssUtils(getActivity(), (ArrayList<String>) list, 2, this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the existing state is left as it was.
        if (resultCode == Activity.RESULT_OK) {
            //拍照
            if (requestCode == 1) {
                // The capture manager holds the path of the photo just taken. It is added to the
                // gallery and appended to the existing list.
                if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    imagePaths.add(captureManager.getCurrentPhotoPath());
                    mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    if (imagePaths.size() > 0){

                        // Any earlier loading dialog is dismissed before a new one is shown, so
                        // only one is open at a time.
                        if (loading != null) {
                            loading.dismiss();
                            loading = null;
                        }
                        loading = new LoadingDialog(getActivity(),"正在处理...", R.mipmap.rp_load_dark_1);
                        loading.show();

                        // The upload starts 1999 ms later on this thread's Handler, and the dialog
                        // stays up until an upload callback dismisses it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The whole list is uploaded, including photos already uploaded
                                // before, so images ends up covering every current photo.
                                upload(imagePaths);
                            }
                        }, 1999);


                    }
                }
                //相册
            } else if (requestCode == REQUEST_CAMERA_CODE) {
                // Because the album was opened with the current paths preselected, the returned
                // list is the full selection.
                List<String> list = data.getStringArrayListExtra("select_result");
                imagePaths = list;
                mAddPicAdapter.setData((ArrayList<String>) list);
                if (imagePaths.size() > 0){

                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    loading = new LoadingDialog(getActivity(),"正在处理...", R.mipmap.rp_load_dark_1);
                    loading.show();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            upload(imagePaths);
                        }
                    }, 1999);
                }
            } else if (requestCode == REQUEST_CODE) { // 搜索客户 返回

                // The search screen returns the customer as the serializable "data" extra.
                CustomDataBean mReturnData = (CustomDataBean) data.getSerializableExtra("data");

                mTvSearchCus.setText(mReturnData.getCustomName());
                cusId = mReturnData.getId();


                // Only one customer is kept, so a new pick replaces the previous one.
                mCusDatas.clear();
                mCusDatas.add(mReturnData);
                // The list adapter is built on the first pick only, and later picks just refresh
                // its data.
                if (mFollowCusAdapter == null) {
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mFollowCusAdapter = new FollowCusAdapter(getActivity(), mCusDatas);
                    mRecyclerView.setAdapter(mFollowCusAdapter);
                    // Deleting the customer hides the list and divider, clears the label and
                    // empties cusId, so submit is refused until another customer is picked.
                    mFollowCusAdapter.setOnClickDeleteBtnListener(pos -> {
                        mCusDatas.remove(pos);
                        mFollowCusAdapter.setData(mCusDatas);
                        mRecyclerView.setVisibility(View.GONE);
                        mViewLineThree.setVisibility(View.GONE);
                        mTvSearchCus.setText("");
                        cusId = "";

                    });
                } else {
                    mFollowCusAdapter.setData(mCusDatas);
                }

            }
        }
    }

    @Override
    public void success(int msg, ArrayList<String> succ) {

        if (loading != null){
            loading.dismiss();
        }
        int i,j;


        StringBuilder sb = new StringBuilder();
        for (i = 0; i < succ.size(); i++) {
            sb.append(succ.get(i));
            sb.append(",");
        }

        StringBuilder sb2 = new StringBuilder();
        for (j = 0; j < succ.size(); j++) {
            // A comma goes before every element except the first. For example, ["a","b","c"]
            // becomes "a,b,c", and an empty list leaves images as "".
            if (sb2.length() > 0){
                sb2.append(",");
            }
            sb2.append(succ.get(j));
        }

        images = sb2.toString();

    }

    @Override
    public void fail() {
        showToast(getActivity(),"上传失败");
        hideLoading();
        if (loading != null){
            loading.dismiss();
        }
    }


    /**
     * Posts the follow record as form parameters: the JSON from onViewClicked, the uploaded images
     * and the user and branch ids.
     */
    public void NewFollow(String param){

        Log.e("JSON=JSON=",param+"=《JSON》");

        // An empty image parameter is sent when no upload has succeeded.
        String pic = "";

        if (images != null && !images.equals("")){
            pic = images;
        }

        // user_uuid and agent both use the first userbase entry's uuid, while main_id and citycode
        // come from the first doname entry.
        OkHttpUtils.post().url("http://203.0.113.10:2600/index/Login/addagentflowlog")
                .addParams("user_uuid",App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent",App.getApp().getUserbase().get(0).getUuid())
                .addParams("json",param)
                .addParams("image",pic)
                .addParams("main_id",App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors only show a timeout toast, and the screen stays open for another
                // try.
                ToastUtils.showRoundRectToast("超时,请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {

                // The body is parsed into ServData, and only its code decides success.
                ServData serv = JSON.parseObject(response, ServData.class);
                int code = serv.getCode();

                if (code == 200){

                    ToastUtils.showRoundRectToast("保存成功");

                    // The fragment may already be detached when the response arrives, so the
                    // activity is checked before finishing.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }else {
                    // Any code other than 200 shows a failure toast and keeps the screen open.
                    ToastUtils.showRoundRectToast("保存失败");
                }



            }
        });
    }
}
