/*
 * Shows an agent's dashboard of housing-listing tiles, fetches per-category counts from the server
 * into the tiles, and opens AgencyListActivity with a category key when a tile is tapped. The view
 * is inflated once and kept in parentView; initView binds every tile and then calls getdata, which
 * runs again when the fragment becomes visible and on resume when isload is set. Two tiles first
 * load a two-level province/city option list, one from a server dictionary and one from a bundled
 * asset after a server check, and show it in a bottom picker dialog whose confirmed choice decides
 * the list screen's extras. Every network call takes its base URL from the first Doname entry held
 * by App.
 */
package com.obnoria.agency;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.obnoria.AgencyListActivity;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.databean;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.City;
import com.obnoria.spannable.model.Province;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.ui.zxing.CaptureActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * Counts reach the tiles by three routes: initView on each onCreateView, setUserVisibleHint(true),
 * and onResume when isload is true. Each goes through getdata and writes the same TextViews, so
 * when two requests overlap the later response wins.
 */
public class AgencyleftActivity extends Fragment {
    /**
     * Kept across onCreateView calls so the inflated layout and its tile fields are reused when
     * the fragment's view is recreated.
     */
    View parentView;
    /**
     * Tappable tile rows; rl_void_house_bar_base and rl_void_house_bar_d load picker data first,
     * while every other row opens the list screen directly.
     */
    RelativeLayout rl_my_house_bar,rl_collect_house_bar,rl_regional_cooperation_bar,rl_void_house_bar,
            rl_subordinate_house_bar,rl_void_house_bar_base,rl_void_house_bar_b,rl_void_house_bar_d,
            rl_void_house_bar_e,rl_void_house_bar_js, rl_void_house_bar_jg,rl_void_house_bar_sp;
    /**
     * getdata writes some of these labels as a count followed by 套; tv_void_house_data_base and
     * tv_void_house_data_d are written by the picker loaders instead.
     */
    TextView tv_my_house_data, tv_collect_house_data, tv_regional_cooperation_data;
    TextView new_house, void_house, tv_subordinate_house_data, tv_void_house_data,tv_void_house_data_base,tv_void_house_data__b,tv_void_house_data_d;
    TextView tv_void_house_data_e,tv_void_house_data_js,tv_void_house_data_jg,tv_void_house_data_sp;
    /**
     * Label on the base tile that shows the last city confirmed in showe, drawn in grey.
     */
    TextView rl_void_house_bar_base_text;

