/*
 * Routes BaseActivity's initData hook to the abstract loadData and its initListener hook to the
 * abstract setListeners, so subclasses must implement both; the other listener hooks still run
 * after these.
 */
package com.belrovio.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * BaseActivity 的另一种写法：initView 之后调用 loadData 加载数据，再 setListeners 设置监听
 */
public abstract class BasePresenterActivity<P extends BasePresenter, T> extends BaseActivity<P, T> {

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        setListeners();
    }

    public abstract void loadData();

    public abstract void setListeners();
}
