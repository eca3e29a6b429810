/*
 * Singleton list of live activities, kept in the order they were added.
 */
package com.xh.lib.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, oldest first. Base activities remove themselves when destroyed.
 */
public class ActivityStackManager {

    private static final ActivityStackManager MANAGER = new ActivityStackManager();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getManager() {
        return MANAGER;
    }

    /**
     * All methods synchronize on the instance, so the list can be used from any thread.
     */
    public synchronized void add(Activity activity) {
        // Null and duplicates are ignored, so each activity appears at most once.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public synchronized List<Activity> getActivities() {
        // Returns a copy, so callers can iterate while others add or remove.
        return new ArrayList<>(activities);
    }
}
