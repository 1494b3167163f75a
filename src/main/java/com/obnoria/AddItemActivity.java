/*
 * Collects the details of a property listing in a Fragment. Single-choice fields are filled from a
 * bottom wheel picker (option list built in getparsejson, dialog in showe). The gifted fixtures
 * and trade tags use a multi-select tag popup from initTagPopu, the room layout uses a
 * three-column picker from initScrollPopu, and the estate name comes back from SelectAgentActivity
 * under request 606. model copies a saved listing into the views and keeps it in map_temp, so
 * getAll can validate the form and also record a note for each field whose text differs from that
 * saved value. getAll checks fields in a fixed order, reports the first empty or out-of-range one
 * through Checkid.state, and otherwise hands a fastjson string of the collected map to
 * Checkid.success. Both the next button and ispass react to success by calling postion(1) on the
 * host, which onAttach requires to implement ev.
 */
package com.obnoria;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.common.App;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.City;
import com.obnoria.spannable.model.Province;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * Declared as a Fragment and run as a form page. The host activity must implement ev, which
 * onAttach checks, and may call ispass or model directly. The fragment's own click handler sends
 * every picker-backed TextView through getparsejson.
 */
public class AddItemActivity extends Fragment implements View.OnClickListener {
    private String Oneclassid;
    private String Btnlist;
    ViewPager mViewPager;
    /**
     * Host activity, cast in onAttach. The success path of getAll in both onClick and ispass calls
     * postion(1) on it, so it has to be set before the user can press the next button.
     */
    ev event;
    ScrollView scrollview;
    /**
     * Root view, inflated once and kept across view recreation. onCreateView detaches it from any
     * previous parent before returning it again.
     */
    View parentView;
    /**
     * Choice fields whose text is set by pickers, popups or another screen rather than typed.
     * getAll reads their current text as the submitted value, and model writes saved values back
     * into them.
     */
    TextView cdsf, tag, cx, cq, isdk, huxing, louceng, jianzhu, niandai, zx, agentevent, makestring, agenttype, pay_type;
    TextView nextbtn, dianti, zonglouceng, fz;
    /**
     * Typed fields. getAll trims their text and rejects it only when empty; otherwise the text is
     * submitted as is, with no numeric parsing.
     */
    EditText allinfo, tv_subname, priceall, price_un, mianji, syed;
    LinearLayout openseach;
    Activity activit;
    /**
     * Latest tag popup. Each initTagPopu call replaces it, and the submit handler of the callback
     * overload hides the popup through this field, so it must refer to the one currently open.
     */
    PopUtils popUtils;
    /**
     * Live character counter for tv_subname, updated by the TextWatcher set up in initView.
     */
    TextView hasnumTV;
    String TV;
    public String geturl;
    int PageIndex = 1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Listing last loaded through model. getAll compares each field's current text against the
     * matching getter here and records a change note only when the saved value is non-null and
     * differs.
     */
    AddagentBean.JsonADTO map_temp = new AddagentBean.JsonADTO();
    private ArrayList<String> itemist = new ArrayList<>();
    /**
     * Room-layout picker built in initScrollPopu. It is kept in a field because the finish button
     * listener, created while the picker is being built, has to reach the picker that contains it.
     */
    private OptionsPickerView pvCustomOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getArguments();
        super.onCreate(savedInstanceState);
    }


    /**
     * Result hook for getAll. state is called once with a message and the offending view for the
     * first failed check. success is called once with the fastjson string of all collected fields,
     * passed in the parameter named real_name. Each getAll call that does not throw runs exactly
     * one of the two.
     */
    public interface Checkid {
        void state(int type, String str, View v, String value);

        void success(String real_name);
    }

    /**
     * Stores the host and casts it to ev, rethrowing the ClassCastException with a message. A host
     * that lacks the interface therefore fails at attach time rather than later, when the form is
     * submitted.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        activit = activity;

        try {
            event = (ev) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    /**
     * Step hook on the host; the calls shown pass 1 once the form validates.
     */
    public interface ev {
        public void postion(int code);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // A View can have only one parent, so the cached root is removed from its old container
        // before it is returned. Otherwise, adding it to the new container would throw.
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.activity_add_info, container, false);
        } else {
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (parent != null) {
                parent.removeView(parentView);
            }
        }

        // initView runs on every view creation. It finds the views again, re-attaches their
        // listeners and resets the room-picker selection to its default.
        initView();

        return parentView;
    }

    /**
     * Binds every form view and its listener. The three strings put into item are wheel indices,
     * not values. With the 1..6 lists that huxing builds, indices 2, 1, 0 open the picker on
     * 3室2厅1卫 the first time.
     */
    public void initView() {
        item.clear();
        item.add("2");
        item.add("1");
        item.add("0");
        nextbtn = parentView.findViewById(R.id.nextbtn);
        nextbtn.setOnClickListener(this);
        louceng = parentView.findViewById(R.id.louceng);
        jianzhu = parentView.findViewById(R.id.jianzhu);
        pay_type = parentView.findViewById(R.id.pay_type);
        niandai = parentView.findViewById(R.id.niandai);
        zx = parentView.findViewById(R.id.zx);
        dianti = parentView.findViewById(R.id.dianti);
        cx = parentView.findViewById(R.id.cx);
        tag = parentView.findViewById(R.id.tag);
        agenttype = parentView.findViewById(R.id.agenttype);
        cdsf = parentView.findViewById(R.id.cdsf);
        makestring = parentView.findViewById(R.id.makestring);
        syed = parentView.findViewById(R.id.syed);
        price_un = parentView.findViewById(R.id.price_un);
        priceall = parentView.findViewById(R.id.priceall);
        mianji = parentView.findViewById(R.id.mianji);
        louceng.setOnClickListener(this);
        jianzhu.setOnClickListener(this);
        pay_type.setOnClickListener(this);
        niandai.setOnClickListener(this);
        zx.setOnClickListener(this);
        dianti.setOnClickListener(this);
        cx.setOnClickListener(this);
        tag.setOnClickListener(this);
        agenttype.setOnClickListener(this);
        makestring.setOnClickListener(this);
        cdsf.setOnClickListener(this);
        fz = parentView.findViewById(R.id.fz);
        fz.setOnClickListener(this);
        zonglouceng = parentView.findViewById(R.id.zonglouceng);
        zonglouceng.setOnClickListener(this);
        cq = parentView.findViewById(R.id.cq);
        cq.setOnClickListener(this);
        isdk = parentView.findViewById(R.id.isdk);
        isdk.setOnClickListener(this);
        allinfo = parentView.findViewById(R.id.allinfo);
        openseach = parentView.findViewById(R.id.openseach);
        tv_subname = parentView.findViewById(R.id.tv_subname);
        hasnumTV = parentView.findViewById(R.id.hasnum);
        // Updates the counter and limits the title length. onTextChanged stores the new text
        // before afterTextChanged runs, so currentText is already set when its length is checked.
        tv_subname.addTextChangedListener(new TextWatcher() {
            private CharSequence currentText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // The counter shows the current length over a fixed 28; for example, 12 characters
                // display as 12/28.
                String string = length + "/28";
                hasnumTV.setText(string);

                selectionStart = tv_subname.getSelectionStart();
                selectionEnd = tv_subname.getSelectionEnd();
                // Once the text passes 30 characters, the character just before the cursor is
                // deleted. Example: typing a 31st character at the end leaves the cursor at 31, so
                // delete(30, 31) removes that character. The setText below re-enters this watcher,
                // but the length is then 30, so nothing further is deleted.
                if (currentText.length() > 30) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    tv_subname.setText(s);
                    tv_subname.setSelection(tempSelection);
                }
            }
        });
        // Shows a warning when the title loses focus with 10 characters or fewer, the same bound
        // getAll rejects. The warning does not stop the user leaving the field.
        tv_subname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false && tv_subname != null) {
                    String trim = tv_subname.getText().toString();
                    int length = trim.length();
                    if (length <= 10) {
                        ToastUtils.showRoundRectToast("标题字数不能少于10个！");
                    }
                }
            }
        });

        agentevent = parentView.findViewById(R.id.agentevent);
        // Opens SelectAgentActivity with request code 606. onActivityResult copies the chosen
        // building name from the result into this view and into the title.
        agentevent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SelectAgentActivity.class);
                intent.putExtra("buildname", "");
                intent.putExtra("type", "add");

                startActivityForResult(intent, 606);
            }
        });

        huxing = parentView.findViewById(R.id.huxing);
        // Opens the room picker with three columns holding "1" to "6" and the indices saved in
        // item. The callback rewrites item with the chosen indices, so the picker reopens on the
        // last choice. Choosing indices 1, 0, 0 shows 2室1厅1卫 and stores "1", "0", "0".
        huxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                List<String> mRooms = new ArrayList<>();
                List<String> hRooms = new ArrayList<>();
                List<String> tRooms = new ArrayList<>();
                for (int i = 1; i < 7; i++) {
                    mRooms.add(String.valueOf(i));
                    hRooms.add(String.valueOf(i));
                    tRooms.add(String.valueOf(i));
                }

                initScrollPopu(mRooms, hRooms, tRooms, item, new Callevent() {
                    @Override
                    public void select(String value, int index1, int index2, int index3) {
                        huxing.setText(value);
                        huxing.setTextColor(Color.parseColor("#000000"));

                        item.clear();
                        item.add(String.valueOf(index1));
                        item.add(String.valueOf(index2));
                        item.add(String.valueOf(index3));


                    }
                });
            }
        });

    }

    /**
     * Lets the host run the same validation as the next button. On success the host moves to step
     * 1; a failure only shows a toast with the message from getAll.
     */
    public void ispass() {//是否进入下一步
        getAll(new Checkid() {
            @Override
            public void state(int type, String str, View v, String value) {
                ToastUtils.showRoundRectToast(str);
            }

            @Override
            public void success(String real_name) {
                event.postion(1);
            }
        });
    }

    /**
     * Selected wheel indices of the room picker, stored as decimal strings. initScrollPopu parses
     * all three with Integer.parseInt and uses them as positions in six-entry lists. It must
     * therefore hold three numeric entries between 0 and 5.
     */
    List<String> item = new ArrayList<>();

    /**
     * Maps each choice field to the key that getparsejson switches on. Some keys differ from the
     * view names: louceng uses lc, jianzhu uses jz, niandai uses nd, dianti uses dt and makestring
     * uses sf. Type 1 asks for a single-column picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cdsf:
                getparsejson("cdsf", 1);
                break;
            case R.id.louceng:
                getparsejson("lc", 1);

                break;
            case R.id.jianzhu:
                getparsejson("jz", 1);

                break;
            case R.id.pay_type:
                getparsejson("pay_type", 1);

                break;
            case R.id.niandai:
                getparsejson("nd", 1);

                break;
            case R.id.zx:
                getparsejson("zx", 1);

                break;

            case R.id.isdk:
                getparsejson("isdk", 1);
                break;

            case R.id.zonglouceng:
                getparsejson("zonglouceng", 1);
                break;
            case R.id.cq:
                getparsejson("cq", 1);
                break;
            case R.id.fz:
                getparsejson("fz", 1);
                break;
            case R.id.tag:
                getparsejson("tag", 1);

                break;
            case R.id.agenttype:
                getparsejson("agenttype", 1);
                break;
            case R.id.makestring:
                getparsejson("sf", 1);
                break;
            case R.id.dianti:
                getparsejson("dt", 1);

                break;
            case R.id.cx:
                getparsejson("cx", 1);

                break;

            // Same handling as ispass: a validation failure is shown as a toast, and success moves
            // the host to step 1.
            case R.id.nextbtn:
                getAll(new Checkid() {
                    @Override
                    public void state(int type, String str, View v, String value) {
                        ToastUtils.showRoundRectToast(str);
                    }

                    @Override
                    public void success(String real_name) {
                        event.postion(1);
                    }
                });
                break;
        }
    }

    /**
     * Validates the form in a fixed field order and collects the submission. For each field it
     * first rejects an empty value: it reports through state, turns the hint red and returns, so
     * no partial result is ever produced. It then appends a change note if the loaded listing
     * differs, and finally stores the value under its server key.
     */
    public void getAll(final Checkid checkid) {
        StringBuilder sb_temp = new StringBuilder();
        // Reads the first entry of the app's user list. An empty list makes get(0) throw before
        // any field is checked. The editor's name opens the change log.
        String real_name = App.getApp().getUserbase().get(0).getReal_name();
        sb_temp.append("修改人：" + App.getApp().getUserbase().get(0).getReal_name() + "-" + real_name + "-");
        Map<String, String> map = new HashMap<>();

        if (map_temp.getAgenttype() != null && !map_temp.getAgenttype().equals(agenttype.getText().toString().trim())) {
            sb_temp.append("修改房源类型：" + map_temp.getAgenttype() + " 修改为：" + agenttype.getText().toString().trim());
        }
        // publish_type is stored before any check and has no empty check of its own.
        map.put("publish_type", agenttype.getText().toString().trim());

        if (agentevent.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择小区", agentevent, "");
            agentevent.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }


        // From here each change note compares the saved value with the trimmed current text, so
        // spaces added around an unchanged value do not count as a change.
        if (map_temp.getAgentevent() != null && !map_temp.getAgentevent().equals(agentevent.getText().toString().trim())) {
            sb_temp.append("修改小区：" + map_temp.getAgentevent() + " 修改为：" + agentevent.getText().toString().trim());
        }
        map.put("agentevent", agentevent.getText().toString().trim());

        // The title is trimmed only for the empty test; the two length tests below count the raw
        // text, spaces included. Accepted lengths are 11 to 30: 10 characters fail the first bound
        // and 31 fail the second.
        if (tv_subname.getText().toString().trim().equals("")) {
            checkid.state(0, "请输入主标题", tv_subname, "");
            tv_subname.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (tv_subname.getText().length() <= 10) {
            checkid.state(0, "主标题不能少于10个字", tv_subname, "");
            tv_subname.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (tv_subname.getText().length() > 30) {
            checkid.state(0, "主标题不能大于30个字", tv_subname, "");
            tv_subname.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }

        if (map_temp.getSubname() != null && !map_temp.getSubname().equals(tv_subname.getText().toString().trim())) {
            sb_temp.append("原 主标题：" + map_temp.getSubname() + " 修改为：" + tv_subname.getText().toString().trim());
        }
        map.put("subname", tv_subname.getText().toString().trim());

        if (allinfo.getText().toString().trim().equals("")) {
            checkid.state(0, "请输入详细楼号", allinfo, "");
            allinfo.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }

        if (map_temp.getAllinfo() != null && !map_temp.getAllinfo().equals(allinfo.getText().toString().trim())) {
            sb_temp.append("修改详细楼号：" + map_temp.getAllinfo() + " 修改为：" + allinfo.getText().toString().trim());
        }
        map.put("allinfo", allinfo.getText().toString().trim());


        // Prices and area are checked only for being non-empty; whatever text was typed, numeric
        // or not, goes into the map.
        if (priceall.getText().toString().trim().equals("")) {
            checkid.state(0, "请输入总价", priceall, "");
            priceall.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }

        if (map_temp.getPriceall() != null && !map_temp.getPriceall().equals(priceall.getText().toString().trim())) {
            sb_temp.append("修改总价：" + map_temp.getPriceall() + " 修改为：" + priceall.getText().toString().trim());
        }
        map.put("priceall", priceall.getText().toString().trim());

        if (price_un.getText().toString().trim().equals("")) {
            checkid.state(0, "请输入低价", price_un, "");
            price_un.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getPrice_un() != null && !map_temp.getPrice_un().equals(price_un.getText().toString().trim())) {
            sb_temp.append("修改低价：" + map_temp.getPrice_un() + " 修改为：" + price_un.getText().toString().trim());
        }
        map.put("price_un", price_un.getText().toString().trim());
        if (mianji.getText().toString().trim().equals("")) {
            checkid.state(0, "请输入面积", mianji, "");
            mianji.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getMianji() != null && !map_temp.getMianji().equals(mianji.getText().toString().trim())) {
            sb_temp.append("修改面积：" + map_temp.getMianji() + " 修改为：" + mianji.getText().toString().trim());
        }
        map.put("mianji", mianji.getText().toString().trim());
        if (louceng.getText().toString().trim().equals("")) {
            checkid.state(0, "请输入楼层信息", louceng, "");
            louceng.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getLouceng() != null && !map_temp.getLouceng().equals(louceng.getText().toString().trim())) {
            sb_temp.append("修改楼层信息：" + map_temp.getLouceng() + " 修改为：" + louceng.getText().toString().trim());
        }
        map.put("louceng", louceng.getText().toString().trim());

        if (louceng.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择楼层", louceng, "");
            louceng.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }

        if (zonglouceng.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择总楼层", zonglouceng, "");
            zonglouceng.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getZonglouceng() != null && !map_temp.getZonglouceng().equals(zonglouceng.getText().toString().trim())) {
            sb_temp.append("修改总楼层：" + map_temp.getZonglouceng() + " 修改为：" + zonglouceng.getText().toString().trim());
        }
        map.put("zonglouceng", zonglouceng.getText().toString().trim());

        if (jianzhu.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择建筑类型", jianzhu, "");
            jianzhu.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }

        if (map_temp.getJianzhu() != null && !map_temp.getJianzhu().equals(jianzhu.getText().toString().trim())) {
            sb_temp.append("修改建筑类型：" + map_temp.getJianzhu() + " 修改为：" + jianzhu.getText().toString().trim());
        }
        map.put("jianzhu", jianzhu.getText().toString().trim());

        if (niandai.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择年代", niandai, "");
            niandai.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getNiandai() != null && !map_temp.getNiandai().equals(niandai.getText().toString().trim())) {
            sb_temp.append("修改年代：" + map_temp.getNiandai() + " 修改为：" + niandai.getText().toString().trim());
        }
        map.put("niandai", niandai.getText().toString().trim());
        if (zx.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择装修情况", zx, "");
            zx.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getZx() != null && !map_temp.getZx().equals(zx.getText().toString().trim())) {

            sb_temp.append("修改装修情况：" + map_temp.getZx() + " 修改为：" + zx.getText().toString().trim());
        }
        map.put("zx", zx.getText().toString().trim());

        if (dianti.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择有无电梯", dianti, "");
            dianti.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getDianti() != null && !map_temp.getDianti().equals(dianti.getText().toString().trim())) {
            sb_temp.append("修改有无电梯：" + map_temp.getDianti() + " 修改为：" + dianti.getText().toString().trim());
        }

        map.put("dianti", dianti.getText().toString().trim());
        if (huxing.getText().toString().equals("")) {
            checkid.state(0, "请选择户型", huxing, "");
            huxing.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }

        if (map_temp.getHuxing() != null && !map_temp.getHuxing().equals(huxing.getText().toString().trim())) {
            sb_temp.append("原有无电梯：" + map_temp.getHuxing() + " 修改为：" + huxing.getText().toString().trim());
        }
        map.put("huxing", huxing.getText().toString().trim());
        if (cx.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择房屋朝向", cx, "");
            cx.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getCx() != null && !map_temp.getCx().equals(cx.getText().toString().trim())) {
            sb_temp.append("原房屋朝向：" + map_temp.getCx() + " 修改为：" + cx.getText().toString().trim());
        }
        map.put("cx", cx.getText().toString().trim());
        if (cq.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择产权情况", cq, "");
            cq.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getCq() != null && !map_temp.getCq().equals(cq.getText().toString().trim())) {
            sb_temp.append("原产权情况：" + map_temp.getCq() + " 修改为：" + cq.getText().toString().trim());
        }
        map.put("cq", cq.getText().toString().trim());
        if (isdk.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择是否抵押", isdk, "");
            isdk.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }

        if (map_temp.getIsdk() != null && !map_temp.getIsdk().equals(isdk.getText().toString().trim())) {
            sb_temp.append("原是否抵押：" + map_temp.getIsdk() + " 修改为：" + isdk.getText().toString().trim());
        }
        map.put("isdk", isdk.getText().toString().trim());
        // model fills syed with 0 when the saved value is null or empty, so a loaded listing
        // always passes this check.
        if (syed.getText().toString().trim().equals("")) {
            checkid.state(0, "请输入剩余额度", syed, "");
            syed.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }

        if (map_temp.getSyed() != null && !map_temp.getSyed().equals(syed.getText().toString().trim())) {
            sb_temp.append("原剩余额度：" + map_temp.getSyed() + " 修改为：" + syed.getText().toString().trim());
        }
        map.put("syed", syed.getText().toString().trim());
        if (makestring.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择详细税费", makestring, "");
            makestring.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }

        if (map_temp.getMakestring() != null && !map_temp.getMakestring().equals(makestring.getText().toString().trim())) {
            sb_temp.append("原详细税费：" + map_temp.getMakestring() + " 修改为：" + makestring.getText().toString().trim());
        }
        map.put("makestring", makestring.getText().toString().trim());
        if (cdsf.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择房主方承担税费", cdsf, "");
            cdsf.setHintTextColor(Color.parseColor("#FF0000"));

            return;
        }

        if (map_temp.getCdsf() != null && !map_temp.getCdsf().equals(cdsf.getText().toString().trim())) {
            sb_temp.append("原--房主方承担税费情况：" + map_temp.getCdsf() + " 修改为：" + cdsf.getText().toString().trim());
        }

        map.put("cdsf", cdsf.getText().toString().trim());


        if (fz.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择附赠设备", fz, "");
            fz.setHintTextColor(Color.parseColor("#FF0000"));

            return;
        }

        if (map_temp.getFz() != null && !map_temp.getFz().equals(fz.getText().toString().trim())) {
            sb_temp.append("原--附赠设备：" + map_temp.getFz() + " 修改为：" + fz.getText().toString().trim());
        }

        map.put("fz", fz.getText().toString().trim());

        if (tag.getText().toString().trim().equals("")) {
            checkid.state(0, "请选择交易标签", tag, "");
            tag.setHintTextColor(Color.parseColor("#FF0000"));

            return;
        }
        if (map_temp.getTag() != null && !map_temp.getTag().equals(tag.getText().toString().trim())) {
            sb_temp.append("原--附赠设备：" + map_temp.getTag() + " 修改为：" + tag.getText().toString().trim());
        }

        // The change log goes out under edit_eventsa. With no loaded listing, or no changed
        // fields, it holds only the editor prefix.
        map.put("edit_eventsa", sb_temp.toString());
        map.put("tag", tag.getText().toString().trim());
        // pay_type is submitted as whatever text the view holds, with no empty check.
        map.put("pay_type", pay_type.getText().toString().trim());

        // fastjson serialises the whole map into the single string handed to success.
        checkid.success(JSON.toJSONString(map));

    }


    /**
     * Builds the option list for one single-choice field and opens the wheel picker through showe.
     * fz and tag are the exceptions: they open the multi-select tag popup and return early. Each
     * option is a GovAreaBean with a numeric id and a display name, with longitude, latitude and
     * letter set to "0". selectValue comes from matching the field's current text against the
     * option names and is passed on as the picker's preselection; it stays empty when nothing
     * matches.
     */
    public void getparsejson(String key, int type) {
        QueryAreaBackBean queryAreaBackBean;
        List<QueryAreaBackBean.GovAreaBean> DS = new ArrayList<>();
        String selectValue = "";
        // The switch only fills DS and selectValue; the picker itself is built after it. A new key
        // needs both a case here and a case in showe's onConfirm for its choice to be written back
        // to a field.
        switch (key) {
            case "lc":
                DS.clear();
                int a = 1;
                // Floors 1 to 65: the loop runs i from 1 to 65 with a parallel counter, so id "5"
                // gets the name 5楼.
                for (int i = 1; i < 66; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(i));
                    govAreaBean.setName(String.valueOf(a) + "楼");
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                    a++;
                }
                // A preselection needs the current text to match a name exactly, including the 楼
                // suffix. For example, a field showing 5楼 matches at index 4, and selectValue
                // becomes "5", equal to that option's id.
                for (int i = 0; i < DS.size(); i++) {
                    String trim = louceng.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i + 1);
                        break;
                    }
                }
                break;
            case "zonglouceng":
                // Same 65-floor list as lc, matched against the total-floor field instead.
                DS.clear();
                int c = 1;
                for (int r = 1; r < 66; r++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(r));
                    govAreaBean.setName(String.valueOf(c) + "楼");
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                    c++;
                }
                for (int i = 0; i < DS.size(); i++) {
                    String trim = zonglouceng.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i + 1);
                        break;
                    }
                }
                break;
            case "jz"://建筑点击事件
                DS.clear();

                // Building types get ids 0 to 3 by array position, and selectValue here is the
                // matched index, which equals the id.
                String[] jiazhu = {"砖混结构", "转混结构现浇顶(半框架)", "框架结构", "框剪结构"};


                for (int jiazhuindex = 0; jiazhuindex < jiazhu.length; jiazhuindex++) {
                    QueryAreaBackBean.GovAreaBean area = new QueryAreaBackBean.GovAreaBean();
                    area.setId(String.valueOf(jiazhuindex));
                    area.setName(jiazhu[jiazhuindex]);
                    area.setLongitude("0");
                    area.setLatitude("0");
                    area.setLetter("0");
                    DS.add(area);
                }

                for (int i = 0; i < DS.size(); i++) {
                    String trim = jianzhu.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i);
                        break;
                    }
                }
                break;
            case "nd"://年代
                DS.clear();
                // Years 1980 to 2021, which is 42 options. Each id is the year itself and each
                // name is the year with 年 appended.
                for (int i = 1980; i < 2022; i++) {

                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(i));
                    govAreaBean.setName(String.valueOf(i) + "年");
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                }
                // Option names are trimmed before this comparison, unlike the other cases.
                for (int i = 0; i < DS.size(); i++) {
                    String trim = niandai.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName().trim())) {
                        selectValue = String.valueOf(i + 1);
                        break;
                    }
                }
                break;
            case "zx"://装修情况
                String[] zxqk = {"毛坯房", "简单装修", "精装修", "老式装修"};
                DS.clear();
                for (int i = 0; i < zxqk.length; i++) {
                    QueryAreaBackBean.GovAreaBean area = new QueryAreaBackBean.GovAreaBean();
                    area.setId(String.valueOf(i));
                    area.setName(zxqk[i]);
                    area.setLongitude("0");
                    area.setLatitude("0");
                    area.setLetter("0");
                    DS.add(area);
                }
                for (int i = 0; i < DS.size(); i++) {
                    String trim = zx.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i);
                        break;
                    }
                }
                break;
            case "zz":
                DS.clear();
                String[] hasOrNot = {"有", "无"};

                for (int i = 0; i < hasOrNot.length; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(i));
                    govAreaBean.setName(hasOrNot[i]);
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                }
                for (int i = 0; i < DS.size(); i++) {
                    String trim = zx.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i);
                        break;
                    }
                }
                break;
            case "dt"://有无电梯
                String[] data = {"有电梯", "无电梯"};
                DS.clear();
                for (int i = 0; i < data.length; i++) {
                    QueryAreaBackBean.GovAreaBean area = new QueryAreaBackBean.GovAreaBean();
                    area.setId(String.valueOf(i));
                    area.setName(data[i]);
                    area.setLongitude("0");
                    area.setLatitude("0");
                    area.setLetter("0");
                    DS.add(area);
                }
                for (int i = 0; i < DS.size(); i++) {
                    String trim = dianti.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i);
                        break;
                    }
                }
                break;


            case "cx"://房屋朝向

                String[] dt = {"南北朝向", "东西朝向", "东南朝向", "纯南朝向", "纯北朝向", "纯东朝向", "纯西朝向"};
                String[] dtstr = {"104416", "104417", "104418", "104419", "104420", "104421", "1204422"};

                DS.clear();

                for (int i = 0; i < dt.length; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(i));
                    govAreaBean.setName(dt[i]);
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                }
                for (int i = 0; i < DS.size(); i++) {
                    String trim = cx.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i);
                        break;
                    }
                }
                break;
            case "isdk":
                DS.clear();
                String[] isdkstreing = {"有贷款抵押", "无贷款抵押",};

                for (int i = 0; i < isdkstreing.length; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(i));
                    govAreaBean.setName(isdkstreing[i]);
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                }

                for (int i = 0; i < DS.size(); i++) {
                    String trim = isdk.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i);
                        break;
                    }
                }
                break;
            case "sf"://详细税费

                DS.clear();
                String[] issf = {"有增值税费, 有个人所得税",
                        "无增值税费,有个人所得税",
                        "无增值税费,无个人所得税",
                };

                for (int i = 0; i < issf.length; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(i));
                    govAreaBean.setName(issf[i]);
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                }
                for (int i = 0; i < DS.size(); i++) {
                    String trim = makestring.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i);
                        break;
                    }

                }
                break;
            case "th":
                DS.clear();
                for (int i = 1; i < 6; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(i));
                    govAreaBean.setName(String.valueOf(i));
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                }
                for (int i = 0; i < DS.size(); i++) {
                    String trim = dianti.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i);
                        break;
                    }
                }
                break;
            case "agenttype":
                DS.clear();
                String[] agenttyeType = {"住宅", "公寓", "商铺", "车库", "车位"};

                for (int i = 0; i < agenttyeType.length; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(i));
                    govAreaBean.setName(agenttyeType[i]);
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                }

                for (int i = 0; i < DS.size(); i++) {

                    String trim = agenttype.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i);
                        break;
                    }
                }
                break;
            case "cq":
                DS.clear();
                String[] isFive = {"房屋所有权证(老证)", "不动产权证(新证)", "商品房买卖合同", "顶账房协议"};


                for (int i = 0; i < isFive.length; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(i));
                    govAreaBean.setName(isFive[i]);
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                }
                for (int i = 0; i < DS.size(); i++) {

                    String trim = cq.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i);
                        break;
                    }
                }
                break;
            case "pay_type"://付款方式

                DS.clear();
                String[] paytype = {"全款、按揭、公积金", "全款", "全款、按揭", "全款、公积金"};

                for (int i = 0; i < paytype.length; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(i));
                    govAreaBean.setName(paytype[i]);
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                }


                for (int i = 0; i < DS.size(); i++) {

                    String trim = pay_type.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i);
                        break;
                    }
                }
                break;
            case "sds":
                // No preselection is computed for this list, so selectValue stays empty.
                DS.clear();
                String[] isthree = {"有", "无"};

                for (int i = 0; i < isthree.length; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(i));
                    govAreaBean.setName(isthree[i]);
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                }

                break;
            case "cdsf":
                DS.clear();
                String[] cdsfna = {"房主方无税费", "报价含房主方税费", "报价不含房主方税费", "交易过程中协商"};

                for (int i = 0; i < cdsfna.length; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean.setId(String.valueOf(i));
                    govAreaBean.setName(cdsfna[i]);
                    govAreaBean.setLongitude("0");
                    govAreaBean.setLatitude("0");
                    govAreaBean.setLetter("0");
                    DS.add(govAreaBean);
                }
                for (int i = 0; i < DS.size(); i++) {

                    String trim = cdsf.getText().toString().trim();
                    if (trim.equals(DS.get(i).getName())) {
                        selectValue = String.valueOf(i);
                        break;
                    }
                }
                break;
            case "fz":
                // Gifted fixtures: twelve names paired by position with codes 101601 to 101612.
                // The pair at each index becomes one entry of the code-keyed JSON built by
                // initTagPopu.
                List<String> nameString = new ArrayList<>();
                nameString.add("床");
                nameString.add("沙发");
                nameString.add("茶几");
                nameString.add("餐桌");
                nameString.add("电冰箱");
                nameString.add("热水器");
                nameString.add("洗衣机");
                nameString.add("电视机");
                nameString.add("油烟机");
                nameString.add("空调");
                nameString.add("电视柜");
                nameString.add("衣橱");

                List<String> Valuestring = new ArrayList<>();
                Valuestring.add("101601");
                Valuestring.add("101602");
                Valuestring.add("101603");
                Valuestring.add("101604");
                Valuestring.add("101605");
                Valuestring.add("101606");
                Valuestring.add("101607");
                Valuestring.add("101608");
                Valuestring.add("101609");
                Valuestring.add("101610");
                Valuestring.add("101611");
                Valuestring.add("101612");
                Map<Integer, Boolean> mIsSelected = new HashMap<Integer, Boolean>();
                boolean isselect = false;

                // Rebuilds the selection from the field's comma-joined text. Every index from 0 to
                // 11 gets an entry, true or false, because the popup walks keys 0 to size-1 and
                // unboxes each value, so a missing key would throw. Example: the text 床,空调 marks
                // indices 0 and 9. A piece only has to contain a name, not equal it.
                String trim = fz.getText().toString().trim();
                if (!trim.equals("")) {
                    String[] split = trim.split(",");
                    for (int i = 0; i < 12; i++) {
                        for (int j = 0; j < split.length; j++) {
                            if (split[j].contains(nameString.get(i))) {
                                isselect = true;
                                break;
                            } else {
                                isselect = false;
                            }
                        }
                        mIsSelected.put(i, isselect);
                        isselect = false;
                    }
                } else {
                    for (int i = 0; i < 12; i++) {
                        isselect = false;

                        mIsSelected.put(i, isselect);
                        isselect = false;
                    }

                }

                // The callback joins the selected names with commas, the same separator the split
                // above expects, so reopening the popup restores this selection.
                initTagPopu("0", nameString, Valuestring, mIsSelected, "附赠设施", 0, new popwin() {
                    @Override
                    public void name(String name, List<String> NameArray) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < NameArray.size(); i++) {
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(NameArray.get(i));
                        }
                        fz.setText(sb.toString());
                    }

                    @Override
                    public void error() {

                    }
                });

                // Returns here because this choice is made in the tag popup, not in the wheel
                // picker built after the switch.
                return;
            case "tag"://标签
                List<String> nameString1 = new ArrayList<>();

                nameString1.add("车位");
                nameString1.add("地下室");
                nameString1.add("两证齐全");
                nameString1.add("满两年");
                nameString1.add("免税");
                nameString1.add("急售");
                nameString1.add("学区房");
                nameString1.add("低于市价");

                nameString1.add("顶楼花园");
                nameString1.add("底楼花园");

                // All ten tags share the code 123456. In initTagPopu's submit, the code-keyed map
                // therefore keeps a single entry. The callback below builds the field text from
                // the name list instead, which holds every selected tag.
                List<String> Valuestring1 = new ArrayList<>();
                Valuestring1.add("123456");
                Valuestring1.add("123456");
                Valuestring1.add("123456");
                Valuestring1.add("123456");
                Valuestring1.add("123456");
                Valuestring1.add("123456");
                Valuestring1.add("123456");
                Valuestring1.add("123456");
                Valuestring1.add("123456");
                Valuestring1.add("123456");

                Map<Integer, Boolean> mIsSelectedSb = new HashMap<Integer, Boolean>();
                boolean isselectSb = false;

                // Same restore rule as fz, over the ten tags, with indices 0 to 9 all filled.
                String trimSb = tag.getText().toString().trim();
                if (!trimSb.equals("")) {
                    String[] split = trimSb.split(",");
                    for (int i = 0; i < 10; i++) {
                        for (int j = 0; j < split.length; j++) {
                            if (split[j].contains(nameString1.get(i))) {
                                isselectSb = true;
                                break;
                            } else {
                                isselectSb = false;
                            }
                        }
                        mIsSelectedSb.put(i, isselectSb);
                        isselectSb = false;
                    }
                } else {
                    for (int i = 0; i < 10; i++) {
                        isselectSb = false;
                        mIsSelectedSb.put(i, isselectSb);
                        isselectSb = false;
                    }
                }
                initTagPopu("0", nameString1, Valuestring1, mIsSelectedSb, "交易标签", 0, new popwin() {
                    @Override
                    public void name(String name, List<String> NameArray) {
                        // Writes the comma-joined tag names into the field and turns its text
                        // black.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < NameArray.size(); i++) {
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(NameArray.get(i));
                        }
                        tag.setText(sb.toString());
                        tag.setTextColor(Color.parseColor("#000000"));
                    }

                    @Override
                    public void error() {

                    }
                });


                return;

        }

        // Converts the option beans into Province entries for the picker. Integer.valueOf needs
        // each id to be a decimal string; every list above uses digits, such as 1980 for the first
        // year.
        queryAreaBackBean = new QueryAreaBackBean();
        queryAreaBackBean.setGovArea(DS);
        List<Province> options1Items = new ArrayList<Province>();
        for (int i = 0; i < queryAreaBackBean.getGovArea().size(); i++) {
            Province province = new Province();

            province.setId(Integer.valueOf(queryAreaBackBean.getGovArea().get(i).getId()));

            province.setName(queryAreaBackBean.getGovArea().get(i).getName());

            province.citys = new ArrayList<>();

            // The second level is built only for type 2. Every call in this class passes 1, so
            // each Province gets an empty city list.
            if (type == 2) {
                for (int j = 0; j < queryAreaBackBean.getGovArea().get(i).getData().size(); j++) {

                    City city = new City();

                    city.setId(j);

                    city.setName(queryAreaBackBean.getGovArea().get(i).getData().get(j).getName());

                    city.counties = new ArrayList<>();

                    province.citys.add(city);
                }
            }
            options1Items.add(province);
        }
        // key decides which field receives the confirmed choice, and selectValue is the
        // preselection.
        showe(options1Items, type, key, selectValue);

    }


    /**
     * Tag popup without a result callback. It builds the same toggle grid as the overload below
     * but leaves the title view unchanged. Its submit handler joins the selected names with 、 and
     * the codes with commas.
     */
    public void initTagPopu(String type, List<String> seachArray, List<String> codeArray, Map<Integer, Boolean> mIsSelected, String title, int setMaxSelectCount) {

        popUtils = new PopUtils(v -> {
            TextView tv_confirm = v.findViewById(R.id.tv_title);

            MultiSelectionAdapter adapter = new MultiSelectionAdapter(seachArray, getActivity(), mIsSelected);

            TagFlowLayout mFlowLayout = v.findViewById(R.id.tfl_tag);
            mFlowLayout.setAdapter(adapter);
            mFlowLayout.setMaxSelectCount(setMaxSelectCount);
            // Each tap flips the flag for that position in the shared map, then asks the adapter,
            // which was built over the same map, to redraw; the listener returns true to the
            // layout.
            mFlowLayout.setOnTagClickListener((view, position, parent) -> {
                int selCount = 0;
                for (int key = 0; key < mIsSelected.size(); key++) {
                    //遍历
                    if (mIsSelected.get(key)) {
                        selCount++;
                    }
                }
                if (mIsSelected.get(position) == false) {
                    mIsSelected.put(position, true);
                } else {
                    mIsSelected.put(position, false);
                }


                adapter.notifyDataChanged();
                return true;
            });
            v.findViewById(R.id.tv_submit_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    StringBuilder sb = new StringBuilder();
                    StringBuilder codeSb = new StringBuilder();

                    // Walks indices 0 to size-1 in order, so the joined text follows list order
                    // rather than tap order. Every index must be present in the map for the
                    // unboxing to succeed.
                    for (int key = 0; key < mIsSelected.size(); key++) {
                        //遍历
                        if (mIsSelected.get(key)) {

                            sb.append(seachArray.get(key));
                            sb.append("、");

                            codeSb.append(codeArray.get(key));
                            codeSb.append(",");


                        }
                    }
                    if (sb.length() > 0) {
                        sb.substring(0, sb.length() - 1);
                    }
                    if (codeSb.length() > 0) {
                        codeSb.substring(0, codeSb.length() - 1);
                    }


                }
            });

        });
        // The popup content is set up inside the PopUtils lambda. initCustom receives the activity
        // and the content root of its window.
        popUtils.initCustom(getActivity(), getActivity().getWindow().getDecorView().findViewById(android.R.id.content));


    }


    /**
     * Builds and shows the three-column room picker. The one-element arrays let the anonymous
     * listeners hold view references that are assigned later in customLayout, since captured
     * locals must be effectively final. The three lists need more entries than the largest index
     * in item.
     */
    public void initScrollPopu(List<String> mRooms, List<String> hRooms, List<String> tRooms, List<String> item, Callevent callback) {


        final TextView[] tv_submit = new TextView[1];
        final TextView[] tv1 = new TextView[1];
        final TextView[] tv2 = new TextView[1];

        /**
         * mRooms, hRooms, tRooms 为数据源，显示之前 setNPicker()
         */
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String ss = mRooms.get(option1) + "室" + hRooms.get(option2) + "厅" + tRooms.get(options3) + "卫";

                callback.select(ss, option1, option2, options3);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options2, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final LinearLayout linearLayout2 = v.findViewById(R.id.linear2);
                        final LinearLayout linearLayout3 = v.findViewById(R.id.linear3);
                        // The layout's second and third rows are hidden, and its background is set
                        // to white.
                        linearLayout2.setVisibility(View.GONE);
                        linearLayout3.setVisibility(View.GONE);
                        final android.widget.RelativeLayout main_tag_list_bg = (android.widget.RelativeLayout) v.findViewById(R.id.chechbg);
                        main_tag_list_bg.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        tv_submit[0] = (TextView) v.findViewById(R.id.tv_finish);
                        tv_submit[0].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker report its current positions to the
                                // select listener above; the dialog is dismissed afterwards.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tv1[0] = (TextView) v.findViewById(R.id.tv1);

                        // tv2 is the title view, refreshed with the label on every wheel change.
                        // It is assigned here during the build, before any change event can fire.
                        tv2[0] = (TextView) v.findViewById(R.id.tv_title);



                    }

                    private void selectOne() {
                        pvCustomOptions.setNPicker(mRooms, hRooms, tRooms);

                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // Fires on every wheel movement, so huxing and item update while the user
                        // scrolls, not only when the finish button is pressed.
                        String ss = mRooms.get(options1) + "室" + hRooms.get(options2) + "厅" + tRooms.get(options3) + "卫";
                        tv2[0].setText(ss);
                        callback.select(ss, options1, options2, options3);

                    }
                })
                .build();

        // Non-linked columns: each wheel keeps its own list. The saved indices are applied after
        // the data is set; item 2, 1, 0 opens on the values 3, 2 and 1.
        pvCustomOptions.setNPicker(mRooms, hRooms, tRooms);
        pvCustomOptions.setSelectOptions(Integer.parseInt(item.get(0)), Integer.parseInt(item.get(1)), Integer.parseInt(item.get(2)));

        pvCustomOptions.show();
    }

    /**
     * Result of the tag popup. The first argument is the fastjson string mapping code to name for
     * the selected tags, the second the selected names in index order.
     */
    public interface popwin {

        void name(String type, List<String> name);

        public void error();
    }

    /**
     * Tag popup with a title and a result callback, used by fz and tag. mIsSelected is both the
     * popup's state and the caller's preselection, so taps change the same map the caller passed
     * in.
     */
    public void initTagPopu(String type, List<String> seachArray, List<String> codeArray, Map<Integer, Boolean> mIsSelected, String title, int setMaxSelectCount, popwin callback) {

        popUtils = new PopUtils(v -> {
            TextView tv_confirm = v.findViewById(R.id.tv_title);
            // The header shows the title passed by the caller, 附赠设施 or 交易标签.
            tv_confirm.setText(title);

            MultiSelectionAdapter adapter = new MultiSelectionAdapter(seachArray, getActivity(), mIsSelected);

            TagFlowLayout mFlowLayout = v.findViewById(R.id.tfl_tag);
            mFlowLayout.setAdapter(adapter);
            mFlowLayout.setMaxSelectCount(setMaxSelectCount);
            // Same toggle logic as the overload above.
            mFlowLayout.setOnTagClickListener((view, position, parent) -> {
                int selCount = 0;
                for (int key = 0; key < mIsSelected.size(); key++) {
                    //遍历
                    if (mIsSelected.get(key)) {
                        selCount++;
                    }
                }
                if (mIsSelected.get(position) == false) {
                    mIsSelected.put(position, true);
                } else {
                    mIsSelected.put(position, false);
                }


                adapter.notifyDataChanged();
                return true;
            });
            v.findViewById(R.id.tv_submit_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> map = new HashMap<>();

                    List<String> listid = new ArrayList<>();
                    // Collects the selected pairs in index order. Example for fz with 床 and 空调
                    // chosen: the map holds 101601 to 床 and 101610 to 空调, and listid holds 床 then
                    // 空调.
                    for (int key = 0; key < mIsSelected.size(); key++) {
                        //遍历
                        if (mIsSelected.get(key)) {

                            map.put(codeArray.get(key), seachArray.get(key));
                            listid.add(seachArray.get(key));


                        }
                    }
                    // Reports the result and closes the popup only when at least one item is
                    // selected. With nothing selected, the popup stays open and the field keeps
                    // its old text.
                    if (map.size() > 0) {
                        String name = JSON.toJSONString(map);
                        callback.name(name, listid);
                        popUtils.hidePop();

                    }


                }
            });

        });
        popUtils.initCustom(getActivity(), getActivity().getWindow().getDecorView().findViewById(android.R.id.content));


    }

    /**
     * Shows the single-choice wheel picker in a bottom dialog. v1 is the option list and type goes
     * to the builder as its level count. key picks the field that receives the confirmed name, and
     * signressString is the preselected value from getparsejson.
     */
    public void showe(List<Province> v1, int type, String key, String signressString) {
        // 20dp converted to pixels sets the margins of the centre lines drawn around the selected
        // row.
        int padding = Util.dip2px(getActivity(), 20);

        DefaultCenterDecoration centerdecoration = new DefaultCenterDecoration(getActivity())
                .setLineColor(Color.BLACK)
                .setMargin(padding, -padding, padding, -padding)
                .setLineWidth(1)
                .setDrawable(0);

        final OptionPicker mPicker_base = new OptionPicker.Builder(getActivity(), type, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] positions, OptionDataSet[] selectedOptions) {
                Toast.makeText(getActivity(), "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        })


                .dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {

                        int index = (int) pickerView.getTag();
                        // Sets the two text sizes of every picker column.
                        pickerView.setTextSize(15, 20);
                    }
                })

                .setCenterDecoration(centerdecoration)
                .create();

        // Vertical padding is 60dp converted to pixels; horizontal padding is a raw 60.
        int voerpadding = Util.dip2px(getActivity(), 60);

        mPicker_base.setPadding(60, voerpadding, 60, voerpadding);
        // The dialog created by the builder is the PickerDialog passed to dialog(), so this cast
        // recovers it to reach its title view and its underlying Dialog.
        final PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
        final Dialog dialog = pickerDialog_base.getDialog();

        TextView mTitleView = pickerDialog_base.getTitleView();
        // The title is the same fixed string for every key.
        mTitleView.setText("请选择城市");
        dialog.setCanceledOnTouchOutside(true);
        /**对话框显示到底部*/
        Window window = dialog.getWindow();
        // Bottom gravity places the dialog at the bottom of the screen; a touch outside it cancels
        // it.
        window.setGravity(Gravity.BOTTOM);
        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                //自定义选择事件
                pickerDialog_base.onCancel();
                // The dialog is closed first. The first selected option is then read back as the
                // Province built in getparsejson; with one level there is exactly one.
                Province province = (Province) mPicker_base.getSelectedOptions()[0];

                // Writes the chosen name into the field for this key and turns its text black.
                // Resetting the hint colour to grey clears the red left by a failed getAll check.
                // A key with no case here leaves every field as it was.
                switch (key) {

                    case "dt":

                        dianti.setText(province.getName());
                        dianti.setHintTextColor(Color.parseColor("#cccccc"));
                        dianti.setTextColor(Color.parseColor("#000000"));

                        break;

                    case "lc":
                        louceng.setText(province.getName());
                        louceng.setHintTextColor(Color.parseColor("#cccccc"));
                        louceng.setTextColor(Color.parseColor("#000000"));

                        break;
                    case "zonglouceng":
                        zonglouceng.setText(province.getName());
                        zonglouceng.setHintTextColor(Color.parseColor("#cccccc"));
                        zonglouceng.setTextColor(Color.parseColor("#000000"));

                        break;
                    case "cq":
                        cq.setText(province.getName());
                        cq.setHintTextColor(Color.parseColor("#cccccc"));
                        cq.setTextColor(Color.parseColor("#000000"));


                        break;
                    case "agenttype":

                        agenttype.setText(province.getName());
                        agenttype.setHintTextColor(Color.parseColor("#cccccc"));
                        agenttype.setTextColor(Color.parseColor("#000000"));

                        break;
                    case "sf":

                        makestring.setText(province.getName());
                        makestring.setHintTextColor(Color.parseColor("#cccccc"));
                        makestring.setTextColor(Color.parseColor("#000000"));

                        break;
                    case "nd":

                        niandai.setText(province.getName());
                        niandai.setHintTextColor(Color.parseColor("#cccccc"));
                        niandai.setTextColor(Color.parseColor("#000000"));

                        break;
                    case "cx":

                        cx.setText(province.getName());
                        cx.setHintTextColor(Color.parseColor("#cccccc"));
                        cx.setTextColor(Color.parseColor("#000000"));
                        break;
                    case "jz":

                        jianzhu.setText(province.getName());
                        jianzhu.setHintTextColor(Color.parseColor("#cccccc"));
                        jianzhu.setTextColor(Color.parseColor("#000000"));

                        break;

                    case "zx":

                        zx.setText(province.getName());
                        zx.setHintTextColor(Color.parseColor("#cccccc"));
                        zx.setTextColor(Color.parseColor("#000000"));

                        break;
                    case "cdsf":

                        cdsf.setText(province.getName());
                        cdsf.setHintTextColor(Color.parseColor("#cccccc"));
                        cdsf.setTextColor(Color.parseColor("#000000"));

                        break;
                    case "isdk":

                        isdk.setText(province.getName());
                        isdk.setHintTextColor(Color.parseColor("#cccccc"));
                        isdk.setTextColor(Color.parseColor("#000000"));

                        break;
                    case "pay_type":

                        pay_type.setText(province.getName());
                        pay_type.setHintTextColor(Color.parseColor("#cccccc"));
                        pay_type.setTextColor(Color.parseColor("#000000"));

                        break;
                }


                return false;
            }

            @Override
            public void onCancel() {
                //自定义取消事件
            }
        });
        // Data is set before the preselection so the value has options to match against; the
        // dialog is shown only after both.
        mPicker_base.setData(v1);
        mPicker_base.setSelectedWithValues(signressString);
        mPicker_base.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the estate chosen in SelectAgentActivity for any result code. When the user
        // backs out and data is null, getStringExtra throws inside the try, and the empty catch
        // leaves both fields as they were.
        if (requestCode == 606 && agentevent != null) {
            try {
                String building_name = data.getStringExtra("building_name");

                agentevent.setText(building_name);
                agentevent.setTextColor(Color.parseColor("#000000"));
                if (tv_subname != null) {
                    // The title is replaced by the building name, with the cursor at its end. The
                    // user still has to reach 11 characters before getAll accepts the title.
                    tv_subname.setText(building_name);
                    tv_subname.setSelection(building_name.length());
                }
            } catch (Exception e) {

            }

        }
    }

    public interface Select {

        void check(int img);
    }

    /**
     * Loads a saved listing into the form and keeps it in map_temp for getAll's change log. The
     * views must already be bound by onCreateView. getAgenttype must be non-null, because the log
     * line calls toString on it. Right after this call every field equals its saved value, so only
     * later edits produce change notes.
     */
    public void model(AddagentBean.JsonADTO map_temp) {
        this.map_temp = map_temp;
        Log.e("获取房源信息", map_temp.getAgenttype().toString() + "=《map.getAgenttype()》");
        agenttype.setText(map_temp.getAgenttype());
        agenttype.setTextColor(Color.parseColor("#000000"));

        agentevent.setText(map_temp.getAgentevent());
        agentevent.setTextColor(Color.parseColor("#000000"));
        priceall.setText(map_temp.getPriceall());
        priceall.setTextColor(Color.parseColor("#000000"));

        price_un.setText(map_temp.getPrice_un());
        price_un.setTextColor(Color.parseColor("#000000"));

        mianji.setText(map_temp.getMianji());
        mianji.setTextColor(Color.parseColor("#000000"));

        louceng.setText(map_temp.getLouceng());
        louceng.setTextColor(Color.parseColor("#000000"));
        jianzhu.setText(map_temp.getJianzhu());
        jianzhu.setTextColor(Color.parseColor("#000000"));
        niandai.setText(map_temp.getNiandai());
        niandai.setTextColor(Color.parseColor("#000000"));
        zx.setText(map_temp.getZx());
        zx.setTextColor(Color.parseColor("#000000"));
        dianti.setText(map_temp.getDianti());
        dianti.setTextColor(Color.parseColor("#000000"));
        huxing.setText(map_temp.getHuxing());
        huxing.setTextColor(Color.parseColor("#000000"));
        isdk.setText(map_temp.getIsdk());
        isdk.setTextColor(Color.parseColor("#000000"));


        // The title is replaced only when the saved listing has one.
        if (tv_subname != null && map_temp.getSubname() != null) {
            tv_subname.setText(map_temp.getSubname().toString());
            tv_subname.setTextColor(Color.parseColor("#000000"));
        }

        // syed falls back to 0 when the saved value is null or empty.
        if (map_temp.getSyed() != null && !map_temp.getSyed().equals("")) {
            syed.setText(map_temp.getSyed());
        } else {
            syed.setText("0");
        }

        syed.setTextColor(Color.parseColor("#000000"));

        // Choice fields receive the saved text as is. getparsejson later preselects an option only
        // when that text equals one of its names.
        cdsf.setText(map_temp.getCdsf());
        cdsf.setTextColor(Color.parseColor("#000000"));
        cq.setText(map_temp.getCq());
        cq.setTextColor(Color.parseColor("#000000"));
        cx.setText(map_temp.getCx());
        cx.setTextColor(Color.parseColor("#000000"));
        zonglouceng.setText(map_temp.getZonglouceng());
        zonglouceng.setTextColor(Color.parseColor("#000000"));
        allinfo.setText(map_temp.getAllinfo());
        allinfo.setTextColor(Color.parseColor("#000000"));


        makestring.setText(map_temp.getMakestring());
        makestring.setTextColor(Color.parseColor("#000000"));
        fz.setText(map_temp.getFz());
        fz.setTextColor(Color.parseColor("#000000"));
        tag.setText(map_temp.getTag());
        tag.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Room picker callback. name is the label, such as 3室2厅1卫, and the three ints are the wheel
     * positions of rooms, halls and bathrooms, in that order.
     */
    public interface Callevent {

        void select(String name, int position, int edit, int type);
    }
}
