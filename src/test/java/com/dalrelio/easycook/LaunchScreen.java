/*
 * Runs the app the way the launcher would and prints the screen it ends on. It finds the
 * manifest's launcher activity through the package manager and starts it. It then polls every 50
 * ms, for at most ten seconds, for that activity to start another one. It starts that activity and
 * prints its class name and every non-empty text on its window.
 */
package com.dalrelio.easycook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Run by Launch, not by surefire: starts the app as Android would (the Application, then the
 * launcher activity of the manifest), lets the splash hand over, and prints the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreen {
    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity splash = start(new Intent(main).setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        // The wait is capped at ten seconds; if the splash starts nothing in that time, next stays
        // null when it reaches start.
        long end = System.currentTimeMillis() + 10000;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        Activity screen = start(next);
        System.out.println("=== " + screen.getClass().getSimpleName());
        for (String text : AppTestBase.texts(screen.getWindow().getDecorView())) {
            if (!text.isEmpty()) {
                System.out.println("  " + text);
            }
        }
    }

    /**
     * Loads the class named by the intent's component; the unchecked cast takes that class to be
     * an Activity subclass.
     */
    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        return AppTestBase.start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }
}
