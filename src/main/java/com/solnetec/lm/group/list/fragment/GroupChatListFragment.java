/*
 * Shows a paged, two-column grid of hot group chat entries. The base pageable fragment asks for a
 * page through loadPage, which hands the page number to the presenter. The presenter answers
 * through the HotListView callbacks: onListLoaded passes the page number, total page count and
 * record list back to the base class, and onError sends failures to its error path.
 */
package com.solnetec.lm.group.list.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.HotGroupChatChildBean;
import com.belrovio.net.bean.HotGroupChatList;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.group.list.adapter.HotChildAdapter;
import com.solnetec.lm.group.list.presenter.HotListPresenter;
import com.solnetec.lm.group.list.view.HotListView;

import app.net.error.ApiException;

import java.util.List;

public class GroupChatListFragment extends BasePageableFragment<HotGroupChatChildBean, HotListPresenter> implements HotListView {
    @Override
    protected void loadPage(int page) {
        getPresenter().loadPage(page);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Span count 2 puts two entries in each grid row, so the fifth item starts the third row.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<HotGroupChatChildBean> list) {
        // The white content background is set here, as a side effect of building the adapter.
        setContentBackground(getResources().getColor(R.color.white));
        return new HotChildAdapter(list);
    }

    @Override
    public HotListPresenter createPresenter() {
        return new HotListPresenter(this, getActivity());
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void showData(HotGroupChatList hotGroupList) {

    }

    @Override
    public void onListLoaded(int pageNum, int pages, HotGroupChatList hotGroupList) {
        onPageLoaded(pageNum, pages, hotGroupList.getRecordList());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(ApiException msg) {
        onRequestError(msg);
    }
}
