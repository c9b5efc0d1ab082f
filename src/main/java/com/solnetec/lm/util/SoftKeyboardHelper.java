/*
 * Watches an activity's window for keyboard changes and offers static show, hide and toggle
 * helpers for the soft keyboard. The constructor hands itself to a KeyboardLayoutListener
 * registered on the decor view's global layout observer. attach then sets the callback, and keeps
 * no reference of its own to the helper.
 */
package com.solnetec.lm.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardHelper {

    View decorView;
    int keyboardHeight;
    OnKeyboardListener listener;


    public SoftKeyboardHelper(Activity context) {
        decorView = context.getWindow().getDecorView();
        // Registration happens here, before attach calls setListener, so listener is still null
        // for any layout pass in between.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }


    public static void toggleKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Passing 0, 0 gives no show or hide flags. Showing versus hiding depends on the
            // current keyboard state.
            manager.toggleSoftInput(0, 0);
        }
    }

    private void setListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    public static void showKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Focus is requested first because the input method attaches to the focused view.
            view.requestFocus();
            manager.showSoftInput(view, 0);
        }
    }

    public static void attach(Activity context, OnKeyboardListener listener) {
        SoftKeyboardHelper helper = new SoftKeyboardHelper(context);
        helper.setListener(listener);
    }


    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Works through the view's window token, so any view in the window can close the
            // keyboard.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
