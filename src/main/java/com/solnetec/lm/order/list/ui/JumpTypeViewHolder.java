/*
 * Only looks up the jump row's root RelativeLayout and exposes it as a public field; there is no
 * bind method, so callers configure that view directly.
 */
package com.solnetec.lm.order.list.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.lm.R;

public class JumpTypeViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout rootView;

    public JumpTypeViewHolder(@NonNull View itemView) {
        super(itemView);
        rootView = itemView.findViewById(R.id.order_list_type_jump_root_view);
    }
}
