/*
 * Extends the JPush common service unchanged, giving the push library a service here.
 */
package com.obnoria.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
