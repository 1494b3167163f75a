package com.obnoria.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start (build/start.sh runs it with java on the test class path): once the launcher activity
 * and the application class are in the build, runs AppStart, which boots the app under Robolectric
 * with the server stand-in and reads commands from standard input.
 */
public class Start {

    public static void main(String[] args) {
        for (String name : new String[]{"com.obnoria.common.App", "com.obnoria.ui.activities.StartActivity"}) {
            try {
                Class.forName(name, false, Start.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println(name + " is not in the build yet, so the app cannot start here. Stopping.");
                System.exit(1);
            }
        }
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
