/*
 * Reports a click on a MultiTypeAdapter item view to its click listener, with the position and
 * item read at click time.
 */
package ptr.ptrview.holder;

import android.view.View;

/**
 * Description: item click
 */
class ItemClickListener implements View.OnClickListener {
    final MultiTypeAdapter adapter;
    final ViewHolder2 holder;

    ItemClickListener(MultiTypeAdapter adapter, ViewHolder2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            int position = holder.getAdapterPosition();
            // getAdapterPosition returns -1 when the holder has no adapter position, and such
            // clicks are dropped.
            if (position < 0) {
                return;
            }
            adapter.itemClickListener.onItemClick(view, position, adapter.items.get(position));
        }
    }
}
