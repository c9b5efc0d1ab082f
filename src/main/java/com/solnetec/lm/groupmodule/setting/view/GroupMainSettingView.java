/*
 * Maps DetailView's generic callbacks onto settings-specific names. An implementer writes only the
 * two abstract methods, and overriding the defaults would bypass them.
 */
package com.solnetec.lm.groupmodule.setting.view;

import com.belrovio.net.bean.GroupChatDetail;
import com.solnetec.lm.groupchat.detail.view2.DetailView;

/**
 * 群设置界面。群详情和退群结果由 groupchat.detail.presenter.DetailPresenter 的回调
 * （onSuccess / showOutState）转到本界面的两个方法。
 */
public interface GroupMainSettingView extends DetailView {

    void showGroupDetail(GroupChatDetail groupDetail);

    void onQuitGroupResult(boolean result);

    @Override
    default void onSuccess(GroupChatDetail groupDetail) {
        showGroupDetail(groupDetail);
    }

    @Override
    default void showOutState(boolean out) {
        onQuitGroupResult(out);
    }
}
