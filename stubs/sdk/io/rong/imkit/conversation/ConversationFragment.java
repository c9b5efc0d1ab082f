// Stand-in for RongCloud IM (io.rong.imkit.conversation.ConversationFragment), written from the app's callers
// (ServiceChatFragment extends it, overrides onResolveAdapter and hides mRongExtension; its host activity carries
// the "targetId" and "ConversationType" extras, see ChatUtils.startServiceChat*). A RecyclerView of the stored
// messages of that conversation and an input bar that sends a TextMessage. Open, it keeps the conversation read.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    /** The input bar (text field and send button). */
    protected View mRongExtension;
    protected RecyclerView mList;
    protected MessageListAdapter mAdapter;
    protected Conversation.ConversationType mConversationType;
    protected String mTargetId;
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_conversation_fragment, container, false);
        mRongExtension = view.findViewById(R.id.rc_extension);
        mList = view.findViewById(R.id.rc_message_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setStackFromEnd(true);
        mList.setLayoutManager(manager);
        mAdapter = onResolveAdapter();
        mList.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        if (intent != null) {
            mTargetId = intent.getStringExtra("targetId");
            String type = intent.getStringExtra("ConversationType");
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equalsIgnoreCase(type) || t.name().equalsIgnoreCase(type)) mConversationType = t;
            }
        }
        EditText input = view.findViewById(R.id.rc_edit_text);
        view.findViewById(R.id.rc_send).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim()) || mConversationType == null || mTargetId == null) return;
            input.setText("");
            // Only a plain TextMessage can be sent from this input bar. The kit's own extension
            // bar also offers emoji, voice and plugin panels such as image sending.
            IMCenter.getInstance().sendMessage(Message.obtain(mTargetId, mConversationType, TextMessage.obtain(text)), null, null, null);
        });
        IMCenter.getInstance().addDataChangedObserver(refresher);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeDataChangedObserver(refresher);
        super.onDestroyView();
    }

    protected MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter(this);
    }

    private void refresh() {
        if (mAdapter == null || mConversationType == null || mTargetId == null) return;
        List<UiMessage> rows = new ArrayList<>();
        // Every stored message of the conversation is loaded at once here. The kit loads history a
        // page at a time as the list is scrolled up.
        for (Message m : RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId)) rows.add(new UiMessage(m));
        mAdapter.setDataCollection(rows);
        if (!rows.isEmpty()) mList.scrollToPosition(rows.size() - 1);
        Conversation c = RongIMClient.getInstance().getConversation(mConversationType, mTargetId);
        if (isResumed() && c != null && c.getUnreadMessageCount() > 0) {
            IMCenter.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        }
    }

    @Override
    public void onViewClick(int clickType, UiMessage data) {
        ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
        if (l == null) return;
        if (clickType == PORTRAIT_CLICK) {
            l.onUserPortraitClick(getContext(), data.getConversationType(), data.getUserInfo(), data.getTargetId());
        } else {
            l.onMessageClick(getContext(), mList, data.getMessage());
        }
    }

    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
        if (l == null) return false;
        if (clickType == PORTRAIT_LONG_CLICK) {
            return l.onUserPortraitLongClick(getContext(), data.getConversationType(), data.getUserInfo(), data.getTargetId());
        }
        return l.onMessageLongClick(getContext(), mList, data.getMessage());
    }
}
