/*
 * Returns Build.MODEL URL-encoded as UTF-8 through GeoUtil; a null model gives "".
 */
package app.permission;

import android.os.Build;

/**
 * 设备信息（请求头 model-name）
 */
public class DeviceInfo {

    /**
     * 手机型号
     */
    public static String getModelName() {
        return GeoUtil.formatLocation(Build.MODEL);
    }
}
