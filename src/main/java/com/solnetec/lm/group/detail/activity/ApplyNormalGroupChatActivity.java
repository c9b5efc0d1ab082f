/*
 * Shows one group chat's details and lets the user either open that group's chat or ask to join
 * it. start puts the group id into the launching intent, initData reads it back and hands it to
 * the DetailPresenter, and showDetail fills the cover, member grid, background and labels while
 * keeping the detail in groupDetail. The apply button's click then reads groupDetail: a
 * groupIsJoin of 1 opens the group chat, and any other value sends a join-request text to a rep
 * and opens that private chat. Views are bound by ButterKnife in bindViews.
 */
package com.solnetec.lm.group.detail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ScreenUtil;
import app.permission.UserPrefs;
import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.GroupChatDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.group.member.adapter.GroupUserAdapter;
import com.solnetec.lm.groupchat.detail.DetailPresenter;
import com.solnetec.lm.groupchat.detail.view.DetailView;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundRectImageView;

public class ApplyNormalGroupChatActivity extends BaseActivity<DetailPresenter, Object> implements DetailView {

    @BindView(R.id.group_bg_img)
    ImageView groupBgImg;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_id_tv)
    TextView groupIdTv;
    @BindView(R.id.group_notice_tv)
    TextView groupNoticeTv;
    @BindView(R.id.group_user_num)
    TextView groupUserNum;
    @BindView(R.id.apply_button)
    Button applyButton;
    @BindView(R.id.group_user_rcy)
    RecyclerView groupUserRcy;
    @BindView(R.id.group_img)
    RoundRectImageView groupImg;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.back_image)
    ImageView backImage;

    /**
     * Read from the launching intent under the key "groupId"; it is null if that extra was never
     * set.
     */
    private String groupId;
    /**
     * Stays null until showDetail receives non-null data, and until then the apply button does
     * nothing.
     */
    private GroupChatDetail groupDetail;

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Push the back button below the status bar
        int statusBarHeight= ScreenUtil.getStatusBarHeight(this);
        // The cast assumes the back image's parent gives it margin-capable layout params;
        // otherwise it throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) backImage.getLayoutParams();
        // For example, a 72 px status bar plus a dp2px(15f) result of 45 px gives a top margin of
        // 117 px.
        params.topMargin=statusBarHeight+ScreenUtil.dp2px(15f);
        backImage.setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the status bar is made transparent, initView adds the status bar height to the
        // back image's top margin.
        StatusBarUtils.setStatusBarTransparent(this);
    }

    @Override
    public void initData() {
        if(getIntent()!=null){
            groupId=getIntent().getStringExtra("groupId");
            // Loads even when groupId is null; the extra key must match the one written by start.
            presenter.loadDetail(groupId);
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.apply_button, R.id.back_image})
    public void onViewClicked(View view) {
        // Drops clicks that ClickFilter reports as too fast, in addition to the listener's own
        // debouncing.
        if(ClickFilter.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.apply_button:
                // Before any detail has been shown there is nothing to act on, so the click is
                // ignored.
                if(groupDetail==null){
                    break;
                }
                // Only the value 1 counts as joined, matching the label test in showDetail; every
                // other value takes the join-request path.
                if(groupDetail.getGroupIsJoin()==1){
                    ChatUtils.startServiceChatGroup(this, groupDetail.getGroupId(), groupDetail.getGroupName());
                }else{
                    // Fall back to the sales rep when no service rep is set
                    String lmId;
                    // The empty-string default means a missing service rep id falls through to the
                    // sales rep id.
                    if(!TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId",""))){
                        lmId = UserPrefs.getString2("serviceRepLmId","");
                    }else{
                        lmId = UserPrefs.getString2("salesRepLmId","");
                    }
                    // The request text, with the group name embedded, is sent before the private
                    // chat is opened.
                    ChatUtils.sendPrivateText(lmId, "申请加入" + groupDetail.getGroupName() + "群");
                    // The private chat uses the same rep id that received the request, with the
                    // stored serviceName passed alongside.
                    ChatUtils.startServiceChatPrivate(this, lmId, UserPrefs.getString2("serviceName",""));

                }
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_normal_group_chat;
    }

    @Override
    protected DetailPresenter createPresenter() {
        return new DetailPresenter(this, this);
    }

    @Override
    public void showLoading(boolean show) {
        onBackPressed();
    }

    @Override
    public void showDetail(GroupChatDetail data) {
        // Null data is ignored, leaving any earlier detail and views unchanged.
        if(data!=null){
            groupDetail=data;
            // Passes both the raw cover value and the public URL that OssUploader builds from it.
            ImageLoader.loadImageWithFallback(this, data.getGroupCover(), OssUploader.getInstance().getPublicUrl(data.getGroupCover()), groupImg);
            // The adapter and five-column grid are set only for a non-empty member list; a null or
            // empty list leaves the recycler as it was.
            if(data.getGroupUsers() !=null && data.getGroupUsers().size()>0){
                GroupUserAdapter myAdapter = new GroupUserAdapter();
                myAdapter.setUsers(data.getGroupUsers());
                groupUserRcy.setLayoutManager(new GridLayoutManager(this, 5));
                groupUserRcy.setAdapter(myAdapter);
            }

            // Background source order: the group cover if set, else the first member's picture if
            // set, else the background is left untouched. For example, an empty cover with a first
            // member who has a picture uses that picture.
            if(!TextUtils.isEmpty(data.getGroupCover())){
                ImageLoader.loadTransformedImage(this, data.getGroupCover(), OssUploader.getInstance().getPublicUrl(data.getGroupCover()), 50, 1, groupBgImg);
            }else{
                if(data.getGroupUsers() !=null && data.getGroupUsers().size()>0){
                    if(!TextUtils.isEmpty(data.getGroupUsers().get(0).getPic())){
                        ImageLoader.loadTransformedImage(this, data.getGroupUsers().get(0).getPic(), OssUploader.getInstance().getPublicUrl(data.getGroupUsers().get(0).getPic()), 50, 1, groupBgImg);
                    }
                }
            }
            groupName.setText(data.getGroupName());
            groupIdTv.setText("ID："+data.getGroupId());
            groupNoticeTv.setText(data.getGroupNotice());
            groupUserNum.setText("共"+data.getGroupNum()+"人");
            // The button text follows the same join test that onViewClicked uses to choose its
            // branch.
            if(data.getGroupIsJoin()==1){
                applyButton.setText("发送消息");
            }else{
                applyButton.setText("申请加入");
            }
        }
    }

    /**
     * Static launcher; the extra key here must stay equal to the one read in initData.
     */
    public static void start(Context context, String groupId){
        Intent intent = new Intent(context, ApplyNormalGroupChatActivity.class);
        intent.putExtra("groupId",groupId);
        context.startActivity(intent);
    }

}
