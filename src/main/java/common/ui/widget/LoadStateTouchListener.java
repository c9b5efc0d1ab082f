/*
 * Consumes every touch on the view while its reloadable flag is true, and lets touches pass
 * otherwise.
 */
package common.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class LoadStateTouchListener implements View.OnTouchListener {

    final LoadStateView view;

    LoadStateTouchListener(LoadStateView view){
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return view.reloadable;
    }
}
