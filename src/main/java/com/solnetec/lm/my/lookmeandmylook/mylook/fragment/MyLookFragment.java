/*
 * Shows a paged list of LookMeChildBean items. The paging base class asks for a page through
 * loadPage, which hands the page number to a LookMePresenter, and the presenter answers through
 * the LookMeView callbacks. A successful answer goes through showList into onPageLoaded, and a
 * failed one goes through showFailure into onRequestError, so the base class keeps the list and
 * its paging state.
 */
package com.solnetec.lm.my.lookmeandmylook.mylook.fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.net.error.ApiException;

import com.belrovio.net.bean.LookMeChildBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.mylook.adapter.MyLookAdapter;
import com.solnetec.lm.lookme.list.LookMePresenter;
import com.solnetec.lm.lookme.view2.LookMeView;

import java.util.List;

public class MyLookFragment extends BasePageableFragment<LookMeChildBean, LookMePresenter> implements LookMeView {

    @Override
    protected void loadPage(int page) {
        getPresenter().loadPage(page);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<LookMeChildBean> list) {
        // The white content background is applied each time the base class asks for an adapter,
        // just before the adapter is built over the shared list.
        setContentBackground(getResources().getColor(R.color.white));
        return new MyLookAdapter(list);
    }

    @Override
    public LookMePresenter createPresenter() {
        return new LookMePresenter(this, getActivity());
    }

    public void onChildClicked(LookMeChildBean child) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showList(int page, int PageSize, int totalCount, List<LookMeChildBean> list) {
        // Only page, PageSize and the items reach onPageLoaded; totalCount is dropped here.
        onPageLoaded(page, PageSize, list);
    }

    @Override
    public void showFailure(ApiException exception) {
        onRequestError(exception);
    }
}
