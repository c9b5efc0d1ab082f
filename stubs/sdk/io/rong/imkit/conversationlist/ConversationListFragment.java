// Stand-in for RongCloud IM (io.rong.imkit.conversationlist.ConversationListFragment), written from the app's caller
// (MsgListFragment adds it to R.id.fl and sets the behaviour listener in RongConfigCenter). A RecyclerView of the
// signed-in user's stored conversations, pinned first then newest first, each row drawn by the first registered
// conversation provider that takes it. Taps go to the behaviour listener; an unconsumed long press offers
// pin/unpin and remove.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment implements IViewProviderListener<BaseUiConversation> {
    protected RecyclerView mList;
    protected BaseAdapter<BaseUiConversation> mAdapter;
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_conversationlist_fragment, container, false);
        mList = view.findViewById(R.id.rc_list);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseAdapter<BaseUiConversation>(this, RongConfigCenter.conversationListConfig().getProviderManager()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                BaseUiConversation item = mDataList.get(position);
                holder.itemView.setOnClickListener(v -> onViewClick(CLICK, item));
                holder.itemView.setOnLongClickListener(v -> onViewLongClick(LONG_CLICK, item));
            }
        };
        mList.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IMCenter.getInstance().addDataChangedObserver(refresher);
        refresh();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeDataChangedObserver(refresher);
        super.onDestroyView();
    }

    private void refresh() {
        if (mAdapter == null || getContext() == null) return;
        List<BaseUiConversation> rows = new ArrayList<>();
        for (Conversation c : RongIMClient.getInstance().getConversationList()) rows.add(new BaseUiConversation(getContext(), c));
        mAdapter.setDataCollection(rows);
    }

    /** The row view showing item, for the behaviour listener. */
    private View rowOf(BaseUiConversation item) {
        RecyclerView.ViewHolder holder = mList.findViewHolderForAdapterPosition(mAdapter.getData().indexOf(item));
        return holder == null ? mList : holder.itemView;
    }

    @Override
    public void onViewClick(int clickType, BaseUiConversation data) {
        ConversationListBehaviorListener l = RongConfigCenter.conversationListConfig().getBehaviorListener();
        // With no listener, or one whose onConversationClick returns false, nothing more happens
        // here, since the return value is ignored; in RongCloud IM an unconsumed tap opens the
        // conversation screen.
        if (l == null) return;
        if (clickType == PORTRAIT_CLICK) {
            l.onConversationPortraitClick(getContext(), data.mCore.getConversationType(), data.mCore.getTargetId());
        } else {
            l.onConversationClick(getContext(), rowOf(data), data);
        }
    }

    @Override
    public boolean onViewLongClick(int clickType, BaseUiConversation data) {
        ConversationListBehaviorListener l = RongConfigCenter.conversationListConfig().getBehaviorListener();
        if (clickType == PORTRAIT_LONG_CLICK) {
            return l != null && l.onConversationPortraitLongClick(getContext(), data.mCore.getConversationType(), data.mCore.getTargetId());
        }
        if (l != null && l.onConversationLongClick(getContext(), rowOf(data), data)) return true;
        Conversation c = data.mCore;
        String[] items = {getString(c.isTop() ? R.string.rc_conversation_list_dialog_cancel_top : R.string.rc_conversation_list_dialog_set_top),
                getString(R.string.rc_conversation_list_dialog_remove)};
        OptionsPopupDialog.newInstance(getContext(), items).setOptionsPopupDialogListener(which -> {
            if (which == 0) {
                IMCenter.getInstance().setConversationToTop(c.getConversationType(), c.getTargetId(), !c.isTop(), false, null);
            } else {
                IMCenter.getInstance().removeConversation(c.getConversationType(), c.getTargetId(), null);
            }
        }).show();
        return true;
    }
}
