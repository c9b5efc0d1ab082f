/*
 * Contract for the dating publish screen, adding a restore hook and a success hook to
 * DetailContractView.
 */
package com.solnetec.lm.module.publish.view;

import com.solnetec.lm.dialog.contract.DetailContractView;

/**
 * 发布约会的界面。上传沿用 picture.publish.PublishPresenter 的流程，结果由下面两个方法告知
 */
public interface PublishView extends DetailContractView {

    /**
     * 发布失败、界面留下时调用：把上传前移走的末尾"添加图片"项放回去
     */
    void restoreAddItem();

    /**
     * 约会保存成功
     */
    void onPublishSuccess();

    @Override
    default void showLoading() {
    }

    @Override
    default void hideLoading() {
    }
}
