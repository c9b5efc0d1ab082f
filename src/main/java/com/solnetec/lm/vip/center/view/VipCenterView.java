/*
 * Contract for the VIP center screen; VipCenterCallback passes its VipCenterModel to this view's
 * showData.
 */
package com.solnetec.lm.vip.center.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.VipCenterModel;

public interface VipCenterView extends BaseView<VipCenterModel> {
    
}
