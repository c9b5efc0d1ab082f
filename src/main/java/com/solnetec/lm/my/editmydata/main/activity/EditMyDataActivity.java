/*
 * Shows the user's profile for editing: photos, nickname, about text, gender, house, height,
 * weight, birth date, goal, job, answers and tags. initView builds the birth-date, height and
 * weight pickers and the photo list, and registers for EventBus. initData attaches the presenter
 * and asks it to load the profile, and showUserDetail fills every section from the UserDetail it
 * receives, keeping it in userDetail for later handlers. Edits made on other screens arrive as
 * PostForm events, most of which re-read one field from UserPrefs, while showError, given a field
 * key such as "height", redraws that label from UserPrefs. A photo change runs from the gallery
 * picker to PhotoProcessActivity, and the processed image is handled as a PhotoItem event.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.EditMyAnsComplete;
import com.belrovio.net.bean.EditMyDataCompleteEvent;
import com.belrovio.net.bean.HeadImageBody;
import com.belrovio.net.bean.TagChildBean;
import com.belrovio.net.bean.UserAnswersBean;
import com.belrovio.net.bean.UserDetail;
import app.permission.ActivityNavigator;
import app.permission.DateUtil;
import app.permission.EventBusUtil;
import app.permission.StatusBarUtils;
import app.permission.UserPrefs;
import com.solnetec.lm.R;
import com.solnetec.lm.event.PostForm;
import com.solnetec.lm.my.editmydata.ans.activity.MyAnsActivity;
import com.solnetec.lm.my.editmydata.editmore.activity.EditMoreActivity;
import com.solnetec.lm.my.editmydata.goal.activity.GoalActivity;
import com.solnetec.lm.my.editmydata.house.activity.ChooseHouseActivity;
import com.solnetec.lm.profile.photos.PhotoAdapter;
import com.solnetec.lm.profile.edit.ProfilePresenter;
import com.solnetec.lm.editanswer.view.EditAnswerView;
import com.solnetec.lm.my.editmydata.tag.activity.TagActivity;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;
import com.solnetec.lm.sticker.PhotoItem;
import com.solnetec.lm.sticker.PhotoProcessActivity;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.ProgressView;
import com.solnetec.lm.widget.RoundRectImageView;
import com.solnetec.lm.widget.dialog.UpdateAnswerDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditMyDataActivity extends BaseActivity<ProfilePresenter, UserDetail> implements EditAnswerView {
    @BindView(R.id.nick_name_tv)
    TextView nickNameTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.house_ly)
    LinearLayout houseLy;
    @BindView(R.id.user_height_ly)
    LinearLayout userHeightLy;
    @BindView(R.id.user_weight_ly)
    LinearLayout userWeightLy;
    @BindView(R.id.my_age_ly)
    LinearLayout myAgeLy;
    @BindView(R.id.about_my_image)
    ImageView aboutMyImage;
    @BindView(R.id.about_my_tv)
    TextView aboutMyTv;
    @BindView(R.id.about_edit_ly)
    LinearLayout aboutEditLy;
    @BindView(R.id.job_image)
    ImageView jobImage;
    @BindView(R.id.job_tv)
    TextView jobTv;
    @BindView(R.id.job_edit_ly)
    LinearLayout jobEditLy;
    @BindView(R.id.goal_image)
    ImageView goalImage;
    @BindView(R.id.goal_tv)
    TextView goalTv;
    @BindView(R.id.goal_ly)
    LinearLayout goalLy;
    @BindView(R.id.tag_empty)
    LinearLayout tagEmpty;
    @BindView(R.id.tag_num)
    TextView tagNum;
    @BindView(R.id.tag_edit)
    TextView tagEdit;
    @BindView(R.id.have_tag)
    TagFlowLayout haveTag;
    @BindView(R.id.my_ans_one_title)
    TextView myAnsOneTitle;
    @BindView(R.id.my_ans_one_content)
    TextView myAnsOneContent;
    @BindView(R.id.my_ans_one_ly)
    LinearLayout myAnsOneLy;
    @BindView(R.id.my_ans_two_title)
    TextView myAnsTwoTitle;
    @BindView(R.id.my_ans_two_content)
    TextView myAnsTwoContent;
    @BindView(R.id.my_ans_two_ly)
    LinearLayout myAnsTwoLy;
    @BindView(R.id.my_ans_three_title)
    TextView myAnsThreeTitle;
    @BindView(R.id.my_ans_three_content)
    TextView myAnsThreeContent;
    @BindView(R.id.my_ans_three_ly)
    LinearLayout myAnsThreeLy;
    @BindView(R.id.have_ans_add_ly)
    LinearLayout haveAnsAddLy;
    @BindView(R.id.ans_empty)
    LinearLayout ansEmpty;
    @BindView(R.id.photos_rcy)
    RecyclerView photosRcy;
    @BindView(R.id.have_ans)
    LinearLayout haveAns;
    @BindView(R.id.progress)
    ProgressView progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.head_big_image)
    RoundRectImageView headBigImage;
    @BindView(R.id.user_height_image)
    ImageView userHeightImage;
    @BindView(R.id.user_weight_image)
    ImageView userWeightImage;
    @BindView(R.id.dob_image)
    ImageView dobImage;
    @BindView(R.id.dob_tv)
    TextView dobTv;
    @BindView(R.id.user_height_tv)
    TextView userHeightTv;
    @BindView(R.id.user_weight_tv)
    TextView userWeightTv;
    @BindView(R.id.house_image)
    ImageView houseImage;
    @BindView(R.id.house_tv)
    TextView houseTv;
    @BindView(R.id.preview)
    TextView preview;
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.name_edit_ly)
    LinearLayout nameEditLy;

    /**
     * Adapter over headImages; created in initView and attached again by showPhotos after the list
     * is refilled.
     */
    PhotoAdapter photoAdapter;

    /**
     * Birth date read from UserPrefs in initView, or null when none is stored, in which case the
     * picker gets no preset date.
     */
    private Calendar dobCalendar;
    private TimePickerView dobPicker;
    private OptionsPickerView<Integer> weightPicker;
    private OptionsPickerView<Integer> heightPicker;

    /**
     * Today's year, month and day, read once in initView to build the birth-date range; the month
     * is treated as 1-based, since 1 is subtracted before it is given to Calendar.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;

    /**
     * Profile last given to showUserDetail, null until then; preview checks for null, but
     * showUserInfo, showTags and onUpdateEvent types 6 and 7 dereference it, so they expect a
     * profile to have been shown first.
     */
    UserDetail userDetail;
    /**
     * Backing list for photoAdapter; showPhotos clears and refills this same list object, with a
     * leading null slot when there are fewer than six photos.
     */
    private List<HeadImageBody> headImages = new ArrayList<>();
    Handler handler = new ProgressHandler(this);

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.add_ans, 2131296839})
    public void addAns() {
        // Clicks for which ClickFilter.isFastClick returns true are dropped, and the other click
        // handlers below use the same guard.
        if (!ClickFilter.isFastClick()) {
            ActivityNavigator.startActivity(EditMyDataActivity.this, MyAnsActivity.class);
        }
    }

    @OnClick({2131297732, R.id.tag_edit})
    public void addTag() {
        if (!ClickFilter.isFastClick()) {
            // Passes userDetail as it is now, which is null if the profile has not been shown yet.
            TagActivity.startActivity(EditMyDataActivity.this, userDetail);
        }
    }

    @OnClick(R.id.my_age_ly)
    void ageLy() {
        dobPicker.show();
    }

    @OnClick(R.id.change_one_head_image)
    public void changeOneHeadImage() {
        // pickTarget is set before the gallery opens, and showUserInfo checks it to decide whether
        // to post the new first photo.
        pickTarget = 1;
        openPhotoPicker();
    }

    @OnClick(R.id.back_image)
    public void finishThis() {
        finish();
    }

    @OnClick(R.id.about_edit_ly)
    void goAboutEdit() {
        if (!ClickFilter.isFastClick()) {
            // Decides on the last text given to setAboutMe rather than the label, because an empty
            // about-me leaves the placeholder hint in aboutMyTv, and that hint must not be passed
            // on as existing text.
            if (TextUtils.isEmpty(aboutMeText)) {
                EditMoreActivity.startAboutEdit(EditMyDataActivity.this, "");
            } else {
                EditMoreActivity.startAboutEdit(EditMyDataActivity.this, aboutMeText);
            }
        }
    }

    @OnClick(R.id.house_ly)
    void goChooseHouse() {
        ChooseHouseActivity.start(EditMyDataActivity.this, 1);
    }

    @OnClick(R.id.goal_ly)
    public void goGoalActivity() {
        if (!ClickFilter.isFastClick()) {
            ActivityNavigator.startActivity(EditMyDataActivity.this, GoalActivity.class);
        }
    }

    @OnClick(R.id.job_edit_ly)
    void goJobEdit() {
        if (!ClickFilter.isFastClick()) {
            // The label still holds the placeholder that setJob writes for an empty job; in that
            // case an empty string is passed on so the editor starts blank.
            if ("请填写".equals(jobTv.getText().toString())) {
                EditMoreActivity.startJobEdit(EditMyDataActivity.this, "");
            } else {
                EditMoreActivity.startJobEdit(EditMyDataActivity.this, jobTv.getText().toString());
            }
        }
    }

    @OnClick(R.id.name_edit_ly)
    void goNameEditLy() {
        if (!ClickFilter.isFastClick()) {
            EditMoreActivity.startUserNameEdit(EditMyDataActivity.this, nickNameTv.getText().toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_my_data;
    }

    @Override
    public void initData() {
        // The presenter is attached to this view before loadProfile is called, so the profile
        // callbacks have a target.
        super.presenter.attach(this);
        super.presenter.loadProfile(this);
    }

    @Override
    public void initOther() {

    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; the @Subscribe handlers below receive
        // events only between those two calls.
        EventBusUtil.registerSafely(this);

        // The progress view's scale runs up to 100.
        progress.setMaxCount(100f);

        /**
         * 时间选择器
         **/
        if (!TextUtils.isEmpty(UserPrefs.getString2("dob", ""))) {
            dobCalendar = Calendar.getInstance();
            String[] dob = UserPrefs.getString2("dob", "").split("/");
            // The stored dob is split on "/" as year/month/day, and the month part is reduced by 1
            // for Calendar's zero-based months, so a month part of 06 becomes 5, which Calendar
            // reads as June. A value with fewer than three parts, or with non-numeric parts,
            // throws here.
            dobCalendar.set(Integer.parseInt(dob[0]), Integer.parseInt(dob[1]) - 1, Integer.parseInt(dob[2]));
        }

        currentYear = Integer.parseInt(DateUtil.formatYear(System.currentTimeMillis()));
        currentMonth = Integer.parseInt(DateUtil.formatMonth(System.currentTimeMillis()));
        currentDay = Integer.parseInt(DateUtil.formatDay(System.currentTimeMillis()));

        //时间选择器，可选范围为70年前到18年前
        Calendar start = Calendar.getInstance();
        start.set(currentYear - 70, currentMonth - 1, currentDay);

        Calendar end = Calendar.getInstance();
        end.set(currentYear - 18, currentMonth - 1, currentDay);

        // Chosen dates go to BirthdayPickListener; setDate presets the stored birth date when
        // dobCalendar is non-null, and setRangDate limits the wheels to the start and end
        // calendars built above.
        dobPicker = new TimePickerBuilder(EditMyDataActivity.this, new BirthdayPickListener(this)).setSubmitText("确定").setCancelText("取消")
                .setSubCalSize(18).setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE).setTitleBgColor(Color.LTGRAY).setBgColor(Color.WHITE).setContentTextSize(18).isCyclic(true)
                .setDate(dobCalendar == null ? null : dobCalendar).setRangDate(start, end).build();

        // Height options run from 140 to 239 in steps of 1 (100 entries), so an option's index
        // equals the height minus 140.
        for (int i = 0; i < 100; i++) {
            heightOptions.add(140 + i);
        }

        //身高选择器
        heightPicker = new OptionsPickerBuilder(EditMyDataActivity.this, new HeightPickListener(this)).setSubmitText("确定").setCancelText("取消")
                .setSubCalSize(18).setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE).setTitleBgColor(Color.LTGRAY).setBgColor(Color.WHITE)
                .setContentTextSize(18).setSelectOptions(UserPrefs.getInt2("height", 0) > 0 ? UserPrefs.getInt2("height", 0) - 140 : 0).isRestoreItem(true)
                .build();
        // The preselected index is the stored height minus 140: a stored 175 selects index 35, and
        // an unset height of 0 selects index 0, which is 140.
        heightPicker.setPicker(heightOptions);

        // Weight options run from 30 to 120 (91 entries), so an option's index equals the weight
        // minus 30.
        for (int i = 0; i < 91; i++) {
            weightOptions.add(i + 30);
        }

        //体重选择器
        weightPicker = new OptionsPickerBuilder(EditMyDataActivity.this, new WeightPickListener(this)).setSubmitText("确定").setCancelText("取消")
                .setSubCalSize(18).setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE).setTitleBgColor(Color.LTGRAY).setBgColor(Color.WHITE)
                .setContentTextSize(18).setSelectOptions(UserPrefs.getInt2("weight", 0) > 0 ? UserPrefs.getInt2("weight", 0) - 30 : 0).isRestoreItem(true)
                .build();
        // A stored weight of 65 preselects index 35; an unset weight of 0 preselects index 0,
        // which is 30.
        weightPicker.setPicker(weightOptions);

        // The adapter is built over headImages, and its listener is a HeadImageCallback bound to
        // this activity.
        photoAdapter = new PhotoAdapter(headImages);
        photosRcy.setLayoutManager(new LinearLayoutManager(EditMyDataActivity.this, RecyclerView.HORIZONTAL, false));
        photosRcy.setAdapter(photoAdapter);
        photoAdapter.setListener(new HeadImageCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code that openPhotoPicker passes to forResult; other requests and
        // results that are not RESULT_OK are ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item's path goes on to PhotoProcessActivity, which is
            // started without a request code, so nothing from it comes back through this method.
            if (selectList != null && selectList.size() > 0) {
                Intent intent = new Intent(this, PhotoProcessActivity.class);
                intent.putExtra("path", selectList.get(0).getPath());
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.BLACK);
        StatusBarUtils.setLightMode(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @OnClick(R.id.preview)
    void preview() {
        // Preview needs a shown profile with a non-empty getLmId value; otherwise the click does
        // nothing.
        if (userDetail != null && !TextUtils.isEmpty(userDetail.getLmId())) {
            PersonalDetailsActivity.start(EditMyDataActivity.this, userDetail.getLmId());
        }
    }

    @OnClick(R.id.user_height_ly)
    void userHeight() {
        heightPicker.show();
    }

    @OnClick(R.id.user_weight_ly)
    public void userWeight() {
        weightPicker.show();
    }

    //展示标签
    private void showTags(List<TagChildBean> tags) {
        // The counter shows the tag count over a fixed 10, so 4 tags give "4/10".
        if (tags != null && tags.size() > 0) {
            tagEdit.setVisibility(View.VISIBLE);
            haveTag.setVisibility(View.VISIBLE);
            tagEmpty.setVisibility(View.GONE);
            tagNum.setText(tags.size() + "/10");
            // The flow adapter is built from userDetail.getTags() rather than from the argument,
            // so callers store the tags on userDetail first, as showUserDetail and onUpdateEvent
            // type 7 do.
            HaveTagAdapter tagAdapter = new HaveTagAdapter(EditMyDataActivity.this, userDetail.getTags());
            haveTag.setAdapter(tagAdapter);
        } else {
            //标签为空
            haveTag.setVisibility(View.GONE);
            tagEdit.setVisibility(View.GONE);
            tagEmpty.setVisibility(View.VISIBLE);
            tagNum.setText("0/10");
        }
    }

    @Override
    protected ProfilePresenter createPresenter() {
        return new ProfilePresenter(this, this);
    }

    // 供本包的选择器/对话框监听使用
    @Override
    protected ProfilePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showError(String errorMessage) {
        // errorMessage is used as a field key and must be non-null: "height", "weight" or "dob"
        // redraws that label from the value stored in UserPrefs, and any other message is ignored.
        if (errorMessage.equals("height")) {
            showHeight(UserPrefs.getInt2("height", 0));
        } else if (errorMessage.equals("weight")) {
            setWeight(UserPrefs.getInt2("weight", 0));
        } else if (errorMessage.equals("dob")) {
            setDob(UserPrefs.getString2("dob", ""));
        }
    }

    @Override
    public void showUserInfo(UserDetail userInfo) {
        // Only the image list is copied into userDetail, which must already have been set by
        // showUserDetail.
        userDetail.setImages(userInfo.getImages());
        // With pickTarget at 1, a type-5 PostForm carrying the first image's pic is posted; this
        // needs at least one image, because get(0) throws on an empty list, and onUpdateEvent has
        // no branch for type 5.
        if (pickTarget == 1) {
            PostForm post = new PostForm();
            post.setType(5);
            post.setContent(userInfo.getImages().get(0).getPic());
            EventBusUtil.postEvent(post);
        }
        showPhotos(userDetail.getImages());
    }

    /**
     * Raw about-me text last passed to setAboutMe, null or empty when unset; goAboutEdit reads it
     * instead of the label.
     */
    private String aboutMeText;

    public void setAboutMe(String aboutMe) {
        aboutMeText = aboutMe;
        // Filled values use the normal text colour, and empty ones get a placeholder in red_two;
        // setHouse, setJob, setGoal, setDob, setWeight and showHeight follow the same pattern and
        // also switch their icon between the black and grey finish drawables.
        if (!TextUtils.isEmpty(aboutMe)) {
            aboutMyTv.setText(aboutMe);
            aboutMyTv.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
        } else {
            aboutMyTv.setText("特长、兴趣爱好、留学背景等");
            aboutMyTv.setTextColor(getResources().getColor(R.color.red_two));
        }
    }

    /**
     * Read by showUserInfo; changeOneHeadImage sets it to 1 before opening the gallery.
     */
    int pickTarget = 1;

    //去掉末尾一个字符后解析为数字，交给后台线程处理
    public void saveHeight(String height) {
        // For example "85%" gives 85. An empty string makes substring(0, -1) throw
        // StringIndexOutOfBoundsException, and a non-numeric remainder throws
        // NumberFormatException; each successful call starts a new thread.
        int heightNum = Integer.parseInt(height.substring(0, height.length() - 1));
        Thread t = new Thread(new ProgressRunnable(this, heightNum));
        t.start();
    }

    public void setGender(int gender) {
        // 0 selects the first label, and any other value selects the second.
        if (gender == 0) {
            sexTv.setText("男");
        } else {
            sexTv.setText("女");
        }
    }

    public void setHouse(String houseStr) {
        if (!TextUtils.isEmpty(houseStr)) {
            houseTv.setText(houseStr);
            houseTv.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            houseImage.setImageResource(R.drawable.icon_finish_fill_black);
        } else {
            houseTv.setText("请选择");
            houseImage.setImageResource(R.drawable.icon_finish_fill_grey);
            houseTv.setTextColor(getResources().getColor(R.color.red_two));
        }
    }

    public void setJob(String job) {
        if (!TextUtils.isEmpty(job)) {
            jobTv.setText(job);
            jobTv.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            jobImage.setImageResource(R.drawable.icon_finish_fill_black);
        } else {
            jobTv.setText("请填写");
            jobTv.setTextColor(getResources().getColor(R.color.red_two));
            jobImage.setImageResource(R.drawable.icon_finish_fill_grey);
        }
    }

    //展示头像列表图片信息
    public void showPhotos(List<HeadImageBody> headlist) {
        headImages.clear();

        if (headlist != null && headlist.size() > 0) {
            // The first photo becomes the large head image; ImageLoader gets the stored pic name
            // plus the OssUploader public URL built from that same name as its fallback.
            String name = headlist.get(0).getPic();
            ImageLoader.loadImageWithFallback(EditMyDataActivity.this, name, OssUploader.getInstance().getPublicUrl(name),
                    headBigImage);

            // With fewer than six photos a null slot goes first, so 2 photos give [null, p0, p1],
            // while 6 photos give just the six photos.
            if (headlist.size() < 6) {
                headImages.add(null);
            }
            for (int i = 0; i < headlist.size(); i++) {
                headImages.add(headlist.get(i));
            }

            // Setting the layout manager and adapter again makes the RecyclerView bind the
            // refilled list; for a null or empty list, only the clear above runs and the head
            // image is left as it was.
            photosRcy.setLayoutManager(new LinearLayoutManager(EditMyDataActivity.this, RecyclerView.HORIZONTAL, false));
            photosRcy.setAdapter(photoAdapter);
        }
    }

    public void setGoal(String goal) {
        if (!TextUtils.isEmpty(goal)) {
            goalTv.setText(goal);
            goalTv.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            goalImage.setImageResource(R.drawable.icon_finish_fill_black);
        } else {
            goalTv.setText("请选择");
            goalImage.setImageResource(R.drawable.icon_finish_fill_grey);
            goalTv.setTextColor(getResources().getColor(R.color.red_two));
        }
    }

    public void uploadPhoto(String filename, final HeadImageBody headImage) {
        // This local list shadows the headImages field; the dialog lists this one file name, and
        // UploadCheckListener receives the HeadImageBody to act on.
        List<String> headImages = new ArrayList<>();
        headImages.add(filename);
        DialogUtils.showListDialog(EditMyDataActivity.this, headImages, new UploadCheckListener(this, headImage), null);
    }

    public void setDob(String dob) {
        if (!TextUtils.isEmpty(dob)) {
            dobTv.setText(dob);
            dobTv.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            dobImage.setImageResource(R.drawable.icon_finish_fill_black);
        } else {
            dobTv.setText("请选择");
            dobImage.setImageResource(R.drawable.icon_finish_fill_grey);
            dobTv.setTextColor(getResources().getColor(R.color.red_two));
        }
    }

    //展示用户基本资料
    public void showDetail(UserDetail userDetail) {
        setGender(userDetail.getGender());
        if (!TextUtils.isEmpty(userDetail.getHouse())) {
            // Only the part after the last underscore is shown, so "A_B_C" shows "C"; a value made
            // only of underscores splits to an empty array, and then the whole string is shown.
            String[] houseString = userDetail.getHouse().split("_");
            if (houseString.length > 0) {
                setHouse(houseString[houseString.length - 1]);
            } else {
                setHouse(userDetail.getHouse());
            }
        } else {
            setHouse(null);
        }

        showHeight(userDetail.getHeight());

        setWeight(userDetail.getWeight());
        if (!TextUtils.isEmpty(userDetail.getDob())) {
            setDob(userDetail.getDob());
        } else {
            setDob(null);
        }

        // A missing purpose object and empty purpose text both fall back to the placeholder.
        if (userDetail.getPurpose() != null && !TextUtils.isEmpty(userDetail.getPurpose().getPurpose())) {
            setGoal(userDetail.getPurpose().getPurpose());
        } else {
            setGoal((String) null);
        }

        if (!TextUtils.isEmpty(userDetail.getOccupationName())) {
            setJob(userDetail.getOccupationName());
        } else {
            setJob(null);
        }
    }

    /**
     * Filled in initView with the height range 140 to 239 and the weight range 30 to 120, and then
     * handed to the pickers.
     */
    List<Integer> heightOptions = new ArrayList<>();
    List<Integer> weightOptions = new ArrayList<>();

    //展示用户的所有信息
    @Override
    public void showUserDetail(UserDetail user) {
        // userDetail is assigned first because showUserAnswers writes answers into it and showTags
        // reads tags from it; getComplete is parsed by saveHeight in the same format as
        // onCompleteEvent.
        userDetail = user;
        saveHeight(userDetail.getComplete());
        showPhotos(userDetail.getImages());
        setNickName(userDetail.getNickname());
        setAboutMe(userDetail.getContent());
        showDetail(userDetail);
        //展示答案
        showUserAnswers(user.getUserAnswers());
        //展示标签
        showTags(user.getTags());
    }

    //展示用户的答案
    private void showUserAnswers(final List<UserAnswersBean> list) {
        // There are three answer slots. Sizes 1 to 3 set slot visibility, and the add row is
        // hidden only when all three are filled; for more than three items no visibility branch
        // matches, so visibility stays as it was while the loop still fills the first three slots.
        if (list != null && list.size() > 0) {
            // Answers are stored on userDetail only when the list is non-empty; a null or empty
            // list shows the empty state and leaves userDetail's answers unchanged.
            userDetail.setUserAnswers(list);
            ansEmpty.setVisibility(View.GONE);
            haveAns.setVisibility(View.VISIBLE);
            if (list.size() == 3) {
                myAnsOneLy.setVisibility(View.VISIBLE);
                myAnsTwoLy.setVisibility(View.VISIBLE);
                myAnsThreeLy.setVisibility(View.VISIBLE);
                haveAnsAddLy.setVisibility(View.GONE);
            } else if (list.size() == 2) {
                myAnsOneLy.setVisibility(View.VISIBLE);
                myAnsTwoLy.setVisibility(View.VISIBLE);
                myAnsThreeLy.setVisibility(View.GONE);
                haveAnsAddLy.setVisibility(View.VISIBLE);
            } else if (list.size() == 1) {
                myAnsOneLy.setVisibility(View.VISIBLE);
                myAnsTwoLy.setVisibility(View.GONE);
                myAnsThreeLy.setVisibility(View.GONE);
                haveAnsAddLy.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    myAnsOneTitle.setText(list.get(i).getQuestionDesc());
                    myAnsOneContent.setText(list.get(i).getAnswer());
                    // Slots at indexes 0, 1 and 2 each get their own listener class, bound to this
                    // activity.
                    myAnsOneLy.setOnClickListener(new TypeZeroClickListener(this));
                }

                if (i == 1) {
                    myAnsTwoTitle.setText(list.get(i).getQuestionDesc());
                    myAnsTwoContent.setText(list.get(i).getAnswer());
                    myAnsTwoLy.setOnClickListener(new TypeOneClickListener(this));
                }

                if (i == 2) {
                    myAnsThreeTitle.setText(list.get(i).getQuestionDesc());
                    myAnsThreeContent.setText(list.get(i).getAnswer());
                    myAnsThreeLy.setOnClickListener(new TypeTwoClickListener(this));
                }
            }
        } else {
            ansEmpty.setVisibility(View.VISIBLE);
            haveAns.setVisibility(View.GONE);
        }
    }

    public void setWeight(int weight) {
        // 0 or less means unset; 65 shows as "65kg".
        if (weight > 0) {
            userWeightTv.setText(weight + "kg");
            userWeightImage.setImageResource(R.drawable.icon_finish_fill_black);
            userWeightTv.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
        } else {
            userWeightTv.setText("请选择");
            userWeightImage.setImageResource(R.drawable.icon_finish_fill_grey);
            userWeightTv.setTextColor(getResources().getColor(R.color.red_two));
        }
    }

    public void showNumberDialog(final int target) {
        new UpdateAnswerDialog(EditMyDataActivity.this, new AnswerDialogListener(this, target)).show();
    }

    public void setNickName(String nickName) {
        if (!TextUtils.isEmpty(nickName)) {
            nickNameTv.setText(nickName);
        } else {
            // Both null and empty clear the label.
            nickNameTv.setText("");
        }
    }

    @Override
    public void showEditComplete(EditMyAnsComplete body) {
        // Redraws the answers from the edit result; through showUserAnswers, a non-empty list is
        // also stored on userDetail.
        showUserAnswers(body.getUserAnswers());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(PostForm post) {
        // Types 0 to 4 re-read nickname, about text, job, goal and house from UserPrefs under the
        // keys shown; types 6 and 7 carry answers and tags in the event itself and store them on
        // userDetail before redrawing. Any other type is ignored.
        if (post.getType() == 0) {
            setNickName(UserPrefs.getString2("nickname", ""));
        } else if (post.getType() == 1) {
            setAboutMe(UserPrefs.getString2("content", ""));
        } else if (post.getType() == 2) {
            setJob(UserPrefs.getString2("occupationName", ""));
        } else if (post.getType() == 3) {
            setGoal(UserPrefs.getString2("purposeBeanPurpose", ""));
        } else if (post.getType() == 4) {
            setHouse(UserPrefs.getString2("house", ""));
        } else if (post.getType() == 6) {
            userDetail.setUserAnswers(post.getUserAnswers());
            showUserAnswers(post.getUserAnswers());
        } else if (post.getType() == 7) {
            userDetail.setTags(post.getTags());
            showTags(post.getTags());
        }
    }

    public void showHeight(int num) {
        // 175 shows as "175cm"; 0 or less shows the placeholder.
        if (num > 0) {
            userHeightTv.setText(num + "cm");
            userHeightImage.setImageResource(R.drawable.icon_finish_fill_black);
            userHeightTv.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
        } else {
            userHeightTv.setText("请选择");
            userHeightImage.setImageResource(R.drawable.icon_finish_fill_grey);
            userHeightTv.setTextColor(getResources().getColor(R.color.red_two));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteEvent(EditMyDataCompleteEvent event) {
        // Completion updates from other screens go through saveHeight, so they use the same string
        // format as getComplete.
        if (event != null) {
            saveHeight(event.getComplete());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoProcessed(PhotoItem item) {
        if (item != null) {
            // Glide decodes the image at item.getPath() as a centre-cropped bitmap and passes it
            // to an ImageProcessListener target that holds this activity and the item.
            com.bumptech.glide.Glide.with(this)
                    .asBitmap()
                    .apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
                    .load(item.getPath())
                    .into(new ImageProcessListener(this, item));
        }
    }

    final void openPhotoPicker() {
        // Opens the gallery for exactly one image, with the camera option enabled; the pick comes
        // back through onActivityResult with request code 188.
        PictureSelector.create(EditMyDataActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .selectionMedia((List<LocalMedia>) null)
                .previewEggs(true)
                .videoMinSecond(1)
                .videoMaxSecond(30)
                .forResult(188);
    }
}
