/*
 * Receives the tag bean once the server accepts a save.
 */
package com.solnetec.lm.edittag.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.TagChildBean;

public interface TagView extends BaseView<Object> {
    void showSavedTag(TagChildBean tag);
}
