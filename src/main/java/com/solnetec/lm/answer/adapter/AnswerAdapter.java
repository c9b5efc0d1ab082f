/*
 * Shows a list of questions in a RecyclerView, where each question's item type picks the row: 1
 * inflates a question row with its text and answer, 2 a header row with nothing bound. Question
 * rows get an AnswerClickListener that, on tap, reads the question back from this adapter's list
 * together with the value last given to setPosition. The list passed to the constructor is kept by
 * reference, not copied.
 */
package com.solnetec.lm.answer.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.QuestionsBean;
import com.solnetec.lm.R;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter {

    /**
     * Separate from the row position: set through setPosition and read by AnswerClickListener at
     * tap time as the last launch argument, so the same value goes out for every row.
     */
    int position;
    List<QuestionsBean> questions;


    public AnswerAdapter(List<QuestionsBean> question){
        this.questions = question;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public int getItemViewType(int position) {
            // The view type comes straight from each question's item type, so the values 1 and 2
            // also choose the layout in onCreateViewHolder.
            return questions.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only type 1 rows are bound; type 2 header rows carry no data to show.
        if (getItemViewType(position) == 1){
            QuestionViewHolder qHolder = (QuestionViewHolder) holder;

            // An empty text resets what a recycled row showed before: no title, and the prompt to answer.
            if (!TextUtils.isEmpty(questions.get(position).getQuestionDesc())){
                qHolder.title.setText(questions.get(position).getQuestionDesc());
            } else {
                qHolder.title.setText("");
            }
            if (!TextUtils.isEmpty(questions.get(position).getAnswer())){
                qHolder.desc.setText(questions.get(position).getAnswer());
            } else {
                qHolder.desc.setText("去回答");
            }
            // A fresh listener per bind captures this row's position; the question itself is
            // looked up in the list only when the row is tapped.
            qHolder.itemView.setOnClickListener(new AnswerClickListener(this, qHolder, position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_ans_item_layout, parent, false);
            return new QuestionViewHolder(view);
        }else if (viewType == 2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_ans_top_layout, parent, false);
            return new AnswerHeaderViewHolder(view);
        }

        return null;
    }

    public void setPosition(int position){
        this.position = position;
    }



    public class AnswerHeaderViewHolder extends  RecyclerView.ViewHolder{
        public AnswerHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        TextView desc;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.all_ans_item_title);
            desc = itemView.findViewById(R.id.all_ans_item_des);
        }
    }
}
