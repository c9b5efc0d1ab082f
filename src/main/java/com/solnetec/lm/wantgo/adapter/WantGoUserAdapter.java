/*
 * Binds sign-up records into rows showing an avatar, a nickname, a summary of gender, age and
 * address, and the sign-up time. For a non-null record every view is either set or cleared, so a
 * recycled row drops the previous record's content. Null records are skipped.
 */
package com.solnetec.lm.wantgo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.DateUtil;

import com.belrovio.net.bean.WantGoUserListBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.AddressUtils;
import com.solnetec.lm.util.AgeUtil;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.CircleImageView;

import java.util.List;

public class WantGoUserAdapter extends RecyclerView.Adapter<WantGoUserAdapter.WantGoUserViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so later changes to it appear after the
     * adapter is notified.
     */
    private List<WantGoUserListBean.RecordListBean> records;

    public WantGoUserAdapter(List<WantGoUserListBean.RecordListBean> newDatas) {
        this.records = newDatas;
    }

    @Override
    @NonNull
    public WantGoUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.want_go_user_list_item_layout, parent, false);
        return new WantGoUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WantGoUserViewHolder holder, int position) {
        if (records.get(position) != null) {
            WantGoUserListBean.RecordListBean bean = records.get(position);
            if (!TextUtils.isEmpty(bean.getPic())) {
                // Passes both the raw pic value and the public URL OssUploader builds from it.
                ImageLoader.loadImageWithFallback(holder.avatarView.getContext(), bean.getPic(), OssUploader.getInstance().getPublicUrl(bean.getPic()), holder.avatarView);
            } else {
                // Clearing the drawable keeps a recycled row from showing an earlier avatar.
                holder.avatarView.setImageDrawable(null);
            }
            // An empty nickname clears the name text.
            if (!TextUtils.isEmpty(bean.getNickname()))
                holder.nameView.setText(bean.getNickname());
            else
                holder.nameView.setText("");
            // Summary text: gender 1 with a birth date giving age 30 becomes "女 | 30岁", followed
            // directly by whatever formatAddress returns.
            StringBuilder builder = new StringBuilder();
            // Any gender other than 0 is shown as 女.
            if (bean.getGender() == 0) builder.append("男");
            else builder.append("女");
            // Without a birth date the age part, separator included, is left out.
            if (!TextUtils.isEmpty(bean.getDob())) builder.append(" | " + AgeUtil.calculateAge(bean.getDob()) + "岁");
            // Empty location or house strings are turned into null before formatting.
            builder.append(AddressUtils.formatAddress(
                    !TextUtils.isEmpty(bean.getLocation()) ? bean.getLocation() : null, !TextUtils.isEmpty(bean.getHouse()) ? bean.getHouse() : null));
            holder.infoView.setText(builder.toString());
            // A time of zero or less clears the time text.
            if (bean.getCreatedTime() > 0) {
                String time = DateUtil.formatDate(bean.getCreatedTime());
                holder.timeView.setText(time + " 报名");
            } else {
                holder.timeView.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Non-static inner class caching the four row views.
     */
    public class WantGoUserViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatarView;
        TextView nameView;
        TextView infoView;
        TextView timeView;

        public WantGoUserViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.want_go_user_list_item_img);
            nameView = (TextView) itemView.findViewById(R.id.want_go_user_list_item_name);
            infoView = (TextView) itemView.findViewById(R.id.want_go_user_list_item_sex_address_age);
            timeView = (TextView) itemView.findViewById(R.id.want_go_user_list_item_time);
        }
    }
}
