/*
 * Base screen for the details of a secret-chat post. Subclasses supply the title, the anonymity
 * mode and the detail fragment, and bindListItem and bindDetailComment load the data the other
 * methods read. Likes, comments and private chats each go through checkAnonymity first, which
 * stops the action and sets up the anonymity dialog while no anonymous identity is stored. The
 * reply target lives in the shared pid, commentPid and anonymityName fields. Click listeners and
 * event-bus handlers write these fields, and showCommentInput and publishComment read them.
 * Network results return through this package's callback classes, which read the same fields and
 * post events.
 */
package com.solnetec.lm.square.secretchat.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.net.ApiPaths;
import app.permission.EventBusUtil;
import app.permission.JsonUtil;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.CreateGroupBean;
import com.belrovio.net.bean.PublishSecretCommentBody;
import com.belrovio.net.bean.SecretChatDetaileComment;
import com.belrovio.net.bean.SecretListChildBean;
import com.belrovio.net.bean.UserDetailAnonymity;
import com.solnetec.lm.R;
import com.solnetec.lm.event.CountLabel;
import com.solnetec.lm.event.PairInt;
import com.solnetec.lm.event.PairIntB;
import com.solnetec.lm.event.SizeInfo;
import com.solnetec.lm.square.secretchat.comment.fragment.SecretChatDialogInputFragment;
import com.solnetec.lm.square.secretchat.morecomment.fragment.SecretChatMoreCommentFragment;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.VipPermissionChecker;
import com.solnetec.lm.widget.dialog.AnonymityDialog;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SecretChatDetailsActivity extends BaseActivity {

    /**
     * A single fragment serves both comment and private-chat input; the private-chat flag set when
     * it is shown decides what CommentInputListener does with the text.
     */
    protected SecretChatDialogInputFragment inputFragment;
    private ImageView backImage;
    private ImageView likeIcon;
    private LinearLayout bottomInputLayout;
    private TextView anonymityButton;
    private TextView likeCountView;
    private TextView titleView;
    private LinearLayout privateChatButton;
    /**
     * Null until checkAnonymity finds no stored anonymous identity; AnonymityNameCallback and
     * UserAnonymityCallback use it afterwards.
     */
    AnonymityDialog anonymityDialog;
    /**
     * Set by bindListItem and read without null checks by likes, private chats, non-anonymous
     * replies and the callbacks, so it must be bound before any of these run.
     */
    public SecretListChildBean listItem;
    /**
     * Set by bindDetailComment; AnonymityToggleListener reads it in anonymous mode.
     */
    public SecretChatDetaileComment detailComment;
    /**
     * Id of the comment being replied to, sent as commentPid. AnonymityToggleListener sets it to 0
     * when the reply goes to the list item itself.
     */
    int commentPid;
    /**
     * Parent id sent with the next published comment.
     */
    int pid;
    /**
     * Copied from the list item in bindListItem and sent with every published comment.
     */
    private int anonymityId;
    /**
     * Set by setPosition and reported back in the TripleIntB events posted by the anonymous-mode
     * callbacks.
     */
    int position;
    /**
     * One map is reused by every request method here, so each method clears it before filling it.
     */
    private HashMap<String, Object> requestParams;
    private ApiRequests httpClient;
    /**
     * Name shown as the recipient in the input fragment; it stays empty until a reply target is
     * chosen.
     */
    String anonymityName = "";

    /**
     * Must run after onCreate has looked up the views, because it attaches listeners to them. It
     * also creates the one input fragment used for both kinds of input.
     */
    private void initDetailListeners() {
        inputFragment = new SecretChatDialogInputFragment();
        anonymityButton.setOnClickListener(new AnonymityToggleListener(this));
        likeIcon.setOnClickListener(new LikeClickListener(this));
        inputFragment.setSendListener(new CommentInputListener(this));
        privateChatButton.setOnClickListener(new PrivateChatClickListener(this));
    }

    /**
     * Places the subclass's detail fragment into the container.
     */
    private void showDetailFragment() {
        // a fragment restored after the activity was recreated stays; no second one is added
        if (getSupportFragmentManager().findFragmentById(R.id.fl_dairy_details_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_dairy_details_container, createDetailFragment()).commit();
        }
    }

    /**
     * Asks the server for an anonymity name; AnonymityNameCallback puts the result into the
     * dialog.
     */
    public void fetchAnonymity() {
        requestParams.clear();
        httpClient.getTyped(this, ApiPaths.ANONYMITY_GET_NAME, requestParams, new AnonymityNameCallback(this), UserDetailAnonymity.class);
    }

    /**
     * Returns true at once when the stored isHaveAnonymity flag is set. Otherwise it requests a
     * name, builds the dialog with its callback and returns false, so the caller drops the current
     * action. Once the user confirms and UserAnonymityCallback stores the flag, the next attempt
     * passes.
     */
    public boolean checkAnonymity() {
        if (UserPrefs.getBoolean2("isHaveAnonymity", false)) {
            return true;
        }
        fetchAnonymity();
        anonymityDialog = DialogUtils.createActionDialog(this);
        anonymityDialog.setCallback(new AnonymityDialogCallback(this));
        return false;
    }

    /**
     * The anonymity check runs first, then the comment permission check, and the fragment is shown
     * only if both pass. The private-chat flag is cleared so that sending publishes a comment.
     */
    public void showCommentInput() {
        if (!checkAnonymity()) return;
        VipPermissionChecker permissionChecker = new VipPermissionChecker(this);
        if (permissionChecker.checkVipPermission(VipPermissionChecker.COMMENT_POWER)) {
            inputFragment.show(getSupportFragmentManager(), "");
            inputFragment.setHint("友善发言,和平交流");
            inputFragment.setToUserName(anonymityName);
            inputFragment.setPrivateChat(false);
        }
    }

    /**
     * Opens the same input in private-chat mode, addressed to the list item's author. It skips the
     * anonymity and permission checks that showCommentInput applies.
     */
    public void showPrivateInput() {
        anonymityName = listItem.getAnonymity().getAnonymityName();
        inputFragment.show(getSupportFragmentManager(), "");
        inputFragment.setHint("发起私聊后，你的身份将被公开");
        inputFragment.setToUserName(anonymityName);
        inputFragment.setPrivateChat(true);
    }

    /**
     * Saves the chosen name; on success UserAnonymityCallback stores the identity and closes the
     * dialog.
     */
    public void createAnonymity(String anonymityName) {
        requestParams.clear();
        requestParams.put("anonymityName", anonymityName);
        httpClient.getTyped(this, ApiPaths.ANONYMITY_SAVE_NAME, requestParams, new UserAnonymityCallback(this), UserDetailAnonymity.class);
    }

    /**
     * A value of 1 shows like_black; any other value, 0 included, shows like_white.
     */
    public void updateLikeIcon(int isLike) {
        if (isLike == 1) {
            likeIcon.setImageResource(R.drawable.like_black);
        } else {
            likeIcon.setImageResource(R.drawable.like_white);
        }
    }

    /**
     * Appending an empty string passes a CharSequence; TextView.setText(int) would instead treat
     * the number as a string resource id.
     */
    public void updateLikeCount(int number) {
        likeCountView.setText(number + "");
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Passes the anonymity check and the private-chat permission check. It then messages a
     * representative id stored in preferences with the author's anonymous name, and opens that
     * chat.
     */
    public void goPrivateChat() {
        VipPermissionChecker permissionChecker = new VipPermissionChecker(this);
        if (!checkAnonymity()) return;
        if (permissionChecker.checkVipPermission(VipPermissionChecker.PRIVATE_CHAT_POWER)) {
            // Prefer the service representative, fall back to the sales representative
            String lmId;
            // An empty or missing service id falls back to the sales id, whose default is also an
            // empty string.
            if (!TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", ""))) {
                lmId = UserPrefs.getString2("serviceRepLmId", "");
            } else {
                lmId = UserPrefs.getString2("salesRepLmId", "");
            }
            ChatUtils.sendPrivateText(lmId, "我想私聊用户：" + listItem.getAnonymity().getAnonymityName());
            ChatUtils.startServiceChatPrivate(this, lmId, UserPrefs.getString2("serviceName", ""));
        }
    }

    /**
     * Registers on the event bus, then sets the layout and looks up the views before
     * initDetailListeners uses them. In anonymous mode the like and private-chat controls are
     * hidden.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.registerSafely(this);
        setContentView(R.layout.activity_secret_chat_details);
        requestParams = new HashMap<>();
        httpClient = new ApiRequests();
        titleView = findViewById(R.id.title);
        backImage = findViewById(R.id.back_image);
        bottomInputLayout = findViewById(R.id.activity_secret_chat_bottom_input_ly);
        anonymityButton = findViewById(R.id.activity_secret_chat_bottom_input_niming);
        privateChatButton = findViewById(R.id.activity_secret_chat_bottom_input_siliao);
        likeCountView = findViewById(R.id.activity_secret_chat_bottom_like_num);
        likeIcon = findViewById(R.id.activity_secret_chat_bottom_like_icon);
        backImage.setOnClickListener(new BackClickListener(this));
        showDetailFragment();
        initDetailListeners();
        if (isAnonymous()) {
            likeIcon.setVisibility(View.GONE);
            likeCountView.setVisibility(View.GONE);
            privateChatButton.setVisibility(View.GONE);
        }
        titleView.setText(getTitleText());
    }

    /**
     * Unregisters so the destroyed activity no longer receives bus events.
     */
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
     * Sends the text with the stored anonymityId, pid and commentPid as a UTF-8 JSON body. A reply
     * to the post itself carries commentPid 0.
     */
    public void publishComment(String content) {
        PublishSecretCommentBody commentBody = new PublishSecretCommentBody();
        commentBody.setContent(content);
        commentBody.setAnonymityId(anonymityId);
        commentBody.setPid(pid);
        commentBody.setCommentPid(commentPid);
        ApiRequests httpClient = new ApiRequests();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(commentBody));
        httpClient.putJson(this, ApiPaths.ANONYMITY_SAVE_COMMENT, requestBody, new PublishCommentCallback(this), Object.class);
    }

    /**
     * A comment was selected elsewhere: its pid, commentPid and author name become the reply
     * target before the input opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSelectEvent(SizeInfo info) {
        pid = info.getPid();
        commentPid = info.getCommentPid();
        anonymityName = info.getAnonymityName();
        showCommentInput();
    }

    /**
     * Acts only while a SecretChatMoreCommentFragment is attached, and runs once for each such
     * fragment it finds. commentPid keeps its previous value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreCommentEvent(CountLabel label) {
        if (getSupportFragmentManager() == null || getSupportFragmentManager().getFragments() == null) return;
        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
            if (getSupportFragmentManager().getFragments().get(i) instanceof SecretChatMoreCommentFragment) {
                pid = label.getPid();
                anonymityName = label.getAnonymityName();
                showCommentInput();
            }
        }
    }

    /**
     * Uses the same fragment check as onMoreCommentEvent, and the like is toggled once for each
     * matching fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyEvent(PairIntB event) {
        if (getSupportFragmentManager() == null || getSupportFragmentManager().getFragments() == null) return;
        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
            if (getSupportFragmentManager().getFragments().get(i) instanceof SecretChatMoreCommentFragment) {
                toggleLike(event.getIsLike(), event.getId());
            }
        }
    }

    /**
     * Toggles the like with no fragment check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(PairInt event) {
        toggleLike(event.getIsLike(), event.getId());
    }

    /**
     * Also refreshes the like icon and count from the item, and stores its anonymityId for later
     * comments.
     */
    public void bindListItem(SecretListChildBean item) {
        listItem = item;
        anonymityId = listItem.getAnonymityId();
        updateLikeIcon(item.getIsLike());
        updateLikeCount(item.getLikeNum());
    }

    /**
     * pid becomes the comment's parent id and commentPid its own id, so a reply sent now is
     * attached under this comment.
     */
    public void bindDetailComment(SecretChatDetaileComment comment) {
        detailComment = comment;
        pid = comment.getPid();
        commentPid = comment.getId();
    }

    /**
     * Both branches append targetId to the path and hand it to the callback. Example: isLike 1
     * with targetId 42 posts to the cancel path ending in 42 and uses CancelLikeCallback. Any
     * other isLike value sends a like instead.
     */
    public void toggleLike(int isLike, int targetId) {
        if (!checkAnonymity()) return;
        VipPermissionChecker permissionChecker = new VipPermissionChecker(this);
        if (permissionChecker.checkVipPermission(VipPermissionChecker.LIKE_POWER)) {
            requestParams.clear();
            if (isLike == 1) {
                httpClient.postTyped(this, ApiPaths.ANONYMITY_CANCEL_THUMB_UP + targetId, requestParams, new CancelLikeCallback(this, targetId), Object.class);
            } else {
                httpClient.postTyped(this, ApiPaths.ANONYMITY_THUMB_UP + targetId, requestParams, new LikeCallback(this, targetId), Object.class);
            }
        }
    }

    /**
     * Creates a group with lmId appended to the path. The name, image and content travel in
     * CreateGroupCallback and are used once the group id comes back.
     */
    public void createPrivateChat(String lmId, String anonymityName, String anonymityImg, String content) {
        requestParams.clear();
        httpClient.postTyped(this, ApiPaths.GROUP_CREATE + lmId, requestParams, new CreateGroupCallback(this, anonymityName, anonymityImg, content), CreateGroupBean.class);
    }

    /**
     * Subclasses override this to supply the fragment that showDetailFragment places.
     */
    protected Fragment createDetailFragment() {
        return null;
    }

    /**
     * Text set on the title view in onCreate.
     */
    protected abstract String getTitleText();
    /**
     * True hides the like and private-chat controls, points replies at detailComment and makes
     * callbacks post TripleIntB instead of RectInfo.
     */
    protected abstract boolean isAnonymous();
}
