/*
 * Subclasses JPush's JCommonService without overriding anything, so it runs only the inherited
 * behaviour.
 */
package com.solnetec.lm.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
