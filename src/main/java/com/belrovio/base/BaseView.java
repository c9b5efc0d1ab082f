/*
 * Presenters report to a screen through these calls: loading and empty state, data typed as T
 * through showData or onSuccess, and text through the message methods.
 */
package com.belrovio.base;

/**
 * MVP 的 View 层接口，T 为界面收到的数据类型
 * 方法都有空的默认实现，界面只覆写自己用到的
 */
public interface BaseView<T> {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showEmpty() {
    }

    default void showData(T data) {
    }

    default void onSuccess(T data) {
    }

    default void onError(String msg) {
    }

    default void onMessage(String msg) {
    }

    default void showMessage(String msg) {
    }
}
