/*
 * Each callback re-sends the inner adapter's notification on the wrapper: a full change passes
 * through as is, and range positions are moved past the header slot.
 */
package ptr.ptrview.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 把内部适配器的数据变化转发给 HeaderFooterAdapter，位置加上头部的偏移
 */
public class HeaderFooterDataObserver extends RecyclerView.AdapterDataObserver {

    HeaderFooterAdapter wrapper;

    HeaderFooterDataObserver(HeaderFooterAdapter wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onChanged() {
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        wrapper.notifyItemRangeChanged(adjustPosition(positionStart), itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        wrapper.notifyItemRangeInserted(adjustPosition(positionStart), itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        wrapper.notifyItemRangeRemoved(adjustPosition(positionStart), itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        wrapper.notifyItemRangeChanged(adjustPosition(positionStart), itemCount, payload);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // notifyItemMoved takes no count, so only the two shifted positions are passed on.
        wrapper.notifyItemMoved(adjustPosition(fromPosition), adjustPosition(toPosition));
    }

    /**
     * With a header, an insert at inner position 0 becomes an insert at wrapper position 1. The
     * header is checked on every call, so setting or removing it takes effect for the next
     * notification.
     */
    private int adjustPosition(int positionStart) {
        if (wrapper.getHeaderView() != null) {
            positionStart++;
        }
        return positionStart;
    }

}
