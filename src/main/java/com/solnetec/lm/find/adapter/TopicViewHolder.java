/*
 * Binds a topic row of the find list: title, a description taken from the content field, and a
 * discussion count built from the comment number.
 */
package com.solnetec.lm.find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.R;

public class TopicViewHolder extends RecyclerView.ViewHolder {


    TextView numText;
    TextView descText;
    TextView titleText;

    public TopicViewHolder(@NonNull View itemView) {
        super(itemView);
        numText = itemView.findViewById(R.id.num_tv);
        descText = itemView.findViewById(R.id.desc_tv);
        titleText = itemView.findViewById(R.id.title_tv);
    }

    public void bind(FindListChildBean bean){
        // A null bean leaves all three views unchanged.
        if (bean != null){
            // Title and description are cleared when empty.
            if (!TextUtils.isEmpty(bean.getTitle())){
                titleText.setText(bean.getTitle());
            } else {
                titleText.setText("");
            }
            if (!TextUtils.isEmpty(bean.getContent())){
                descText.setText(bean.getContent());
            } else {
                descText.setText("");
            }
            // Builds e.g. "已有12讨论" when getCommentNum() is 12; the concatenation keeps setText
            // from treating the number as a resource id.
            numText.setText("已有" + bean.getCommentNum() + "讨论");
        }
    }
}
