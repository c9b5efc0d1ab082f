/*
 * A click handler that terminates the whole process with exit status 0.
 */
package app.permission;

import android.view.View;

final class ExitOnClickListener implements View.OnClickListener {

   
    @Override
    public void onClick(View v) {
System.exit(0);        
    }
}
