/*
 * Shows counts of customer groups in a fragment and opens a customer list for whichever group row
 * is tapped. onCreateView inflates the layout once and keeps it in parentView. It then calls
 * initview, which binds the rows and text views and calls getcount; getcount posts to the
 * statistics endpoint and writes each returned count into its text view. Each row passes
 * MyCusListView a type code that matches the Seaialdata field whose count its text view shows.
 * onResume repeats getcount once isload is set, and visbviews shows or hides the team rows but
 * needs initview to have run first.
 */
package com.obnoria.agency;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.obnoria.Doname;
import com.obnoria.MyCusListView;
import com.obnoria.R;
import com.obnoria.Seaialdata;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class UserDataActivity extends Fragment {
    /**
     * Clickable rows; each one opens MyCusListView with its own title and type code.
     */
    RelativeLayout rl_first_bar_es, rl_first_bar_tdesf, rl_first_bar_esfcjkh, rl_first_bar_xlpcjkh, rl_first_bar_tdesfkh, rl_first_bar_xlp,
            rl_first_bar_tdxlp, rl_first_bar_tdxlpesfcjkh, rl_six_bar_td, rl_six_bar;
    /**
     * Filled by getcount: new_house and void_house take the raw add and delete values, and the
     * rest show a label, a count and a unit suffix.
     */
    TextView new_house, void_house, tv_first_data_es, tv_first_data_xlp, tv_first_data_tdesf, tv_first_data_tdxlp, tv_first_data_esfcjkh, tv_first_data_xlpcjkh,
            tv_first_data_tdesfkh, tv_first_data_tdxlpesfcjkh, tv_first_data_khzyk,tv_first_data_khzyk_td;
    /**
     * Inflated once and kept across onCreateView calls, so a recreated view hierarchy reuses the
     * same views and initview rebinds listeners onto them.
     */
    View parentView;
    /**
     * Becomes true in initview, so onResume only refetches once the text view fields have been
     * assigned.
     */
    boolean isload=false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates the layout; later calls reuse the cached view.
        if(parentView==null){
            parentView=inflater.inflate(R.layout.activity_user_data, container, false);
        }else{
            // Reusing the cached view: detach it from its previous parent first
            ViewGroup paret=(ViewGroup)parentView.getParent();
            if(paret!=null){
                // A view can have only one parent, so returning it while it is still attached to
                // the old container would make the later addView throw.
                paret.removeView(parentView);
            }
        }

        // Runs on every onCreateView, so listeners are set again and a fresh count request goes
        // out each time.
        initview();

        return parentView;
    }

    public void initview() {
        rl_first_bar_es = parentView.findViewById(R.id.rl_first_bar_es);

        // The type extra tells MyCusListView which group to list; "usera" matches the usera count
        // that getcount shows in tv_first_data_es.
        rl_first_bar_es.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyCusListView.class);
                intent.putExtra("title", "二手房客户");
                intent.putExtra("type", "usera");
                startActivity(intent);
            }
        });

        // This row uses type "not", the same group whose count getNot writes into
        // tv_first_data_khzyk.
        rl_six_bar = parentView.findViewById(R.id.rl_six_bar);

        rl_six_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyCusListView.class);
                intent.putExtra("title", "无效客户");
                intent.putExtra("type", "not");
                startActivity(intent);
            }
        });

        rl_first_bar_xlp = parentView.findViewById(R.id.rl_first_bar_xlp);

        rl_first_bar_xlp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyCusListView.class);
                intent.putExtra("title", "新楼盘客户");
                intent.putExtra("type", "userb");
                startActivity(intent);
            }
        });

        // This and the other team rows (tdxlp, tdesfkh, tdxlpesfcjkh, six_bar_td) are the rows
        // visbviews can hide.
        rl_first_bar_tdesf = parentView.findViewById(R.id.rl_first_bar_tdesf);

        rl_first_bar_tdesf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyCusListView.class);
                intent.putExtra("title", "团队二手房客户");
                intent.putExtra("type", "userc");
                startActivity(intent);
            }
        });

        rl_first_bar_tdxlp = parentView.findViewById(R.id.rl_first_bar_tdxlp);

        rl_first_bar_tdxlp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyCusListView.class);
                intent.putExtra("title", "团队新楼盘客户");
                intent.putExtra("type", "userd");
                startActivity(intent);
            }
        });

        rl_first_bar_esfcjkh = parentView.findViewById(R.id.rl_first_bar_esfcjkh);

        rl_first_bar_esfcjkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyCusListView.class);
                intent.putExtra("title", "二手房成交客户");
                intent.putExtra("type", "usere");
                startActivity(intent);
            }
        });

        rl_first_bar_xlpcjkh = parentView.findViewById(R.id.rl_first_bar_xlpcjkh);

        rl_first_bar_xlpcjkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyCusListView.class);
                intent.putExtra("title", "新楼盘成交客户");
                intent.putExtra("type", "userf");
                startActivity(intent);
            }
        });

        rl_first_bar_tdesfkh = parentView.findViewById(R.id.rl_first_bar_tdesfkh);

        rl_first_bar_tdesfkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyCusListView.class);
                intent.putExtra("title", "团队二手房成交客户");
                intent.putExtra("type", "userg");
                startActivity(intent);
            }
        });

        rl_first_bar_tdxlpesfcjkh = parentView.findViewById(R.id.rl_first_bar_tdxlpesfcjkh);

        rl_first_bar_tdxlpesfcjkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyCusListView.class);
                intent.putExtra("title", "团队新楼盘成交客户");
                intent.putExtra("type", "userh");
                startActivity(intent);
            }
        });

        rl_six_bar_td = parentView.findViewById(R.id.rl_six_bar_td);

        rl_six_bar_td.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyCusListView.class);
                intent.putExtra("title", "团队客户资源库");
                intent.putExtra("type", "useri");
                startActivity(intent);
            }
        });
        new_house = parentView.findViewById(R.id.new_house);
        void_house = parentView.findViewById(R.id.void_house);
        tv_first_data_es = parentView.findViewById(R.id.tv_first_data_es);
        tv_first_data_xlp = parentView.findViewById(R.id.tv_first_data_xlp);
        tv_first_data_tdesf = parentView.findViewById(R.id.tv_first_data_tdesf);
        tv_first_data_tdxlp = parentView.findViewById(R.id.tv_first_data_tdxlp);
        tv_first_data_esfcjkh = parentView.findViewById(R.id.tv_first_data_esfcjkh);
        tv_first_data_xlpcjkh = parentView.findViewById(R.id.tv_first_data_xlpcjkh);
        tv_first_data_tdesfkh = parentView.findViewById(R.id.tv_first_data_tdesfkh);
        tv_first_data_tdxlpesfcjkh = parentView.findViewById(R.id.tv_first_data_tdxlpesfcjkh);
        tv_first_data_khzyk=parentView.findViewById(R.id.tv_first_data_khzyk);
        tv_first_data_khzyk_td=parentView.findViewById(R.id.tv_first_data_khzyk_td);
        // Set before getcount so a later onResume knows the views exist.
        isload=true;
        getcount();
    }

    /**
     * Any value other than "success" hides the team rows together with rl_first_bar_tdesf_views,
     * viewbottom and hideviews. It relies on initview having assigned the row fields.
     */
    public void visbviews(String data) {
        if (data.equals("success")) {
            rl_first_bar_tdesf.setVisibility(View.VISIBLE);
            parentView.findViewById(R.id.rl_first_bar_tdesf_views).setVisibility(View.VISIBLE);
            rl_first_bar_tdxlp.setVisibility(View.VISIBLE);
            rl_first_bar_tdesfkh.setVisibility(View.VISIBLE);
            rl_first_bar_tdxlpesfcjkh.setVisibility(View.VISIBLE);
            rl_six_bar_td.setVisibility(View.VISIBLE);
            parentView.findViewById(R.id.viewbottom).setVisibility(View.VISIBLE);
            parentView.findViewById(R.id.hideviews).setVisibility(View.VISIBLE);
        } else {
            rl_first_bar_tdesf.setVisibility(View.GONE);
            parentView.findViewById(R.id.rl_first_bar_tdesf_views).setVisibility(View.GONE);
            rl_first_bar_tdxlp.setVisibility(View.GONE);
            rl_first_bar_tdesfkh.setVisibility(View.GONE);
            rl_first_bar_tdxlpesfcjkh.setVisibility(View.GONE);
            View tdVieww = parentView.findViewById(R.id.viewbottom);
            rl_six_bar_td.setVisibility(View.GONE);
            tdVieww.setVisibility(View.GONE);
            parentView.findViewById(R.id.hideviews).setVisibility(View.GONE);
        }
    }

    /**
     * Starts the given activity class through the hosting activity, with an empty from, the given
     * level and a fixed title.
     */
    private void goIntent(Class<?> T, String level) {
        Intent intent = new Intent(getActivity(), T);
        intent.putExtra("from", "");
        intent.putExtra("level", level);
        intent.putExtra("title", "我的客户");
        getActivity().startActivity(intent);
    }

    public void getcount() {
        // Reads the base url and ids from the first entries of App's Doname and Userbase lists, so
        // both lists must be non-empty; user_uuid and agent carry the same uuid.
        OkHttpUtils.post().url(App.getApp().getDoname().get(0).getUrl() + "/index/Main/Statistics")
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ServData dat = JSON.parseObject(response, ServData.class);
                        // Only code 200 updates the screen; its data field is a JSON string that
                        // is parsed a second time into Seaialdata.
                        if (dat.getCode() == 200) {
                            Seaialdata sea = JSON.parseObject(dat.getData(), Seaialdata.class);
                            new_house.setText(sea.getAdd());
                            void_house.setText(sea.getDelete());
                            // Each count is placed between a label and a unit suffix; for example,
                            // a usera of "12" gives the label, then "12", then the suffix.
                            tv_first_data_es.setText("有效客户" + sea.getUsera() + "组");
                            tv_first_data_xlp.setText("新楼盘客户" + sea.getUserb() + "组");
                            tv_first_data_tdesf.setText("团队有效客户" + sea.getUserc() + "组");
                            tv_first_data_tdxlp.setText("团队新楼盘客户" + sea.getUserd() + "组");
                            tv_first_data_esfcjkh.setText("二手房成交客户" + sea.getUsere() + "组");
                            tv_first_data_xlpcjkh.setText("新楼盘成交客户" + sea.getUserf() + "组");
                            tv_first_data_tdesfkh.setText("团队二手房成交客户" + sea.getUserg() + "组");
                            tv_first_data_tdxlpesfcjkh.setText("团队新楼盘成交客户" + sea.getUserh() + "组");
                            tv_first_data_khzyk.setText("资源库客户" + sea.getNot() + "组");
                            tv_first_data_khzyk_td.setText("团队客户资源库"+sea.getUseri()+"组");
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display onCreateView has already requested counts, so this sends a second
        // request; later resumes refresh the counts, for example after returning from a list.
        if(isload){
            getcount();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only defers to the superclass.
        super.onActivityCreated(savedInstanceState);
    }
}
