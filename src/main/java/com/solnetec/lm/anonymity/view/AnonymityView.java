/*
 * View contract for the anonymity screen, adding a callback that receives the result of a name
 * save.
 */
package com.solnetec.lm.anonymity.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.UserDetailAnonymity;

public interface AnonymityView extends BaseView<UserDetailAnonymity> {

    void showUserAnonymity(UserDetailAnonymity userDetail);

}
