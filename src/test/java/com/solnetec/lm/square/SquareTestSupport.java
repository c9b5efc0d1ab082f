package com.solnetec.lm.square;

import android.app.Activity;
import android.content.Intent;

import com.solnetec.lm.StartSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Square-only steps: dynamics posted at the server, and the screens a test opened, closed after it. */
final class SquareTestSupport {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private SquareTestSupport() {
    }

    /** A dynamic posted by the user of this token, as the publish screen sends it; returns its id. */
    static int postDynamic(String token, String content, int hashtagId) {
        return StartSupport.data("app-activity/save", token, "{\"content\":\"" + content + "\",\"hashtagId\":" + hashtagId + ",\"attachments\":[]}").getAsInt();
    }

    /** Starts a screen as the program does (intent null = a plain host) and keeps it for closeAll. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        OPEN.add(c);
        return c.setup().get();
    }

    /** Destroys the screens of a test, so their event-bus subscribers do not answer the next test's events. */
    static void closeAll() {
        for (ActivityController<?> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
        OPEN.clear();
    }
}
