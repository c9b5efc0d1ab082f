/*
 * Binds an advertisement row of the find list: the title text, the first attachment's picture and
 * a tap on the root that opens a web route. Views are looked up once in the constructor and reused
 * on every later bind.
 */
package com.solnetec.lm.find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundRectImageView;

public class AdvViewHolder extends RecyclerView.ViewHolder {


    private RoundRectImageView image;
    private TextView title;
    LinearLayout root;

    public AdvViewHolder(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.find_adv_item_image);
        title = itemView.findViewById(R.id.find_adv_item_title);
        root = itemView.findViewById(R.id.find_adv_item_root_view);
    }

    public void bind(FindListChildBean bean){
        // Empty titles are set to "" rather than skipped, so a recycled row does not keep the
        // previous item's title.
        if (!TextUtils.isEmpty(bean.getTitle())){
            title.setText(bean.getTitle());
        } else {
            title.setText("");
        }
        // Guard every step before get(0): the list is non-null and non-empty, and the first entry
        // has a path. Otherwise the image is cleared.
        if (bean.getAttachments() != null && bean.getAttachments().size() > 0 && bean.getAttachments().get(0) != null && !TextUtils.isEmpty(bean.getAttachments().get(0).getFilePath())){
            // Passes both the stored file path and the public URL OssUploader builds from it.
            ImageLoader.loadImageWithFallback(image.getContext(),
                    bean.getAttachments().get(0).getFilePath(),
                    OssUploader.getInstance().getPublicUrl(bean.getAttachments().get(0).getFilePath()),
                    image);
        } else {
            // Clearing the drawable stops a recycled row from showing an older picture.
            image.setImageDrawable(null);
        }
        // A new listener per bind captures this bean, so the tap follows the latest bound item.
        root.setOnClickListener(new WebRouteClickListener(this, bean));
    }

}
