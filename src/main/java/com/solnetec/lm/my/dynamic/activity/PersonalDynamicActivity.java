/*
 * Hosts the dynamics list for one user. start passes isMine and lmId in the intent. initView picks
 * the title from isMine and places in the container a DynamicListFragment built from the same two
 * extras.
 */
package com.solnetec.lm.my.dynamic.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.solnetec.lm.R;
import com.solnetec.lm.square.dynamic.list.fragment.DynamicListFragment;

/**
 * 个人动态：isMine 为 true 时是我发布的动态，否则是 lmId 的动态。列表用广场的 DynamicListFragment。
 */
public class PersonalDynamicActivity extends BaseActivity {

    public static void start(Activity activity, boolean isMine, String lmId) {
        Intent intent = new Intent(activity, PersonalDynamicActivity.class);
        intent.putExtra("isMine", isMine);
        intent.putExtra("lmId", lmId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_dynamic;
    }

    @Override
    public void initView() {
        // A missing extra means the page is treated as another user's dynamics.
        boolean isMine = getIntent().getBooleanExtra("isMine", false);
        ((TextView) findViewById(R.id.personal_dynamic_title)).setText(isMine ? "我的动态" : "TA的动态");
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        // replace swaps out any fragment already in the container, so initView leaves one list
        // there. Apart from lmId and isMine, every argument is a fixed default: null, empty
        // strings, zeros and false.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.personal_dynamic_container, DynamicListFragment.newInstance(null,
                        getIntent().getStringExtra("lmId"), isMine, "", "", 0, 0, false))
                .commit();
    }
}
