/*
 * Tracks every activity created after register is called and drops each one when it is destroyed,
 * so finishAllActivities can end them all together. The list is shared static state fed by
 * lifecycle callbacks on the main thread. Activities created before register are never added.
 */
package solnono.bdy.guangzhou.utils.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, registered by App, so they can all be closed at once.
 */
public class ActivityUtils {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void register(Application application) {
        // Clearing drops activities kept from an earlier registration.
        ACTIVITIES.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static void finishAllActivities() {
        // The loop walks a copy so that removals by onActivityDestroyed cannot disturb it. finish
        // only asks for the close, so entries stay listed until each activity is destroyed.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
    }
}
