/*
 * Empty type with no members, used as the type argument of PhoneCheckView's BaseView.
 */
package com.solnetec.lm.phone.model;

public class PhoneCodePlaceholder {
}