    public LoadingDialog loading; //加载对话框Loading
    /**
     * Public, so code outside this class can set it; onResume reads it, and while it is false
     * resuming does not refetch counts.
     */
    public boolean isload = false;
    /**
     * Both constants are 1000; one tags the CaptureActivity result, the other the permission
     * request whose success callback starts that activity.
     */
    private static final int REQUESTCODE = 1000;
    private static final int PHOTO_PERMISS = 1000;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A View can have only one parent, so a reused view is first removed from its old
        // container; returning it while still attached would make the new container's addView
        // throw IllegalStateException.
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.activity_agencyleft, container, false);
        } else {
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if(parent != null) {
                parent.removeView(parentView);
            }
        }
        // Runs on every view creation, so listeners are re-bound and counts re-fetched even when
        // the layout is reused.
        initView();
        return parentView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /* 加载视图 */
    public void initView() {
        rl_my_house_bar = parentView.findViewById(R.id.rl_my_house_bar);
        // Every direct tile follows one pattern: open AgencyListActivity with a display title and
        // a type key, plus "school"="s" and "isseach"="no". This tile alone also sends
        // "state"="es" and carries "not" without "unid".
        rl_my_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title", "我的房源");
                intent.putExtra("not","");
                intent.putExtra("type", "myhouse");
                intent.putExtra("state", "es");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_collect_house_bar = parentView.findViewById(R.id.rl_collect_house_bar);
        rl_collect_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title", "我的重点房源");
                intent.putExtra("not","");
                intent.putExtra("type", "zhondian");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_regional_cooperation_bar = parentView.findViewById(R.id.rl_regional_cooperation_bar);
        rl_regional_cooperation_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title", "二手房源");
                intent.putExtra("not","");
                intent.putExtra("type", "es");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });

        // The e, subordinate, b, js, jg, sp and void tiles send an empty "unid" and no "not"
        // extra; they differ only in title and type key, e.g. the js tile sends type "youzhi".
        rl_void_house_bar_e = (RelativeLayout) parentView.findViewById(R.id.rl_void_house_bar_e);
        rl_void_house_bar_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title", "毛坯房");
                intent.putExtra("type", "mp");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_subordinate_house_bar = (RelativeLayout) parentView.findViewById(R.id.rl_subordinate_house_bar);
        rl_subordinate_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title", "团队房源");
                intent.putExtra("type", "td");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });

        rl_void_house_bar_base = (RelativeLayout) parentView.findViewById(R.id.rl_void_house_bar_base);

        rl_void_house_bar_d = (RelativeLayout) parentView.findViewById(R.id.rl_void_house_bar_d);

        // The picker for this tile is built inside getquse's callback, so it appears only after a
        // 200 response.
        rl_void_house_bar_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               getquse();
            }
        });
        // Goes through getquse_s, which shows the school picker only on a 200 response.
        rl_void_house_bar_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getquse_s();
            }
        });

        rl_void_house_bar_b = (RelativeLayout) parentView.findViewById(R.id.rl_void_house_bar_b);
        rl_void_house_bar_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title", "速销房源");
                intent.putExtra("type", "sx");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_void_house_bar_js = (RelativeLayout) parentView.findViewById(R.id.rl_void_house_bar_js);
        rl_void_house_bar_js.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title", "优质房源");
                intent.putExtra("type", "youzhi");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_void_house_bar_jg = (RelativeLayout) parentView.findViewById(R.id.rl_void_house_bar_jg);
        rl_void_house_bar_jg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title", "集攻房源");
                intent.putExtra("type", "jigong");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_void_house_bar_sp = (RelativeLayout) parentView.findViewById(R.id.rl_void_house_bar_sp);
        rl_void_house_bar_sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title", "公寓/商铺/车位");
                intent.putExtra("type", "gongyu");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_void_house_bar = parentView.findViewById(R.id.rl_void_house_bar);
        rl_void_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title", "无效房源");
                intent.putExtra("type", "not");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        // new_house and void_house receive daily figures from getdata as bare numbers, without the
        // 套 suffix.
        new_house = parentView.findViewById(R.id.new_house);
        void_house = parentView.findViewById(R.id.void_house);
        //数据文字
        rl_void_house_bar_base_text = (TextView) parentView.findViewById(R.id.rl_void_house_bar_base_text);

        tv_my_house_data = parentView.findViewById(R.id.tv_my_house_data);
        tv_collect_house_data = parentView.findViewById(R.id.tv_collect_house_data);
        tv_regional_cooperation_data = parentView.findViewById(R.id.tv_regional_cooperation_data);

        tv_void_house_data_e = (TextView) parentView.findViewById(R.id.tv_void_house_data_e);
        tv_void_house_data_base = (TextView) parentView.findViewById(R.id.tv_void_house_data_base);
        tv_void_house_data_d= (TextView) parentView.findViewById(R.id.tv_void_house_data_d);

        tv_void_house_data__b= (TextView) parentView.findViewById(R.id.tv_void_house_data__b);
        tv_void_house_data_js= (TextView) parentView.findViewById(R.id.tv_void_house_data_js);
        tv_void_house_data_jg= (TextView) parentView.findViewById(R.id.tv_void_house_data_jg);
        tv_void_house_data_sp= (TextView) parentView.findViewById(R.id.tv_void_house_data_sp);


        tv_void_house_data = parentView.findViewById(R.id.tv_void_house_data);
        tv_subordinate_house_data = parentView.findViewById(R.id.tv_subordinate_house_data);

        // Called last so that every TextView the success callback writes is already bound.
        getdata();
    }


    /**
     * The PermissionGen library calls this by reflection when the permission request tagged
     * PHOTO_PERMISS is granted; it then opens CaptureActivity for a result tagged REQUESTCODE.
     */
    @PermissionSuccess(requestCode = PHOTO_PERMISS)
    public void requestPhotoSuccess() {
        startActivityForResult(new Intent(getActivity(),CaptureActivity.class),REQUESTCODE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refetches counts each time the fragment is reported visible; the superclass is notified
        // afterwards.
        if (isVisibleToUser) {
            getdata();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    //获取数据
    public void getdata() {
        // Without a user record there is no uuid to send, so the fetch is skipped silently and the
        // tiles keep their old text. The Doname list must also hold at least one entry, because
        // get(0) supplies the URL, main_id and citycode.
        if (App.getApp().getUserbase().size()==0) {
            return;
        }

        // The user's uuid is sent both as user_uuid and as agent; main_id and citycode come from
        // the first Doname entry's b_id and c_id.
        OkHttpUtils.post().url(App.getApp().getDoname().get(0).getUrl()+"/api/Apiapp/Statistics")
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id()
                ).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The callback can arrive after the fragment is detached, when getActivity() is
                // null; in that case the toast is skipped.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // This first parse into ServData is used only to read the status code.
                ServData resclass = JSON.parseObject(response, ServData.class);
                // A success body is parsed a second time into databean, whose counts fill the
                // tiles as the agent main page shows them.
                if (resclass.getCode() == 200) {
                    databean datasinfo = JSON.parseObject(response, databean.class);
                    // Mapping: a, b and c fill the __b, js and jg tiles, d fills regional, e fills
                    // the void tile and coll fills collect; for example, an a of 12 shows "12套".
                    tv_void_house_data__b.setText(datasinfo.getData().getA() + "套");
                    tv_void_house_data_js.setText(datasinfo.getData().getB() + "套");
                    tv_void_house_data_jg.setText(datasinfo.getData().getC() + "套");
                    tv_regional_cooperation_data.setText(datasinfo.getData().getD() + "套");
                    tv_void_house_data.setText(datasinfo.getData().getE() + "套");
                    tv_collect_house_data.setText(datasinfo.getData().getColl() + "套");
                    // String.valueOf makes the value text; passing an int straight to setText
                    // would select the resource-id overload.
                    new_house.setText(String.valueOf(datasinfo.getData().getDay_priview()));
                    void_house.setText(String.valueOf(datasinfo.getData().getDay_call()));
                }
            }
        });
    }
    //获取数据
    public void getquse() {
        // Posts with no parameters; the reply carries both the valid-listing count in info and the
        // area tree in data.
        OkHttpUtils.post().url(App.getApp().getDoname().get(0).getUrl()+"/api/Apiapp/dictionary")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onResponse(String response, int id) {
                ServData resclass = JSON.parseObject(response, ServData.class);
                if (resclass.getCode() == 200) {
                    // For example, an info value of 35 shows "有效房源35套".
                    tv_void_house_data_base.setText("有效房源"+ resclass.getInfo()+"套");
                    // data is turned back into a JSON string and reparsed into QueryAreaBackBean,
                    // whose govArea list becomes the first picker column.
                    QueryAreaBackBean datasinfo = JSON.parseObject(resclass.getData().toString(), QueryAreaBackBean.class);
                    List<Province> list = new ArrayList<>();
                    for (int t = 0; t<datasinfo.getGovArea().size(); t++) {
                        Province pv=new Province();
                        // Province ids must be numeric strings; otherwise Integer.valueOf throws
                        // NumberFormatException, which ends the callback before the picker is
                        // shown.
                        pv.setId(Integer.valueOf(datasinfo.getGovArea().get(t).getId()));
                        pv.setName(datasinfo.getGovArea().get(t).getName());
                        pv.citys = new ArrayList<City>();
                        for (int i = 0; i<datasinfo.getGovArea().get(t).getData().size(); i++) {
                            // Cities here get only a name and no id, so showe relies on the name
                            // alone.
                            City c = new City();
                            c.setName(datasinfo.getGovArea().get(t).getData().get(i).getName());
                            // An empty county list keeps the tree at two levels, matching the
                            // picker's two columns.
                            c.counties = new ArrayList<>();
                            pv.citys.add(c);
                        }
                        list.add(pv);
                    }
                    showe(list);
                } else {
                    // Any non-200 code resets the base tile to a zero count and shows no picker.
                    tv_void_house_data_base.setText("有效房源0套");
                }
            }
        });
    }
    public void showe( List<Province> list) {
        // 20 dp in pixels, e.g. 40 px at density 2.0; the decoration uses it as the left and right
        // margin and its negative as the top and bottom margin.
        int padding = Util.dip2px(getActivity(), 20);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(getActivity())
                .setLineColor(Color.BLACK)
                .setMargin(padding, -padding, padding, -padding)
                .setLineWidth(1)
                .setDrawable(0);

        // Two columns: provinces, then the cities of the selected province. This select listener
        // only shows a toast; the route to the list screen goes through the dialog's confirm
        // listener below.
        final OptionPicker mPicker_base = new OptionPicker.Builder(getActivity(),
                2, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPositions, OptionDataSet[] selectedOptions) {
                Toast.makeText(getActivity(), "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        })
                .dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        int index = (int) pickerView.getTag();
                        // Applied to each column view as the picker builds it; showq uses 15 and
                        // 18 instead.
                        pickerView.setTextSize(15, 20); //字号
                    }
                })
                .setCenterDecoration(centerDecoration) // 中间选中区域装饰
                .create();

        int padding1 = Util.dip2px(getActivity(), 60);
        // Only top and bottom are converted from dp; the 60 on left and right is raw pixels, so at
        // density 2.0 the padding is 60, 120, 60, 120.
        mPicker_base.setPadding(60, padding1, 60, padding1);

        // The cast holds because the builder was given a PickerDialog above.
        final PickerDialog pickerDialog_base = (PickerDialog)mPicker_base.dialog();

        Dialog dialog = pickerDialog_base.getDialog();
        pickerDialog_base.getTitleView().setText("请选择城市");
        // A tap outside dismisses the dialog, and BOTTOM gravity pins it to the foot of the
        // screen.
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setGravity(Gravity.BOTTOM);

        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                pickerDialog_base.onCancel();
                // Positions follow column order, so items[0] is the Province and items[1] is a
                // City from the list built in getquse.
                OptionDataSet[] items = mPicker_base.getSelectedOptions();
                Province province = (Province) items[0];
                City city = (City) items[1];
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                // The city name is stripped to CJK ideographs, e.g. "城区A1" becomes "城区"; that same
                // text becomes the title, the tile label and the value passed to App.sechange.
                // Unlike the direct tiles, "isseach" is "yes" here.
                intent.putExtra("title", parseString(city.getCharSequence().toString()));
                intent.putExtra("not", "");
                intent.putExtra("type", "es");
                intent.putExtra("state","es");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "yes");

                // The null check guards the label only; when the label is null App.sechange is
                // skipped too, yet the list screen still opens.
                if(rl_void_house_bar_base_text !=null){
                    rl_void_house_bar_base_text.setText(parseString(city.getCharSequence().toString()));
                    rl_void_house_bar_base_text.setTextColor(Color.parseColor("#cccccc"));
                    App.sechange(parseString(city.getCharSequence().toString()));
                }
                getActivity().startActivity(intent);
                return false;
            }

            @Override
            public void onCancel() {

            }
        });
        // Data is set before the preselection so the values have options to match, and show comes
        // last.
        mPicker_base.setData(list);
        mPicker_base.setSelectedWithValues("200", "210", null);
        mPicker_base.show();
    }
    //学校
    public void getquse_s() {

        // Also posts with no parameters; only the returned code is used, while the option tree
        // comes from the bundled schooljson.json asset.
        OkHttpUtils.post().url(App.getApp().getDoname().get(0).getUrl()+"/api/Apiapp/getxuexiao")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onResponse(String response, int id) {
                ServData resclass = JSON.parseObject(response, ServData.class);
                if (resclass.getCode() == 200) {
                    // getActivity() supplies the context for reading assets, and this tree is
                    // parsed with Gson rather than fastjson.
                    final String cityJson = LocalJsonResolutionUtils.getJson(getActivity(), "schooljson.json");// 获取assets目录下的json文件数据;
                    QueryAreaBackBean datasinfo=new QueryAreaBackBean();
                    datasinfo = new Gson().fromJson(cityJson, QueryAreaBackBean.class);
                    List<Province> list = new ArrayList<>();
                    for (int t = 0; t<datasinfo.getGovArea().size(); t++) {
                        Province pv=new Province();
                        pv.setId(Integer.valueOf(datasinfo.getGovArea().get(t).getId()));
                        pv.setName(datasinfo.getGovArea().get(t).getName());
                        pv.citys = new ArrayList<City>();
                        for (int i = 0; i<datasinfo.getGovArea().get(t).getData().size(); i++) {
                            City c = new City();
                            // Unlike getquse, each City gets a numeric id, which showq sends as
                            // the sc_ool extra; a non-numeric id throws NumberFormatException.
                            c.setId(Integer.valueOf(datasinfo.getGovArea().get(t).getData().get(i).getId()));
                            c.setName(datasinfo.getGovArea().get(t).getData().get(i).getName());
                            //县级处理
                            c.counties = new ArrayList<>();
                            pv.citys.add(c);
                        }
                        list.add(pv);
                    }
                    showq(list);
                } else {
                    // A non-200 code writes a zero count to the d tile and shows no picker.
                    tv_void_house_data_d.setText("有效房源0套");
                }
            }
        });
    }
    public void showq(  List<Province> list) {
        int padding = Util.dip2px(getActivity(), 20);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(getActivity())
                .setLineColor(Color.BLACK)
                .setMargin(padding, -padding, padding, -padding)
                .setLineWidth(1)
                .setDrawable(0);

        // Built the same way as showe's picker; only the text sizes and the confirm handling
        // differ.
        final OptionPicker mPicker = new OptionPicker.Builder(getActivity(),
                2, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker,
                                       int[] selectedPositions,
                                       OptionDataSet[] selectedOptions) {
                Toast.makeText(getActivity(), "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        })
                .dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        int index = (int) pickerView.getTag();
                        pickerView.setTextSize(15, 18);
                    }
                })
                .setCenterDecoration(centerDecoration) // 中间选中区域装饰
                .create();

        int padding1 = Util.dip2px(getActivity(), 60);
        mPicker.setPadding(60, padding1, 60, padding1);

        final PickerDialog pickerDialog = (PickerDialog)mPicker.dialog();

        Dialog dialog = pickerDialog.getDialog();
        pickerDialog.getTitleView().setText("请选择城市");
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setGravity(Gravity.BOTTOM);

        pickerDialog.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                pickerDialog.onCancel();
                // As in showe, items[0] is the Province and items[1] the City.
                OptionDataSet[] items = mPicker.getSelectedOptions();
                Province province = (Province) items[0];
                City city = (City) items[1];
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                // The city text is sent unstripped, as a CharSequence extra.
                intent.putExtra("title", city.getCharSequence());
                intent.putExtra("not", "");
                intent.putExtra("exec", province.getName());
                intent.putExtra("sc_ool", String.valueOf(city.getId()));
                // Only a province named exactly "中学" gives type "school"; every other name gives
                // "pr_school".
                if(province.getName().equals("中学")){
                    intent.putExtra("type", "school");
                }else{
                    intent.putExtra("type", "pr_school");
                }
                // A fixed state value; unlike showe, no isseach or school extras are sent.
                intent.putExtra("state","620622");
                getActivity().startActivity(intent);
                return false;
            }

            @Override
            public void onCancel() {

            }
        });
        mPicker.setData(list);
        mPicker.setSelectedWithValues("200", "210", null);
        mPicker.show();
    }

    /**
     * 去除非中文
     */

    public String parseString(String input) {
        // Keeps only characters in U+4E00 to U+9FA5, the CJK Unified Ideographs block. Digits,
        // Latin letters, spaces and punctuation are dropped, and input with none of these
        // characters yields an empty string. A null input throws.
        return input.replaceAll("[^\\u4e00-\\u9fa5]", "");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on resume only when isload is set; the first fetch already comes from
        // initView.
        if(isload){
            getdata();
        }
    }
}
