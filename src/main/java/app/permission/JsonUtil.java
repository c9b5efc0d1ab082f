/*
 * Converts between objects and JSON strings with one shared Gson instance, logging and returning
 * an empty result for null or empty input instead of calling Gson.
 */
package app.permission;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonUtil {

    private static final String TAG = "JsonUtil";
    private static final Gson gson = new Gson();

    public static String toJson(Object target) {
        String json = "";
        if (null == target) {
            LogUtil.debug(TAG, "target is null");
        } else {
            json = gson.toJson(target);
        }

        return json;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        // Parses the whole text as an array, and getAsJsonArray throws if the top-level value is
        // not one; each element is then mapped to cls.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        List<T> list = new ArrayList();
        Iterator iterator = array.iterator();

        while (iterator.hasNext()) {
            JsonElement elem = (JsonElement) iterator.next();
            list.add(gson.fromJson(elem, cls));
        }

        return list;
    }


    public static <T> T fromJson(String json, Class<T> cls) {

        if (TextUtils.isEmpty(json)) {
            LogUtil.debug(TAG, "json is null");
            return null;
        }
        return gson.fromJson(json, cls);

    }

    public static <T> List<T> fromJsonListByToken(String json, T t) {

        if (TextUtils.isEmpty(json)) {
            LogUtil.debug(TAG, "json is null");
            return null;
        }

        // The element type is the runtime class of t, so t must be a non-null sample instance; an
        // instance of a subclass yields elements of that subclass.
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) t.getClass();
        return fromJsonList(json, cls);

    }

}
