/*
 * Adapter for lists with several item layouts: the subclass maps each position to a view type and
 * each view type to a layout, and each new holder is inflated from that layout and gets an
 * ItemClickListener. Binding, list changes and notifications are as in BaseItemAdapter.
 */
package ptr.ptrview.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Description: 使用此类需要重写{@link #getViewType(int)}方法，返回Item布局的Type
 */
public abstract class MultiTypeAdapter<T> extends BaseItemAdapter<T> {
    public MultiTypeAdapter(Context context, List<T> items) {
        // The -1 layout is never inflated, because onCreateViewHolder below asks getLayoutResId
        // instead.
        super(context, -1, items);
    }

    @Override
    public void onBindViewHolder(ViewHolder2 holder, int position, List<Object> payloads) {
        bindItem(holder, position, items.get(position), payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    protected abstract int getViewType(int position);

    protected abstract int getLayoutResId(int viewType);

    @Override
    public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // getLayoutResId must return a valid layout for every type that getViewType can produce.
        int layoutResId = getLayoutResId(viewType);
        ViewHolder2 holder = ViewHolder2.createFromLayout(context, parent, layoutResId);
        View convertView = holder.getConvertView();
        convertView.setClickable(true);
        convertView.setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder2 holder, int position) {
        bindItem(holder, position, items.get(position), null);
    }
}
