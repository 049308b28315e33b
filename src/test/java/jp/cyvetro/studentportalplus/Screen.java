/*
 * Treats the app's activities as a user meets them. next takes the intent the app last asked to
 * start and builds that activity. binding pulls the data-binding object out of an activity's
 * content view, and text flattens a window's visible text views into lines. Together with Await,
 * these let a test follow navigation and read screens without reaching into activity internals.
 */
package jp.cyvetro.studentportalplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A screen of the app as a user meets it: the activity started next, its binding, its text. */
public final class Screen {
    private Screen() {}

    /**
     * Starts the activity the app asked for, as Android would, and returns it; one that passes
     * straight on to another, as the launcher does, is followed.
     */
    public static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the intent queued. The get on the next line removes it, so each started
        // intent is consumed once.
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity;
        try {
            // The target class is resolved by name from the intent's component, and the built
            // activity receives the original intent.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // An activity that finished during setup and has already started another, as the launcher
        // does when it redirects, is skipped by recursing to the next intent. A finishing activity
        // that started nothing is returned as it is.
        return activity.isFinishing() && shadowOf(app).peekNextStartedActivity() != null ? next() : activity;
    }

    /** The binding of the activity's layout, its views up to date. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // setContentView places the layout root as the first child of android.R.id.content, and
        // getBinding returns the binding attached to that root.
        T binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Flushes pending binding updates, so the views reflect the binding's current variables.
        binding.executePendingBindings();
        return binding;
    }

    /** The visible texts of the activity's window, in order, one per line. */
    public static String text(Activity activity) {
        StringBuilder text = new StringBuilder();
        add(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void add(View view, StringBuilder text) {
        // Invisible and gone views are skipped together with their whole subtree, so hidden text
        // never appears.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty text views add no line. The walk is depth-first in child order, so the lines
        // follow the view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) add(group.getChildAt(i), text);
        }
    }
}
