/*
 * Callback fired once the captcha code has been entered correctly.
 */
package com.solnetec.lm.util;

public interface OnCodeVerifiedListener {
    public void onCodeVerified();
}
