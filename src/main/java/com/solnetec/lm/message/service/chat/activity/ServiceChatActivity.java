/*
 * Hosts one chat conversation. It puts a ServiceChatFragment into its container, sets the title
 * from the intent, and decides whether the settings icon is shown. It reads the intent extras
 * title, targetId and ConversationType. It registers with the event bus in initView and
 * unregisters in onDestroy, and closes itself when a close event arrives or when an event names
 * its own targetId. Button clicks come from the generated view binding, and portrait, message and
 * link taps go through ServiceChatClickListener.
 */
package com.solnetec.lm.message.service.chat.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.GroupChatDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.event.EmptyModelY;
import com.solnetec.lm.event.SingleValueHolder;
import com.solnetec.lm.group.setting.activity.GroupMainSettingActivity;
import com.solnetec.lm.h.b.a.groupdetail.GroupDetailPresenter;
import com.solnetec.lm.groupchat.callback.GroupChatDetailListener;
import com.solnetec.lm.message.service.chat.fragment.ServiceChatFragment;
import com.solnetec.lm.util.ChatUtils;

import app.permission.EventBusUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceChatActivity extends BaseActivity<GroupDetailPresenter, Object> implements GroupChatDetailListener {
    @BindView(R.id.user_nick_name)
    TextView userNickName;
    @BindView(R.id.more_img)
    ImageView moreImg;

    private ServiceChatFragment fragment;


    /**
     * Any EmptyModelY posted on the bus closes this screen, whatever chat it belongs to. It is
     * delivered on the main thread, where onBackPressed must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(EmptyModelY emptyModel) {
        onBackPressed();
    }

    @OnClick(R.id.back_image)
    void finishThis() {
        finish();
    }

    @Override
    public void initView() {
        // Registering here pairs with the unregister in onDestroy, so both Subscribe methods
        // receive events only while the activity lives.
        EventBusUtil.registerSafely(this);
        fragment = new ServiceChatFragment();
        // Place the chat fragment into its container
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.service_chat_container, fragment);
        transaction.commit();
        // The listener keeps this activity so it can read the targetId extra when a portrait is
        // tapped.
        RongIM.setConversationClickListener(new ServiceChatClickListener(ServiceChatActivity.this));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        String target_id= getIntent().getStringExtra("targetId");
        if (!TextUtils.isEmpty(title)){
            userNickName.setText(title);
        }
        // Group chats whose targetId is at most 20 characters load the group detail and show the
        // settings icon. A 20-character id qualifies and a 21-character one hides the icon. Both
        // extras are dereferenced directly, so the caller must set them.
        if (getIntent().getStringExtra("ConversationType").equals(Conversation.ConversationType.GROUP.getName())
                && getIntent().getStringExtra("targetId").length()<=20){
            presenter.loadGroupDetail(getIntent().getStringExtra("targetId"));
            moreImg.setVisibility(View.VISIBLE);
        }  else{
            moreImg.setVisibility(View.INVISIBLE);
        }
        // This check runs after the group check, so the default service account always hides the
        // icon, even when the group rule has just shown it.
        if (ChatUtils.isDefaultService(target_id)){
            moreImg.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.more_img)
    void moreImg(){
        // Opens group settings for the same targetId that initData used to decide whether this
        // icon is visible.
        GroupMainSettingActivity.start(ServiceChatActivity.this, getIntent().getStringExtra("targetId"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetEvent(SingleValueHolder target) {
        // The screen closes only when the posted value equals this chat's targetId, so other open
        // chats ignore the event.
        if (getIntent().getStringExtra("targetId").equals(target.getValue())){
            onBackPressed();
        }
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.service_chat_activity;
    }

    @Override
    protected GroupDetailPresenter createPresenter() {
        return new GroupDetailPresenter(this, this);
    }

    @Override
    public void showGroupDetail(GroupChatDetail detail) {

    }
}
