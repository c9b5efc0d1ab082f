/*
 * Prints a snapshot of the app's first screen. It resolves the launcher activity of the app's own
 * package and grants the storage and camera permissions. It then builds that activity through its
 * lifecycle, lets about three seconds of main-looper time pass, and prints the shown view tree and
 * any screen it started. When no launcher activity resolves, it prints a note and stops.
 */
package com.solnetec.lm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.List;

/**
 * The start: `mvn -B -q test -Dtest=Start` starts the API server stand-in, launches the launcher activity
 * under Robolectric with MainApplication and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("API server stand-in: " + TestServer.get().baseUrl());
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // An empty result ends the test without failing, so the run still passes when no launcher
        // entry is declared.
        if (found.isEmpty()) {
            System.out.println("The launcher is not in the build yet: the application started alone.");
            return;
        }
        // what a person grants at the system's permission prompts
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Only the first match is launched; with several launcher activities, the order the
        // package manager returns decides which one.
        Class<?> cls = Class.forName(found.get(0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), main).setup().get();
        // Thirty rounds of 100 ms looper time, with a 20 ms real sleep for answers on other
        // threads, move the clock 3 s in all so that delayed posts run before the screen is read.
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        if (next != null) System.out.println("Opens: " + next.getComponent().getClassName());
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 ? idName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Containers with no id name and no text print nothing, but their children still print one
        // level deeper.
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
