/*
 * View contract receiving a page index, the total page count and that page's sign-up users.
 */
package com.solnetec.lm.wantgo.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.WantGoUserListBean;

import java.util.List;

public interface WantGoUserView extends BaseView<WantGoUserListBean> {

    void showUsers(int page, int totalPage, List<WantGoUserListBean.RecordListBean> bean);
}
