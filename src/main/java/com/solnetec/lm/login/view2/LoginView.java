/*
 * Login screen callbacks for the wall-pay flag, tokens being ready and user info being loaded.
 */
package com.solnetec.lm.login.view2;

import com.belrovio.base.BaseView;

public interface LoginView extends BaseView<String> {

    public void showWalletPay(int isWalletPay);

    public void onTokenReady();

    public void onUserInfoLoaded();
}
