/*
 * Public class with no fields or methods.
 */
package crash.catcher.util;

public class HttpHelper {
}
