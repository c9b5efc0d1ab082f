package com.solnetec.lm.login.contract;

/**
 * 三步登录（输入手机号 → 验证码 → 密码）的密码页视图：account.contract.LoginView 在这个版本里的名字。
 */
public interface LoginView extends com.solnetec.lm.account.contract.LoginView {
}
