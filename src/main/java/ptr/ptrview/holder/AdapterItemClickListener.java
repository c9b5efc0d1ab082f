/*
 * Reports a click on a BaseItemAdapter item view to its click listener, with the position and item
 * resolved when the click happens.
 */
package ptr.ptrview.holder;

import android.view.View;

/**
 * Description: List Item Click Listener
 */
class AdapterItemClickListener implements View.OnClickListener {
    final BaseItemAdapter adapter;
    final ViewHolder2 holder;

    AdapterItemClickListener(BaseItemAdapter adapter, ViewHolder2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            int position = holder.getAdapterPosition();
            // getAdapterPosition returns -1 while the holder has no position, and the size check
            // drops positions past the list's end.
            if (position < 0 || position >= adapter.items.size()) {
                return;
            }
            adapter.itemClickListener.onItemClick(view, position, adapter.items.get(position));
        }
    }
}
