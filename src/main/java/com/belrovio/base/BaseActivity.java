/*
 * A template onCreate that drives every screen through a fixed run of overridable hooks, all of
 * them empty by default. Several hooks stand for one step under different names (three bind hooks,
 * five listener hooks), and each one is called, so a subclass overrides whichever name it uses.
 * Subclasses add behavior through these hooks rather than by overriding onCreate.
 */
package com.belrovio.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity 的基类
 * onCreate 依次：读参数 -> 设置布局 -> 绑定控件 -> 创建 presenter -> initView -> initData -> 设置监听
 * P 为 presenter，T 为界面 showData 收到的数据类型
 */
public abstract class BaseActivity<P extends BasePresenter, T> extends AppCompatActivity implements BaseView<T> {
    protected P presenter;
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called first, and application lifecycle callbacks such as ActivityLifecycleListener run
        // inside it, so they act before the layout is set.
        super.onCreate(savedInstanceState);
        initParams();
        initExtra();
        // 布局为 0 时由子类自己 setContentView
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // 子类在这里调用 ButterKnife.bind(this)
        bindViews();
        bindView();
        bindButterKnife();
        // This overwrites any presenter set earlier, for example in initParams; with both defaults
        // the result is null, so presenter stays null unless a subclass overrides createPresenter
        // or getPresenter.
        this.presenter = createPresenter();
        if (this.presenter == null) {
            this.presenter = getPresenter();
        }
        // Both fields refer to the same object; reassigning one later does not update the other.
        this.mPresenter = this.presenter;
        // setupToolbar runs after the views are bound and before initView.
        setupToolbar();
        initView();
        initData();
        // 各子类的监听方法名不同，只会覆写其中一个
        initListener();
        initListeners();
        setupListeners();
        initEvents();
        initEvent();
        initOther();
    }

    /**
     * When both layout getters return 0, onCreate calls no setContentView.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    protected P createPresenter() {
        return null;
    }

    protected P getPresenter() {
        return presenter;
    }

    public void initParams() {
    }

    public void initExtra() {
    }

    public void bindViews() {
    }

    public void bindView() {
    }

    public void bindButterKnife() {
    }

    public void setupToolbar() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void setupListeners() {
    }

    public void initEvents() {
    }

    public void initEvent() {
    }

    public void initOther() {
    }
}
