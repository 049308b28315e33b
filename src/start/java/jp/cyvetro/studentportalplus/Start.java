/*
 * Drives the app through its first run inside Robolectric and prints each screen's visible text
 * along the way. A PortalStandIn is opened first, so the portal address preference points at a
 * local server before MainActivity is built from a launcher intent. After that, Screen.next
 * follows each activity the app starts, Screen.binding reaches that activity's views, and
 * Await.until runs the main looper until asynchronous results appear. The try-with-resources stops
 * the server process when the run ends.
 */
package jp.cyvetro.studentportalplus;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.cyvetro.studentportalplus.binding.LoginBinding;
import jp.cyvetro.studentportalplus.binding.WelcomeBinding;
import jp.cyvetro.studentportalplus.ui.main.MainActivity;

/**
 * The start command (README, "Start"): starts the app in Robolectric as Android does, the
 * application and then the launcher activity, against the portal stand-in; agrees to the terms,
 * signs in empty and then with the stand-in's account, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (PortalStandIn portal = new PortalStandIn(app)) {
            // ACTION_MAIN with CATEGORY_LAUNCHER gives MainActivity the same intent a home screen
            // sends. setup() takes it through create, start and resume, and the Screen.next below
            // waits for the activity it starts.
            Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class)).setup();
            Activity welcome = Screen.next();
            show(welcome);
            WelcomeBinding terms = Screen.binding(welcome);
            terms.checkBox.performClick();
            terms.button.performClick();

            Activity login = Screen.next();
            show(login);
            LoginBinding signIn = Screen.binding(login);
            signIn.loginButton.performClick();
            // The error is awaited rather than read at once, so the second show prints the screen
            // after the empty sign-in has been rejected.
            Await.until(() -> signIn.idLayout.getError() != null);
            show(login);
            // These are the account values the PortalStandIn data accepts, so this sign-in goes
            // through and starts the main screen.
            signIn.idInput.setText("b1234567");
            signIn.passwordInput.setText("portal-pass");
            signIn.loginButton.performClick();

            Activity main = Screen.next();
            // The main screen fills from the repository asynchronously. Waiting for the list's
            // もっと見る text makes sure the printout includes the loaded content.
            Await.until(() -> Screen.text(main).contains("もっと見る"));
            show(main);
        }
    }

    /**
     * Prints a header with the activity's simple class name, followed by Screen.text's
     * one-line-per-view dump.
     */
    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " ==\n" + Screen.text(screen));
    }
}
