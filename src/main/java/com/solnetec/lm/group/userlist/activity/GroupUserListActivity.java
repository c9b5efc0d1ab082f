/*
 * Hosts the group member list screen. start packs a group id, the caller's role id and a setting
 * flag into the launching Intent, and initView reads them back to add a GroupUserListFragment
 * built from them into the R.id.fl container. bindViews binds the back image through ButterKnife,
 * and clicking it goes back through onBackPressed. The activity creates no presenter of its own
 * and leaves initListener and initData empty.
 */
package com.solnetec.lm.group.userlist.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.group.userlist.fragment.GroupUserListFragment;

public class GroupUserListActivity extends BaseActivity {
    @BindView(R.id.back_image)
    ImageView backImage;

    public static void start(Context context, String id, int myRoleId, boolean isSetting) {
        Intent intent = new Intent(context, GroupUserListActivity.class);
        // These extra keys must match the ones initView reads back.
        intent.putExtra("groupId", id);
        intent.putExtra("myRoleId", myRoleId);
        intent.putExtra("isSetting", isSetting);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_user_list;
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

    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("groupId");
        // A missing myRoleId extra becomes -1 and a missing isSetting becomes false, and both
        // reach the fragment unchanged.
        int myRoleId = getIntent().getIntExtra("myRoleId", -1);
        boolean isSetting = getIntent().getBooleanExtra("isSetting", false);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl, GroupUserListFragment.newInstance(id, myRoleId, isSetting))
                .commit();
    }

    @OnClick({R.id.back_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back image is the only id handled, so clicks from any other view do nothing.
            case R.id.back_image:
                onBackPressed();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
