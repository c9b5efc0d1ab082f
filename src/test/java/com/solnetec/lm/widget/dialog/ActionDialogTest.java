/*
 * Shows the reservation notice through OrderReserveActivity.onReserveSuccess and reads its texts
 * and buttons. The close button only dismisses the dialog, while confirm dismisses it and finishes
 * the activity. The notice is shown twice because the first one is closed before confirm is
 * tested.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Dialog;
import android.widget.TextView;

import com.solnetec.lm.R;
import com.solnetec.lm.engagement.order.reserve.activity.OrderReserveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.solnetec.lm.StartSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The reservation notice: close only closes it; confirm closes it and calls back, which leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class ActionDialogTest {

    /**
     * Reads the text of the view with this id inside the dialog; the view must be a TextView.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void reserveNoticeShowsItsTextsAndConfirmCallsBack() {
        // setup() takes the activity through create, start and resume, so it can show a dialog.
        OrderReserveActivity reserve = Robolectric.buildActivity(OrderReserveActivity.class).setup().get();
        // Called directly, as when the reservation request succeeds.
        reserve.onReserveSuccess();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof ActionDialog && notice.isShowing());
        assertEquals("预约成功，客服会尽快与你联系", text(notice, R.id.tv));
        assertEquals("确定", text(notice, R.id.confirm));
        assertEquals("关闭", text(notice, R.id.close));

        click(notice.findViewById(R.id.close));
        assertFalse(notice.isShowing());
        // Closing must not finish the screen.
        assertFalse(reserve.isFinishing());

        // Shows the notice again, since the first was dismissed; getLatestDialog then returns the
        // new one.
        reserve.onReserveSuccess();
        notice = ShadowDialog.getLatestDialog();
        click(notice.findViewById(R.id.confirm));
        assertFalse(notice.isShowing());
        // Confirm finishes the reservation screen through its callback.
        assertTrue(reserve.isFinishing());
    }
}
