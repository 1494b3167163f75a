/*
 * A fragment screen that records a real exploration as a follow-up on a house: the user searches
 * for the person responsible, picks a time, writes the content and may attach up to three
 * pictures. onViewClicked drives it all. Searching calls the employee list service, and
 * success(EmployeeBackBean) shows the matches in a drop-down whose pick sets peopleId. Confirm
 * checks the inputs, fills followBean, and then either uploads the pictures through OssUtils,
 * whose success(int, ArrayList) adds their URLs and calls send, or calls send directly. imagePaths
 * is shared by the picture grid, the camera and album results and the upload.
 */
package com.obnoria;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.Gson;
import com.obnoria.common.App;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.house.detail.follow.FollowBean;
import com.obnoria.model.new_model.NewSaleHouseBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.OssUtils;
import com.obnoria.ui.activities.common.AddPicAdapter;
import com.obnoria.ui.activities.sale.house.filter.FilterSelectAdapter;
import com.obnoria.ui.activity_new.add.AddGarageChangeTwoActivity;
import com.obnoria.ui.activity_new.add.AddHouseChangeTwoActivity;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.ui.view.popup.CustomPopupWindow;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.EmployeeIView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 实勘
 */
public class RealExplorationFragment extends BaseFragment implements EmployeeIView, CommonIView, OssUtils.OnResultListener {

    /**
     * Created on first camera use and kept so that onActivityResult can read the path of the photo
     * it just took.
     */
    private CusImageCaptureManager captureManager;
    /**
     * The album picker in showImage is started with this code (not the camera, despite the name);
     * its results come back to the matching case in onActivityResult.
     */
    private final int REQUEST_CAMERA_CODE = 1006;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Empty until a name is picked from the search drop-down; confirm refuses to send while it is
     * still empty.
     */
    private String peopleId = "";
    /**
     * These four views are filled by the generated binder and set back to null when the view is
     * destroyed.
     */
    EditText mEtPeople;
    TextView mTvTime;
    EditText mEtRemark;
    RecyclerView mRecyclerViewPic;

    private AddPicAdapter mAddPicAdapter;
    /**
     * Local paths of the chosen pictures: a camera result appends to the list, an album result
     * replaces it, and delete removes by position.
     */
    private List<String> imagePaths = new ArrayList<>();
    private CommonPopupWindow mChooseImagePopupWindow;
    private FilterSelectAdapter mFilterSelectAdapter;
    private TimePickerView mTimePickerView;

    /**
     * Built anew on each confirm and still read when the asynchronous upload finishes, so
     * success(int, ArrayList) depends on it having been set.
     */
    private FollowBean followBean;
    /**
     * Created on the first search that finds anyone and reused by later searches.
     */
    private CustomPopupWindow customPopupWindow;

    /**
     * onViewClicked reads houseId, ownerId, status, freezeId and publishType from these arguments.
     */
    public static RealExplorationFragment newInstance(Bundle args) {
        RealExplorationFragment fragment = new RealExplorationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exploration_real, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mRecyclerViewPic is already bound when the grid is set up.
        initPic();
    }

    private void initPic() {
        mAddPicAdapter = new AddPicAdapter(getActivity(), imagePaths, -2, 3);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        // Pictures are laid out three per row.
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                showImage();
            }

            @Override
            public void deleteBtnClick(int position) {
                // After the removal the same list is passed to the adapter again so the grid
                // reflects it.
                imagePaths.remove(position);
                mAddPicAdapter.setData((ArrayList) imagePaths);
            }

