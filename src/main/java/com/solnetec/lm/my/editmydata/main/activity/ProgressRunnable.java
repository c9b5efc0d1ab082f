/*
 * Posts what-1 messages to the activity's handler, with arg1 running from 0 to count inclusive and
 * a 10 ms sleep between them; count 50 sends 51 messages over about half a second.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.os.Message;

class ProgressRunnable implements Runnable {
    ProgressRunnable(EditMyDataActivity context,int j){
        activity = context;
        count = j;
    }
    final EditMyDataActivity activity;
    final int count;
    @Override
    public void run() {
        for(int i=0; i<=count; i++){
            Message msg = new Message();
            msg.arg1 = i;
            msg.what = 1;
            activity.handler.sendMessage(msg);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
