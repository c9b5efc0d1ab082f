/*
 * Declares callbacks for a view typed by LoginUtils to show loading, error and empty states.
 */
package com.solnetec.lm.account.contract;

import com.belrovio.base.BaseView;

import com.solnetec.lm.login.model.LoginUtils;

public interface LoginView extends BaseView<LoginUtils> {
    void showLoading();
    void hideLoading();
    void showError();
    void showEmpty();
}
