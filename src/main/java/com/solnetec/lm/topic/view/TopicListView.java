/*
 * Callbacks of a topic list load: one page of topics with the page count, or the error of a failed
 * load.
 */
package com.solnetec.lm.topic.view;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.TopicListChildBean;

import java.util.List;

/**
 * 话题列表界面
 */
public interface TopicListView extends BaseView<Object> {

    void onTopicsLoaded(int page, int pageCount, List<TopicListChildBean> data);

    void onLoadError(ApiException error);

    void onObject(Object object);
}
