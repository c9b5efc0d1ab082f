/*
 * Lists the questions the user can answer. initData asks the presenter for them. showAnswers
 * builds the rows as one header followed by every question, then sets a new AnswerAdapter that
 * carries the position extra.
 */
package com.solnetec.lm.my.editmydata.ans.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.MyAnsBean;
import com.belrovio.net.bean.QuestionsBean;
import com.solnetec.lm.R;
import com.solnetec.lm.answer.adapter.AnswerAdapter;
import com.solnetec.lm.answer.presenter.MyAnsPresenter;
import com.solnetec.lm.answer.view.AnswerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部问题（字典 type 8）。点一个问题去 ConfirmAnsActivity 回答；
 * 从“换一题”进来时 extra "position" 是被替换的答案 id。
 */
public class MyAnsActivity extends BaseActivity<MyAnsPresenter, MyAnsBean> implements AnswerView {

    private RecyclerView ansRcy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ans;
    }

    @Override
    protected MyAnsPresenter createPresenter() {
        return new MyAnsPresenter(this, this);
    }

    @Override
    public void initView() {
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        ansRcy = findViewById(R.id.ans_rcy);
        ansRcy.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        presenter.loadAnswers();
    }

    @Override
    public void showAnswers(List<QuestionsBean> data) {
        // 第一行是标题（itemType 2），问题行是 itemType 1
        List<QuestionsBean> rows = new ArrayList<>();
        QuestionsBean header = new QuestionsBean();
        header.setItemType(2);
        rows.add(header);
        // The presenter's beans are marked in place. A null data list throws here.
        for (QuestionsBean question : data) {
            question.setItemType(1);
            rows.add(question);
        }
        AnswerAdapter adapter = new AnswerAdapter(rows);
        // A missing extra gives 0. ConfirmAnsActivity takes its replace path only when position is
        // above 0.
        adapter.setPosition(getIntent().getIntExtra("position", 0));
        // A new adapter is set on every result, replacing the previous rows.
        ansRcy.setAdapter(adapter);
    }

    @Override
    public void showError(ApiException e) {
        ToastUtil.showShortToast(e.getMessage());
    }
}
