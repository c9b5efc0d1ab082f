/*
 * Lists Rong IM conversations through ServiceChatAdapter and replaces the default long-press menu.
 * The list URI names the private and group conversation types, each with the value "false". A long
 * press on a valid row goes first to any global conversation-list behaviour listener. If that
 * listener does not consume it, the fragment opens either a pin-or-unpin plus remove menu or a
 * remove-only menu, chosen by getGatherState for the conversation type. Removing a conversation
 * whose type name is "service" asks for confirmation first. Between onCreate and onDestroy the
 * fragment is on the EventBus, and a ChatListRefreshEvent redraws the rows.
 */
package com.solnetec.lm.message.service.list.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solnetec.lm.R;
import com.solnetec.lm.event.ChatListRefreshEvent;
import com.solnetec.lm.im.service.list.adapter.ServiceChatAdapter;
import com.solnetec.lm.util.DialogUtils;

import lib.core.helper.ConversationHelper;
import app.permission.EventBusUtil;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceChatListFragment extends ConversationListFragment {

    /**
     * Found in onViewCreated and used to turn ListView positions into adapter indexes.
     */
    private ListView mList;
    ConversationHelper helper;
    Map<String,Object>extras;
    /**
     * Created once in onResolveAdapter; the refresh handler and the long-press code both read
     * items through it.
     */
    ServiceChatAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscriber is not left registered after
        // the fragment goes away.
        EventBusUtil.registerSafely(this);
        helper=new ConversationHelper();
        extras=new HashMap<>();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatListRefresh(ChatListRefreshEvent event){
        // Runs on the main thread, so the adapter can redraw its rows directly; no conversations
        // are reloaded here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // ListView positions count header views. For example, with one header, position 3 is
        // adapter item 2, and a press on the header gives -1 and is ignored.
        int listPosition = position - mList.getHeaderViewsCount();
        if (listPosition < 0 || listPosition >= adapter.getCount()) {
            return false;
        }
        final UIConversation mCurrentItem = adapter.getItem(listPosition);

        // If the behaviour listener returns true, it consumes the press and the menu here is not
        // shown.
        if (RongContext.getInstance().getConversationListBehaviorListener() != null) {
            boolean result = RongContext.getInstance().getConversationListBehaviorListener().onConversationLongClick(getActivity(), view, mCurrentItem);
            if (result)
                return true;
        }

        // Both branches return true, so once a valid item is found the press is always consumed.
        if (!getGatherState(mCurrentItem.getConversationType())) {
            buildMultiDialog(mCurrentItem);
            return true;
        } else {
            buildSingleDialog(mCurrentItem);
            return true;
        }
    }
    private void buildMultiDialog( UIConversation mCurrentItem){
        String bottomString = RongContext.getInstance()
                .getString(R.string.rc_conversation_list_dialog_set_top);
        // The first option's label follows the pinned state: pin when unpinned, unpin when pinned.
        if (mCurrentItem.isTop()) {
            bottomString = RongContext.getInstance()
                    .getString(R.string.rc_conversation_list_dialog_cancel_top);
        }
        String[] items = new String[]{bottomString, RongContext.getInstance()
                .getString(R.string.rc_conversation_list_dialog_remove)};

        OptionsPopupDialog.newInstance(getActivity(), items).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            @Override
            public void onOptionsItemClicked(int which) {
                // Option 0 flips the pinned state; option 1 removes the conversation.
                if (which == 0) {
                    if (mCurrentItem.isTop()) {
                        RongIM.getInstance().setConversationToTop(mCurrentItem.getConversationType(), mCurrentItem.getConversationTargetId(), false, null);
                    } else {
                        RongIM.getInstance().setConversationToTop(mCurrentItem.getConversationType(), mCurrentItem.getConversationTargetId(), true, null);
                    }

                }
                if (which == 1) {
                    // Only "service" conversations go through the confirmation dialog; any other
                    // type is removed at once.
                    if (mCurrentItem.getConversationType().getName().equals("service")){
                        showDeleteConfirm(mCurrentItem.getConversationType(),mCurrentItem.getConversationTargetId());
                    }else {
                        RongIM.getInstance().removeConversation(mCurrentItem.getConversationType(), mCurrentItem.getConversationTargetId(), null);
                    }
                }
            }
        }).show();


    }

    private void buildSingleDialog( UIConversation mCurrentItem){

            String[] items;
            items = new String[]{RongContext.getInstance()
                    .getString(R.string.rc_conversation_list_dialog_remove)};

            OptionsPopupDialog.newInstance(getActivity(), items).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
                @Override
                public void onOptionsItemClicked(int which) {
                    // The remove-only menu has one option, so index 0 is remove.
                    if (which == 0) {
                        if (mCurrentItem.getConversationType().getName().equals("service")){
                            showDeleteConfirm(mCurrentItem.getConversationType(),mCurrentItem.getConversationTargetId());
                        }else {
                            RongIM.getInstance().removeConversation(mCurrentItem.getConversationType(), mCurrentItem.getConversationTargetId(), null);
                        }
                    }
                }
            }).show();


    }
    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        // Later calls return the same adapter instead of a new one.
        if (adapter==null){
            adapter=new ServiceChatAdapter(context);
        }
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setConversationUri();
        mList= (ListView) findViewById(view, R.id.rc_list);
    }

    private void setConversationUri() {
        String path = getActivity().getApplicationInfo().packageName;
        Uri combinedKindUri = Uri.parse("rong://" + path)
                .buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(),
                        "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(),
                        "false")
                .build();
        setUri(combinedKindUri);
    }
    public void showDeleteConfirm(Conversation.ConversationType type, final String id){

        // The message warns that this is an alias (马甲) conversation: once deleted, the chat cannot
        // be restored and the other side can no longer reach the user. Only the confirm button
        // removes the conversation; cancel does nothing.
        DialogUtils.showDialog(getContext(),"这是马甲会话，删除后不能恢复聊天，对方也不能再联系你，确认删除吗？",null,
                "确认删除","取消",R.color.main_text_no_selected_color,
                R.color.login_out_yes,null, new DialogUtils.DialogUtilsListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        RongIM.getInstance().removeConversation(type, id, null);
                    }
                },null);


    }

}
