/*
 * Pages the users of one engagement into a RecyclerView: newInstance stores the id in the
 * arguments, onAttach reads it back, and each loadPage call asks WantGoUserPresenter for that id
 * and page. The presenter reports through showUsers, which hands the code, count and rows to the
 * pageable base class, and the base class keeps the list that WantGoUserAdapter shows. The other
 * view callbacks are left empty.
 */
package com.solnetec.lm.engagement.order.wantgolist.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.WantGoUserListBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.wantgo.adapter.WantGoUserAdapter;
import com.solnetec.lm.wantgo.presenter.WantGoUserPresenter;
import com.solnetec.lm.wantgo.view.WantGoUserView;

import java.util.List;

public class WantGoUserListFragment extends BasePageableFragment<WantGoUserListBean.RecordListBean, WantGoUserPresenter> implements WantGoUserView{
    /**
     * Null until onAttach reads the arguments, and it stays null when there are none.
     */
    private Integer engagementId;

    @Override
    protected void loadPage(int page) {
        // The page number comes from BasePageableFragment; engagementId is passed as it is, null
        // included.
        getPresenter().loadUserList(engagementId,page);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentBackground(getResources().getColor(R.color.black));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments=getArguments();
        if(arguments!=null){
            // The id was stored with putSerializable, so it is read back the same way and cast; a
            // null id comes back as null.
            engagementId= (Integer) arguments.getSerializable("id");
        }
    }

    @Override
    public void showData(WantGoUserListBean bean) {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<WantGoUserListBean.RecordListBean> dataList) {
        return new WantGoUserAdapter(dataList);
    }

    @Override
    public WantGoUserPresenter createPresenter() {
        // getActivity is passed as the context, and this fragment is the view the presenter calls
        // back.
        return new WantGoUserPresenter(this,getActivity());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showUsers(int code, int count, List<WantGoUserListBean.RecordListBean> data) {
        // Results go straight to onPageLoaded with the presenter's code and total count unchanged.
        onPageLoaded(code, count, data);
    }

    public static WantGoUserListFragment newInstance(Integer id){
        WantGoUserListFragment wantGoUserListFragment=new WantGoUserListFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("id",id);
        wantGoUserListFragment.setArguments(bundle);
        return wantGoUserListFragment;
    }
}
