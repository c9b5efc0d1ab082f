/*
 * Click handler for the dialog's optional icon row: each click flips the row's selected state,
 * then fires a click on the icon view so the icon's own listener reacts to the same tap.
 */
package app.permission;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class ButtonToggleListener implements View.OnClickListener {
    final ConfirmDialog.Builder builder;
    final LinearLayout layout;
    final ImageView iconView;

    ButtonToggleListener(ConfirmDialog.Builder builder, LinearLayout layout, ImageView iconView) {
        this.builder = builder;
        this.layout = layout;
        this.iconView = iconView;
    }

    @Override
    public void onClick(View view) {
        this.layout.setSelected(!this.layout.isSelected());
        this.iconView.performClick();
    }
}
