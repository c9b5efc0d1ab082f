/*
 * Shows the user's tags as one line of text and lets the user add one more through
 * TagPresenter.saveTag. The starting list comes from the UserDetail extra that startActivity puts
 * in. Each saved tag comes back through showSavedTag, which appends it, redraws the line and posts
 * a type 7 PostForm carrying the whole list. The tags list is the state shared by the add-button
 * handler, showTags and showSavedTag.
 */
package com.solnetec.lm.my.editmydata.tag.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.permission.EventBusUtil;
import app.permission.ToastUtil;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.TagChildBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.edittag.presenter.TagPresenter;
import com.solnetec.lm.edittag.view.TagView;
import com.solnetec.lm.event.PostForm;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的标签：显示已有标签，可添加自定义标签（USER_CHECK），结果以 PostForm(type 7) 通知编辑资料页。
 */
public class TagActivity extends BaseActivity<TagPresenter, Object> implements TagView {

    /**
     * Local list of the user's tags; its size drives the 10-tag limit and the "n/10" counter.
     */
    private final List<TagChildBean> tags = new ArrayList<>();
    private TextView tagsTv;
    private EditText tagInput;

    public static void startActivity(Activity activity, UserDetail userDetail) {
        Intent intent = new Intent(activity, TagActivity.class);
        intent.putExtra("userDetail", userDetail);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tag;
    }

    @Override
    protected TagPresenter createPresenter() {
        return new TagPresenter(this, this);
    }

    @Override
    public void initView() {
        tagsTv = findViewById(R.id.tag_list_tv);
        tagInput = findViewById(R.id.tag_input);
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        // If the extra is missing or its tag list is null, the list stays empty and the screen
        // shows "(0/10)".
        UserDetail userDetail = (UserDetail) getIntent().getSerializableExtra("userDetail");
        if (userDetail != null && userDetail.getTags() != null) {
            tags.addAll(userDetail.getTags());
        }
        showTags();
        findViewById(R.id.tag_add).setOnClickListener(v -> {
            String tag = tagInput.getText().toString().trim();
            if (TextUtils.isEmpty(tag)) {
                ToastUtil.showShortToast("请输入标签");
                return;
            }
            // 最多 10 个标签（编辑资料页显示 n/10）
            if (tags.size() >= 10) {
                ToastUtil.showShortToast("最多添加10个标签");
                return;
            }
            // The list is not changed here; it grows only when the presenter calls showSavedTag
            // back.
            presenter.saveTag(tag);
        });
    }

    private void showTags() {
        StringBuilder sb = new StringBuilder();
        for (TagChildBean tag : tags) {
            // A tag with source 0 shows getTag(), and any other source shows getName(). For
            // example, two tags give "a  b  ", which is trimmed to "a  b" and then gets "  (2/10)"
            // appended.
            sb.append(tag.getSource() == 0 ? tag.getTag() : tag.getName()).append("  ");
        }
        tagsTv.setText(sb.toString().trim() + "  (" + tags.size() + "/10)");
    }

    @Override
    public void showSavedTag(TagChildBean tag) {
        tags.add(tag);
        tagInput.setText("");
        showTags();
        PostForm postForm = new PostForm();
        postForm.setType(7);
        // A new ArrayList is passed, so tags added here later do not change the list the event
        // already carries.
        postForm.setTags(new ArrayList<>(tags));
        EventBusUtil.postEvent(postForm);
    }
}
