/*
 * Base for presenters: it keeps the screen (view), the Activity and a request entry point (model),
 * plus a shared params map. The constructor copies one Activity into five fields and then builds
 * the model through createModel, which tries four factory hooks in a fixed order. Every model
 * getter returns that same object, and attach swaps only the view; model is private and is
 * assigned only in the constructor.
 */
package com.belrovio.base;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * MVP 的 Presenter 基类
 * V 为界面，M 为请求入口（ApiRequests），由子类的 createModel 创建
 */
public abstract class BasePresenter<V extends BaseView, M> {
    protected V view;
    /**
     * 界面所在的 Activity，子类以 activity、context、activityContext、baseContext、baseUrl 等名字使用
     */
    protected Activity activity;
    protected Activity context;
    protected Activity activityContext;
    protected Activity baseContext;
    protected Activity baseUrl;
    /**
     * 请求参数，各请求共用，用前先 clear
     */
    protected Map<String, Object> params = new HashMap<>();
    private M model;

    public BasePresenter(V view, Activity activity) {
        this.view = view;
        this.activity = activity;
        this.context = activity;
        this.activityContext = activity;
        this.baseContext = activity;
        this.baseUrl = activity;
        // createModel runs inside this constructor, before a subclass's field initializers and
        // constructor body, so an override that reads subclass fields sees them as null or 0.
        this.model = createModel();
    }

    /**
     * 子类以不同的名字创建请求入口，默认依次取 createApi、createRequests、createUseCase、createApiRequests
     */
    protected M createModel() {
        // The first non-null result wins; if all four return null, the model stays null.
        M m = createApi();
        if (m == null) {
            m = createRequests();
        }
        if (m == null) {
            m = createUseCase();
        }
        if (m == null) {
            m = createApiRequests();
        }
        return m;
    }

    protected M createApi() {
        return null;
    }

    protected M createRequests() {
        return null;
    }

    protected M createUseCase() {
        return null;
    }

    protected M createApiRequests() {
        return null;
    }

    public M getModel() {
        return model;
    }

    public M getApi() {
        return model;
    }

    public M api() {
        return model;
    }

    public M getRequests() {
        return model;
    }

    public M getUseCase() {
        return model;
    }

    public M getApiRequests() {
        return model;
    }

    public V getView() {
        return view;
    }

    /**
     * Replaces only the view; the activity fields and the model keep their constructor values.
     */
    public void attach(V view) {
        this.view = view;
    }
}
