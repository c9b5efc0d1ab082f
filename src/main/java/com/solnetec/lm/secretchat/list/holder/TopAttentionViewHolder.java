/*
 * Holds the header row, which has only a look button. bindLookClick attaches a
 * ViewMemberClickListener and binds no bean data, so the row is the same wherever it shows.
 */
package com.solnetec.lm.secretchat.list.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.lm.R;

public class TopAttentionViewHolder extends RecyclerView.ViewHolder {

    TextView lookButton;

    public TopAttentionViewHolder(@NonNull View view) {
        super(view);
        lookButton = view.findViewById(R.id.secret_chat_top_attention_look);

    }

    public void bindLookClick() {
        lookButton.setOnClickListener(new ViewMemberClickListener(this));
    }
}
