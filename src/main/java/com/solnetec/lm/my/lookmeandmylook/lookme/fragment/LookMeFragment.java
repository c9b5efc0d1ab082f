/*
 * Paged list fragment. The base class asks loadPage for a page number and LookMePresenter fetches
 * it. showPage hands the rows to the base class's onPageLoaded, and showFailure hands any error to
 * onRequestError. LookMeAdapter draws the rows over the list the base class supplies.
 */
package com.solnetec.lm.my.lookmeandmylook.lookme.fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.net.error.ApiException;

import com.belrovio.net.bean.LookMeChildBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.lookme.adapter.LookMeAdapter;
import com.solnetec.lm.lookme.presenter.LookMePresenter;
import com.solnetec.lm.lookme.view.LookMeView;

import java.util.List;

/**
 * 谁看过我：分页列表，与 MyLookFragment（我看过谁）成对。
 */
public class LookMeFragment extends BasePageableFragment<LookMeChildBean, LookMePresenter> implements LookMeView {

    @Override
    protected void loadPage(int page) {
        getPresenter().loadPage(page);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<LookMeChildBean> list) {
        // The white background is set as a side effect of building the adapter, so it is applied
        // each time the base class creates one.
        setContentBackground(getResources().getColor(R.color.white));
        return new LookMeAdapter(list);
    }

    @Override
    public LookMePresenter createPresenter() {
        return new LookMePresenter(this, getActivity());
    }

    @Override
    public void showPage(int page, int totalPage, int total, List<LookMeChildBean> entities) {
        onPageLoaded(page, totalPage, entities);
    }

    @Override
    public void showFailure(ApiException e) {
        onRequestError(e);
    }
}
