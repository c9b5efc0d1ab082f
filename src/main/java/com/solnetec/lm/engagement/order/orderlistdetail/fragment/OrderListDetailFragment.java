/*
 * Shows a paged list of orders for a single customization type, using the list machinery of
 * BasePageableFragment. newInstance stores the type in the arguments and onAttach reads it back.
 * The type then chooses the layout manager and the adapter class, and it goes with every page
 * request. Each loadPage call asks OrderListPresenter for that page, and the presenter answers
 * through showOrders, which hands the page, the total page count and the items to onPageLoaded.
 */
package com.solnetec.lm.engagement.order.orderlistdetail.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.OrderListBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.orderlist.adapter.CustomItemAdapter;
import com.solnetec.lm.orderlist.adapter.DatingsAdapter;
import com.solnetec.lm.orderlist.adapter.DestinationsAdapter;
import com.solnetec.lm.orderlist.adapter.LifestylesAdapter;
import com.solnetec.lm.orderlist.adapter.OfficialsAdapter;
import com.solnetec.lm.order.list.presenter2.OrderListPresenter;
import com.solnetec.lm.order.list.view.OrderListView;

import java.util.List;

public class OrderListDetailFragment extends BasePageableFragment<OrderListBean,OrderListPresenter> implements OrderListView {

    /**
     * Boxed so it can be stored as a Serializable argument; it stays null until onAttach finds
     * arguments.
     */
    private Integer customizationType;

    @Override
    protected void loadPage(int page) {
        getPresenter().loadOrderPage(page,customizationType);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentBackground(getResources().getColor(R.color.black));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null){
            customizationType = (Integer) bundle.getSerializable("customizationType");
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Only type 3 gets a two-column grid; every other type uses the base class's layout
        // manager.
        if (customizationType == 3){
            return new GridLayoutManager(getContext(),2);
        }
        return super.createLayoutManager();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<OrderListBean> dataList) {
        // Type to adapter: 1 officials, 2 datings, 3 custom items, 4 destinations, 5 lifestyles;
        // any other value yields null.
        if (customizationType == 1){
            return new OfficialsAdapter(dataList);
        }else if (customizationType == 2){
            return new DatingsAdapter(dataList);
        }else if (customizationType == 5){
            return new LifestylesAdapter(dataList);
        }else if (customizationType == 3){
            return new CustomItemAdapter(dataList);
        }else if (customizationType == 4){
            return new DestinationsAdapter(dataList);
        }
        return null;
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter(this,getActivity());
    }

    /**
     * The type goes into the arguments rather than a field, and onAttach reads it back from there.
     */
    public static OrderListDetailFragment newInstance(Integer customizationType) {
        OrderListDetailFragment f = new OrderListDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("customizationType", customizationType);
        f.setArguments(args);
        return f;
    }

    @Override
    public void showOrders(int page,int totalPage,List<OrderListBean> orderList) {
        onPageLoaded(page, totalPage,orderList);
    }

    @Override
    public void showData(OrderListBean orderListBean) {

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
