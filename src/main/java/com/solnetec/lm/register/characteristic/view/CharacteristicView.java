/*
 * Callbacks from CharacteristicPresenter: one after the options arrive, one after the chosen
 * characteristic is saved.
 */
package com.solnetec.lm.register.characteristic.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.CharacteristicBean;

public interface CharacteristicView extends BaseView<Object> {
    void onCharacteristicsLoaded(CharacteristicBean result);
    void onCharacteristicSaved();
}
