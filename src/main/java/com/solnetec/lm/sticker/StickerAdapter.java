/*
 * Shows each EffectItem in a list as a row inflated from item_bottom_tool, containing one image
 * view. Recycled rows are reused through a holder stored in the view's tag. getView creates the
 * row and holder only when no convertView is given, then binds the item's image resource every
 * time.
 */
package com.solnetec.lm.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solnetec.lm.R;

import java.util.List;

public class StickerAdapter extends BaseAdapter {

    List<EffectItem> items;

    Context context;

    public StickerAdapter(Context context, List<EffectItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        EffectItem item = (EffectItem) getItem(position);
        if (convertView == null) {
            // The layout is inflated without a parent, so layout parameters declared on its root
            // are not taken from a parent here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bottom_tool, null);
            ViewHolder2 holder = new ViewHolder2();
            holder.imageView = (ImageView) convertView.findViewById(R.id.effect_image);
            convertView.setTag(holder);
        }
        // The holder is read back from the tag for both new and recycled rows, so every row passed
        // in must have been created by this method.
        ViewHolder2 holder = (ViewHolder2) convertView.getTag();
        bindView(convertView, holder, item);
        return convertView;
    }

    private View bindView(View root, ViewHolder2 holder, EffectItem item) {
        holder.imageView.setImageResource(item.getResId());
        return root;
    }

    class ViewHolder2 {
        ImageView imageView;
    }

}
