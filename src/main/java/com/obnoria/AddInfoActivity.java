/*
 * Collects the owner details for a property form: an identity picked from a popup list, the
 * owner's name, phone numbers and a sale description. The host activity must implement
 * AddItemActivity.ev, which onAttach checks. Tapping nextindex runs getAll, which validates the
 * fields in a fixed order and then either reports the first problem through Checkid.state or
 * passes a JSON string to Checkid.success, after which the host is told to move to position 2.
 * model fills the fields from an existing record and keeps that record as the baseline getAll
 * compares against to build a text log of changed values.
 */
package com.obnoria;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddInfoActivity extends Fragment {
    String TV;
    Activity activity;
    public String geturl;
    AddItemActivity.ev event;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        super.onCreate(savedInstanceState);
    }

    /**
     * The cast happens at attach time, so a host that does not implement AddItemActivity.ev fails
     * here rather than when the next button is tapped.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        try {
            event = (AddItemActivity.ev) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    private String Btnlist;
    private String Oneclassid;
    View parentView;
    ViewPager mViewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across calls, and when it is reused it is first removed from
        // its old parent, because Android will not add a view that already has a parent. initView
        // then runs again on the same views, and setting a click listener again replaces the
        // earlier one.
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.activity_add_info2, container, false);
        } else {
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (parent != null) {
                parent.removeView(parentView);
            }
        }
        initView();
        return parentView;
    }

    int PageIndex = 1;
    LinearLayout nextindex;
    /**
     * Baseline for change detection, replaced by model; getAll logs a change only for a field
     * whose baseline value is non-null.
     */
    AddagentBean.JsonBDTO map_temp_base = new AddagentBean.JsonBDTO();
    public interface Select {
        void check(int i);
    }

    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private ArrayList<String> itemist = new ArrayList<>();
    TextView name,agentevent;
    EditText username, mobile, mobile_400T, remakemobile, remake_base,makestring;
    ScrollView scrollview;
    LinearLayout openseach;

    public void initView() {
        nextindex = parentView.findViewById(R.id.nextindex);
        nextindex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A validation error is shown as a toast; only a successful check moves the host
                // to position 2.
                getAll(new AddItemActivity.Checkid() {
                    @Override
                    public void state(int code, String error, View view, String value) {
                        ToastUtils.showRoundRectToast(error);
                    }

                    @Override
                    public void success(String jsstring) {
                        event.postion(2);
                    }
                });
            }
        });

        name = parentView.findViewById(R.id.name);
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> identityNames = new ArrayList<>();
                identityNames.add("房主");
                identityNames.add("其他");

                List<String> identityCodes = new ArrayList<>();
                identityCodes.add("1006");
                identityCodes.add("1007");

                // The chosen label, not a code, is written into the identity field, and that label
                // is what getAll sends as name.
                initPopu("0", identityNames, identityCodes, "请选择身份", new AddItemActivity.popwin() {
                    @Override
                    public void name(String name, List<String> data) {
                        AddInfoActivity.this.name.setText(name);
                    }

                    @Override
                    public void error() {

                    }
                });
            }
        });

        remake_base = parentView.findViewById(R.id.remake_base);
        username = parentView.findViewById(R.id.username);
        mobile = parentView.findViewById(R.id.mobile);
        mobile_400T = parentView.findViewById(R.id.mobile_400);
        remakemobile = parentView.findViewById(R.id.remakemobile);
    }

    private PopUtils popUtils;
    /**
     * Builds the selection popup: PopUtils receives a setup callback for the popup view and is
     * then attached to the activity's content root. The item and cancel handlers read the popUtils
     * field when they are clicked, so they close whichever popup this method created last.
     */
    public void initPopu(String fl, final List<String> data, final List<String> caldata, String title, final AddItemActivity.popwin popwin) {
        popUtils = new PopUtils(view -> {
            TextView tv_title = view.findViewById(R.id.tv_title);
            final List<String> list = data;
            tv_title.setText(title);
            TextRecyclerAdapter adapters = new TextRecyclerAdapter(getActivity(), list);
            RecyclerView rcv_list_price = view.findViewById(R.id.recycler_view);
            rcv_list_price.setAdapter(adapters);
            rcv_list_price.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Lists longer than 6 items get a fixed height from dimension x825 so the popup
            // scrolls; 7 items use the fixed height, while 6 or fewer wrap their content.
            if (list.size() > 6) {
                rcv_list_price.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
            } else {
                rcv_list_price.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            rcv_list_price.addItemDecoration(new RecycleViewDivider(getActivity(),
                    LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            // An item click passes its label and the whole list to the caller, then hides the
            // popup.
            adapters.setOnItemClickListener((itemView, position) -> {
                popwin.name(list.get(position), list);
                popUtils.hidePop();
            });
            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(cancelView -> popUtils.hidePop());
        });
        popUtils.init(getActivity(), getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
    }
    /**
     * Checks name, username, mobile and remake_base in that order. The first empty one is reported
     * through state with code 1 and its view, and the method returns without calling success. For
     * each filled field that differs from a non-null baseline, a line is appended to edit_event.
     */
    public void getAll(AddItemActivity.Checkid event) {
        StringBuilder edit_event = new StringBuilder();
        Map<String, Object> data = new HashMap<>();
        if (name.getText().toString().trim().equals("")) {
            event.state(1, "请选择业主身份", name, "");
            // Only the identity and name fields turn their hint red; the other checks only report
            // the error.
            name.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        } else {
            if (map_temp_base.getName() != null && !map_temp_base.getName().equals(name.getText().toString().trim())) {
                edit_event.append("原业主身份：" + map_temp_base.getName() + " 修改为：" + name.getText().toString().trim());
            }
        }
        data.put("name", name.getText().toString().trim());
        if (username.getText().toString().trim().equals("")) {
            username.setHintTextColor(Color.parseColor("#FF0000"));
            event.state(1, "请填写业主姓名", username, "");
            return;
        } else {
            if (map_temp_base.getUsername() != null && !map_temp_base.getUsername().equals(username.getText().toString().trim())) {
                edit_event.append("原业主身份：" + map_temp_base.getUsername() + " 修改为：" + username.getText().toString().trim());
            }
        }
        data.put("username", username.getText().toString().trim());
        if (mobile.getText().toString().trim().equals("")) {
            event.state(1, "请填写业主电话", mobile, "");
            return;
        } else {
            if (map_temp_base.getMobile() != null && !map_temp_base.getMobile().equals(mobile.getText().toString().trim())) {
                // Masks characters 3 to 6, so "13812345678" becomes "138****5678". A number with
                // fewer than 7 characters is kept as it is.
                String maskedOldMobile = map_temp_base.getMobile().length() < 7 ? map_temp_base.getMobile() : map_temp_base.getMobile().substring(0, 3) + "****" + map_temp_base.getMobile().substring(7, map_temp_base.getMobile().length());
                // The new number is masked the same way, so "13900001111" becomes "139****1111",
                // and a number of 7 or more characters never appears in full in the change log.
                String maskedNewMobile = mobile.getText().toString().trim().length() < 7 ? mobile.getText().toString().trim() : mobile.getText().toString().trim().substring(0, 3) + "****" + mobile.getText().toString().trim().substring(7, mobile.getText().toString().trim().length());
                edit_event.append("原业主电话：" + maskedOldMobile + " 修改为：" + maskedNewMobile);
            }
        }
        // The payload keeps the full number; only the change log is masked.
        data.put("mobile", mobile.getText().toString().trim());
        // An empty remakemobile falls back to the owner's main number.
        if (remakemobile.getText().toString().trim().equals("")) {
            data.put("remakemobile", mobile.getText().toString().trim());
        } else {
            data.put("remakemobile", remakemobile.getText().toString().trim());
        }
        // The value is a fixed prefix, a comma and the field text, even when the field is empty;
        // model reverses this by taking element 1 of a comma split.
        data.put("mobile_400", "4000000000," + mobile_400T.getText().toString().trim());
        if (map_temp_base.getRemake_base() != null && !map_temp_base.getRemake_base().equals(remake_base.getText().toString().trim())) {
            edit_event.append("原房主出售说明：" + map_temp_base.getRemake_base() + " 修改为：" + remake_base.getText().toString().trim());
        }
        if (remake_base.getText().toString().trim().equals("")) {
            event.state(1, "请输入房主出售说明", remake_base, "");
            return;
        } else {
            data.put("remake_base", remake_base.getText().toString().trim());
        }
        // An empty string is sent when no baseline value differed from the fields.
        data.put("edit_eventsb", edit_event.toString());
        // The map is a HashMap, so the key order in the JSON string is not fixed.
        event.success(JSON.toJSONString(data));
    }

    /**
     * Writes to the views found in initView, so it must run after onCreateView; the record also
     * becomes the baseline for the change log in getAll.
     */
    public void model(AddagentBean.JsonBDTO dataB){
        map_temp_base = dataB;
        name.setText(dataB.getName());
        username.setText(dataB.getUsername());
        mobile.setText(dataB.getMobile());
        remakemobile.setText(dataB.getRemakemobile());
        remake_base.setText(dataB.getRemake_base());
        // The -1 limit keeps trailing empty strings, so a value ending in a comma gives an empty
        // string at index 1 instead of losing that element.
        if (map_temp_base.getMobile_400T()!=null&&!map_temp_base.getMobile_400T().equals("")){
            // The stored value must have a comma, otherwise index 1 is out of range.
            mobile_400T.setText(map_temp_base.getMobile_400T().split(",", -1)[1]);
        }

    }
}
