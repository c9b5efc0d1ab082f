/*
 * Screen states the account check can end in: cancelling allowed or blocked.
 */
package com.solnetec.lm.accountcheck.view;

import com.belrovio.base.BaseView;

public interface AccountCheckView extends BaseView<Object> {
    void showCancelBlocked();
    void showCancelAllowed();
}
