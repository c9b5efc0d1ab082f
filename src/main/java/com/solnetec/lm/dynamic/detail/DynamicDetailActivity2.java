/*
 * Hosts a post detail screen. A subclass supplies the title, the detail fragment and the self-post
 * flag, and feeds data back through showDetail or setCommentTarget. Click listeners and EventBus
 * events fill the reply target fields and call showCommentInput; the dialog's submit reaches
 * postComment, which sends those fields. Likes go through toggleLike, whose callbacks broadcast
 * events instead of updating the views here. In self-post mode the like, comment and gift controls
 * are hidden.
 */
package com.solnetec.lm.dynamic.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.net.ApiPaths;
import app.permission.EventBusUtil;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.DynamicCommontBody;
import com.belrovio.net.bean.FindCommentBean;
import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.event.FlagCount;
import com.solnetec.lm.event.FlagIndex;
import com.solnetec.lm.event.IndexText;
import com.solnetec.lm.event.IndexTextInfo;
import com.solnetec.lm.event.PostDraft;
import com.solnetec.lm.square.dynamic.comment.fragment.DynamicDialogInputFragment;
import com.solnetec.lm.square.dynamic.morecomment.fragment.DynamicMoreCommentFragment;
import com.solnetec.lm.util.EventCodes;
import com.solnetec.lm.util.VipPermissionChecker;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class DynamicDetailActivity2 extends BaseActivity {
    private ImageView backImage;
    private ImageView moreImage;
    private TextView titleView;
    private TextView goCommentView;
    private ImageView likeStatusImage;
    private TextView likeNumView;
    private ImageView commentsImage;
    private TextView commentsNumView;
    private LinearLayout sendGiftLayout;
    /**
     * Set by showDetail. Listeners and callbacks read its id and counts without a null check.
     */
    public FindListChildBean detailBean;
    public FindCommentBean commentBean;
    protected DynamicDialogInputFragment commentDialog;
    /**
     * Together with pid, commentPid and replyNickname, this is the reply target that postComment
     * sends. These fields are package-private so the listeners and callbacks in this package can
     * write them.
     */
    int activityId;
    int pid;
    int commentPid;
    String replyNickname = "";
    private ApiRequests model;
    /**
     * Reused by toggleLike and cleared before each request.
     */
    private Map<String, Object> params;

    private void showDetailFragment() {
        Fragment fragment = createDetailFragment();
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction()
                .add(R.id.find_detail_fy, fragment)
                .commit();
    }

    private void setupDetailListeners() {
        // A single dialog, created here and reused by each showCommentInput call.
        commentDialog = new DynamicDialogInputFragment();

        goCommentView.setOnClickListener(new ReplyClickListener(this));
        commentsImage.setOnClickListener(new CommentReplyClickListener(this));
        likeStatusImage.setOnClickListener(new ThumbsUpClickListener(this));

        commentDialog.setSubmitListener(new CommentInputListener(this));

        moreImage.setOnClickListener(new NoOpClickListener(this));
    }

    public FindListChildBean getDetailBean() {
        return detailBean;
    }

    /**
     * Opens nothing unless the checker grants the permission code passed in. The hint and nickname
     * are set after show, using the current replyNickname.
     */
    public void showCommentInput() {
        VipPermissionChecker checker = new VipPermissionChecker(DynamicDetailActivity2.this);
        boolean b = checker.checkVipPermission(VipPermissionChecker.power3002);

        if (b) {
            commentDialog.show(getSupportFragmentManager(), "");
            commentDialog.setHint("友善发言,和平交流");
            commentDialog.setUserName(replyNickname);
        }
    }

    /**
     * Reads the target fields as they stand at submit time and sends them as a UTF-8 JSON body.
     * CommentPostCallback handles the answer.
     */
    public void postComment(String content) {
        DynamicCommontBody body = new DynamicCommontBody();
        body.setActivityId(activityId);
        body.setCommentPid(commentPid);
        body.setPid(pid);
        body.setContent(content);

        model.putJson(this, ApiPaths.ACTIVITY_SAVE_COMMENT,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(body)),
                new CommentPostCallback(this), FindCommentBean.class);
    }

    /**
     * The count is turned into a String first, because TextView.setText(int) would treat an int as
     * a string resource id.
     */
    public void setCommentsCount(int count) {
        commentsNumView.setText("" + count);
    }

    public void setLikeCount(int count) {
        likeNumView.setText("" + count);
    }

    protected abstract String getTitleText();

    protected abstract Fragment createDetailFragment();

    /**
     * When true, onCreate hides the like, comment and gift controls, reply targets come from
     * commentBean, and callbacks post CommentInfo instead of CommentState.
     */
    protected abstract boolean isSelfPost();

    protected abstract void onContentReady();

    /**
     * Views are found before showDetailFragment and setupDetailListeners, which use them. The
     * EventBus registration made here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.registerSafely(this);
        setContentView(R.layout.activity_dynamic_detail);
        model = new ApiRequests();
        params = new HashMap<>();

        // Initialize views
        backImage = findViewById(R.id.back_image);
        moreImage = findViewById(R.id.more_image);

        titleView = findViewById(R.id.title);
        goCommentView = findViewById(R.id.go_comment);

        likeStatusImage = findViewById(R.id.like_status);
        likeNumView = findViewById(R.id.like_num);

        commentsImage = findViewById(R.id.commonts_img);
        commentsNumView = findViewById(R.id.commonts_num);

        sendGiftLayout = findViewById(R.id.send_gift_ly);


        backImage.setOnClickListener(new FinishClickListener(this));

        showDetailFragment();
        setupDetailListeners();
        if (isSelfPost()) {
            likeStatusImage.setVisibility(View.GONE);
            likeNumView.setVisibility(View.GONE);
            commentsImage.setVisibility(View.GONE);
            commentsNumView.setVisibility(View.GONE);
            sendGiftLayout.setVisibility(View.GONE);
        }
        titleView.setText(getTitleText());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Acts only while a DynamicMoreCommentFragment is attached, and opens the input once for each
     * such fragment. Unlike onReplyEvent, it leaves commentPid as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreCommentEvent(IndexText indexText) {
        if (getSupportFragmentManager() == null || getSupportFragmentManager().getFragments() == null) {
            return;
        }
        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
            if (getSupportFragmentManager().getFragments().get(i) instanceof DynamicMoreCommentFragment) {
                pid = indexText.getPid();
                replyNickname = indexText.getNickname();
                showCommentInput();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyEvent(IndexTextInfo indexText) {
        pid = indexText.getPid();
        commentPid = indexText.getCommentPid();
        replyNickname = indexText.getNickname();
        showCommentInput();
    }

    /**
     * isLiked becomes toggleLike's unlike flag, so true sends a cancel request for the id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(FlagCount flag) {
        toggleLike(flag.isLiked(), flag.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentLikeEvent(FlagIndex flag) {
        toggleLike(flag.isLiked(), flag.getId());
    }

    /**
     * getContent must be a decimal id, or parseInt throws NumberFormatException. The screen closes
     * only when that id equals detailBean's id and the count is DYNAMIC_DELETED.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicDeleted(PostDraft data) {
        if (detailBean.getId() == Integer.parseInt(data.getContent()) &&
                data.getCount() == EventCodes.DYNAMIC_DELETED) {
            this.onBackPressed();
        }
    }

    /**
     * Only exactly 1.0 shows the liked icon; 0.0 or any other value shows the plain one.
     */
    public void updateLikeStatus(double thumbsUp) {
        if (thumbsUp == 1.0) {
            likeStatusImage.setImageResource(R.drawable.icon_like_yes);
        } else {
            likeStatusImage.setImageResource(R.drawable.icon_like);
        }
    }

    /**
     * isThumbsUp must hold a Double, or the cast throws ClassCastException. The post id also
     * becomes the activityId that postComment sends.
     */
    public void showDetail(FindListChildBean data) {
        this.detailBean = data;
        this.activityId = data.getId();
        updateLikeStatus(((Double) data.getIsThumbsUp()).doubleValue());
        setLikeCount(data.getThumbsUpNum());
        setCommentsCount(data.getCommentNum());

        commentsImage.setImageResource(R.drawable.icon_comments);
    }

    /**
     * A comment with id 9 and pid 3 gives activityId 3 and commentPid 9.
     */
    public void setCommentTarget(FindCommentBean bean) {
        this.commentBean = bean;
        this.activityId = bean.getPid();
        this.commentPid = bean.getId();
    }

    /**
     * The id is appended to the path. With id 42, unlike true requests ACTIVITY_CANCEL_LIKE + 42,
     * and otherwise ACTIVITY_SAVE_LIKE + 42. The callback keeps the id for its event.
     */
    public void toggleLike(boolean unlike, int commentId) {
        params.clear();
        if (unlike) {
            model.postTyped(this, ApiPaths.ACTIVITY_CANCEL_LIKE + commentId, params,
                    new ThumbsDownCallback(this, commentId), Object.class);
        } else {
            model.postTyped(this, ApiPaths.ACTIVITY_SAVE_LIKE + commentId, params,
                    new ThumbsUpCallback(this, commentId), Object.class);
        }
    }
}
