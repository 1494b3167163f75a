/* Stand-in for JPush's JCommonService (cn.jiguang.sdk:jpush), which no registry serves: push is
 * not rebuilt, so this is a plain service that binds to nothing. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
