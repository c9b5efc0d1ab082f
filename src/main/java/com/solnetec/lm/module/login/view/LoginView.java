package com.solnetec.lm.module.login.view;

import com.belrovio.base.BaseView;

public interface LoginView extends BaseView<Object> {
    void onCodeSent();
    void onNeedRegister();
    void onLoginSuccess();
    void onUserReady();
}
