/*
 * Shows and edits a group chat's settings for the group id passed in the launching intent.
 * initData hands that id to the presenter's loadGroupDetail, and showGroupDetail later stores the
 * returned detail and fills in the name, notice, member count, bottom action label and
 * do-not-disturb switch. Clicks on the four bound views all go through onViewClicked, and the
 * notice and member-list entries do nothing until a detail has been stored. The bottom action
 * opens a confirmation dialog, and when onQuitGroupResult reports success the group's conversation
 * is removed from the IM client.
 */
package com.solnetec.lm.group.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.GroupChatDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.groupmodule.setting.presenter.GroupMainSettingPresenter;
import com.solnetec.lm.groupmodule.setting.view.GroupMainSettingView;
import com.solnetec.lm.group.setting.child.activity.GroupChildSettingActivity;
import com.solnetec.lm.group.userlist.activity.GroupUserListActivity;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.widget.SwitchButton;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;

public class GroupMainSettingActivity extends BaseActivity<GroupMainSettingPresenter,GroupChatDetail> implements GroupMainSettingView {

    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_notice)
    TextView groupNotice;
    @BindView(R.id.set_group_notice_ly)
    LinearLayout setGroupNoticeLy;
    @BindView(R.id.m_btn_switch)
    SwitchButton mBtnSwitch;
    @BindView(R.id.bottom_red_tv)
    TextView bottomRedTv;
    @BindView(R.id.group_switch_button_ly)
    LinearLayout groupSwitchButtonLy;
    @BindView(R.id.group_user_ly)
    LinearLayout groupUserLy;

    /**
     * Read once in initData from the "groupId" extra, and used again in onQuitGroupResult to pick
     * the conversation to remove; it stays null if the extra is missing.
     */
    String groupId;

    @BindView(R.id.group_user_tv)
    TextView groupUserTv;
    /**
     * Set only by showGroupDetail with a non-null detail. The member-list click reads it.
     */
    GroupChatDetail groupDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_main_setting;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The key must match the one written by start, otherwise a null id is passed on to
        // loadGroupDetail.
        groupId = intent.getStringExtra("groupId");
        super.presenter.loadGroupDetail(groupId);
    }

    @OnClick({R.id.back_image, R.id.set_group_notice_ly, R.id.bottom_red_tv
    , R.id.group_user_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.set_group_notice_ly:
                // Without a loaded detail there is nothing to hand to the child settings screen,
                // so the click is ignored; the 3 is passed through as given.
                if (groupDetail != null) {
                    GroupChildSettingActivity.start(this, groupDetail, 3);
                }
                break;
            case R.id.bottom_red_tv:
                // Only the confirm slot gets a listener, a LeaveGroupClickListener holding this
                // activity; the other two listener arguments are null.
                DialogUtils.showCustomDialog(view.getContext(),
                        "真的要走吗？", "离开后以往记录将无法找回啦", "确认", "取消",
                        R.color.main_text_no_selected_color, R.color.main_text_selected_color,
                        null,
                        new LeaveGroupClickListener(GroupMainSettingActivity.this),
                        null);
                 break;
            case R.id.group_user_ly:
                if (groupDetail != null) {
                    // Opens the member list with the group id and the current user's role id, both
                    // taken from the loaded detail.
                    GroupUserListActivity.start(this,groupDetail.getGroupId(),groupDetail.getRoleId(),true);
                }
                break;
        }
    }

    @Override
    protected GroupMainSettingPresenter createPresenter() {
        return new GroupMainSettingPresenter(this,this);
    }

    @Override
    public void onQuitGroupResult(boolean result) {
        if(result){
            // A false result leaves the conversation in place and shows nothing; on success the
            // GROUP conversation keyed by groupId is removed, and the outcome goes to
            // RemoveConversationCallback.
            IMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP, groupId, new RemoveConversationCallback(GroupMainSettingActivity.this));
        }
    }

    @Override
    public void showGroupDetail(GroupChatDetail groupDetail) {
        if(groupDetail != null){
            this.groupDetail = groupDetail;
            // An empty name or notice leaves whatever text the layout already shows.
            if(!TextUtils.isEmpty(groupDetail.getGroupName())){
                groupName.setText(groupDetail.getGroupName());
            }
            if(!TextUtils.isEmpty(groupDetail.getGroupNotice())){
                groupNotice.setText(groupDetail.getGroupNotice());
            }
            // Role id 1 labels the bottom action as dissolving the group; every other role id
            // labels it as leaving the group.
            if(groupDetail.getRoleId() == 1){
                bottomRedTv.setText("解散群聊");
            }
            else{
                bottomRedTv.setText("退出群聊");
            }
            // For a group number of 12 the text reads "共12人   ->".
            groupUserTv.setText("共"+groupDetail.getGroupNum()+"人   ->");
            mBtnSwitch.setChecked(groupDetail.getGroupIsDisturb() == 1);
            // The listener is attached only after setChecked has applied the loaded state, where 1
            // means checked; each non-null detail attaches a new NotifySwitchListener.
            mBtnSwitch.setmOnCheckedChangeListener(new NotifySwitchListener(this));
        }
    }


    /**
     * Entry point for this screen; it writes the id under the same "groupId" key that initData
     * reads.
     */
    public static void start(Context context, String groupId){
        Intent intent = new Intent(context,GroupMainSettingActivity.class);
        intent.putExtra("groupId",groupId);
        context.startActivity(intent);
    }
}
