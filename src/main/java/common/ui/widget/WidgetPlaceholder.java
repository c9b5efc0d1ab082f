/*
 * Declares an empty package-private class with no fields or methods.
 */
package common.ui.widget;

class WidgetPlaceholder {
}
