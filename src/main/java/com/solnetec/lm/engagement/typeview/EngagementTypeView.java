/*
 * Screen contract through which the presenter's callback hands over the loaded engagement types.
 */
package com.solnetec.lm.engagement.typeview;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.EngagementType;

import java.util.List;

public interface EngagementTypeView extends BaseView<Object> {

    void showEngagementTypes(List<EngagementType> types);
}
