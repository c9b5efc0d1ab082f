/*
 * Customizes the Rong IM conversation screen: it supplies ConversationListAdapter as the message
 * list adapter and hides the input extension when ChatUtils.isDefaultService accepts the chat's
 * targetId.
 */
package com.solnetec.lm.message.service.chat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnetec.lm.h.b.a.adapter.ConversationListAdapter;
import com.solnetec.lm.util.ChatUtils;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.MessageListAdapter;

public class ServiceChatFragment extends ConversationFragment {

    @Override
    protected MessageListAdapter onResolveAdapter() {
        return new ConversationListAdapter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated so the base layout exists first; the intent is
        // null-checked before its targetId extra is read.
        if (getActivity().getIntent() != null && ChatUtils.isDefaultService(getActivity().getIntent().getStringExtra("targetId"))){
            mRongExtension.setVisibility(View.GONE);
        }
    }
}
