/*
 * View told once a profile field save succeeds.
 */
package com.solnetec.lm.profile.editfield.view;

import com.belrovio.base.BaseView;

public interface FieldSaveView extends BaseView<Object> {

    void onFieldSaved();
}
