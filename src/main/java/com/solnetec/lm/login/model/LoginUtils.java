/*
 * Declares an empty public class with no fields or methods.
 */
package com.solnetec.lm.login.model;

public class LoginUtils {
}
