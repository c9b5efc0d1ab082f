/*
 * Shows speed-dating records as fixed-ratio cards in a RecyclerView. Each card loads the item's
 * first image, blurred and without the bottom info for items flagged vague. It then fills the
 * nickname, level icon and a gender, age and address line, and attaches two click listeners. The
 * listeners hold this adapter and the bound position and read items only when clicked.
 */
package com.solnetec.lm.speeddating.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.belrovio.net.bean.RecordListBean;
import com.solnetec.lm.R;
import com.solnetec.lm.util.AddressUtils;
import com.solnetec.lm.util.AgeUtil;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.util.LevelIconUtils;
import com.solnetec.lm.widget.RoundImageView;

import java.util.List;

/**
 * Adapter for the speed-dating list.
 */
public class SpeedDatingAdapter extends RecyclerView.Adapter<SpeedDatingAdapter.SpeedDatingViewHolder> {

    /**
     * Read directly by the click listeners in this package. It may be null, which getItemCount
     * treats as empty.
     */
    List<RecordListBean> items;

    public SpeedDatingAdapter(List<RecordListBean> list) {
        this.items = list;
    }

    public List<RecordListBean> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        List<RecordListBean> list = this.items;
        // A null or empty list both give zero rows, so no position is bound against a null list.
        if (list == null || list.size() <= 0) {
            return 0;
        }
        return this.items.size();
    }

    public void setItems(List<RecordListBean> list) {
        this.items = list;
    }

    @NonNull
    @Override
    public SpeedDatingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.speed_dating_list_item_layout, viewGroup, false);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.speed_dating_rl);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // Card height keeps a 394 to 492 ratio against the screen width minus dp2px(20). Example:
        // a 1080 px screen where dp2px(20) is 60 gives (1080 - 60) / 394 * 492 = 1273.7, truncated
        // to 1273 px.
        layoutParams.height = (int) (((((float) ScreenUtil.getScreenRect().width()) - ScreenUtil.dp2px(20.0f)) / 394.0f) * 492.0f);
        relativeLayout.setLayoutParams(layoutParams);
        return new SpeedDatingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull SpeedDatingViewHolder speedDatingViewHolder, int i) {
        // A null entry leaves the recycled holder showing its previous contents and listeners.
        if (this.items.get(i) != null) {
            speedDatingViewHolder.topImage.setRoundRadius(ScreenUtil.dp2px(5.0f));
            speedDatingViewHolder.topImage.setType(RoundImageView.TYPE_ROUND);
            // Both load calls read getImages().get(0), so an item with a first image URL needs at
            // least one image.
            if (!TextUtils.isEmpty(this.items.get(i).getFirstImageUrl())) {
                // Vague items use loadBlurredImage and hide bottomInfo; others use
                // loadImageWithFallback and show it.
                if (this.items.get(i).getIsVague() == 1) {
                    ImageLoader.loadBlurredImage(speedDatingViewHolder.itemView.getContext(), this.items.get(i).getImages().get(0).getPic(), this.items.get(i).getFirstImageUrl(), speedDatingViewHolder.topImage);
                    speedDatingViewHolder.bottomInfo.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadImageWithFallback(speedDatingViewHolder.itemView.getContext(), this.items.get(i).getImages().get(0).getPic(), this.items.get(i).getFirstImageUrl(), speedDatingViewHolder.topImage);
                    speedDatingViewHolder.bottomInfo.setVisibility(View.VISIBLE);
                }
            } else {
                // With no first image, the drawable is cleared so a recycled holder drops the old
                // picture, and the info row is shown.
                speedDatingViewHolder.topImage.setImageDrawable(null);
                speedDatingViewHolder.bottomInfo.setVisibility(View.VISIBLE);
            }
            // An empty nickname clears the previous text in a recycled holder.
            if (!TextUtils.isEmpty(this.items.get(i).getNickname())) {
                speedDatingViewHolder.nickname.setText(this.items.get(i).getNickname());
            } else {
                speedDatingViewHolder.nickname.setText("");
            }
            // A result of -1 hides the level image; any other value is set as its image resource.
            if (LevelIconUtils.getIcon(this.items.get(i).getGender(), this.items.get(i).getLevelId()) == -1) {
                speedDatingViewHolder.levelImage.setVisibility(View.GONE);
            } else {
                speedDatingViewHolder.levelImage.setVisibility(View.VISIBLE);
                speedDatingViewHolder.levelImage.setImageResource(LevelIconUtils.getIcon(this.items.get(i).getGender(), this.items.get(i).getLevelId()));
            }
            // Gender 0 gives 男 and any other value gives 女.
            String str = this.items.get(i).getGender() == 0 ? "男" : "女";
            // The age part is added only when a birth date exists. For example, if getAge returns
            // 28 the text starts 男 | 28, and without a date it goes straight to the address.
            String dob = !TextUtils.isEmpty(this.items.get(i).getDob()) ? " | " + AgeUtil.getAge(this.items.get(i).getDob()) : "";
            // An empty house or location is passed as null, leaving formatAddress to handle
            // missing parts.
            speedDatingViewHolder.genderAddress.setText(str + dob + AddressUtils.formatAddress(!TextUtils.isEmpty(this.items.get(i).getHouse()) ? this.items.get(i).getHouse() : null, !TextUtils.isEmpty(this.items.get(i).getLocation()) ? this.items.get(i).getLocation() : null));
            // New listeners are set on each bind so the captured position matches this holder's
            // current item.
            speedDatingViewHolder.itemView.setOnClickListener(new RecordClickListener(this, i, speedDatingViewHolder));
            speedDatingViewHolder.privateChat.setOnClickListener(new MemberClickListener(this, i, speedDatingViewHolder));
        }
    }

    /**
     * Non-static holder that looks up the card's views once per inflation, so binding reuses them.
     */
    public class SpeedDatingViewHolder extends RecyclerView.ViewHolder {

        RoundImageView topImage;
        RelativeLayout root;
        TextView nickname;
        TextView genderAddress;
        ImageView privateChat;
        LinearLayout bottomInfo;
        ImageView levelImage;

        public SpeedDatingViewHolder(@NonNull View view) {
            super(view);
            this.topImage = (RoundImageView) view.findViewById(R.id.speed_dating_top_image);
            this.root = (RelativeLayout) view.findViewById(R.id.speed_dating_rl);
            this.nickname = (TextView) view.findViewById(R.id.speed_dating_nick_name);
            this.genderAddress = (TextView) view.findViewById(R.id.speed_dating_sex_gender_address);
            this.privateChat = (ImageView) view.findViewById(R.id.speed_dating_private_chat);
            this.bottomInfo = (LinearLayout) view.findViewById(R.id.speed_dating_bottom_info_ly);
            this.levelImage = (ImageView) view.findViewById(R.id.speed_dating_level_img);
        }
    }
}
