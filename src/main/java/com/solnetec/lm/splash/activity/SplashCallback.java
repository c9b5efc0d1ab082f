/*
 * Connection listener tied to a SplashHandler; success and final failure both call
 * LoginRouter.navigateAfterRegist with the handler's activity, so the route does not depend on how
 * the connection turned out.
 */
package com.solnetec.lm.splash.activity;

import com.solnetec.lm.util.ChatUserUtils;
import com.solnetec.lm.util.LoginRouter;

class SplashCallback implements ChatUserUtils.ConnectListener {
    final SplashHandler handler;

    SplashCallback(SplashHandler splashHandler) {
        this.handler = splashHandler;
    }

    @Override
    public void onFinalFailure() {
        LoginRouter.navigateAfterRegist(this.handler.activity);
    }

    @Override
    public void onSuccess() {
        LoginRouter.navigateAfterRegist(this.handler.activity);
    }
}
