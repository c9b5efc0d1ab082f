/*
 * Supplies item views for the activity's haveTag flow layout. For each TagChildBean it inflates
 * have_tag_item_layout, hides the delete icon and sets the label from the bean. The bean's source
 * picks the text: 0 uses getTag and 1 uses getName. Any other source, or an empty value, leaves
 * the label text unset.
 */
package com.solnetec.lm.my.editmydata.main.activity;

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

class HaveTagAdapter extends TagAdapter<TagChildBean> {
    HaveTagAdapter(EditMyDataActivity context, List s){
        super(s);
        activity = context;
    }
    final EditMyDataActivity activity;
    @Override
    public View getView(FlowLayout parent, int position, TagChildBean s) {
        View tv = LayoutInflater.from(activity)
                .inflate(R.layout.have_tag_item_layout,activity.haveTag,false);
        ImageView img = tv.findViewById(R.id.tag_item_delete);
        img.setVisibility(View.GONE);
        TextView tag = tv.findViewById(R.id.tag_item_tv);

        if(s.getSource() == 0 && !TextUtils.isEmpty(s.getTag())){
            tag.setText(s.getTag());
        }else if(s.getSource() == 1 && !TextUtils.isEmpty(s.getName())){
            tag.setText(s.getName());
        }
        return tv;
    }

}
