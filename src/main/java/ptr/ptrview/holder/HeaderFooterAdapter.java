/*
 * Wraps another adapter and places an optional header view before its items and an optional footer
 * view after them, so a header shifts every inner position by one. The header and footer use the
 * fixed view types -301 and -302 and get FixedViewHolders around the stored views, which are never
 * bound. Every other type is created and bound by the inner adapter, and it also receives the
 * lifecycle callbacks. A HeaderFooterDataObserver registered on the inner adapter passes its
 * changes on with the header offset. That observer is registered when an adapter is set or the
 * wrapper is attached, and unregistered on detach.
 */
package ptr.ptrview.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Description: 添加HeaderView、FooterView的适配器
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter {

    /**
     * 顶部条目的 viewType
     */
    static final int TYPE_HEADER = -301;
    /**
     * 底部条目的 viewType
     */
    static final int TYPE_FOOTER = -302;

    private RecyclerView.Adapter innerAdapter;
    private View headerView, footerView;
    private RecyclerView.AdapterDataObserver dataObserver;
    /**
     * Guards against a second registration, which RecyclerView's observable rejects with an
     * IllegalStateException.
     */
    private boolean observerRegistered;

    public HeaderFooterAdapter() {
        this.dataObserver = new HeaderFooterDataObserver(this);
    }

    /**
     * The adapter must not be null because it is registered at once; the previous one is
     * unregistered first so it stops notifying this wrapper.
     */
    public void setInnerAdapter(RecyclerView.Adapter innerAdapter) {
        if (this.innerAdapter != null && observerRegistered) {
            this.innerAdapter.unregisterAdapterDataObserver(this.dataObserver);
            observerRegistered = false;
        }
        this.innerAdapter = innerAdapter;
        this.innerAdapter.registerAdapterDataObserver(this.dataObserver);
        observerRegistered = true;
    }


    /**
     * With a header, three inner items and a footer, the count is 5: position 0 is TYPE_HEADER, 1
     * to 3 take the inner types of 0 to 2, and 4 is TYPE_FOOTER.
     */
    @Override
    public int getItemViewType(int position) {
        // 没有头部且内部数据为空时，第一个位置就是底部
        int type = TYPE_FOOTER;
        //Header's viewType
        if (position == 0) {
            if (headerView != null) {
                type = TYPE_HEADER;
            } else if (innerAdapter.getItemCount() > 0) {
                type = innerAdapter.getItemViewType(position);
            }
        }
        //Footer's viewType
        else if (position == getItemCount() - 1 && footerView != null) {
            type = TYPE_FOOTER;
        }
        //Item's viewType
        else {
            if (innerAdapter.getItemCount() > 0) {
                // A header moves inner indices down by one, so wrapper position 1 asks the inner
                // adapter about position 0.
                type = headerView != null ? (innerAdapter.getItemViewType(position - 1)) : innerAdapter.getItemViewType(position);
            } else {
                type = -1;
            }
        }

        return type;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    public View getFooterView() {
        return footerView;
    }

    @Override
    public int getItemCount() {
        // The header and the footer each add one slot; a missing inner adapter counts as zero
        // items.
        int count = headerView != null ? 1 : 0;
        if (innerAdapter != null) {
            count += innerAdapter.getItemCount();
        }
        count = footerView != null ? count + 1 : count;

        return count;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Re-registers after a detach; the flag skips this when setInnerAdapter has already
        // registered.
        if (innerAdapter != null && dataObserver != null && !observerRegistered) {
            innerAdapter.registerAdapterDataObserver(dataObserver);
            observerRegistered = true;
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type decides, so fixed header and footer holders are never bound.
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            return;
        }
        if (innerAdapter == null) return;
        if (headerView != null) position--;

        // Positions at or past the inner item count are not passed on.
        if (position < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            return;
        }
        if (innerAdapter == null) return;
        if (headerView != null) position--;

        if (position < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than the two fixed ones is created by the inner adapter, which must be
        // set by then.
        switch (viewType) {
            case TYPE_HEADER:
                return new FixedViewHolder(headerView);
            case TYPE_FOOTER:
                return new FixedViewHolder(footerView);
            default:
                return this.innerAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // While detached from a RecyclerView, the inner adapter stops notifying this wrapper.
        if (observerRegistered) {
            innerAdapter.unregisterAdapterDataObserver(dataObserver);
            observerRegistered = false;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only the inner adapter's own holders are passed on; header and footer holders never
        // reach it.
        if (!(holder instanceof FixedViewHolder) && innerAdapter != null) {
            innerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (!(holder instanceof FixedViewHolder) && innerAdapter != null) {
            innerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (!(holder instanceof FixedViewHolder) && innerAdapter != null) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    public static class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

}
