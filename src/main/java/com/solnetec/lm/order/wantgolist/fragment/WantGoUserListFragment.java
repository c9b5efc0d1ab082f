/*
 * Shows a paged list of user records for one list id. newInstance stores the id in the arguments
 * and onAttach reads it back. Each page request from the base class calls loadData, which asks the
 * presenter for that page. The presenter answers through onUserListLoaded, which hands the page,
 * the count and the rows to setPageData for the adapter built in createAdapter. The list
 * background is set to black once the activity exists.
 */
package com.solnetec.lm.order.wantgolist.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.WantGoUserListBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.module.wantgo.adapter.UserListAdapter;
import com.solnetec.lm.module.wantgo.presenter.WantGoUserListPresenter;
import com.solnetec.lm.module.wantgo.view.UserListView;

import java.util.List;

public class WantGoUserListFragment extends BasePageableFragment<WantGoUserListBean.RecordListBean, WantGoUserListPresenter>
        implements UserListView {


    private Integer listId;

    /**
     * The id is stored as a Serializable, so a null id survives the round trip through the bundle
     * and comes back as null.
     */
    public static WantGoUserListFragment newInstance(Integer listId) {
        WantGoUserListFragment fragment = new WantGoUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", listId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData(int num) {
        // listId is whatever onAttach read from the arguments, possibly null, and it is forwarded
        // as is.
        getPresenter().getWantGoUserList(listId,num);
    }


    @Override
    public WantGoUserListPresenter initPresenter() {
        return new WantGoUserListPresenter(this, getActivity());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadFailed(String message) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments bundle, listId stays null.
            listId = (Integer) bundle.getSerializable("id");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after the base class has set up its views, so the list this colour applies to
        // already exists.
        setListBackgroundColor(getResources().getColor(R.color.black));
    }

    @Override
    public void onUserListLoaded(int page, int count, List<WantGoUserListBean.RecordListBean> list) {
        // The base class places these rows according to the page number, using count as the total.
        setPageData(page, count, list);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<WantGoUserListBean.RecordListBean> list) {
        return new UserListAdapter(list);
    }

    @Override
    public void onWantGoUserListLoaded(WantGoUserListBean entity) {

    }
}
