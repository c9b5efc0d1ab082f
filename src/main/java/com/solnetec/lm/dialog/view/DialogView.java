/*
 * Empty view contract for dialogs that inherits everything from BaseView with an Object payload.
 */
package com.solnetec.lm.dialog.view;

import com.belrovio.base.BaseView;

public interface DialogView extends BaseView<Object>{
}
