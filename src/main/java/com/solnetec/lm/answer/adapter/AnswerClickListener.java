/*
 * Handles a tap on a question row from AnswerAdapter by launching the confirm screen with that
 * row's question, false, null and the adapter's stored position field.
 */
package com.solnetec.lm.answer.adapter;

import android.view.View;

import app.ui.SafeClickListener;

import com.solnetec.lm.my.editmydata.confirmans.activity.ConfirmAnsActivity;

/** Tapping an answer row opens {@code ConfirmAnsActivity} for the matching question. */
class AnswerClickListener extends SafeClickListener {
    final AnswerAdapter adapter;
    final AnswerAdapter.QuestionViewHolder holder;
    final int position;

    AnswerClickListener(AnswerAdapter adapter, AnswerAdapter.QuestionViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
        // Both the question and adapter.position are read at tap time, so they reflect the list
        // and setPosition as they are then.
        ConfirmAnsActivity.launch(holder.itemView.getContext(),
                adapter.questions.get(position), false, null, adapter.position);
    }
}
