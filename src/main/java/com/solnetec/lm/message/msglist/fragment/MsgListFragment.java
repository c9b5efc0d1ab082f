/*
 * Builds the message list page from two parts: a RongIM ConversationListFragment placed in the fl
 * container, and a horizontal strip of hot group chats. HotGroupChatPresenter loads the strip on
 * lazyLoad and reports back through onHotGroupChatList or onError. initView installs
 * ConversationBehaviorListener in RongIM's conversation list config, and onDestroy removes it only
 * if it is still the installed one. A long press on a group leads to showConversationMenu, then
 * ConversationOptionsListener, and for long ids to confirmDeleteConversation, where
 * DeleteConfirmListener uses this fragment's cache and helper to quit the group and
 * RemoveConversationCallback removes it locally.
 */
package com.solnetec.lm.message.msglist.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.base.BaseFragment;
import com.belrovio.net.bean.HotGroupChatList;
import com.solnetec.lm.R;
import com.solnetec.lm.hotgroupchat.adapter.HotGroupChatAdapter;
import com.solnetec.lm.hotgroupchat.presenter.HotGroupChatPresenter;
import com.solnetec.lm.h.hotgroup.callback.HotGroupChatListener;
import com.solnetec.lm.util.DialogUtils;
import app.request.ApiRequests;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;

public class MsgListFragment extends BaseFragment<HotGroupChatPresenter> implements HotGroupChatListener {
    private ConversationListFragment conversationFragment;
    /**
     * Kept so that onDestroy can check, by identity, whether the global config still holds this
     * instance.
     */
    private ConversationBehaviorListener behaviorListener;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.group_list_ly)
    LinearLayout groupListLy;
    @BindView(R.id.look_all_tv)
    TextView lookAllTv;


    @Override
    public void initArgs() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_list_fragment_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The list fragment is added as a child of this fragment. commit schedules the
        // transaction, so the list appears asynchronously inside fl, which must already be bound.
        conversationFragment = new ConversationListFragment();
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.fl, conversationFragment)
                .commit();

        lookAllTv.setOnClickListener(new GroupChatClickListener(this));

        behaviorListener = new ConversationBehaviorListener(this);
        // conversationListConfig is reached through a static accessor, so this listener is not
        // tied to the child fragment above; a later setBehaviorListener call replaces it.
        RongConfigCenter.conversationListConfig().setBehaviorListener(behaviorListener);
    }

    @Override
    public void onDestroy() {
        // another MainActivity's list may have set its own listener since
        if (RongConfigCenter.conversationListConfig().getBehaviorListener() == behaviorListener) {
            // The == check matches only the exact instance created in initView.
            RongConfigCenter.conversationListConfig().setBehaviorListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void lazyLoad() {
        // Results arrive asynchronously in onHotGroupChatList on success or onError on failure.
        getPresenter().loadHotGroupChats();
    }

    @Override
    public HotGroupChatPresenter createPresenter() {
        // The presenter reports back to this fragment as its HotGroupChatListener and is given the
        // host activity.
        return new HotGroupChatPresenter(this, getActivity());
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(String err) {
        // On any load error the whole hot group section is hidden, not just its list.
        groupListLy.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onHotGroupChatList(HotGroupChatList data) {
        // A null response, a null record list and an empty list all hide the section in the same
        // way. For example, a response with 0 records leaves groupListLy gone and sets no adapter.
        if (data == null || data.getRecordList() == null || data.getRecordList().size() <= 0) {
            groupListLy.setVisibility(View.GONE);
            return;
        }

        HotGroupChatAdapter adapter = new HotGroupChatAdapter();
        // A new adapter and horizontal layout manager are created on each call, so a repeated load
        // replaces the previous list.
        rcy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.setData(data.getRecordList());
        rcy.setAdapter(adapter);
    }


    /**
     * The parameter map for requests made on this fragment's behalf; DeleteConfirmListener clears
     * and reuses it for each group-quit post.
     */
    HashMap<String, Object> cache = new HashMap<>();

    /**
     * Request helper that DeleteConfirmListener uses to send the group-quit call.
     */
    ApiRequests helper = new ApiRequests();

    void showConversationMenu(BaseUiConversation baseConversation) {
        String topStr = getResources().getString(R.string.rc_conversation_list_dialog_set_top);
        // The first label follows the current pin state, so the menu offers the opposite action.
        if (baseConversation.mCore.isTop()) {
            topStr = getResources().getString(R.string.rc_conversation_list_dialog_cancel_top);
        }
        // The item order is fixed: index 0 is the pin toggle and index 1 is remove, matching the
        // indexes that ConversationOptionsListener checks.
        String[] items = new String[]{topStr, getResources().getString(R.string.rc_conversation_list_dialog_remove)};
        OptionsPopupDialog.newInstance(getActivity(), items).setOptionsPopupDialogListener(new ConversationOptionsListener(this, baseConversation)).show();
    }

    /**
     * 确认删除会话
     *
     * @param conversationType 会话类型id
     * @param id               会话id
     */
    public void confirmDeleteConversation(Conversation.ConversationType conversationType, String id) {
        // The dialog text warns that the deletion cannot be undone and that the other side can no
        // longer make contact.
        String str = "这是马甲会话，删除后不能恢复聊天，对方也不能再联系你，确认删除吗？";
        // The dialog gets confirm and cancel labels and colors. The DeleteConfirmListener carries
        // the id and type so that its click can quit the group and then remove the conversation.
        DialogUtils.showCustomDialog(getContext(), str, null, "确认删除", "取消",
                R.color.main_text_no_selected_color, R.color.login_out_yes,
                null, new DeleteConfirmListener(this, id, conversationType), null);

    }
}
