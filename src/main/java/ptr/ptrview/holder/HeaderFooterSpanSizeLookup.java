/*
 * Span lookup for a GridLayoutManager that makes header and footer rows fill the whole row and
 * leaves every other position to the grid's previous lookup.
 */
package ptr.ptrview.holder;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Description: 网格布局中头部和底部占满整行，其余条目沿用原有跨度
 */
final class HeaderFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final HeaderFooterAdapter wrapper;
    final GridLayoutManager layoutManager;
    final GridLayoutManager.SpanSizeLookup originalSpanSizeLookup;

    HeaderFooterSpanSizeLookup(HeaderFooterAdapter wrapper, GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup originalSpanSizeLookup) {
        this.wrapper = wrapper;
        this.layoutManager = layoutManager;
        this.originalSpanSizeLookup = originalSpanSizeLookup;
    }

    @Override
    public int getSpanSize(int position) {
        // Header and footer take the full span count.
        if (this.wrapper.getItemViewType(position) == HeaderFooterAdapter.TYPE_HEADER
                || this.wrapper.getItemViewType(position) == HeaderFooterAdapter.TYPE_FOOTER) {
            return layoutManager.getSpanCount();
        }
        // Other positions move back past the header slot: with a header, wrapper position 4 is
        // looked up as position 3, so the original lookup sees inner indices.
        return wrapper.getHeaderView() != null ? originalSpanSizeLookup.getSpanSize(position - 1)
                : originalSpanSizeLookup.getSpanSize(position);
    }
}
