/*
 * Screen side of the random-member list, receiving what RandomMemberCallback delivers.
 */
package com.solnetec.lm.module.member.random.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.UserRandomMemberBean;

import java.util.List;

public interface RandomMemberView extends BaseView<Object> {
    void onRandomMembersLoaded(List<UserRandomMemberBean> data);
}
