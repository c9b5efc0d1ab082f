/*
 * Pages official posts filtered by hashtagId through FindPresenter.loadOfficials. loadPage starts
 * each request, and showList appends the answer to beans, which holds every page loaded so far and
 * is handed whole to onPageLoaded. updateLikeState patches the like count and like state of the
 * matching row in place and redraws.
 */
package com.solnetec.lm.square.officialdynamic.list.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.net.error.ApiException;

import com.belrovio.net.bean.FindListChildBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.dating.adapter.DatingListAdapter;
import com.solnetec.lm.find.presenter.FindPresenter;
import com.solnetec.lm.find.view.FindView;
import java.util.ArrayList;
import java.util.List;


/**
 * 管家动态（广场第二页）：官方发布的动态，行由 dating.adapter.DatingListAdapter 画，点开是管家动态详情。
 * 点赞的请求由同在广场里的 DynamicListFragment 收到 ThumbsUpEvent 后发出，这里不再订阅，免得同一次点赞发两次。
 */
public class OfficialDynamicListFragment extends BasePageableFragment<FindListChildBean, FindPresenter> implements FindView {

    /**
     * Accumulates all loaded pages, and is emptied when page 0 is requested so a refresh starts
     * over.
     */
    private ArrayList<FindListChildBean> beans = new ArrayList<>();
    /**
     * Becomes -1 only if arguments exist without the key; with no arguments at all it stays 0.
     * newInstance always sets it.
     */
    private int hashtagId;

    public static OfficialDynamicListFragment newInstance(int hashtagId) {
        OfficialDynamicListFragment fragment = new OfficialDynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("hashtagId", hashtagId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            hashtagId = getArguments().getInt("hashtagId", -1);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentBackground(getResources().getColor(R.color.black));
    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<FindListChildBean> items) {
        return new DatingListAdapter(items);
    }

    @Override
    public FindPresenter createPresenter() {
        return new FindPresenter(this, getActivity());
    }

    @Override
    protected void loadPage(int page) {
        if (page == 0) {
            // Clearing before the request means the page 0 answer replaces the list instead of
            // appending to stale rows.
            beans.clear();
        }
        getPresenter().loadOfficials(page, hashtagId);
    }

    @Override
    public void showList(int page, int totalPage, List<FindListChildBean> list) {
        // list must be non-null, since addAll fails on null.
        beans.addAll(list);
        onPageLoaded(page, totalPage, beans);
    }

    @Override
    public void updateLikeState(int id, double thumb, int likeCount) {
        // Stops at the first row with the same id; an unknown id changes nothing.
        for (FindListChildBean item : getItems()) {
            if (item.getId() == id) {
                item.setThumbsUpNum(likeCount);
                item.setIsThumbsUp(thumb);
                notifyAdapterChanged();
                return;
            }
        }
    }

    @Override
    public void onError(ApiException e) {
        // Errors are passed to the base class's request-error handling.
        onRequestError(e);
    }
}
