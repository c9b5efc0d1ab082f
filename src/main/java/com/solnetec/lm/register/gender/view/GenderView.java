/*
 * Single callback, fired once both the gender save and the follow-up user detail load succeed.
 */
package com.solnetec.lm.register.gender.view;

import com.belrovio.base.BaseView;

public interface GenderView extends BaseView<Object> {
    void onGenderSaved();
}
