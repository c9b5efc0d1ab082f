/*
 * Extends BaseView<Object> with a single callback, onPublished.
 */
package com.solnetec.lm.topic.callback;

import com.belrovio.base.BaseView;

/**
 * 发布秘聊的界面：发布成功后回调
 */
public interface DataView extends BaseView<Object> {

    void onPublished();
}
