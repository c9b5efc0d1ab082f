// Stand-in for RongCloud IM (io.rong.imkit.widget.adapter.BaseAdapter), written from the app's callers (the app's
// ConversationListAdapter extends MessageListAdapter, which extends this): a RecyclerView adapter whose rows are
// created and bound by the provider registered for each item.
package io.rong.imkit.widget.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected List<T> mDataList = new ArrayList<>();
    protected ProviderManager<T> mProviderManager;
    protected IViewProviderListener<T> mListener;

    public BaseAdapter(IViewProviderListener<T> listener, ProviderManager<T> providerManager) {
        mListener = listener;
        mProviderManager = providerManager;
    }

    public void setDataCollection(List<T> data) {
        mDataList.clear();
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataList;
    }

    @Override
    public int getItemViewType(int position) {
        return mProviderManager.getViewType(mDataList.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mProviderManager.getProvider(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mProviderManager.getProvider(getItemViewType(position))
                .bindViewHolder(holder, mDataList.get(position), position, mDataList, mListener);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
