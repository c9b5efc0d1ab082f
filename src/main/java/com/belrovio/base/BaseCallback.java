package com.belrovio.base;

/**
 * Presenter 回调给界面的接口，与 BaseView 相同
 */
public interface BaseCallback<T> extends BaseView<T> {
}
