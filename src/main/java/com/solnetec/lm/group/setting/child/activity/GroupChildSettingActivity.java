/*
 * Edits one group setting, chosen by the "type" extra: 1 is the group name, 2 the user's nickname
 * in the group, 3 the group notice and 4 the join mode. initView reads the extras, shows the
 * matching panel, prefills it from the group detail, and attaches a character counter and input
 * filters. initData asks the presenter for join types, but only in mode 4. Results come back
 * through showJoinTypes, which fills the join-mode list, and showJoinResult, which posts a
 * TextCount event and closes the screen.
 */
package com.solnetec.lm.group.setting.child.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.EventBusUtil;
import app.permission.ToastUtil;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.GroupChatDetail;
import com.belrovio.net.bean.GroupJoinTypesBean;
import com.belrovio.net.bean.GroupJoinTypesChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.event.TextCount;
import com.solnetec.lm.group.setting.child.adapter.JoinModeAdapter;
import com.solnetec.lm.group.setting.child.presenter.JoinModePresenter;
import com.solnetec.lm.group.setting.child.view.JoinTypeView;

import java.util.List;

public class GroupChildSettingActivity extends BaseActivity<JoinModePresenter,Object> implements JoinTypeView {
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.group_name_edit)
    EditText groupNameEdit;
    @BindView(R.id.group_name_edit_num)
    TextView groupNameEditNum;
    @BindView(R.id.group_name_edit_ly)
    LinearLayout groupNameEditLy;
    @BindView(R.id.my_group_name_edit)
    EditText myGroupNameEdit;
    @BindView(R.id.my_group_name_edit_num)
    TextView myGroupNameEditNum;
    @BindView(R.id.my_group_name_edit_ly)
    LinearLayout myGroupNameEditLy;
    @BindView(R.id.group_notice_edit)
    EditText groupNoticeEdit;
    @BindView(R.id.group_notice_edit_num)
    TextView groupNoticeEditNum;
    @BindView(R.id.group_notice_edit_ly)
    RelativeLayout groupNoticeEditLy;
    @BindView(R.id.edit_ly)
    LinearLayout editLy;
    @BindView(R.id.group_join_mode_ly)
    LinearLayout groupJoinModeLy;
    @BindView(R.id.error_tv)
    TextView errorTv;
    @BindView(R.id.group_join_mode_rcy)
    RecyclerView groupJoinModeRcy;
    /**
     * Picks the editor panel, from 1 to 4. initView overwrites it from the intent; when the extra
     * is absent it becomes -1 and no panel is shown.
     */
    public int editType = 1;
    /**
     * Group detail from the "bean" extra; every mode reads from it, so the caller must pass one.
     */
    private GroupChatDetail groupDetail;
    private JoinModeAdapter joinTypeAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_group_child_setting;
    }

    @Override
    public void initView() {
        // One filter instance is shared by the name and nickname fields; it only drops a newline
        // typed on its own.
        NoNewlineFilter noNewlineFilter = new NoNewlineFilter(this);
        editType = getIntent().getIntExtra("type", -1);
        groupDetail = (GroupChatDetail) getIntent().getSerializableExtra("bean");
        if(editType == 1){
            editLy.setVisibility(View.VISIBLE);
            groupNameEditLy.setVisibility(View.VISIBLE);
            groupNameEditLy.setSelected(false);
            title.setText("设置群名称");
            // The counter is set by hand because the watcher is attached only after setText, so
            // the prefilled text never reaches it; a 6-character name shows 6/15. An empty name
            // leaves the counter with its layout text.
            if(!TextUtils.isEmpty(groupDetail.getGroupName())){
                groupNameEdit.setText(groupDetail.getGroupName());
                groupNameEdit.setSelection(groupDetail.getGroupName().length());
                groupNameEditNum.setText(groupDetail.getGroupName().length()+"/15");
            }
            groupNameEdit.addTextChangedListener(new GroupNameTextWatcher(this));
            //设置输入框最大长度
            InputFilter.LengthFilter lengthfilter = new  InputFilter.LengthFilter(15);
            // Filters run in array order: a lone newline is dropped first, then the length filter
            // cuts input that would go past 15 characters.
            groupNameEdit.setFilters(new  InputFilter[]{noNewlineFilter,lengthfilter});
        } else if(editType == 2){
            editLy.setVisibility(View.VISIBLE);
            myGroupNameEditLy.setVisibility(View.VISIBLE);
            myGroupNameEditLy.setSelected(false);
            title.setText("我的群昵称");
            // Same prefill as the name field, counted against 8; a 3-character nickname shows 3/8.
            if(!TextUtils.isEmpty(groupDetail.getGroupNickName())){
                myGroupNameEdit.setText(groupDetail.getGroupNickName());
                myGroupNameEdit.setSelection(groupDetail.getGroupNickName().length());
                myGroupNameEditNum.setText(groupDetail.getGroupNickName().length()+"/8");
            }
            myGroupNameEdit.addTextChangedListener(new MyGroupNameTextWatcher(this));
            //设置输入框最大长度
            InputFilter.LengthFilter lengthfilter = new  InputFilter.LengthFilter(8);
            myGroupNameEdit.setFilters(new  InputFilter[]{noNewlineFilter,lengthfilter});
        } else if(editType == 3){
            editLy.setVisibility(View.VISIBLE);
            groupNoticeEditLy.setVisibility(View.VISIBLE);
            groupNoticeEditLy.setSelected(false);
            title.setText("群公告");
            // The notice prefill follows the same pattern, shown against 200, for example 42/200.
            if(!TextUtils.isEmpty(groupDetail.getGroupNotice())){
                groupNoticeEdit.setText(groupDetail.getGroupNotice());
                groupNoticeEdit.setSelection(groupDetail.getGroupNotice().length());
                groupNoticeEditNum.setText(groupDetail.getGroupNotice().length()+"/200");
            }
            groupNoticeEdit.addTextChangedListener(new GroupNoticeTextWatcher(this));
        } else if(editType == 4){
            title.setText("入群方式");
            groupJoinModeLy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // editType is set in initView, so this check depends on initView having run first; only
        // the join-mode screen needs data from the presenter.
        if(editType == 4){
            presenter.loadJoinTypes();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected JoinModePresenter createPresenter() {
        return new JoinModePresenter(this,this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void showJoinTypes(GroupJoinTypesBean groupJoinTypes) {
        joinTypeAdapter = new JoinModeAdapter();
        List<GroupJoinTypesChildBean> groupJoinTypes1 = groupJoinTypes.getGroupJoinTypes();
        joinTypeAdapter.setItems(groupJoinTypes1);
        // Marks the first join type whose id equals the group's current join id as selected, then
        // stops; if none match, no entry is marked. The flags are set before the adapter is
        // attached, so the first layout already shows them.
        for(int i=0;i<groupJoinTypes1.size();i++){
            if(groupJoinTypes1.get(i).getId() == groupDetail.getGroupJoinId()){
                groupJoinTypes1.get(i).setSelect(true);
                break;
            }
        }
        groupJoinModeRcy.setLayoutManager(new LinearLayoutManager(this));
        groupJoinModeRcy.setAdapter(joinTypeAdapter);
    }

    @Override
    public void showJoinResult(int type, String msg) {
        // The result is wrapped in a TextCount event with its type and message and posted on the
        // event bus for subscribers; the screen then closes.
        TextCount textCount = new TextCount();
        textCount.setMessage(msg);
        textCount.setType(type);
        EventBusUtil.postEvent(textCount);
        onBackPressed();
    }

    @OnClick({R.id.back_image, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.confirm:
                // Only mode 2 submits on confirm. The nickname is trimmed, so input of only spaces
                // counts as empty and shows the "please enter group nickname" toast instead of
                // calling the presenter; in other modes the tap does nothing.
                if(editType == 2){
                    if(!TextUtils.isEmpty(myGroupNameEdit.getText().toString().trim())){
                        presenter.changeNickName(editType,groupDetail.getGroupId(),myGroupNameEdit.getText().toString().trim());
                    }else{
                        ToastUtil.showShortToast("请输入群昵称");
                    }
                }
                break;
        }
    }

    public static void start(Context context,GroupChatDetail bean,int type){
        // The "type" and "bean" keys must match the ones initView reads.
        Intent intent = new Intent(context, GroupChildSettingActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }
}
