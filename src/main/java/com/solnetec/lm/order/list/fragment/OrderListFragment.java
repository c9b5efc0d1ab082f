/*
 * Shows one page of order sections as a list and reports how far the list has scrolled as a ratio.
 * loadPage clears the row list and asks the presenter for data. The presenter's callbacks store
 * each non-empty data list on the adapter and append a placeholder OrderBean whose item type picks
 * the section, then onOrderLoaded hands the rows to the base class. On each scroll event
 * computeScrollOffset estimates the pixel offset from cached row heights, and the listener divides
 * it by a size chosen from the adapter's week value before passing it to the registered
 * ScrollListener.
 */
package com.solnetec.lm.order.list.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.OrderBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.ordermodule.list.adapter.OrderListAdapter;
import com.solnetec.lm.ordermodule.list.presenter.OrderListPresenter;
import com.solnetec.lm.ordermodule.list.view.OrderListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListFragment extends BasePageableFragment<OrderBean, OrderListPresenter> implements OrderListView {
    private OrderListAdapter adapter;
    /**
     * Section rows in display order; each is a fresh OrderBean whose only set field is its item
     * type, while the section data itself lives on the adapter.
     */
    private List<OrderBean> items = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    /**
     * 每个item的高度不等高
     */
    private int itemWidth;
    /**
     * Width and height of the first visible child, refreshed by each computeScrollOffset call that
     * finds that child and read by the scroll listener to build the divisor.
     */
    private int itemHeight;
    /**
     * Scratch accumulator for computeScrollOffset, reset to 0 before that method returns a value
     * so each call starts from zero.
     */
    private int offsetSum;
    /**
     * Height of each adapter position as first measured; later measurements of the same position
     * never replace it.
     */
    private Map<Integer, Integer> itemHeights = new HashMap<>();

    /**
     * 计算滑动的便移量
     */
   public int computeScrollOffset() {

        // Needs layoutManager from createLayoutManager; when no view exists at this position, as
        // on an empty list, the method returns 0.
        int firstVisibilePosition = layoutManager.findFirstVisibleItemPosition();
        View firstChild = layoutManager.findViewByPosition(firstVisibilePosition);

        if (firstChild != null) {
            int itemHeight = firstChild.getHeight();
          // Both branches store the height only for a position not yet cached, so the first
          // measured height of a row is the one kept.
          if (itemHeights.size() == 0) {
              itemHeights.put(firstVisibilePosition, itemHeight);
          } else {
              if (!itemHeights.containsKey(firstVisibilePosition)) {
                  itemHeights.put(firstVisibilePosition, itemHeight);
              }
          }

          int itemTop = firstChild.getTop();

          // Sums the cached heights in this range; positions without a cached height are skipped.
          for (int i = 1; i < firstVisibilePosition; i++) {
             Integer cachedHeight = itemHeights.get(i);
             if (cachedHeight != null) {
                 offsetSum += cachedHeight;
             }
          }
        // Example: first visible position 3, cached heights 200 for position 1 and 300 for
        // position 2, first child top -50: offsetSum is 500 and offset is 500 - (-50) = 550.
        int offset = (offsetSum - itemTop);
          itemWidth = firstChild.getWidth();
        this.itemHeight = firstChild.getHeight();
        offsetSum = 0;
        return offset;
      }
      return 0;
  }

    @Override
    protected void loadPage(int page) {
        // Only page 0 loads anything; any later page just marks that no more pages exist, so the
        // list stays a single page.
        if (page == 0) {
            // Cleared before the request because the presenter callbacks append to items rather
            // than replace it.
            items.clear();
            getPresenter().requestData();
        }else{
            hasMore.set(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListBackgroundColor(getResources().getColor(R.color.black));
        if (recycler != null) {
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // No offset is computed while no ScrollListener is set.
                    if (scrollListener != null) {
                        int offset = computeScrollOffset();
                        // Weeks 2 and 4 divide by five item heights minus 140, week 3 by seven
                        // item heights minus 190, and week 1 or any other value by five item
                        // widths minus 360; a divisor of zero or less sends 1.0 instead. Example:
                        // week 2, itemHeight 100, offset 180 gives 180 / (500 - 140) = 0.5. The
                        // ratio is passed on as is, with no clamping to 0..1.
                        if (adapter.getWeek() == 1) {
                            if (itemWidth * 5.0f - 360 <= 0.0f) {
                                scrollListener.onScroll(1.0f);
                            } else {
                                scrollListener.onScroll(offset / (itemWidth * 5.0f - 360));
                            }
                        } else if (adapter.getWeek() == 2) {
                            if (itemHeight * 5.0f - 140 <= 0.0f) {
                                scrollListener.onScroll(1.0f);
                            } else {
                                scrollListener.onScroll(offset / (itemHeight * 5.0f - 140));
                            }
                        } else if (adapter.getWeek() == 3) {
                            if (itemHeight * 7.0f - 190 <= 0.0f) {
                                scrollListener.onScroll(1.0f);
                            } else {
                                scrollListener.onScroll(offset / (itemHeight * 7.0f - 190));
                            }
                        } else if (adapter.getWeek() == 4) {
                            if (itemHeight * 5.0f - 140 <= 0.0f) {
                                scrollListener.onScroll(1.0f);
                            } else {
                                scrollListener.onScroll(offset / (itemHeight * 5.0f - 140));
                            }
                        } else {
                            if (itemWidth * 5.0f - 360 <= 0.0f) {
                                scrollListener.onScroll(1.0f);
                            } else {
                                scrollListener.onScroll(offset / (itemWidth * 5.0f - 360));
                            }
                        }
                    }

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // On idle at the top (cannot scroll up) the flag is cleared and every row
                    // rebound; at the bottom it is set without rebinding; anywhere else it is set
                    // and every row rebound.
                    if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                        if (recycler != null) {
                            if (!recycler.canScrollVertically(-1)) {
                                adapter.setIsScrollStop(false);
                                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            } else if (!recycler.canScrollVertically(1)) {
                                adapter.setIsScrollStop(true);
                            } else {
                                if (adapter != null) {
                                    if (adapter instanceof OrderListAdapter) {
                                        adapter.setIsScrollStop(true);
                                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }


    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Kept in a field because computeScrollOffset reads positions and child views through it.
        layoutManager = new LinearLayoutManager(getContext());
        return layoutManager;
    }

    @Override
    public void onItemClick(Object o) {
        // Throws ClassCastException if the clicked object is not an OrderBean.
        OrderBean o_b = (OrderBean) o;
        showOrder(o_b);
    }

    @Override
    public OrderListPresenter createListPresenter() {
        return new OrderListPresenter(this, getActivity());
    }

    /**
     * Receives the ratio computed in onScrolled; while null, scrolling reports nothing.
     */
    ScrollListener scrollListener;

    public interface ScrollListener {
        void onScroll(float alpha);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void showOrder(OrderBean ob) {

    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<OrderBean> list) {
        // Stored so the scroll handler and the presenter callbacks can push section data and the
        // scroll-stop flag to it; those paths dereference it, so this must run first.
        adapter = new OrderListAdapter(list);
        return adapter;
    }

    @Override
    public void onOrderLoaded(OrderBean ob) {
        // A type 2 row is always added first, whatever the response holds; types 3 to 6 follow
        // only for non-empty lists, and officials go to the adapter without adding a row.
        OrderBean bt = new OrderBean();
        bt.setItemType(2);
        items.add(bt);
        if (ob.getDatings() != null && ob.getDatings().size() > 0) {
            adapter.setDatings(ob.getDatings());
            OrderBean bansOB = new OrderBean();
            bansOB.setItemType(3);
            items.add(bansOB);
        }
        if (ob.getOfficials() != null && ob.getOfficials().size() > 0) {
            adapter.setOfficials(ob.getOfficials());
        }
        if (ob.getDestinations() != null && ob.getDestinations().size() > 0) {
            adapter.setDestinations(ob.getDestinations());
            OrderBean custOB = new OrderBean();
            custOB.setItemType(4);
            items.add(custOB);
        }
        if (ob.getCustomizedngs() != null && ob.getCustomizedngs().size() > 0) {
            adapter.setCustomizeds(ob.getCustomizedngs());
            OrderBean custOB = new OrderBean();
            custOB.setItemType(5);
            items.add(custOB);
        }
        if (ob.getLifestyles() != null && ob.getLifestyles().size() > 0) {
            adapter.setLifestyles(ob.getLifestyles());
            OrderBean custOB = new OrderBean();
            custOB.setItemType(6);
            items.add(custOB);
        }

        // Hands the accumulated rows to the base class as page 0.
        onDataLoaded(0, 1, items, false);
    }

    @Override
    public void onBannersLoaded(List<DatingTopBanner> banner) {
        // Any non-null list, even an empty one, appends a type 1 row; this method does not call
        // onDataLoaded, so the row reaches the base class only the next time items is delivered.
        if (banner != null) {
            adapter.setBanners(banner);
            OrderBean custOB = new OrderBean();
            custOB.setItemType(1);
            items.add(custOB);
        }
    }

    @Override
    public void onLoadFailed(String str) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
