/*
 * Checks profile editing. Each test signs in, opens EditMyDataActivity and starts a sub-editor
 * from it. It then saves and checks the change both on the server through detail(token) and on the
 * screen that started the editor. open() waits until the nickname the server holds is shown, so
 * the screen has loaded before any click. Sub-editors are built from the Intent the edit screen
 * started, read with next(), so their extras reach them.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.detail;
import static com.solnetec.lm.StartSupport.findText;
import static com.solnetec.lm.StartSupport.login;
import static com.solnetec.lm.StartSupport.showsEveryRow;
import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.UserPrefs;

import com.google.gson.JsonObject;
import com.solnetec.lm.R;
import com.solnetec.lm.my.editmydata.ans.activity.MyAnsActivity;
import com.solnetec.lm.my.editmydata.confirmans.activity.ConfirmAnsActivity;
import com.solnetec.lm.my.editmydata.editmore.activity.EditMoreActivity;
import com.solnetec.lm.my.editmydata.goal.activity.GoalActivity;
import com.solnetec.lm.my.editmydata.house.activity.ChooseHouseActivity;
import com.solnetec.lm.my.editmydata.tag.activity.TagActivity;
import com.solnetec.lm.my.main.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Editing my profile from the "me" tab: fields, goal, residence, tags and answers, saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class EditMyDataTest {

    /**
     * Waits on the server's nickname rather than UserPrefs, so by the time this returns the screen
     * shows fetched data.
     */
    private EditMyDataActivity open(String token) throws Exception {
        EditMyDataActivity edit = Robolectric.buildActivity(EditMyDataActivity.class).setup().get();
        String nickname = detail(token).get("nickname").getAsString();
        waitFor(() -> ((TextView) edit.findViewById(R.id.nick_name_tv)).getText().toString().equals(nickname));
        return edit;
    }

    /**
     * Consumes the activity's next started Intent, so it must be called once per expected start.
     */
    private static Intent next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void nicknameAndHeightAreSavedAndTheSummaryShowsThem() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String token = login(host, 1, false);
        EditMyDataActivity edit = open(token);

        click(edit.findViewById(R.id.name_edit_ly));
        Intent intent = next(edit);
        assertEquals(EditMoreActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the started Intent, so the editor receives the field it is meant to edit.
        EditMoreActivity more = Robolectric.buildActivity(EditMoreActivity.class, intent).setup().get();
        ((EditText) more.findViewById(R.id.edit_more_edit)).setText("Alice");
        click(more.findViewById(R.id.edit_more_save));
        waitFor(more::isFinishing);
        assertEquals("Alice", detail(token).get("nickname").getAsString());
        // The edit screen was not rebuilt, yet it shows the new name, so the saved value flows
        // back to it.
        assertEquals("Alice", ((TextView) edit.findViewById(R.id.nick_name_tv)).getText().toString());

        // the height picker: the first choice is 140 cm
        click(edit.findViewById(R.id.user_height_ly));
        // Confirming without scrolling takes the picker's first value, 140.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The save is asynchronous, so the test waits on UserPrefs. Then the server value and the
        // label, which adds a "cm" suffix, must agree.
        waitFor(() -> UserPrefs.getInt2("height", 0) == 140);
        assertEquals(140, detail(token).get("height").getAsInt());
        assertEquals("140cm", ((TextView) edit.findViewById(R.id.user_height_tv)).getText().toString());

        MineFragment tab = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // A fresh tab loads the name from scratch, which shows the change reaches the summary.
        waitFor(() -> ((TextView) tab.getView().findViewById(R.id.user_name)).getText().toString().equals("Alice"));
    }

    @Test
    public void goalAndResidenceAreSaved() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String token = login(host, 1, false);
        GoalActivity goal = Robolectric.buildActivity(GoalActivity.class).setup().get();
        RecyclerView goals = goal.findViewById(R.id.goal_rcy);
        // Goal rows load asynchronously, so the test waits for a nonzero count before clicking the
        // first one.
        waitFor(() -> goals.getAdapter().getItemCount() > 0);
        showsEveryRow(goals);
        click(goals.getChildAt(0));
        waitFor(goal::isFinishing);
        // Only the presence of a purpose field in the saved object is checked, not which goal it
        // holds.
        assertTrue(detail(token).get("purpose").getAsJsonObject().has("purpose"));

        // Seeded before the activity is built, so the location row has a city to save; the
        // server's house must then equal it.
        UserPrefs.saveString("city", "深圳");
        ChooseHouseActivity house = Robolectric.buildActivity(ChooseHouseActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        click(house.findViewById(R.id.my_location_ly));
        waitFor(house::isFinishing);
        assertEquals("深圳", detail(token).get("house").getAsString());
    }

    @Test
    public void aNewTagIsReadBack() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String token = login(host, 0, false);
        EditMyDataActivity edit = open(token);
        // With no tags yet, the empty placeholder is what starts TagActivity.
        click(edit.findViewById(R.id.tag_empty));
        Intent intent = next(edit);
        assertEquals(TagActivity.class.getName(), intent.getComponent().getClassName());
        TagActivity tags = Robolectric.buildActivity(TagActivity.class, intent).setup().get();
        ((EditText) tags.findViewById(R.id.tag_input)).setText("hiking");
        click(tags.findViewById(R.id.tag_add));
        // The counter shows the count over a limit of 10, so "1/10" means the one new tag reached
        // the edit screen.
        waitFor(() -> ((TextView) edit.findViewById(R.id.tag_num)).getText().toString().equals("1/10"));
        assertEquals("hiking", detail(token).getAsJsonArray("tags").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void anAnswerIsSavedEditedAndDeleted() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String token = login(host, 1, false);
        EditMyDataActivity edit = open(token);
        // 添加回答 lists the questions; a tap on one opens its answer page
        click(edit.findViewById(R.id.add_ans));
        // next(edit) consumes the start made by the add-answer click.
        MyAnsActivity questions = Robolectric.buildActivity(MyAnsActivity.class, next(edit)).setup().get();
        RecyclerView rows = questions.findViewById(R.id.ans_rcy);
        waitFor(() -> rows.getAdapter() != null);
        showsEveryRow(rows);
        // The second question row (index 1) is chosen; its answer is still the first userAnswers
        // entry because it is the only one saved.
        click(rows.getChildAt(1));
        ConfirmAnsActivity answer = Robolectric.buildActivity(ConfirmAnsActivity.class, next(questions)).setup().get();
        ((EditText) answer.findViewById(R.id.confirm_ans_edit)).setText("爬山");
        click(answer.findViewById(R.id.confirm_ans_submit));
        waitFor(answer::isFinishing);
        JsonObject saved = detail(token).getAsJsonArray("userAnswers").get(0).getAsJsonObject();
        assertEquals("爬山", saved.get("answer").getAsString());
        assertEquals("爬山", ((TextView) edit.findViewById(R.id.my_ans_one_content)).getText().toString());

        // edit its text through the answer dialog
        new AnswerDialogListener(edit, 0).onUpdate();
        ConfirmAnsActivity update = Robolectric.buildActivity(ConfirmAnsActivity.class, next(edit)).setup().get();
        ((EditText) update.findViewById(R.id.confirm_ans_edit)).setText("看电影");
        click(update.findViewById(R.id.confirm_ans_submit));
        waitFor(update::isFinishing);
        // Entry 0 now holds the new text, so the update replaced the answer rather than adding
        // one.
        assertEquals("看电影", detail(token).getAsJsonArray("userAnswers").get(0).getAsJsonObject().get("answer").getAsString());

        new AnswerDialogListener(edit, 0).onDelete();
        // After the delete, the empty placeholder shows again and the server's answer list is
        // empty.
        waitFor(() -> edit.findViewById(R.id.ans_empty).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, detail(token).getAsJsonArray("userAnswers").size());
    }
}
