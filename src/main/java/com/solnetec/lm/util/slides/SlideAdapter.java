package com.solnetec.lm.util.slides;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose SlideHelper.Slidable rows can be swiped open. The helper and the item decoration
 * are put on the RecyclerView when the adapter is attached to it.
 */
public abstract class SlideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerView.ItemDecoration itemDecoration;
    private SlideHelper slideHelper;

    /**
     * Takes effect when the adapter is attached to its RecyclerView.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        slideHelper = new SlideHelper(recyclerView);
        recyclerView.addOnItemTouchListener(slideHelper);
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnItemTouchListener(slideHelper);
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof SlideHelper.Slidable && slideHelper != null) {
            slideHelper.reset((SlideHelper.Slidable) holder);
        }
    }
}
