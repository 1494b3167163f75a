/*
 * The two dictionaries arrive through separate callbacks, each as a list of names and a list of
 * codes.
 */
package com.obnoria.viewimpl.add;

import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

/**
 * 两组字典数据：success 为建筑类型，successHeatingmode 为供暖方式；各为名称与编码。
 */
public interface TwoDataIView extends BaseView {
    void success(List<String> data, List<String> codes);

    void successHeatingmode(List<String> data, List<String> codes);
}
