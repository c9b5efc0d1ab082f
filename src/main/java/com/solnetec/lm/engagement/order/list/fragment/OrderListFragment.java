/*
 * Builds one list out of section rows instead of paging through data. Loading page 0 clears the
 * rows and asks the presenter for banners. onBannersLoaded then adds a banner row, and
 * onOrderSelected adds a row for each non-empty section, stores that section's data on the adapter
 * and passes the rows to the base class to show. Each row is an OrderBean whose only set value is
 * an item type from 1 to 6. initViews works out the scroll distance from cached item heights.
 */
package com.solnetec.lm.engagement.order.list.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.OrderBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.order.list.adapter.OrderListAdapter;
import com.solnetec.lm.order.list.callback.OrderListCallback;
import com.solnetec.lm.order.list.presenter.OrderListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListFragment extends BasePageableFragment<OrderBean, OrderListPresenter> implements OrderListCallback {
    private OrderListAdapter orderListAdapter;

    private List<OrderBean> orderRows = new ArrayList<>();

    private LinearLayoutManager linearLayoutManager;

    private int accumulatedHeight; // 累加前面各Item的高度
    private int itemWidth; // 第一个可见Item的宽度
    private int itemHeight; // 第一个可见Item的高度
    /**
     * Maps an adapter position to its height. A height is recorded the first time its position is
     * the first visible item and is never updated after that.
     */
    private Map<Integer, Integer> itemHeights = new HashMap<>();


    /**
     * Returns the scroll distance in pixels: the cached heights of positions 1 up to the one
     * before the first visible item, minus that item's top. Example: heights 200 and 300 cached
     * for positions 1 and 2, with first visible position 3 at top -50, give 500 - (-50) = 550.
     * Position 0 and any uncached position add nothing. createLayoutManager must have run before
     * this is called.
     */
    public int initViews() {
        // 获取RecyclerView的第一个可见Item位置
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

        // 获取该Item的视图
        View firstVisibleItemView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
        if (firstVisibleItemView == null) {
            return 0; // 如果找不到视图（例如，列表为空），则认为滚动距离为0
        }
        // 获取Item的高度
        int itemHeight = firstVisibleItemView.getHeight();
        // Both branches store a height only when its position has no entry yet, so the first
        // measured height is kept.
        if (itemHeights.size()==0){
            itemHeights.put(firstVisibleItemPosition, itemHeight);

        }else {
            if (!itemHeights.containsKey(firstVisibleItemPosition)) {

                itemHeights.put(firstVisibleItemPosition, itemHeight);
            }

        }

        // 获取第一个可见Item的顶部相对于RecyclerView顶部的位置
        int topItem = firstVisibleItemView.getTop();

        // 更新accumulatedHeight以反映实际滚动的距离
        for (int i = 1; i < firstVisibleItemPosition; i++) {
            Integer cachedHeight = itemHeights.get(i);
            if (cachedHeight != null) {
                accumulatedHeight += cachedHeight;
            }

        }
        // getTop is negative while the item is partly scrolled above the top, so subtracting it
        // adds the hidden part of that item.
        int scrollOffset = accumulatedHeight - topItem;
        itemWidth = firstVisibleItemView.getWidth();
        this.itemHeight = firstVisibleItemView.getHeight();

        // Reset so the next call starts its sum from zero instead of adding to this one.
        accumulatedHeight=0;
        return scrollOffset;


    }

    @Override
    protected void loadPage(int page) {
        // 初始加载，page=0，清空列表重新加载
        if (page == 0) {
            orderRows.clear();
            getPresenter().loadBanners();  // 只初始化时调用
        } else {
            // No request is made for pages after 0, so the list holds only what the callbacks add.
            isLoading.set(false);  // 上拉：直接结束加载
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentBackground(getResources().getColor(R.color.black));
    }
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        return linearLayoutManager;
    }
    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<OrderBean> items) {
        // Kept so the callbacks can push banner and section lists into it.
        orderListAdapter = new OrderListAdapter(items);

        return orderListAdapter;
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter(this, getActivity());
    }
    @Override
    public void onBannersLoaded(List<DatingTopBanner> banners) {
        // A null list adds no row, but an empty non-null list still adds the banner row. That row
        // comes before the section rows only if the banners arrive first, and it is shown only
        // when onOrderSelected passes the rows on.
        if (banners != null) {
            orderListAdapter.setBanners(banners);
            OrderBean orderBean = new OrderBean();
            orderBean.setItemType(1);
            orderRows.add(orderBean);

        }

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String str) {

    }

    @Override
    public void onOrderSelected(OrderBean order) {
        // 按数据种类依次添加对应类型的列表项
        OrderBean orderBean1 = new OrderBean();
        // The type-2 row is added on every call, whatever the order contains.
        orderBean1.setItemType(2);
        orderRows.add(orderBean1);
        if (order.getDatings() != null&&order.getDatings().size() > 0) {
        orderListAdapter.setRecommendList(order.getDatings());
            OrderBean orderBean3 = new OrderBean();
            orderBean3.setItemType(3);
            orderRows.add(orderBean3);
    }
        // Officials are stored on the adapter but get no row of their own.
        if (order.getOfficials() != null&&order.getOfficials().size() > 0) {
            orderListAdapter.setOtherList(order.getOfficials());
        }
        if (order.getDestinations() != null&&order.getDestinations().size() > 0) {
            orderListAdapter.setBournList(order.getDestinations());
            OrderBean orderBean4 = new OrderBean();
            orderBean4.setItemType(4);
            orderRows.add(orderBean4);
        }
        if (order.getCustomizedngs() != null&&order.getCustomizedngs().size() > 0) {
            orderListAdapter.setOrderList(order.getCustomizedngs());
            OrderBean orderBean5 = new OrderBean();
            orderBean5.setItemType(5);
            orderRows.add(orderBean5);
        }
        if (order.getLifestyles() != null&&order.getLifestyles().size() > 0) {
            orderListAdapter.setLifeStyleList(order.getLifestyles());
            OrderBean orderBean6 = new OrderBean();
            orderBean6.setItemType(6);
            orderRows.add(orderBean6);
        }
        // Passes the whole accumulated list each time. Example: banners first, then an order with
        // only datings and lifestyles, gives rows of types 1, 2, 3 and 6.
        handlePageResult(0, 1, orderRows, false);
    }
    @Override
    public void showData(OrderBean homePageSelectedBean) {

    }
    public interface ScrollOffsetListener {
        void onScrollOffset(float offset);
    }

}
