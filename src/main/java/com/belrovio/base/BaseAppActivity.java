package com.belrovio.base;

/**
 * 与 BaseActivity 相同，initParams 在设置布局前读取参数
 */
public abstract class BaseAppActivity<P extends BasePresenter, T> extends BaseActivity<P, T> {
}
