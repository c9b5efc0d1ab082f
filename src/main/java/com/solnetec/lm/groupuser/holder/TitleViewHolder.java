/*
 * Holds the single TextView of the title layout; GroupUserAdapter reuses this holder for both
 * section headings and sets the text on each bind.
 */
package com.solnetec.lm.groupuser.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.lm.R;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public TitleViewHolder(@NonNull View view) {
        super(view);
        titleView = view.findViewById(R.id.title);
    }
}
