/*
 * Sends the join mode screen's two requests: loading the join type dictionary and changing the
 * user's nickname in a group. Each method shows a loading dialog and passes it to its callback,
 * JoinModeListCallback or NickNameCallback, which closes it on every outcome. Both methods rebuild
 * the shared params map before they send.
 */
package com.solnetec.lm.group.setting.child.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.GroupJoinTypesBean;
import com.solnetec.lm.group.setting.child.view.JoinTypeView;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Join 模式
 */

public class JoinModePresenter extends BasePresenter<JoinTypeView, ApiRequests> {


    public JoinModePresenter(JoinTypeView joinTypeView, Activity activity) {
        super(joinTypeView, activity);
    }

    /**
     * editType is only handed back to the view through NickNameCallback.
     */
    public void changeNickName(int editType, String groupId, String groupNickName) {
        Dialog loadingDialog = DialogUtils.showLoadingDialog(this.context);
        // params is cleared so keys from loadJoinTypes, such as type, are not sent in the body.
        this.params.clear();
        this.params.put("groupId", groupId);
        // The member to rename is the current user, whose id is read from UserPrefs.
        this.params.put("lmId", UserPrefs.getLmId2());
        this.params.put("groupNickName", groupNickName);
        // The params map is turned into JSON and sent as the PUT body, not as query parameters;
        // the response payload type is Object because only success or failure is used.
        this.api().putJson(this.context, ApiPaths.MQ_GROUP_UPDATE_USER, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(this.params)), new NickNameCallback(this, loadingDialog, editType, groupNickName), Object.class);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

    /**
     * 加载MODE
     */
    public void loadJoinTypes() {
        Dialog loadingDialog = DialogUtils.showLoadingDialog(this.context);
        params.clear();
        // type 13 picks which dictionary list the server returns.
        params.put("type", 13);
        api().getTyped(this.context, ApiPaths.DICTIONARY_LIST, this.params, new JoinModeListCallback(this, loadingDialog), GroupJoinTypesBean.class);
    }
}
