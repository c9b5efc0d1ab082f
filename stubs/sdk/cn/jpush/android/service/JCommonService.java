// Stand-in for JPush's JCommonService (cn.jpush.android), which no registry here serves.
// Push is an outside service: the service binds to nothing and receives nothing.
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
