package app.permission;

import com.google.gson.reflect.TypeToken;

final class ListTypeToken extends TypeToken {
    ListTypeToken() {
    }
}
