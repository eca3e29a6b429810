/*
 * Extends the JPush common service unchanged, adding no behaviour.
 */
package com.welvonex.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
