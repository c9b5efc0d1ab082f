/*
 * Specializes BaseView with the type argument Object and adds no members of its own.
 */
package com.solnetec.lm.callback;

import com.belrovio.base.BaseView;

public interface ObjectCallback extends BaseView<Object> {
}
