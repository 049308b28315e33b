// Stand-in for the dependency-injection runtime (see README, "Stand-ins"): what an application
// implements to hand a_2.a its activity injector.
package a.a;

import android.app.Activity;

public interface d {
    e<Activity> a();
}
