/*
 * Callbacks for the edit-data screen: one receives the full tag list, the other the saved
 * UserDetail with the server's result.
 */
package com.solnetec.lm.editdata.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.AllTagBean;
import com.belrovio.net.bean.EditMyDataComplete;
import com.belrovio.net.bean.UserDetail;

public interface EditDataView extends BaseView<Object> {
    void showAllTags(AllTagBean tagBean);

    void showEditDataComplete(UserDetail userDetail, EditMyDataComplete result);
}
