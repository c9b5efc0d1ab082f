/*
 * Handles a detail-page reply by passing the page, the total page count and the bean to the view's
 * showComments. Failure messages are only toasted.
 */
package com.solnetec.lm.dynamic.detail.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.FindDetailBean;

class DetailPageCallback extends ApiCallback<FindDetailBean> {
    final int page;
    final CommentsPresenter presenter;

    DetailPageCallback(CommentsPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(FindDetailBean findDetailBean) {
        // A total of 0 is reported as 1, so the view gets at least one page; an empty comment list
        // yields showComments(page, 1, bean).
        if(findDetailBean.getActivityComment().getTotalPage() == 0){
            presenter.getView().showComments(page,1,findDetailBean);
        }else {
            presenter.getView().showComments(page, findDetailBean.getActivityComment().getTotalPage(), findDetailBean);
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
