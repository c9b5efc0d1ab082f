/*
 * Lists the items for one hashtag as a paged list. The hashtag id travels through the fragment
 * arguments from newInstance to onAttach. requestData starts a fresh listItems and asks
 * FindListPresenter for a page, using loadWithBanners for page 0 and loadList otherwise. Results
 * come back through addBanners and onListLoaded, and both append to that same list before it goes
 * to setPageData.
 */
package com.solnetec.lm.find.list.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.FindListChildBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.module.findlist.adapter.FindListAdapter;
import com.solnetec.lm.module.findlist.presenter.FindListPresenter;
import com.solnetec.lm.module.findlist.view.FindListView;

import java.util.ArrayList;
import java.util.List;

public class FindListFragment extends BasePageableFragment<FindListChildBean,FindListPresenter> implements FindListView {

    private Integer hashtagId;
    /**
     * Recreated on every requestData call, so rows from an earlier request are never carried into
     * the next setPageData.
     */
    private ArrayList<FindListChildBean> listItems;

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<FindListChildBean> list) {
        return new FindListAdapter(list);
    }

    @Override
    protected void requestData(int page) {
        listItems = new ArrayList<>();
        if (page == 0){
            getPresenter().loadWithBanners(page,hashtagId.intValue());
        }else{
            getPresenter().loadList(page,hashtagId);
        }
    }

    @Override
    public void onListLoaded(int page, int pageCount, List<FindListChildBean> list) {
        // Appends rather than replaces, so any banner row that addBanners placed in listItems
        // earlier in this request stays ahead of the list items.
        listItems.addAll(list);
        setPageData(page,pageCount,listItems);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentBackgroundColor(getResources().getColor(R.color.black));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null){
            hashtagId = (Integer) bundle.getSerializable("hashtagId");
        }
    }

    public static FindListFragment newInstance(Integer hashtagId){
        FindListFragment fragment = new FindListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("hashtagId",hashtagId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FindListPresenter createPagePresenter() {
        return new FindListPresenter(this,getActivity());
    }

    @Override
    public void addBanners(List<DatingTopBanner> banners) {
        // A null or empty banner list adds nothing. Otherwise all banners share a single row with
        // mark 3.
        if (banners != null && banners.size() > 0){
            FindListChildBean childBean = new FindListChildBean();
            childBean.setBanners(banners);
            childBean.setMark(3);
            listItems.add(childBean);
        }
    }

    @Override
    public void onSuccess(Object tag) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
