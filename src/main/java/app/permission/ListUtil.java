/*
 * Null-safe check that a list holds at least one element; the class cannot be instantiated.
 */
package app.permission;

import java.util.List;

public class ListUtil {

    private ListUtil() {

    }

    public static boolean isNotEmpty(List list) {

        return (null != list) && (list.size() > 0);
    }

}
