package com.belrovio.base;

/**
 * 与 BaseActivity 相同，子类在 bindView 中绑定控件
 */
public abstract class BaseMvpActivity<P extends BasePresenter, T> extends BaseActivity<P, T> {
}
