/*
 * Multi-select popups for the listing form, built on PopUtils. Each initTagPopu call makes a new
 * popup whose view is filled by initTags and given a submit handler. The caller's map, keyed by
 * tag index, holds the selection: tag clicks toggle it and submit reads it. The overload with
 * popwin hands the result back and hides the popup; the other builds the joined strings inside its
 * handler.
 */
package com.obnoria.business;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obnoria.AddAgentActivity;
import com.obnoria.AddItemActivity;
import com.obnoria.R;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加/编辑出售房源。首页的加号以 type=add 打开；房源详情和审核详情以 type=edit、houseid 打开，
 * 保存成功后返回结果码 2021。三页表单、编辑加载与保存都与 AddAgentActivity 相同。
 * updaloadfile 是视频上传的回调（租房发布页也用它）。
 */
public class AddActivitynew extends AddAgentActivity {

    /**
     * Holds the popup of the latest initTagPopu call; each call replaces it, and the popwin
     * handler hides the popup through this field.
     */
    PopUtils popUtils;

    /**
     * 视频上传结果
     */
    public interface updaloadfile {
        void Error();

        void Successly();
    }

    /**
     * 多选弹窗：选中的名称以“、”、编码以“,”拼接。
     */
    @Override
    public void initTagPopu(String tag, final List<String> name, final List<String> code, final Map<Integer, Boolean> map, final String title, final int num) {
        // The lambda receives the popup's view; the tags and the submit handler both work on the
        // same map.
        popUtils = new PopUtils(view -> {
            initTags(view, name, map, title, num);
            view.findViewById(R.id.tv_submit_button).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    StringBuilder stringBuilder = new StringBuilder();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    // map is read by Integer keys 0 to size-1, and name and code must be at least
                    // that long.
                    for (int i = 0; i < map.size(); i++) {
                        // A key absent from map yields null, and unboxing it throws
                        // NullPointerException.
                        if (map.get(i)) {
                            stringBuilder.append(name.get(i));
                            stringBuilder.append("、");
                            stringBuilder2.append(code.get(i));
                            stringBuilder2.append(",");
                        }
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.substring(0, stringBuilder.length() - 1);
                    }
                    if (stringBuilder2.length() > 0) {
                        stringBuilder2.substring(0, stringBuilder2.length() - 1);
                    }
                }
            });
        });
        popUtils.initCustom(this, findViewById(android.R.id.content));
    }

    /**
     * 多选弹窗：提交时把编码到名称的 JSON 与选中的名称交给 popwin。
     */
    public void initTagPopu(String tag, final List<String> name, final List<String> code, final Map<Integer, Boolean> map, final String title, final int num, final AddItemActivity.popwin popwin) {
        popUtils = new PopUtils(view -> {
            initTags(view, name, map, title, num);
            view.findViewById(R.id.tv_submit_button).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Map data = new HashMap();
                    List<String> arr = new ArrayList<>();
                    // map is read by Integer keys 0 to size-1 and must hold a Boolean for each.
                    for (int i = 0; i < map.size(); i++) {
                        if (map.get(i)) {
                            // Keyed by code: with codes ["1","2"], names ["A","B"] and map
                            // {0:true,1:false}, data becomes {"1":"A"} and arr ["A"]. If two
                            // selected items share a code, data keeps only the later name but arr
                            // keeps both.
                            data.put(code.get(i), name.get(i));
                            arr.add(name.get(i));
                        }
                    }
                    // With nothing selected, popwin is not called.
                    if (data.size() > 0) {
                        popwin.name(JSON.toJSONString(data), arr);
                        popUtils.hidePop();
                    }
                }
            });
        });
        popUtils.initCustom(this, findViewById(android.R.id.content));
    }

    /**
     * 标题与标签：点一个标签切换它的选中状态，最多 num 个（0 为不限）。
     */
    private void initTags(View view, List<String> name, final Map<Integer, Boolean> map, String title, int num) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        final MultiSelectionAdapter adapter = new MultiSelectionAdapter(name, this, map);
        TagFlowLayout tfl_tag = view.findViewById(R.id.tfl_tag);
        tfl_tag.setAdapter(adapter);
        tfl_tag.setMaxSelectCount(num);
        tfl_tag.setOnTagClickListener((v, position, parent) -> {
            // Flips the stored flag for the tapped index; the adapter was built on this same map,
            // so notifyDataChanged redraws from the new state.
            map.put(position, !map.get(position));
            adapter.notifyDataChanged();
            return true;
        });
    }
}