            @Override
            public void coverPos(int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners; code running after this must not rely
        // on mEtPeople and the other bound views.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_remind_people_btn:
                // Whatever is typed, a name or a phone number, is sent as the search value.
                if (TextUtils.isEmpty(mEtPeople.getText().toString())) {
                    showToast(getActivity(), "请输入实勘人姓名或电话");
                } else {
                    // The response data is parsed with Gson into EmployeeBackBean and handed to
                    // success(EmployeeBackBean).
                    new Presenter(getActivity(), this).request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_QUERY_EMPLOYEE_LIST,
                            Presenter.values("search", mEtPeople.getText().toString()), (data, msg) -> success(new Gson().fromJson(data, EmployeeBackBean.class)));
                }
                break;
            case R.id.tv_confirm_btn:
                // The checks run in order and stop at the first missing item: person, then time,
                // then content; pictures are optional.
                if (TextUtils.isEmpty(peopleId)) {
                    showToast(getActivity(), "请先选择实勘人");
                } else if (TextUtils.isEmpty(mTvTime.getText().toString())) {
                    showToast(getActivity(), "请选择实勘时间");
                } else if (TextUtils.isEmpty(mEtRemark.getText().toString())) {
                    showToast(getActivity(), "实勘内容不能为空");
                } else {
                    // The loading indicator stays up until success(String), fail(String) or fail()
                    // hides it.
                    showLoading();
                    followBean = new FollowBean();
                    followBean.setFollowMode("4");
                    followBean.setHouseId(getArguments().getString("houseId"));
                    followBean.setRemindPeople(peopleId);
                    followBean.setFollowDateStr(mTvTime.getText().toString());
                    followBean.setFollowContent(mEtRemark.getText().toString());
                    // The joined picture URLs reach followBean later, through success(int,
                    // ArrayList) of the upload listener, which then sends it.
                    if (imagePaths.size() > 0) {
                        // Type 2 is passed to the upload; success(int, ArrayList) ignores the type
                        // it receives back.
                        new OssUtils(getActivity(), (ArrayList) imagePaths, 2, this);
                    } else {
                        send();
                    }
                }
                break;
            case R.id.tv_remind_time:
                // The picker is built once and reused; each chosen date is formatted by
                // DateUtils.getDateTime into mTvTime, whose text confirm later sends as the follow
                // date.
                if (mTimePickerView == null) {
                    mTimePickerView = new TimePickerBuilder(getActivity(), (date, v) -> {
                        // The type flags show month, day, hour and minute and hide year and
                        // seconds.
                        mTvTime.setText(DateUtils.getDateTime(date));
                    }).setType(new boolean[]{false, true, true, true, true, false})
                            .build();
                }
                mTimePickerView.show();
                break;
            case R.id.tv_change_house_btn:
                // The change screen gets the house's own arguments plus from set to "change".
                Bundle bundle = new Bundle();
                bundle.putString("houseId", getArguments().getString("houseId"));
                bundle.putString("ownerId", getArguments().getString("ownerId"));
                bundle.putString("status", getArguments().getString("status"));
                bundle.putString("from", "change");
                bundle.putString("freezeId", getArguments().getString("freezeId"));

