/*
 * Declares view callbacks for showing and hiding a loading indicator.
 */
package com.solnetec.lm.square.callback;

import com.belrovio.base.BaseView;

public interface SquareCallback extends BaseView<Object> {


    void showLoading();


    void hideLoading();

}
