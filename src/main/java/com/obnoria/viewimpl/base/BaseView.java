/*
 * Declares the callbacks that every view interface here inherits: a failure message, and showing
 * or hiding a loading indicator.
 */
package com.obnoria.viewimpl.base;

/**
 * <p>
 *     view接口基类
 * </p>
 */
public interface BaseView {
    void fail(String msg);

    void showLoading();

    void hideLoading();
}
