// Stand-in for the dependency-injection runtime's activity injection (see README, "Stand-ins"):
// injects an activity through its application's activity injector.
package a.a;

import android.app.Activity;
import android.app.Application;

public final class a_2 {
    private a_2() {}

    public static void a(Activity activity) {
        Application application = activity.getApplication();
        if (!(application instanceof d)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not hand out an activity injector");
        }
        ((d) application).a().a(activity);
    }
}
