/*
 * Checks the comment avatar rule. It binds a SecondCommentViewHolder to a comment from a male
 * commenter, then clicks the avatar under two stored genders of the current user. With gender 0
 * saved, nothing starts and a toast appears; with gender 1, PersonalDetailsActivity starts.
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.belrovio.net.bean.DynamicUserInfoBean;
import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.permission.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rule on comment avatars: a male user can't open a male member's profile; a female user can. */
@RunWith(RobolectricTestRunner.class)
public class MaleAvatarRuleTest {

    private static View avatarOfMaleCommenter(Activity host) {
        // A fresh holder is inflated with no parent on each call; it is only clicked, never
        // attached to the screen.
        SecondCommentViewHolder holder = new SecondCommentViewHolder(
                LayoutInflater.from(host).inflate(R.layout.dynamic_detail_bottom_comment_second_layout, null));
        DynamicUserInfoBean commenter = new DynamicUserInfoBean();
        // Gender 0 marks the commenter as male, the same 0 male / 1 female convention the login
        // helpers use.
        commenter.setGender(0);
        commenter.setLmId("10001");
        commenter.setNickname("阿明");
        commenter.setPic("lm_pro/profile/a.jpg");
        FindCommentBean comment = new FindCommentBean();
        comment.setUserInfo(commenter);
        holder.bind(comment);
        return holder.avatarView;
    }

    @Test
    public void maleUserCantOpenAMaleProfile() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The viewer's gender is read from the gender preference; 0 makes the viewer male, so the
        // click must be refused.
        UserPrefs.saveInt("gender", 0);
        avatarOfMaleCommenter(host).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("您无法查看男生用户资料", ShadowToast.getTextOfLatestToast());

        // Switching the stored gender to 1 lets the same click open the commenter's profile.
        UserPrefs.saveInt("gender", 1);
        avatarOfMaleCommenter(host).performClick();
        assertEquals(PersonalDetailsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
