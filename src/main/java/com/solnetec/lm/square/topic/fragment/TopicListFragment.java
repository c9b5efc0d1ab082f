/*
 * Shows topics page by page on a black background. The base class asks loadPage for a page, the
 * presenter fetches it and answers through onTopicsLoaded or onLoadError, and each answer goes
 * back to the base class's paging methods. The other view callbacks do nothing.
 */
package com.solnetec.lm.square.topic.fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.net.error.ApiException;

import com.belrovio.net.bean.TopicListChildBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.topic.adapter.TopicListAdapter;
import com.solnetec.lm.topic.presenter.TopicListPresenter;
import com.solnetec.lm.topic.view.TopicListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged topic list. loadedTopics accumulates every page loaded since the last refresh.
 */
public class TopicListFragment extends BasePageableFragment<TopicListChildBean, TopicListPresenter> implements TopicListView {

    private List<TopicListChildBean> loadedTopics = new ArrayList<>();

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<TopicListChildBean> data) {
        setContentBackground(getResources().getColor(R.color.black));
        return new TopicListAdapter(data);
    }

    @Override
    protected void loadPage(int page) {
        if (page == 0) {
            // Page 0 is a fresh load, so earlier pages are dropped before the request goes out.
            loadedTopics.clear();
        }
        this.getPresenter().loadTopics(page);
    }

    /**
     * presenter创建
     */
    @Override
    public TopicListPresenter createPresenter() {
        return new TopicListPresenter(this, this.getActivity());
    }

    /**
     * 加载话题列表
     */
    @Override
    public void onTopicsLoaded(int page, int pageCount, List<TopicListChildBean> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                loadedTopics.add(data.get(i));
            }
        }
        // The whole accumulated list is passed, not just this page: after pages 0 and 1 return 10
        // topics each, onPageLoaded gets 20. A null or empty page still reports, adding nothing.
        this.onPageLoaded(page, pageCount, loadedTopics);
    }

    /**
     * 错误
     *
     * @param error 异常
     */
    @Override
    public void onLoadError(ApiException error) {
        this.onRequestError(error);
    }

    @Override
    public void onObject(Object object) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
