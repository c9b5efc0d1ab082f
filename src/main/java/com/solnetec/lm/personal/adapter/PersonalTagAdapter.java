/*
 * Supplies tag views to the TagFlowLayout of the details adapter, one inflated view per
 * TagChildBean, with the delete icon hidden.
 */
package com.solnetec.lm.personal.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.net.bean.TagChildBean;
import com.solnetec.lm.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class PersonalTagAdapter extends TagAdapter<TagChildBean> {
   final PersonalDetailsAdapter adapter;
   final PersonalDetailsAdapter.TagViewHolder holder;

   PersonalTagAdapter(PersonalDetailsAdapter adapter, List tags, PersonalDetailsAdapter.TagViewHolder holder) {
      super(tags);
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public View getView(FlowLayout parent, int position, TagChildBean bean) {
      // Inflated against the holder's flow layout so it gets layout params, without attaching it.
      View itemView = LayoutInflater.from(this.holder.rootView.getContext()).inflate(R.layout.have_tag_item_layout, this.holder.tagLayout, false);
      ((ImageView) itemView.findViewById(R.id.tag_item_delete)).setVisibility(View.GONE);
      TextView tagText = (TextView) itemView.findViewById(R.id.tag_item_tv);
      // Source 0 shows the tag text and source 1 shows the name; a blank value or any other source
      // leaves the text view as inflated.
      if (bean.getSource() == 0 && !TextUtils.isEmpty(bean.getTag())) {
         tagText.setText(bean.getTag());
      } else if (bean.getSource() == 1 && !TextUtils.isEmpty(bean.getName())) {
         tagText.setText(bean.getName());
      }

      return itemView;
   }
}
