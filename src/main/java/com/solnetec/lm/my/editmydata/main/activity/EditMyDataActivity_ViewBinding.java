/*
 * Wires an EditMyDataActivity to its layout the way ButterKnife bindings do. The constructor looks
 * up each required view by id and stores it in the activity's package-visible fields. For each
 * clickable view it also attaches a listener object that forwards the tap to one activity method.
 * It keeps the clickable views in its own fields so that unbind can detach their listeners later.
 * Lookups go through the window's decor view, so the activity's content must already be set; a
 * second unbind throws.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.ProgressView;
import com.solnetec.lm.widget.RoundRectImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditMyDataActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. Unbind sets it to null, and a later unbind detects
     * that null.
     */
    private EditMyDataActivity target;

    /**
     * Each of these holds a view that received a click listener, so unbind can remove it;
     * display-only views are not kept here.
     */
    private View backImageView;
    private View previewView;
    private View myAgeLyView;
    private View nameEditLyView;
    private View aboutEditLyView;
    private View houseLyView;
    private View userHeightLyView;
    private View userWeightLyView;
    private View goalLyView;
    private View jobEditLyView;
    private View ansEmptyView;
    private View tagEditView;
    private View tagEmptyView;
    private View haveAnsAddLyView;
    private View changeOneHeadImageLyView;

    /**
     * Constructor for use by the activity itself: it searches the whole window decor view, so it
     * must run after the content view is set or every required lookup fails.
     */
    @UiThread
    public EditMyDataActivity_ViewBinding(EditMyDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup eagerly and in this order. The first missing id or wrong widget type
     * throws, which leaves the activity partly bound and the later fields unset. The quoted
     * description strings only feed the exception message, naming the field and click method that
     * failed.
     */
    @UiThread
    public EditMyDataActivity_ViewBinding(final EditMyDataActivity target, View source) {
        this.target = target;

        View view;
        // For clickable views, the untyped View is found first and then cast to the field's type,
        // so one object serves both the activity field and the listener registration.
        view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'finishThis'");
        target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
        // Kept only for unbind; the activity field assigned above refers to the same object.
        backImageView = view;
        // Each listener holds this binding and the activity and forwards a tap to a single
        // activity method.
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.preview, "field 'preview' and method 'preview'");
        target.preview = Utils.castView(view, R.id.preview, "field 'preview'", TextView.class);
        previewView = view;
        view.setOnClickListener(new PreviewClickListener(this, target));
        // Display-only views are fetched and cast in one step; they get no listener and are not
        // tracked for unbind.
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
        // ProgressHandler later updates this ProgressView and the progress text above from the
        // arg1 of each message.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressView.class);
        target.photosRcy = Utils.findRequiredViewAsType(source, R.id.photos_rcy, "field 'photosRcy'", RecyclerView.class);
        target.dobTv = Utils.findRequiredViewAsType(source, R.id.dob_tv, "field 'dobTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_age_ly, "field 'myAgeLy' and method 'ageLy'");
        target.myAgeLy = Utils.castView(view, R.id.my_age_ly, "field 'myAgeLy'", LinearLayout.class);
        myAgeLyView = view;
        view.setOnClickListener(new AgeClickListener(this, target));
        target.userHeightTv = Utils.findRequiredViewAsType(source, R.id.user_height_tv, "field 'userHeightTv'", TextView.class);
        target.userWeightTv = Utils.findRequiredViewAsType(source, R.id.user_weight_tv, "field 'userWeightTv'", TextView.class);
        target.headBigImage = Utils.findRequiredViewAsType(source, R.id.head_big_image, "field 'headBigImage'", RoundRectImageView.class);
        target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.name_edit_ly, "field 'nameEditLy' and method 'goNameEditLy'");
        target.nameEditLy = Utils.castView(view, R.id.name_edit_ly, "field 'nameEditLy'", LinearLayout.class);
        nameEditLyView = view;
        view.setOnClickListener(new NameEditClickListener(this, target));
        target.aboutMyTv = Utils.findRequiredViewAsType(source, R.id.about_my_tv, "field 'aboutMyTv'", TextView.class);
        target.aboutMyImage = Utils.findRequiredViewAsType(source, R.id.about_my_image, "field 'aboutMyImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.about_edit_ly, "field 'aboutEditLy' and method 'goAboutEdit'");
        target.aboutEditLy = Utils.castView(view, R.id.about_edit_ly, "field 'aboutEditLy'", LinearLayout.class);
        aboutEditLyView = view;
        view.setOnClickListener(new AboutEditClickListener(this, target));
        target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
        target.houseTv = Utils.findRequiredViewAsType(source, R.id.house_tv, "field 'houseTv'", TextView.class);
        target.houseImage = Utils.findRequiredViewAsType(source, R.id.house_image, "field 'houseImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.house_ly, "field 'houseLy' and method 'goChooseHouse'");
        target.houseLy = Utils.castView(view, R.id.house_ly, "field 'houseLy'", LinearLayout.class);
        houseLyView = view;
        view.setOnClickListener(new HouseClickListener(this, target));
        target.userHeightImage = Utils.findRequiredViewAsType(source, R.id.user_height_image, "field 'userHeightImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_height_ly, "field 'userHeightLy' and method 'userHeight'");
        target.userHeightLy = Utils.castView(view, R.id.user_height_ly, "field 'userHeightLy'", LinearLayout.class);
        userHeightLyView = view;
        view.setOnClickListener(new HeightClickListener(this, target));
        target.userWeightImage = Utils.findRequiredViewAsType(source, R.id.user_weight_image, "field 'userWeightImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_weight_ly, "field 'userWeightLy' and method 'userWeight'");
        target.userWeightLy = Utils.castView(view, R.id.user_weight_ly, "field 'userWeightLy'", LinearLayout.class);
        userWeightLyView = view;
        view.setOnClickListener(new WeightClickListener(this, target));
        target.dobImage = Utils.findRequiredViewAsType(source, R.id.dob_image, "field 'dobImage'", ImageView.class);
        target.goalTv = Utils.findRequiredViewAsType(source, R.id.goal_tv, "field 'goalTv'", TextView.class);
        target.goalImage = Utils.findRequiredViewAsType(source, R.id.goal_image, "field 'goalImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.goal_ly, "field 'goalLy' and method 'goGoalActivity'");
        target.goalLy = Utils.castView(view, R.id.goal_ly, "field 'goalLy'", LinearLayout.class);
        goalLyView = view;
        view.setOnClickListener(new GoalClickListener(this, target));
        target.jobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'jobTv'", TextView.class);
        target.jobImage = Utils.findRequiredViewAsType(source, R.id.job_image, "field 'jobImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.job_edit_ly, "field 'jobEditLy' and method 'goJobEdit'");
        target.jobEditLy = Utils.castView(view, R.id.job_edit_ly, "field 'jobEditLy'", LinearLayout.class);
        jobEditLyView = view;
        view.setOnClickListener(new JobEditClickListener(this, target));
        // The ans_empty view here and have_ans_add_ly further down both lead to addAns, through
        // two separate listener classes.
        view = Utils.findRequiredView(source, R.id.ans_empty, "field 'ansEmpty' and method 'addAns'");
        target.ansEmpty = Utils.castView(view, R.id.ans_empty, "field 'ansEmpty'", LinearLayout.class);
        ansEmptyView = view;
        view.setOnClickListener(new AnsEmptyClickListener(this, target));
        // Three fixed title, content and row groups for answers are bound here as plain views with
        // no listeners.
        target.myAnsOneTitle = Utils.findRequiredViewAsType(source, R.id.my_ans_one_title, "field 'myAnsOneTitle'", TextView.class);
        target.myAnsOneContent = Utils.findRequiredViewAsType(source, R.id.my_ans_one_content, "field 'myAnsOneContent'", TextView.class);
        target.myAnsOneLy = Utils.findRequiredViewAsType(source, R.id.my_ans_one_ly, "field 'myAnsOneLy'", LinearLayout.class);
        target.myAnsTwoTitle = Utils.findRequiredViewAsType(source, R.id.my_ans_two_title, "field 'myAnsTwoTitle'", TextView.class);
        target.myAnsTwoContent = Utils.findRequiredViewAsType(source, R.id.my_ans_two_content, "field 'myAnsTwoContent'", TextView.class);
        target.myAnsTwoLy = Utils.findRequiredViewAsType(source, R.id.my_ans_two_ly, "field 'myAnsTwoLy'", LinearLayout.class);
        target.myAnsThreeTitle = Utils.findRequiredViewAsType(source, R.id.my_ans_three_title, "field 'myAnsThreeTitle'", TextView.class);
        target.myAnsThreeContent = Utils.findRequiredViewAsType(source, R.id.my_ans_three_content, "field 'myAnsThreeContent'", TextView.class);
        target.myAnsThreeLy = Utils.findRequiredViewAsType(source, R.id.my_ans_three_ly, "field 'myAnsThreeLy'", LinearLayout.class);
        target.haveAns = Utils.findRequiredViewAsType(source, R.id.have_ans, "field 'haveAns'", LinearLayout.class);
        target.tagNum = Utils.findRequiredViewAsType(source, R.id.tag_num, "field 'tagNum'", TextView.class);
        // In the same way, tag_edit and tag_empty both lead to addTag, each through its own
        // listener.
        view = Utils.findRequiredView(source, R.id.tag_edit, "field 'tagEdit' and method 'addTag'");
        target.tagEdit = Utils.castView(view, R.id.tag_edit, "field 'tagEdit'", TextView.class);
        tagEditView = view;
        view.setOnClickListener(new TagEditClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tag_empty, "field 'tagEmpty' and method 'addTag'");
        target.tagEmpty = Utils.castView(view, R.id.tag_empty, "field 'tagEmpty'", LinearLayout.class);
        tagEmptyView = view;
        view.setOnClickListener(new TagEmptyClickListener(this, target));
        // HaveTagAdapter uses this TagFlowLayout as the parent when it inflates each tag item.
        target.haveTag = Utils.findRequiredViewAsType(source, R.id.have_tag, "field 'haveTag'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.have_ans_add_ly, "field 'haveAnsAddLy' and method 'addAns'");
        target.haveAnsAddLy = Utils.castView(view, R.id.have_ans_add_ly, "field 'haveAnsAddLy'", LinearLayout.class);
        haveAnsAddLyView = view;
        view.setOnClickListener(new HaveAnsAddClickListener(this, target));
        // This view is only clickable: no activity field is assigned, so unbind only detaches its
        // listener and clears the stored reference.
        view = Utils.findRequiredView(source, R.id.change_one_head_image_ly, "method 'changeOneHeadImage'");
        changeOneHeadImageLyView = view;
        view.setOnClickListener(new HeadImageClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        EditMyDataActivity target = this.target;
        // A second unbind fails here rather than running into the null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field work, so the binding already counts as unbound if
        // a later step throws.
        this.target = null;

        // Every field the constructor assigned is nulled, so the activity no longer holds views
        // from the released layout. Activity code that runs after unbind must expect null in these
        // fields.
        target.backImage = null;
        target.preview = null;
        target.progressText = null;
        target.progress = null;
        target.photosRcy = null;
        target.dobTv = null;
        target.myAgeLy = null;
        target.userHeightTv = null;
        target.userWeightTv = null;
        target.headBigImage = null;
        target.nickNameTv = null;
        target.nameEditLy = null;
        target.aboutMyTv = null;
        target.aboutMyImage = null;
        target.aboutEditLy = null;
        target.sexTv = null;
        target.houseTv = null;
        target.houseImage = null;
        target.houseLy = null;
        target.userHeightImage = null;
        target.userHeightLy = null;
        target.userWeightImage = null;
        target.userWeightLy = null;
        target.dobImage = null;
        target.goalTv = null;
        target.goalImage = null;
        target.goalLy = null;
        target.jobTv = null;
        target.jobImage = null;
        target.jobEditLy = null;
        target.ansEmpty = null;
        target.myAnsOneTitle = null;
        target.myAnsOneContent = null;
        target.myAnsOneLy = null;
        target.myAnsTwoTitle = null;
        target.myAnsTwoContent = null;
        target.myAnsTwoLy = null;
        target.myAnsThreeTitle = null;
        target.myAnsThreeContent = null;
        target.myAnsThreeLy = null;
        target.haveAns = null;
        target.tagNum = null;
        target.tagEdit = null;
        target.tagEmpty = null;
        target.haveTag = null;
        target.haveAnsAddLy = null;

        // Listeners are removed before the references are dropped, because each listener holds
        // this binding and the activity; left on the views, they would keep both reachable from
        // the view tree.
        backImageView.setOnClickListener(null);
        backImageView = null;
        previewView.setOnClickListener(null);
        previewView = null;
        myAgeLyView.setOnClickListener(null);
        myAgeLyView = null;
        nameEditLyView.setOnClickListener(null);
        nameEditLyView = null;
        aboutEditLyView.setOnClickListener(null);
        aboutEditLyView = null;
        houseLyView.setOnClickListener(null);
        houseLyView = null;
        userHeightLyView.setOnClickListener(null);
        userHeightLyView = null;
        userWeightLyView.setOnClickListener(null);
        userWeightLyView = null;
        goalLyView.setOnClickListener(null);
        goalLyView = null;
        jobEditLyView.setOnClickListener(null);
        jobEditLyView = null;
        ansEmptyView.setOnClickListener(null);
        ansEmptyView = null;
        tagEditView.setOnClickListener(null);
        tagEditView = null;
        tagEmptyView.setOnClickListener(null);
        tagEmptyView = null;
        haveAnsAddLyView.setOnClickListener(null);
        haveAnsAddLyView = null;
        changeOneHeadImageLyView.setOnClickListener(null);
        changeOneHeadImageLyView = null;
    }
}