                // Only two publishType values open a screen and any other value does nothing; a
                // missing publishType makes this switch on a null String throw a
                // NullPointerException.
                switch (getArguments().getString("publishType")) {
                    case "100801":
                        goActivity(AddHouseChangeTwoActivity.class, bundle);
                        break;
                    case "100807":
                        goActivity(AddGarageChangeTwoActivity.class, bundle);
                        break;
                }
                break;
        }

    }

    public void showLoading() {
        showLoading(getActivity(), "");
    }

    /**
     * Shows the given message and ends the loading state started by confirm.
     */
    public void fail(String info) {
        showToast(getActivity(), info);
        hideLoading();
    }

    public void success(EmployeeBackBean bean) {
        // An empty result clears the typed text but leaves peopleId as it was.
        if (bean.getEmpvolist().size() == 0) {
            showToast(getActivity(), "暂无此人");
            mEtPeople.setText("");
            return;
        }
        List<String> names = new ArrayList<>();
        // Names are collected in the same order as getEmpvolist, so a clicked position indexes
        // both lists; for example, position 1 picks the second name and the second employee's id.
        for (int i = 0; i < bean.getEmpvolist().size(); i++) {
            names.add(bean.getEmpvolist().get(i).getRealName());
        }
        // The popup and its adapter are built only once; later searches replace the adapter's data
        // through setData.
        if (customPopupWindow == null) {
            customPopupWindow = new CustomPopupWindow.Builder(getActivity())
                    .setContentView(R.layout.pop_search_house_name)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundAlpha(1f)
                    .build();
            RecyclerView recyclerView = (RecyclerView) customPopupWindow.getItemView(R.id.recycler_view);
            customPopupWindow.getItemView(R.id.rl_main_layout).setOnClickListener(v -> customPopupWindow.dismiss());

            recyclerView.setLayoutManager(new LinearLayoutManager(App.getContext(), RecyclerView.VERTICAL, false));
            mFilterSelectAdapter = new FilterSelectAdapter(App.getContext(), names);
            recyclerView.setAdapter(mFilterSelectAdapter);
        }
        mFilterSelectAdapter.setData(names);
        // The listener is set again on each search so it captures this search's names and bean; a
        // pick sets both the visible name and peopleId.
        mFilterSelectAdapter.setOnItemClickListener((view, position) -> {
            mEtPeople.setText(names.get(position));
            peopleId = bean.getEmpvolist().get(position).getId();
            customPopupWindow.dismiss();
        });
        customPopupWindow.showAsDropDown(mEtPeople, 0, 0);
    }

    public void success(String info) {
        hideLoading();
        showToast(getActivity(), info);
        // Posts NewSaleHouseBean("follow") to EventBus subscribers, then closes the hosting
        // activity.
        EventBus.getDefault().post(new NewSaleHouseBean("follow"));
        getActivity().finish();
    }

    public void showImage() {
        // A second tap while the chooser is open does nothing.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing())
            return;

        // This copy is inflated and measured only to size the popup's height; the popup inflates
        // its own view from the same layout.
        View up = LayoutInflater.from(getActivity()).inflate(R.layout.popup_up, null);
        CommonUtil.measureWidthAndHeight(up);

        mChooseImagePopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, up.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((contentView, layoutResId) -> {
                    contentView.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(getActivity());
                            }
                            // The camera result comes back with request code 1 to
                            // onActivityResult; if the capture intent cannot be prepared, an
                            // IOException leads to a toast instead.
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            showToast(getActivity(), getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    contentView.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        // At most three pictures in total, with the current paths preselected, so
                        // the album returns the full new selection rather than only additions.
                        intent.setMaxTotal(3);
                        intent.setSelectedPaths((ArrayList) imagePaths);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
                    contentView.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1://相机返回

                // Without a capture manager or a photo path there is nothing to add.
                if (captureManager == null || captureManager.getCurrentPhotoPath() == null)
                    return;

                // The photo is added to the gallery before its path joins imagePaths.
                captureManager.galleryAddPic();
                imagePaths.add(captureManager.getCurrentPhotoPath());
                mAddPicAdapter.setData((ArrayList) imagePaths);

                break;
            case REQUEST_CAMERA_CODE://相册返回
                // The album result replaces the whole list, and that new list is given to the
                // adapter.
                imagePaths = data.getStringArrayListExtra("select_result");
                mAddPicAdapter.setData((ArrayList) imagePaths);
                break;
            default:
                break;
        }
    }


    @Override
    public void success(int type, ArrayList<String> results) {
        // The uploaded URLs are joined with commas; for ["u1", "u2"] the builder holds "u1,u2,"
        // and the last comma is cut to give "u1,u2". An empty result leaves pictures unset, and
        // the follow-up is still sent.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < results.size(); i++) {
            sb.append(results.get(i));
            sb.append(",");
        }
        if (sb.length() > 0)
            followBean.setPictures(sb.substring(0, sb.length() - 1));
        send();
    }

    /**
     * Files the real exploration as the house's follow-up; the answer's text is success's toast.
     */
    private void send() {
        // Only the response message is used, and it is passed to success(String).
        new Presenter(getActivity(), this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_NEW_HOUSE_WRITE_FOLLOW,
                followBean, (data, msg) -> success(msg));
    }

    @Override
    public void fail() {
        showToast(getActivity(), "上传失败");
        hideLoading();
    }

    @Override
    public void success(RentalQueryEmpvolistBean bean) {

    }
}
