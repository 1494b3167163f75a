/*
 * Shows a bottom sheet with two lists: area names parsed from pop.json on the left, and the trade
 * codes of the chosen area on the right. Setup must run in order. First the void CustDialog method
 * stores the activity, data and callback. Then onCreate inflates popwin and builds the dialog.
 * getdata must come last, because it finds its views inside rootLayout. A click on the left list
 * turns the row position into an area code, loads the file named after that code through loaditem,
 * and refills the right list through initBusinessAdapter.
 */
package com.obnoria.spannable;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.common.GetBusinessCircleBackBean;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.picker.BasePicker;

public class CustDialog implements IPickerDialog {
    /**
     * Parallel lists: the name and the code at the same index describe the same area. getdata
     * appends to both without clearing them.
     */
    List<String> regionListName = new ArrayList<>();
    List<String> regionCodes = new ArrayList<>();
    Activity activity;
    private Dialog dialog;
    String title;
    Dilogevent dilogevent;
    String data;
    TextView success;
    // 区域搜索选择器
    popAbaper adapter_left;
    //商圈适配
    popAbaper adapter_right;
    /**
     * Backing list of the right adapter. loaditem replaces the reference with each newly parsed
     * list.
     */
    List<String> mBusinessNames = new ArrayList<>();
    public String status = "";
    TextView encel;
    LinearLayout rootLayout = null;
    RecyclerView left;
    RecyclerView right;
    /**
     * Index of the row last clicked in the right list.
     */
    private int businessPos = 0;//选中的商圈位置

    /**
     * Index of the row last clicked in the left list.
     */
    int Pos = 0;
    /**
     * This is a method with a void return, not a constructor. Callers must invoke it after
     * construction so that activity is set before onCreate inflates with it.
     */
    public void CustDialog(Activity activity, String data, Dilogevent dilogevent) {
        this.activity = activity;
        this.data = data;
        this.dilogevent = dilogevent;
    }

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onCreate(BasePicker picker) {
/* -----------------------------自定义布局 需要自定义视图时，请把rootLayout替换为自己的view即可---------------------------*/
        rootLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.popwin,null);
        //画view
        dialog = new Dialog(activity, R.style.dialog_pickerview) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The outer dialog field is already assigned here, because this runs on first
                // show, after the assignment. The window spans the full width, wraps its content
                // and sits at the bottom.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.picker_dialog_anim);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

                    window.setGravity(Gravity.BOTTOM);
                }
            }
        };
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(rootLayout);
    }

    /**
     * Requires onCreate to have run first, since every view lookup goes through rootLayout.
     */
    public void getdata() {
        String responseContent = LocalJsonResolutionUtils.getJson(activity,"pop.json");
        Gson gson = new Gson();
        QueryAreaBackBean queryArBabean = gson.fromJson(responseContent, QueryAreaBackBean.class);
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < queryArBabean.getGovArea().size(); i++) {
            strings.add(queryArBabean.getGovArea().get(i).getName());
        }
        List<QueryAreaBackBean.GovAreaBean> govArea = queryArBabean.getGovArea();
        // Names and codes share indexes, so a left-list position maps to a file name through
        // regionCodes.get(pos).
        for (int i = 0; i < govArea.size(); i++) {
            regionListName.add(govArea.get(i).getName());
            regionCodes.add(govArea.get(i).getId());
        }
        TextView titleview = (TextView) rootLayout.findViewById(R.id.titleview);//标题
        titleview.setText(title);
        encel = (TextView) rootLayout.findViewById(R.id.encel);//取消
        encel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        success = (TextView) rootLayout.findViewById(R.id.success);//确认
        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status.equals("A");
            }
        });



        // 左右框目录
        left = (RecyclerView) rootLayout.findViewById(R.id.recycler_view);
        right = (RecyclerView) rootLayout.findViewById(R.id.recycler_view_people);


        left.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The left adapter starts with choosePos 1, highlighting the second row, while the right
        // adapter starts at row 0.
        final popAbaper adapter = new popAbaper(activity, regionListName, 1, 0);
        left.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Pos = pos;//记录被点击的Pos
                mBusinessNames.clear();
                // Position 0 loads no file: the right adapter is refilled with the list just
                // cleared, so the right pane shows nothing. For example, a click on position 3
                // loads regionCodes.get(3) followed by ".json".
                if (Pos != 0) {
                    loaditem(regionCodes.get(pos));
                } else {
                    initBusinessAdapter();
                }
                adapter.setChoosePos(pos);
            }
        });


        // Runs after right has been looked up, so loaditem here also builds the right adapter.
        loaditem("620622");//默认加载的区域
    }


    /**
     * Reads "<postcode>.json". The clear empties the previous list object, which the right adapter
     * may still hold, before mBusinessNames is replaced by the parsed list. A null parsed list
     * is replaced by an empty list.
     */
    public void loaditem(String postcode){
        String responseContent = LocalJsonResolutionUtils.getJson(activity,postcode+ ".json");
        Gson gson = new Gson();
        GetBusinessCircleBackBean getBusinessCircleBackBean = gson.fromJson(responseContent, GetBusinessCircleBackBean.class);

        if (mBusinessNames != null) {
            mBusinessNames.clear();
            List<String> tradeCodes = getBusinessCircleBackBean.getTradeCodes();
            mBusinessNames = tradeCodes != null ? tradeCodes : new ArrayList<String>();
        }

        // right stays null until getdata looks it up, so an earlier call only replaces
        // mBusinessNames.
        if (right != null && mBusinessNames != null) {
            initBusinessAdapter();
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private void initBusinessAdapter() {
        // The adapter is created once with row 0 highlighted. Later calls hand it the new list and
        // move the highlight back to row 0.
        if (adapter_right == null) {
            right.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            adapter_right = new popAbaper(activity, mBusinessNames, 0, 1);
            right.setAdapter(adapter_right);
            adapter_right.notifyDataSetChanged();
        } else {
            adapter_right.setItems(mBusinessNames);
            adapter_right.setChoosePos(0);
        }
        adapter_right.notifyDataSetChanged();
        right.smoothScrollToPosition(0);
        // The click listener is set again on every call. A click records businessPos and moves the
        // highlight to that row.
        adapter_right.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                businessPos = pos;
                adapter_right.setChoosePos(pos);
            }
        });
    }


    @Override
    public void showDialog() {
        // dialog is built in onCreate, so calling this before onCreate throws
        // NullPointerException.
        dialog.show();
    }

    public interface Dilogevent {
        void success(String code);
        void encel();
    }

    /**
     * Like showDialog, this needs onCreate to have run.
     */
    public void onCancel() {
        dialog.dismiss();
    }
}
