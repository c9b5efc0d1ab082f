/*
 * Binds a list of group members to avatar cells, each showing a nickname, a picture and up to two
 * role tags. A non-zero spanCount sizes each avatar area as a square equal share of the screen
 * width minus 88dp and hides the names. A spanCount of zero keeps the layout's own size and shows
 * the names. Callers set users and spanCount before binding; neither setter notifies the adapter.
 */
package com.solnetec.lm.group.member.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.belrovio.net.bean.GroupUsersBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundImageView;

import java.util.List;

public class GroupUserAdapter extends RecyclerView.Adapter<GroupUserAdapter.UserViewHolder> {

    private List<GroupUsersBean> users;
    private int spanCount;

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public List<GroupUsersBean> getUsers() {
        return users;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setUsers is called.
        return users!=null&&users.size()>0?users.size():0;
    }

    public void setUsers(List<GroupUsersBean> users) {
        this.users = users;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.normal_world_user_img_item_layout,parent,false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        if (spanCount!=0){
            ViewGroup.LayoutParams layoutParams = holder.avatarLayout.getLayoutParams();
            // For example, a 1080px-wide screen where 88dp is 264px, with spanCount 4, gives
            // (1080-264)/4 = 204px per side; integer division drops any remainder.
            layoutParams.width = (ScreenUtil.getScreenRect().width()- ScreenUtil.dp2px(88.0F))/spanCount;
            layoutParams.height = (ScreenUtil.getScreenRect().width()-ScreenUtil.dp2px(88.0F))/spanCount;
            holder.avatarLayout.setLayoutParams(layoutParams);
            holder.nameView.setVisibility(View.GONE);
        }else {
            holder.nameView.setVisibility(View.VISIBLE);
        }
        // Null entries get only the size and name visibility set above.
        if (users.get(position)!=null){
            GroupUsersBean usersBean = users.get(position);
            holder.nameView.setText(usersBean.getNickname());
            if (!TextUtils.isEmpty(usersBean.getPic())) {
                // Passes ImageLoader both the stored pic value and the public URL that OssUploader
                // builds from it.
                ImageLoader.loadImageWithFallback(holder.avatar.getContext(), usersBean.getPic(), OssUploader.getInstance().getPublicUrl(usersBean.getPic()), holder.avatar);
            } else {
                // Setting the default portrait explicitly keeps a recycled cell from showing the
                // previous member's picture.
                holder.avatar.setImageResource(R.drawable.rc_default_portrait);
            }
            // Both tags are set in both branches so recycled cells never keep another member's
            // tag; roles other than 1 and 2 show neither tag.
            if (usersBean.getRoleId()==1){
                holder.ownerTag.setVisibility(View.VISIBLE);
            }else {
                holder.ownerTag.setVisibility(View.GONE);
            }
            if ( usersBean.getRoleId()==2){
                holder.adminTag.setVisibility(View.VISIBLE);
            }else {
                holder.adminTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up the item's child views once per holder, so binding does not search for them again.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder{

        RoundImageView avatar;
        TextView adminTag;
        TextView ownerTag;
        TextView nameView;
        RelativeLayout avatarLayout;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.user_img);
            adminTag = itemView.findViewById(R.id.guan_li_yuan);
            ownerTag = itemView.findViewById(R.id.qun_zhu);
            nameView = itemView.findViewById(R.id.user_name);
            avatarLayout = itemView.findViewById(R.id.user_img_ly);
        }
    }
}
