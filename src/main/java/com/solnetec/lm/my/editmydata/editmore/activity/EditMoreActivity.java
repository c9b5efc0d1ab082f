/*
 * Edits one text field of the profile. The three static starters differ only in the type they pass
 * along with the current value. initView uses that type to title the page, and on save it tells
 * the presenter which field to store. A trimmed, non-empty value goes to the presenter, and its
 * success callback onFieldSaved posts a PostForm with the same type and closes the page.
 */
package com.solnetec.lm.my.editmydata.editmore.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.permission.EventBusUtil;
import app.permission.ToastUtil;

import com.belrovio.base.BaseActivity;
import com.solnetec.lm.R;
import com.solnetec.lm.event.PostForm;
import com.solnetec.lm.profile.editfield.ProfileFieldPresenter;
import com.solnetec.lm.profile.editfield.view.FieldSaveView;

/**
 * 编辑一项文字资料：type 0 昵称、1 关于我、2 职业。保存成功后以 PostForm(type) 通知编辑资料页。
 */
public class EditMoreActivity extends BaseActivity<ProfileFieldPresenter, Object> implements FieldSaveView {

    private int type;
    private EditText editText;

    public static void startUserNameEdit(Activity activity, String value) {
        start(activity, 0, value);
    }

    public static void startAboutEdit(Activity activity, String value) {
        start(activity, 1, value);
    }

    public static void startJobEdit(Activity activity, String value) {
        start(activity, 2, value);
    }

    private static void start(Activity activity, int type, String value) {
        Intent intent = new Intent(activity, EditMoreActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_more;
    }

    @Override
    protected ProfileFieldPresenter createPresenter() {
        return new ProfileFieldPresenter(this, this);
    }

    @Override
    public void initView() {
        // Defaults to 0 (nickname). The type indexes titles, so only 0 to 2 work.
        type = getIntent().getIntExtra("type", 0);
        String[] titles = {"昵称", "关于我", "职业"};
        ((TextView) findViewById(R.id.edit_more_title)).setText(titles[type]);
        editText = findViewById(R.id.edit_more_edit);
        editText.setText(getIntent().getStringExtra("value"));
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        findViewById(R.id.edit_more_save).setOnClickListener(v -> {
            String value = editText.getText().toString().trim();
            // Trimming comes first, so input made only of whitespace counts as empty and is not
            // saved.
            if (!TextUtils.isEmpty(value)) {
                presenter.saveField(this, type, value);
            } else {
                // The prompt reuses the title: type 2 gives 请输入职业.
                ToastUtil.showShortToast("请输入" + titles[type]);
            }
        });
    }

    @Override
    public void onFieldSaved() {
        PostForm postForm = new PostForm();
        // The event carries only the type telling which field changed, not the new value.
        postForm.setType(type);
        EventBusUtil.postEvent(postForm);
        finish();
    }
}
