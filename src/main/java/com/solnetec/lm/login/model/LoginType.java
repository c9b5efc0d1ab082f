/*
 * Declares four serializable constants naming login and password actions.
 */
package com.solnetec.lm.login.model;

import java.io.Serializable;

public enum LoginType implements Serializable {
   LOGIN_BY_PWD,
   FIND_PWD,
   UPDATE_NOW_PWD,
   UPDATE_NEW_PWD
}
