/*
 * View contract for a user's details screen that adds showing the detail, a count and a status.
 */
package com.solnetec.lm.personal.contract;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.UserDetail;

public interface PersonalDetailView extends BaseView<UserDetail> {
   void showUserDetail(UserDetail detail);
   void showCount(Integer count);
   void showStatus(Integer status);
}
