/*
 * Shows a two-column staggered list of engagements, loaded page by page through the presenter.
 * Each load starts a new list. Page 0 first asks for banners; when banners arrive, they are added
 * as a header item with item type 0. Later engagements are appended, and the combined list goes to
 * onPageLoaded. The appointment type and location come from the arguments set by newInstance, and
 * setLocation reloads from page 0.
 */
package com.solnetec.lm.engagement.list.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.EngagementListChildBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.engagement.list.banner.EngagementListAdapter;
import com.solnetec.lm.engagement.list.contract.EngagementListView;
import com.solnetec.lm.engagement.list.data.EngagementPresenter;

import app.net.error.ApiException;

import java.util.ArrayList;
import java.util.List;

import ptr.ptrview.decoration.SpaceItemDecoration;

public class EngagementListFragment extends BasePageableFragment<EngagementListChildBean, EngagementPresenter>
        implements EngagementListView {

    private EngagementListAdapter engagementAdapter;

    /**
     * Items for the page currently being loaded. loadPage replaces this list, so it only ever
     * holds the banner header (page 0) plus that page's engagements.
     */
    private ArrayList<EngagementListChildBean> beans;

    /**
     * Filters sent with every banner and engagement request. location is null when the argument
     * was empty.
     */
    public Integer appointmentType;
    public String location;


    @Override
    protected void loadPage(int page) {
        // The list is reset before the request so that showBanners and showEngagements both add to
        // a fresh list for this page.
        beans = new ArrayList<>();
        // The first page asks for the banner first; its callback then loads the list.
        if (page == 0) {
            // On page 0 the banner header is added by showBanners. It only lands first if banners
            // are delivered before engagements.
            getPresenter().loadBanners(appointmentType, page, location);
        } else {
            getPresenter().loadEngagements(appointmentType, page, location);
        }
    }

    /**
     * Changing the location restarts paging from page 0 with the new filter.
     */
    public void setLocation(String location) {
        this.location = location;
        loadPage(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentBackground(getResources().getColor(R.color.main_text_normal_color));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            appointmentType = (Integer) bundle.getSerializable("appointmentType");
            // An empty or missing location is stored as null, so "" and no value are sent the same
            // way.
            if (!TextUtils.isEmpty((String) bundle.getSerializable("location"))) {
                location = (String) bundle.getSerializable("location");
            } else {
                location = null;
            }
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new SpaceItemDecoration(10);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {

        // Two vertical columns, with item heights free to differ.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // Automatic gap handling is off; StaggeredScrollListener instead invalidates span
        // assignments whenever the scroll state changes.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return manager;
    }


    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<EngagementListChildBean> list) {
        engagementAdapter = new EngagementListAdapter(list);
        // The scroll listener is added each time createAdapter runs, alongside creating the
        // adapter.
        recyclerView.addOnScrollListener(new StaggeredScrollListener(this));
        return engagementAdapter;
    }

    @Override
    public void showError(ApiException e) {
        // Presenter errors are routed into the base class's request-error handling.
        onRequestError(e);
    }

    @Override
    public EngagementPresenter createPresenter() {
        return new EngagementPresenter(this, getActivity());
    }

    @Override
    public void showData(Object obj) {

    }

    @Override
    public void onMessage(String str) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public static EngagementListFragment newInstance(Integer appointmentType, String location) {
        EngagementListFragment TabChildFragment = new EngagementListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("appointmentType", appointmentType);
        bundle.putSerializable("location", location);
        TabChildFragment.setArguments(bundle);
        return TabChildFragment;
    }

    @Override
    public void showEngagements(int pageIndex, int pageSize, List<EngagementListChildBean> engagements) {
        // On page 0 this adds after any banner item, so, for example, 1 banner bean plus 20
        // engagements passes 21 items to onPageLoaded.
        beans.addAll(engagements);
        onPageLoaded(pageIndex, pageSize, beans);
    }

    @Override
    public void showBanners(List<DatingTopBanner> topBanners) {
        // A null or empty banner list adds nothing, so page 0 then holds only engagements.
        if (topBanners != null && topBanners.size() > 0) {
            EngagementListChildBean bean = new EngagementListChildBean();
            bean.setBanners(topBanners);
            // Item type 0 marks the banner header for the adapter.
            bean.setItemType(0);
            beans.add(bean);
        }
    }
}
