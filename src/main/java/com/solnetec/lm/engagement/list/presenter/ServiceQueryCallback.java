/*
 * Turns the customer-service lookup into an openRoute call with an id and a name. The server's
 * serviceRepLmId and name are preferred. When that id is empty, locally stored values are used
 * instead. Null data does nothing, and a non-success response toasts the message.
 */
package com.solnetec.lm.engagement.list.presenter;

import android.text.TextUtils;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.QueryServiceBean;

class ServiceQueryCallback extends ApiCallback<QueryServiceBean> {
    final EngagementPresenter presenter;

    ServiceQueryCallback(EngagementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryServiceBean data) {
        if (data != null) {
            String id;
            String name;
            if (!TextUtils.isEmpty(data.getServiceRepLmId())) {
                id = data.getServiceRepLmId();
                name = data.getName();
            } else {
                // TextUtils.isEmpty treats both null and "" as empty. For example, an empty stored
                // serviceRepLmId with a stored salesRepLmId of "s1" gives the id "s1".
                id = !TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", "")) ? UserPrefs.getString2("serviceRepLmId", "") : UserPrefs.getString2("salesRepLmId", "");
                // In the fallback, the name always comes from the stored serviceName, even when
                // the id falls through to salesRepLmId.
                name = UserPrefs.getString2("serviceName", "");
            }
            presenter.getView().openRoute(id, name);
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
