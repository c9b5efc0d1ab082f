/*
 * Extends BaseCallback over Object results with a single extra complete() notification.
 */
package com.solnetec.lm.profile.callback;

import com.belrovio.base.BaseCallback;

public interface ResultCallback extends BaseCallback<Object> {
    void complete();
}
