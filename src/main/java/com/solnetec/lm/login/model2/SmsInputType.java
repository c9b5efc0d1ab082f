package com.solnetec.lm.login.model2;

import java.io.Serializable;

/**
 * Enum class representing different types of SMS input scenarios.
 */
public enum SmsInputType implements Serializable {
    /**
     * Java serializes enum constants by name, so renaming any constant changes serialized values.
     */
    LOGING_INPUT_SMS,
    REGIST_INPUT_SMS,
    FIND_PWD_INPUT_SMS,
    UPDATE_PWD_INPUT_SMS,
    UPDATE_PHONE_NOW_INPUT_SMS,
    UPDATE_PHONE_NEW_INPUT_SMS
}
