/*
 * URL-encodes a string as UTF-8; null, or an encoding failure, yields an empty string. For
 * example, "A B" becomes "A+B".
 */
package app.permission;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 位置信息格式化：请求头只能放 ASCII，中文的 "国家_省_市" 需 URL 编码
 */
public class GeoUtil {

    public static String formatLocation(String location) {
        if (location == null) {
            return "";
        }
        try {
            return URLEncoder.encode(location, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
