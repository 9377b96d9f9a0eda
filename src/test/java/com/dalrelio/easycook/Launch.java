package com.dalrelio.easycook;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric, outside the test run (see README):
 * mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.dalrelio.easycook.Launch
 */
public class Launch {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(LaunchScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.out.flush();
        // Robolectric's threads are not daemons.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
