/*
 * View contract with an Object payload that adds calls to show and hide a loading state.
 */
package com.solnetec.lm.dialog.contract;

import com.belrovio.base.BaseView;

public interface DetailContractView extends BaseView<Object> {
    void showLoading();
    void hideLoading();
}
