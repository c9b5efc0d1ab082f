/*
 * A plain RecyclerView.ViewHolder. Its only additions are a factory that inflates an item layout
 * and an accessor for the root view.
 */
package ptr.ptrview.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 通用 ViewHolder，由条目布局创建
 */
public class ViewHolder2 extends RecyclerView.ViewHolder {

    public ViewHolder2(View itemView) {
        super(itemView);
    }

    /**
     * 由布局创建 ViewHolder（不挂到 parent 上，由 RecyclerView 添加）
     */
    public static ViewHolder2 createFromLayout(Context context, ViewGroup parent, int layoutResId) {
        // parent is passed with attachToRoot set to false so that the layout's root LayoutParams
        // are built for parent's type while the view stays detached.
        View itemView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        return new ViewHolder2(itemView);
    }

    /**
     * 条目的根视图
     */
    public View getConvertView() {
        return itemView;
    }
}
