/*
 * Callback contract that lets the video grid report an action type and an item position to whoever
 * handles item clicks.
 */
package com.solnetec.lm.camera.choose;

public interface OnItemClickListener {
    void onItemAction(int type,int position);
}
