/*
 * Collects one written answer and sends it to the presenter along a path chosen by the launch
 * extras. launch packs the question, the edit flag, the existing answer and a position. initView
 * unpacks them and fills in the title, plus the text when editing. submit trims the input, rejects
 * empty text and then picks edit, replace or new. Both presenter callbacks end in done, which
 * posts the resulting answer list as a PostForm and closes the page.
 */
package com.solnetec.lm.my.editmydata.confirmans.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.permission.EventBusUtil;
import app.permission.ToastUtil;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.EditMyAnsComplete;
import com.belrovio.net.bean.QuestionsBean;
import com.belrovio.net.bean.UserAnswersBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.editanswer.presenter.EditAnswerPresenter;
import com.solnetec.lm.event.PostForm;
import com.solnetec.lm.profile.answer.AnswerEditListener;

import java.util.List;

/**
 * 回答一个问题：新答（ANSWER_SAVE）、改答案（isEdit，ANSWER_UPDATE）或换一题（position 为被替换的答案 id）。
 * 成功后以 PostForm(type 6) 把答案列表交给编辑资料页。
 */
public class ConfirmAnsActivity extends BaseActivity<EditAnswerPresenter, Object> implements AnswerEditListener {

    private QuestionsBean question;
    private UserAnswersBean userAnswer;
    private boolean isEdit;
    private int position;
    private EditText ansEdit;

    public static void launch(Context context, QuestionsBean question, boolean isEdit, UserAnswersBean userAnswer, int position) {
        Intent intent = new Intent(context, ConfirmAnsActivity.class);
        intent.putExtra("question", question);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("userAnswer", userAnswer);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_ans;
    }

    @Override
    protected EditAnswerPresenter createPresenter() {
        return new EditAnswerPresenter(this, this);
    }

    @Override
    public void initView() {
        question = (QuestionsBean) getIntent().getSerializableExtra("question");
        userAnswer = (UserAnswersBean) getIntent().getSerializableExtra("userAnswer");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        position = getIntent().getIntExtra("position", 0);
        ansEdit = findViewById(R.id.confirm_ans_edit);
        TextView title = findViewById(R.id.confirm_ans_title);
        // Edit mode takes the title and text from the existing answer. Otherwise only the
        // question's title is shown and the field stays empty. If both beans are null, the
        // layout's title stays as it is.
        if (isEdit && userAnswer != null) {
            title.setText(userAnswer.getQuestionDesc());
            ansEdit.setText(userAnswer.getAnswer());
        } else if (question != null) {
            title.setText(question.getQuestionDesc());
        }
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        findViewById(R.id.confirm_ans_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String ans = ansEdit.getText().toString().trim();
        if (TextUtils.isEmpty(ans)) {
            ToastUtil.showShortToast("请输入你的回答");
            return;
        }
        // isEdit is checked first. AnswerDialogListener launches edits with position -1 and a null
        // question, so they must never reach the branches below.
        if (isEdit) {
            presenter.updateAnswer(userAnswer, ans, -1, null);
        } else if (position > 0) {
            presenter.updateAnswer(null, ans, position, question);
        } else {
            presenter.submitAnswer(question, ans);
        }
    }

    private void done(List<UserAnswersBean> answers) {
        PostForm postForm = new PostForm();
        postForm.setType(6);
        postForm.setUserAnswers(answers);
        EventBusUtil.postEvent(postForm);
        finish();
    }

    @Override
    public void onUserLoaded(UserDetail userDetail) {
        // Called with fresh user details; only their answer list is passed on.
        done(userDetail.getUserAnswers());
    }

    @Override
    public void onAnswerEdited(EditMyAnsComplete complete) {
        // Called after an edit or a replace; the completion bean carries the updated answer list.
        done(complete.getUserAnswers());
    }
}
