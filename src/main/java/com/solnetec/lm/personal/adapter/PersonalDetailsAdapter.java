/*
 * Shows a user's profile in a RecyclerView, with one row per PersonalDetailsBottomBean. Each
 * bean's item type picks the kind of row: 1 for basic facts, 3 for up to three question answers, 4
 * for a tag cloud and 5 for a bottom spacer. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder back by the same type, so both must agree on these numbers.
 * Each row reads its data from the bean's UserDetail, and bindText shows a placeholder for blank
 * values.
 */
package com.solnetec.lm.personal.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.PersonalDetailsBottomBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.util.ZodiacUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class PersonalDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Stored as given, not copied, so the caller's later changes to the list appear once the
     * adapter is notified.
     */
    private List<PersonalDetailsBottomBean> items;

    public PersonalDetailsAdapter(List<PersonalDetailsBottomBean> items){
        this.items = items;
    }

    /**
     * Writes s in white when it has text; for null or empty it shows a fixed placeholder text in
     * the main_text_no_selected_color resource colour. Callers pass null to ask for the
     * placeholder.
     */
    public void bindText(TextView textView,String s){
        if(!TextUtils.isEmpty(s)){
            textView.setTextColor(Color.WHITE);
            textView.setText(s);
        }else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.main_text_no_selected_color));
            textView.setText("未填写");
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one, so RecyclerView asks for no rows.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own item type becomes the view type, which onCreateViewHolder then receives.
        return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Type 1 binds the basic-facts row; the cast holds only because onCreateViewHolder built a
        // BasicViewHolder for the same type.
        if(getItemViewType(i) == 1){
            BasicViewHolder viewHolder1 = (BasicViewHolder) viewHolder;
            if(items.get(i) != null){
                UserDetail detail = items.get(i).getDetail();
                // The divider is shown only when the user has at least one answer; a null or empty
                // answer list hides it.
                if(detail.getUserAnswers() != null && detail.getUserAnswers().size() > 0){
                    viewHolder1.divider.setVisibility(View.VISIBLE);
                }else {
                    viewHolder1.divider.setVisibility(View.GONE);
                }
                // Height and weight count as filled only above zero, so 170 becomes "170cm", while
                // 0 or a negative value shows the placeholder.
                if(detail.getHeight() > 0){
                    bindText(viewHolder1.height, String.valueOf(detail.getHeight()) + "cm");
                }else {
                    bindText(viewHolder1.height, null);
                }
                if(detail.getWeight() > 0){
                    bindText(viewHolder1.weight, String.valueOf(detail.getWeight()) + "kg");
                }else {
                    bindText(viewHolder1.weight, null);
                }
                if(!TextUtils.isEmpty(detail.getDob())){
                    // ZodiacUtils derives the star sign from the date of birth; a blank date shows
                    // the placeholder.
                    bindText(viewHolder1.constellation, ZodiacUtils.getZodiacSign(detail.getDob()));
                }else {
                    bindText(viewHolder1.constellation,null);
                }
                if(!TextUtils.isEmpty(detail.getOccupationName())){
                    bindText(viewHolder1.occupation,detail.getOccupationName());
                } else {
                    bindText(viewHolder1.occupation,null);
                }
                if(!TextUtils.isEmpty(detail.getLocation())){
                   // the location is joined with "_"; its third part is shown
                   String [] location = detail.getLocation().split("_");

                    // For "a_b_c" the third part "c" is shown; with fewer than three parts the
                    // empty string is passed, which bindText also turns into the placeholder.
                    if(location != null && location.length > 2){
                        bindText(viewHolder1.house,location[2]);
                    }else {
                        bindText(viewHolder1.house,"");
                    }
                }else {
                    bindText(viewHolder1.house,null);
                }
                // The purpose object may be null; a null object and a blank purpose text both show
                // the placeholder.
                if(detail.getPurpose() != null && !TextUtils.isEmpty(detail.getPurpose().getPurpose())){
                    bindText(viewHolder1.purpose,detail.getPurpose().getPurpose());
                }else {
                    bindText(viewHolder1.purpose,null);
                }
            }
        } else if(getItemViewType(i) == 3){
            // Type 3 binds the answers row, where three fixed slots hold the first three answers.
            AnswersViewHolder viewHolder1 = (AnswersViewHolder) viewHolder;
            if(items.get(i) != null){
                UserDetail detail = items.get(i).getDetail();
                // The outer answers layout is made visible on every bind.
                viewHolder1.answersLayout.setVisibility(View.VISIBLE);
                // Slots are shown by answer count: 3 shows all of them, 2 hides the third, and 1
                // hides the second and third; any other count changes none of the three slots.
                if(detail.getUserAnswers().size() == 3){
                    viewHolder1.oneLayout.setVisibility(View.VISIBLE);
                    viewHolder1.twoLayout.setVisibility(View.VISIBLE);
                    viewHolder1.threeLayout.setVisibility(View.VISIBLE);
                }else if(detail.getUserAnswers().size() == 2){
                    viewHolder1.oneLayout.setVisibility(View.VISIBLE);
                    viewHolder1.twoLayout.setVisibility(View.VISIBLE);
                    viewHolder1.threeLayout.setVisibility(View.GONE);
                }else if(detail.getUserAnswers().size() == 1) {
                    viewHolder1.oneLayout.setVisibility(View.VISIBLE);
                    viewHolder1.twoLayout.setVisibility(View.GONE);
                    viewHolder1.threeLayout.setVisibility(View.GONE);
                }
                // Each answer fills the slot for its index, with the title from questionDesc and
                // the body from answer; indexes beyond 2 match no slot and are skipped.
                for (int j = 0; j < detail.getUserAnswers().size(); j++) {
                    if(j == 0){
                        viewHolder1.oneTitle.setText(detail.getUserAnswers().get(j).getQuestionDesc());
                        viewHolder1.oneContent.setText(detail.getUserAnswers().get(j).getAnswer());
                    }
                    if(j == 1){
                        viewHolder1.twoTitle.setText(detail.getUserAnswers().get(j).getQuestionDesc());
                        viewHolder1.twoContent.setText(detail.getUserAnswers().get(j).getAnswer());
                    }
                    if(j == 2){
                        viewHolder1.threeTitle.setText(detail.getUserAnswers().get(j).getQuestionDesc());
                        viewHolder1.threeContent.setText(detail.getUserAnswers().get(j).getAnswer());
                    }
                }
                // Divider visibility follows the same count, but every count other than 1 and 2
                // shows both dividers; with 2 answers only twoDivider is visible.
                if(detail.getUserAnswers().size() == 1){
                    viewHolder1.twoDivider.setVisibility(View.GONE);
                    viewHolder1.threeDivider.setVisibility(View.GONE);
                }else if(detail.getUserAnswers().size() == 2){
                    viewHolder1.twoDivider.setVisibility(View.VISIBLE);
                    viewHolder1.threeDivider.setVisibility(View.GONE);
                }else {
                    viewHolder1.twoDivider.setVisibility(View.VISIBLE);
                    viewHolder1.threeDivider.setVisibility(View.VISIBLE);
                }
            }
        } else if(getItemViewType(i) == 4){
            // Type 4 builds a fresh PersonalTagAdapter on each bind and gives the flow layout this
            // row's tags and holder.
            TagViewHolder viewHolder1 = (TagViewHolder) viewHolder;
            if(items.get(i) != null){
                UserDetail detail = items.get(i).getDetail();
                viewHolder1.rootView.setVisibility(View.VISIBLE);
                viewHolder1.tagLayout.setAdapter(new PersonalTagAdapter(this,detail.getTags(),viewHolder1));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The int argument is the view type from getItemViewType, not a position; types 1, 3, 4
        // and 5 each inflate their layout without attaching it, as RecyclerView requires.
        if(position == 1){
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_basic_details_item,viewGroup,false);
            return new BasicViewHolder(v);
        }
        if(position == 3){
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_basic_details_ans_layout,viewGroup,false);
            return new AnswersViewHolder(v);
        }
        if(position == 4){
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_basic_details_tag_layout,viewGroup,false);
            return new TagViewHolder(v);
        }
        if(position == 5){
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_basic_details_bottom_margin_view_layout,viewGroup,false);
            return new BottomMarginViewHolder(v);
        }
        // For any other view type no holder is built and null is returned.
        return null;
    }

    /**
     * Caches the six fact text views and the divider of the basic row, looked up once per holder.
     */
    public class BasicViewHolder extends RecyclerView.ViewHolder {
        TextView height;
        TextView weight;
        TextView constellation;
        TextView occupation;
        TextView house;
        TextView purpose;
        View divider;

        public BasicViewHolder(@NonNull View v) {
            super(v);
            height = v.findViewById(R.id.personal_basic_item_height);
            weight = v.findViewById(R.id.personal_basic_item_weight);
            constellation = v.findViewById(R.id.personal_basic_item_constellation);
            occupation = v.findViewById(R.id.personal_basic_item_occupationName);
            house = v.findViewById(R.id.personal_basic_item_house);
            purpose = v.findViewById(R.id.personal_basic_item_purpose);
            divider = v.findViewById(R.id.view);
        }
    }

    /**
     * Caches the answers row: an outer layout plus three slots, each with a layout, title and
     * content, and dividers for the second and third slots.
     */
    public class AnswersViewHolder extends RecyclerView.ViewHolder{
        LinearLayout answersLayout,
                twoLayout,threeLayout,oneLayout;
        View twoDivider,threeDivider;
        TextView oneTitle,twoTitle,threeTitle;
        TextView oneContent,twoContent,threeContent;

        public AnswersViewHolder(@NonNull View v) {
            super(v);
            answersLayout = v.findViewById(R.id.personal_ans_ly);
            twoLayout = v.findViewById(R.id.details_ans_two_ly);
            threeLayout = v.findViewById(R.id.details_ans_three_ly);
            oneLayout = v.findViewById(R.id.details_ans_one_ly);
            twoDivider = v.findViewById(R.id.details_ans_two_ly_view);
            threeDivider = v.findViewById(R.id.details_ans_three_ly_view);
            oneTitle = v.findViewById(R.id.details_ans_one_title);
            twoTitle = v.findViewById(R.id.details_ans_two_title);
            threeTitle = v.findViewById(R.id.details_ans_three_title);
            oneContent = v.findViewById(R.id.details_ans_one_content);
            twoContent = v.findViewById(R.id.details_ans_two_content);
            threeContent = v.findViewById(R.id.details_ans_three_content);
        }
    }

    /**
     * Spacer row for type 5; it has no views to cache, and onBindViewHolder leaves it unbound.
     */
    public class BottomMarginViewHolder extends RecyclerView.ViewHolder{
        public BottomMarginViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the flow layout that shows the tags and its root view, which binding makes visible.
     */
    public class TagViewHolder extends RecyclerView.ViewHolder{
        TagFlowLayout tagLayout;
        LinearLayout rootView;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagLayout = itemView.findViewById(R.id.personal_tag_fl);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }
}
