/*
 * Screen contract: showJoinTypes receives a GroupJoinTypesBean, and showJoinResult receives an int
 * type with a result string.
 */
package com.solnetec.lm.group.setting.child.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.GroupJoinTypesBean;

public interface JoinTypeView extends BaseView<Object> {

    void showJoinTypes(GroupJoinTypesBean joinTypesBean);

    void showJoinResult(int type,String result);
}
