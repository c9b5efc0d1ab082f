/*
 * Hosts the group chat list fragment in the R.id.fl container and closes itself when the back
 * image is clicked. It creates no presenter and loads no data of its own.
 */
package com.solnetec.lm.group.list.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.group.list.fragment.GroupChatListFragment;

public class GroupChatListActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_group_chat_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void bindViews() {
        // ButterKnife.bind only attaches the back image's click listener, since this activity has
        // no bound fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // a fragment restored after the activity was recreated stays; no second one is added
        if (getSupportFragmentManager().findFragmentById(R.id.fl) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl, new GroupChatListFragment()).commit();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.back_image})
    public void onViewClicked(View view) {
        // The binding wires only the back image id, so any other id falls to the empty default.
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
