/*
 * View contract for the phone check callbacks. Each method handles one outcome (reset, login or
 * registration) and receives the checked phone, code and area number.
 */
package com.solnetec.lm.phone.view;

import com.belrovio.base.BaseView;
import com.solnetec.lm.phone.model.PhoneCodePlaceholder;

public interface PhoneCheckView extends BaseView<PhoneCodePlaceholder> {

    void onResetPhoneChecked(String phone, String code, String areaNumber);

    void onLoginPhoneChecked(String phone, String code, String areaNumber);

    void onRegisterPhoneChecked(String phone, String code, String areaNumber);
}
