/*
 * Contract for the member list screen: GroupUserPresenter's callbacks call it with each page of
 * members, with a role change's roleId and lmId, or with an ApiException when a page load fails.
 */
package com.solnetec.lm.groupuser.view;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.GroupUserChildList;

import java.util.List;

public interface GroupUserView extends BaseView<Object> {

    void showOperationResult(int role,String lmId);

    /**
     * The member lmId was removed from the group.
     */
    void showRemoveResult(String lmId);

    void showError(ApiException error);

    void showUserList(int page,int totalPage,List<GroupUserChildList> recordList);
}
