/*
 * Bottom-anchored picker dialog with two linked checkbox lists: areas on the left, and the entries
 * of the checked areas on the right. When shown, it loads areas from a bundled JSON asset chosen
 * by status into itemsm and binds them to the left RecyclerView. Outside status "o", the right
 * list is built over mBusinessNames on the first left-row bind. Checking a left row puts that
 * area's data into the right list, and checking a right row marks its owning area through check().
 * Confirm hands the lists to the subclass's success and then clears them, cancel calls close, and
 * both dismiss. setStatus must run before the first show, because onCreate reads status.
 */
package com.obnoria.spannable;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.library.SmoothCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.ui.activities.common.NewHouseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jaaksi.pickerview.dialog.IPickerDialog;

public abstract class Bottomwin extends Dialog implements IPickerDialog, View.OnClickListener {

    List<String> regionListName = new ArrayList<>();
    List<String> regionCodes = new ArrayList<>();
    /**
     * Selection list used only in status "o"; confirm passes it to success and then clears it.
     */
    List<areabean.GovAreaDTO> chient = new ArrayList<>();
    /**
     * Left-list data: the areas parsed from the JSON asset, each owning a data list of child
     * entries.
     */
    List<areabean.GovAreaDTO> itemsm = new ArrayList<>();
    /**
     * Right-list data: the child entries currently shown, replaced whenever a left row is checked.
     */
    List<areabean.GovAreaDTO.DataDTO> mBusinessNames = new ArrayList<>();
    List<areabean.GovAreaDTO.DataDTO> temp = new ArrayList<>();
    BaseQuickAdapter mAdapter_left;
    BaseQuickAdapter mAdapter_right;
    TextView encel;
    TextView success;
    private NewHouseActivity.OnCallbackListener onCallbackListener;


    String title;
    private Activity activity;
    RecyclerView left;
    RecyclerView recyclerBusiness;
    int regionPos = 0;
    private int businessPos = 0;
    /**
     * Compared with "A" and "o" by equals, so it must never be null; any other value takes the
     * same path as "A" except for the asset read.
     */
    public String status = "";



    /**
     * The Activity is kept for reading assets and for the layout managers; the title view shows
     * the title field, not the string argument.
     */
    public Bottomwin(Activity context, String s) {
        super(context, R.style.dialog_pickerview);
        activity = context;


    }



    /**
     * Status "A" appends city.json to itemsm without clearing it, so a list supplied through
     * setItemsm is extended. Any other status clears itemsm first and loads xq.json instead.
     */
    public void getdata()    {
        if (status.equals("A")) {
            String json = LocalJsonResolutionUtils.getJson(activity, "city.json");

            areabean areaBean = new Gson().fromJson(json, areabean.class);
            itemsm.addAll(areaBean.getGovArea());
        } else {
            itemsm.clear();
            String json = LocalJsonResolutionUtils.getJson(activity, "xq.json");
            areabean areaBean = new Gson().fromJson(json, areabean.class);
            itemsm.addAll(areaBean.getGovArea());

        }

    }

    /**
     * Must be called before the dialog is first shown, since onCreate and the row bindings read
     * status.
     */
    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Called by the confirm button before the lists are cleared and the dialog is dismissed. For
     * "o" it receives chient and two nulls; otherwise the same itemsm object three times, so an
     * implementation that keeps entries must copy them before returning.
     */
    public abstract void success(String status, List<areabean.GovAreaDTO> chient, List<areabean.GovAreaDTO> itemsm, List<areabean.GovAreaDTO> mBusinessNames);


    /**
     * Called by the cancel button just before dismiss.
     */
    public abstract void close();


    /**
     * Replaces the list reference itself, so the confirm button later clears the caller's own
     * list.
     */
    public void setChient(List<areabean.GovAreaDTO> chient) {
        this.chient = chient;
    }







    /**
     * Replaces the reference that getdata fills and that the confirm button clears; the left
     * adapter is built on whatever list this field holds when onCreate runs.
     */
    public void setItemsm   (List<areabean.GovAreaDTO> itemsm) {
        this.itemsm = itemsm;
    }

    public void setmBusinessNames(List<areabean.GovAreaDTO.DataDTO> mBusinessNames) {
        this.mBusinessNames = mBusinessNames;
    }




    /**
     * Runs once, from the first left-row bind outside status "o"; it binds the right RecyclerView
     * to mBusinessNames.
     */
    private void initBusinessAdapter() {

        mAdapter_right = new BaseQuickAdapter<areabean.GovAreaDTO.DataDTO, BaseViewHolder>(R.layout.popitem, mBusinessNames) {
            @Override
            protected void convert(BaseViewHolder helper, areabean.GovAreaDTO.DataDTO item) {
                TextView tv_sort = helper.getView(R.id.tv_sort_type);
                tv_sort.setText(item.getName());
                SmoothCheckBox    view = helper.getView(R.id.checkbox);

                view.setTag(item.getId());
                view.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                        // Only touches change the model; the setChecked calls made while binding
                        // leave the box unpressed and fall through.
                        if (checkBox.isPressed()) {
                            if (isChecked) {
                                mBusinessNames.get(helper.getAdapterPosition()).setDatacheck(true);
                                // Checking any child marks the left item that owns it.
                                check();
                            }
                            if (isChecked == false) {
                                mBusinessNames.get(helper.getAdapterPosition()).setDatacheck(false);


                            }


                        }
                    }
                });

                // Both states are set explicitly so a recycled row never keeps the previous
                // entry's check mark.
                if (mBusinessNames.get(helper.getAdapterPosition()).isDatacheck()){
                    view.setChecked(true);
                }
                if (mBusinessNames.get(helper.getAdapterPosition()).isDatacheck()==false){
                    view.setChecked(false);
                }

