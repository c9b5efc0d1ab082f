/*
 * Sends answer edits to the backend as JSON PUT requests. submitAnswer saves a new answer to a
 * question and reports through EditAnsCompleteCallback; updateAnswer changes an existing one and
 * reports through UserDetailCallback. Both store a fresh loading dialog in loadingDialog for their
 * callback to dismiss, and both serialize a ConfirmAnsRequetBody with JsonUtil as UTF-8 JSON.
 */
package com.solnetec.lm.editanswer.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.ConfirmAnsRequetBody;
import com.belrovio.net.bean.EditMyAnsComplete;
import com.belrovio.net.bean.QuestionsBean;
import com.belrovio.net.bean.UserAnswersBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.profile.answer.AnswerEditListener;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditAnswerPresenter extends BasePresenter<AnswerEditListener, ApiRequests> {

    /**
     * Read by the callbacks when the reply arrives, not when the request starts; a second call
     * before the first reply replaces this reference, so the first reply dismisses the newer
     * dialog.
     */
    Dialog loadingDialog;

    public EditAnswerPresenter(AnswerEditListener view, Activity context) {
        super(view, context);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void submitAnswer(QuestionsBean question, String ans){

        loadingDialog = DialogUtils.showLoadingDialog(context);
        ConfirmAnsRequetBody body = new ConfirmAnsRequetBody();
        body.setAnswer(ans);
        // submitAnswer sends sort 1 on every call and sets no id.
        body.setSort(1);
        body.setQuestionId(question.getQuestionId());

        RequestBody body1 = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(body));

        getModel().putJson(context, ApiPaths.ANSWER_SAVE, body1, new EditAnsCompleteCallback(this), EditMyAnsComplete.class);
    }

    public void updateAnswer(UserAnswersBean userAnswersBean, String answer, int position, QuestionsBean questionsBean){

         loadingDialog = DialogUtils.showLoadingDialog(context);
         ConfirmAnsRequetBody body = new ConfirmAnsRequetBody();

         // A negative position takes both ids from userAnswersBean and leaves questionsBean
         // unread; otherwise position itself goes out as the id and the question id comes from
         // questionsBean. For example, -1 sends userAnswersBean.getId(), while 3 sends id 3.
         if (position < 0){
             body.setAnswer(answer);
             body.setId(userAnswersBean.getId());
             body.setQuestionId(userAnswersBean.getQuestionId());
         }else {
             body.setAnswer(answer);
             body.setId(position);
             body.setQuestionId(questionsBean.getQuestionId());
         }


         RequestBody body1 = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(body));

         // The reply is parsed as UserDetail, so UserDetailCallback hands the returned user to the
         // view's onUserLoaded.
         getModel().putJson(context, ApiPaths.ANSWER_UPDATE, body1, new UserDetailCallback(this), UserDetail.class);
    }
}
