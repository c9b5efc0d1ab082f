/*
 * Hosts two list fragments in one container and switches between them with two tab views, showing
 * the "look me" list first. Both fragment instances are created once with the activity and reused
 * on every switch.
 */
package com.solnetec.lm.my.lookmeandmylook.main;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrovio.base.BaseActivity;
import com.solnetec.lm.R;
import com.solnetec.lm.my.lookmeandmylook.lookme.fragment.LookMeFragment;
import com.solnetec.lm.my.lookmeandmylook.mylook.fragment.MyLookFragment;

/**
 * 谁看过我 / 我看过谁。入口（我的页、推送）已经过 power4003 的会员权限检查。
 */
public class LookMeAndMyLookActivity extends BaseActivity {

    private final Fragment lookMe = new LookMeFragment();
    private final Fragment myLook = new MyLookFragment();

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_me_and_my_look;
    }

    @Override
    public void initView() {
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        TextView lookMeTab = findViewById(R.id.look_me_tab);
        TextView myLookTab = findViewById(R.id.my_look_tab);
        lookMeTab.setOnClickListener(v -> show(lookMe));
        myLookTab.setOnClickListener(v -> show(myLook));
        show(lookMe);
    }

    /**
     * replace swaps out whatever sits in look_me_container for the given fragment, so tapping the
     * tab already shown replaces that fragment with itself. commit runs the transaction later on
     * the main thread, not immediately.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.look_me_container, fragment)
                .commit();
    }
}
