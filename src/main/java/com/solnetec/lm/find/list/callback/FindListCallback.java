/*
 * View callback for the find list: it receives a page of items with a mode and a total page count,
 * and the top banners.
 */
package com.solnetec.lm.find.list.callback;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.FindListChildBean;

import java.util.List;

public interface FindListCallback extends BaseView<Object> {
    void showFindList(int mode,int totalPage,List<FindListChildBean> data);

    void showBanners(List<DatingTopBanner> banners);
}
