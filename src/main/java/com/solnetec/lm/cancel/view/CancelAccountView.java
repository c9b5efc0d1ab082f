/*
 * Screen contract for cancellation: receive the list of choices, then learn that the cancellation
 * request succeeded.
 */
package com.solnetec.lm.cancel.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.LoginOutAccountBean;

import java.util.List;

public interface CancelAccountView extends BaseView<Object> {
    void showAccountList(List<LoginOutAccountBean> data);

    void showCancelSuccess();
}