                // Runs on every right-row bind, so each bind also refreshes the whole left list
                // through check().
                check();
            }
        };
        recyclerBusiness = findViewById(R.id.recycler_view_people);
        recyclerBusiness.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerBusiness.setAdapter(mAdapter_right);
        mAdapter_right.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                  @Override
                                                  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                                  }
                                              }
        );


    }


    /**
     * Flags the left item owning the listed business entries once any of them is checked; with 0
     * checked its own flag stays as the user set it. Throws if mAdapter_left is not built yet.
     */
    public void check() {
        int checked = 0;

        for (int i = 0; i < mBusinessNames.size(); i++) {
            if (mBusinessNames.get(i).isDatacheck()) {
                checked++;
            }




        }
        // Example: with right list [x, y] and only y checked, checked is 1, so every area whose
        // data contains x gets its flag set. The first entry identifies the owner because a left
        // check fills the list from one area's data.
        if (!mBusinessNames.isEmpty()) {
            for (areabean.GovAreaDTO parent : itemsm) {
                if (checked > 0 && parent.getData() != null && parent.getData().contains(mBusinessNames.get(0))) {
                    parent.setCheck(true);
                }
            }
        }

        mAdapter_left.notifyDataSetChanged();


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popwin);
        // Loads itemsm before the left adapter is created over it.
        getdata();


        TextView titleview = findViewById(R.id.titleview);
        titleview.setText(title);

        encel = findViewById(R.id.encel);
        encel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();

                dismiss();
            }
        });

        success = findViewById(R.id.success);


        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status "o" reports only chient; the other two branches below make the same
                // calls.
                if (status.equals("o")) {
                success(status, chient, null, null);

                    chient.clear();


                } else {
                        if (status.equals("A")) {
                            // The same list is passed for all three arguments, then cleared once
                            // success returns.
                            success(status, itemsm, itemsm, itemsm);
                            itemsm.clear();
                            mBusinessNames.clear();

                    } else {
                            success(status, itemsm, itemsm, itemsm);
                            itemsm.clear();
                            mBusinessNames.clear();
                    }
                }

            dismiss();
            }
        });
        left = findViewById(R.id.recycler_view);


        left.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Left rows show each area's name and checkbox; binding also creates the right adapter
        // lazily.
        mAdapter_left = new BaseQuickAdapter<areabean.GovAreaDTO, BaseViewHolder>(R.layout.popitem, itemsm) {
            @Override
            protected void convert(BaseViewHolder helper, areabean.GovAreaDTO item) {
                TextView tv_sort = helper.getView(R.id.tv_sort_type);
                LinearLayout linearLayout = helper.getView(R.id.item_layout);
                tv_sort.setText(item.getName());

                SmoothCheckBox view = helper.getView(R.id.checkbox);
                view.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {

                        // Same guard as the right list: the setChecked during binding below fires
                        // this listener without a press.
                        if (checkBox.isPressed()) {
                            if (isChecked) {
                                item.setCheck(true);



                                // the right-hand adapter only exists outside the "o" status
                                if (mAdapter_right != null) {
                                    mAdapter_right.notifyDataSetChanged();
                                }
                            if (status.equals("o")) {
                                }else{

                                // Outside "o", the checked area's children are first removed from
                                // the right list. The list is then emptied and refilled with
                                // exactly that area's data, so item.getData() must not be null
                                // here.
                                for (int i = 0; i < item.getData().size(); i++) {

                                    remove4(  mBusinessNames,item.getData().get(i));

                                }
                                mBusinessNames.clear();
                                mBusinessNames.addAll(item.getData());

                                mAdapter_right.notifyDataSetChanged();
                            }


                            }
                            // Unchecking removes only this area's children and leaves other
                            // entries in the right list.
                            if (isChecked == false) {
                                item.setCheck(false);
                                if (status.equals("o")) {


                                }else{
                                    mAdapter_right.notifyDataSetChanged();
                                    for (int i = 0; i < item.getData().size(); i++) {

                                        remove4(  mBusinessNames,item.getData().get(i));

                                    }
                                    mAdapter_right.notifyDataSetChanged();
                                }


                            }


                        }
                    }
                });


                // Applied after the listener is attached; the isPressed guard keeps this from
                // editing the model.
                view.setChecked(item.isCheck());

                if (status.equals("o")) {

                } else {
                    // The null test makes initBusinessAdapter run only for the first bound row.
                    if (mAdapter_right==null){


                        initBusinessAdapter();
                    }

                }
            }
        };

        left.setAdapter(mAdapter_left);
        mAdapter_left.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                 @Override
                                                 public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                                 }
                                             }
        );

        loaditem("620622");


        setCanceledOnTouchOutside(true);
        // Runs after setContentView, when the dialog's window is available.
        setViewLocation();
    }

    /**
     * Deletes every entry equal to target under DataDTO's equals, not just the first match.
     */
    public static void remove4(List<areabean.GovAreaDTO.DataDTO>  list, areabean.GovAreaDTO.DataDTO target){
        // Removing through the iterator avoids the ConcurrentModificationException a for-each
        // removal would raise.
        for(Iterator<areabean.GovAreaDTO.DataDTO> item = list.iterator(); item.hasNext();) {
            areabean.GovAreaDTO.DataDTO dto = item.next();
            if( dto.equals(target))
            {
                item.remove();
            }
        }

    }
    public void loaditem(String parentid) {


    }
    private void setViewLocation() {

        Window window = getWindow();
        if (window != null) {


            window.setWindowAnimations(R.style.picker_dialog_anim);

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitting the content,
            // pinned to the bottom.
            window.setLayout(-1, -2);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
