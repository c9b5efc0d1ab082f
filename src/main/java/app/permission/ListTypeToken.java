/*
 * Subclassing TypeToken keeps the type List<Object> available to Gson at runtime.
 */
package app.permission;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ListTypeToken extends TypeToken<List<Object>> {
    ListTypeToken() {
    }
}
