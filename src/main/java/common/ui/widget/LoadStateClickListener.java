/*
 * Turns a click on an enabled LoadStateView into a retry: when a reload listener is set, the view
 * switches to LOADING first and then the listener's onComplete is called.
 */
package common.ui.widget;

import android.view.View;

class LoadStateClickListener implements View.OnClickListener {

    final LoadStateView view;
    LoadStateClickListener(LoadStateView view){
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if(!view.isEnabled()) return;
        if(view.reloadListener != null){
            view.setState(LoadStateView.LoadState.LOADING);
            view.reloadListener.onComplete();
        }
    }
}
