/*
 * Single-layout RecyclerView adapter over a List: every holder is inflated from one layout, gets a
 * click listener, and is filled by the subclass through bindItem. The add and remove methods
 * change the list and then send the matching change notifications. The list is kept by reference,
 * so changes made here also appear in the caller's list.
 */
package ptr.ptrview.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 一般使用这个适配器基本上就差不多了，不需要ViewType，只需要一个 List。
 */
public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter<ViewHolder2> {
    protected Context context;
    private int layoutResId;
    protected List<T> items;
    protected OnItemClickListener<T> itemClickListener;

    /**
     * 一般使用这个构造器基本上就差不多了，不需要ViewType，只需要一个 List。
     *
     * @param context    上下文
     * @param layoutResId 每个条目的布局
     * @param items      数据集合
     */
    public BaseItemAdapter(Context context, int layoutResId, List<T> items) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
        // A null list becomes an empty one, and setItems ignores null, so items is never null
        // below.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder2 holder, int position, List<Object> payloads) {
        // RecyclerView calls this overload for every bind: the payload list is empty for a full
        // rebind, or holds payloads such as those sent by updateItem.
        bindItem(holder, position, items.get(position), payloads);
    }

    public void remove(T item) {
        // Only the first equal element is removed; its index is taken first so the notification
        // names the slot that was emptied.
        if (item == null || !items.contains(item)) return;
        int position = items.indexOf(item);
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder2 holder = ViewHolder2.createFromLayout(context, parent, layoutResId);
        View convertView = holder.getConvertView();
        convertView.setClickable(true);
        convertView.setOnClickListener(new AdapterItemClickListener(this, holder));
        return holder;
    }

    protected abstract void bindItem(ViewHolder2 holder, int position, T item, List<Object> payloads);

    @Override
    public void onBindViewHolder(ViewHolder2 holder, int position) {
        // Payloads are null here, so bindItem must handle both null and empty payload lists.
        bindItem(holder, position, items.get(position), null);
    }

    public void add(T item) {
        if (item == null) {
            return;
        }
        items.add(item);
        notifyDataSetChanged();
        notifyItemInserted(items.indexOf(item));
    }

    public void updateItem(int position, T t) {
        // Only notifies; the list is unchanged, and t reaches bindItem as a payload for a partial
        // rebind.
        notifyItemChanged(position, t);
    }

    public void add(int position, T item) {
        if (item == null) {
            return;
        }
        items.add(position, item);
        // position must lie between 0 and the list size, or List.add throws
        // IndexOutOfBoundsException.
        notifyItemInserted(position);
    }

    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void setItems(List<T> items) {
        if (items == null) {
            return;
        }
        // The old list is cleared in place unless the same instance is passed again, then the new
        // one is adopted.
        if (this.items != items) {
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 设置Item点击监听器。
     *
     * @param listener 监听器
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }


    /**
     * 条目点击事件
     *
     * @param <T> 数据
     */
    public interface OnItemClickListener<T> {
        /**
         * 数据条目点击事件
         *
         * @param view     点击的视图 (视图使用convertView，点击监视器已经设置，内部绑定默认无监听器)
         * @param position 条目位置索引
         * @param t        条目对应的数据
         */
        void onItemClick(View view, int position, T t);
    }
}
