/*
 * Starts activities for a result and delivers the outcome as an Observable. It installs one
 * headless VirtualFragment per activity under a fixed tag and forwards each start call to it, so
 * results return through that fragment's onActivityResult.
 */
package com.welvonex.common.activityresult;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

public class ActivityResultHelper {

    private static final String TAG = "ActivityResultHelper";

    private VirtualFragment virtualFragment;

    public ActivityResultHelper(Fragment fragment) {
        // The fragment must be attached; a null activity fails when its fragment manager is read.
        this(fragment.getActivity());
    }

    public ActivityResultHelper(Activity activity) {
        virtualFragment = getVirtualFragment(activity);
    }

    // Reuses the headless fragment if already attached, otherwise adds one
    private VirtualFragment getVirtualFragment(Activity activity) {
        // Looking the fragment up by TAG lets helpers for the same activity share one fragment and
        // its pending results.
        VirtualFragment rxPermissionsFragment = findVirtualFragment(activity);

        if (rxPermissionsFragment == null) {
            rxPermissionsFragment = new VirtualFragment();
            FragmentManager fragmentManager = activity.getFragmentManager();
            fragmentManager.beginTransaction()
                    .add(rxPermissionsFragment, TAG)
                    .commitAllowingStateLoss();

            // Running the commit now attaches the fragment before returning, so a later lookup
            // finds it and getActivity() in startForResult(Class) is non-null.
            fragmentManager.executePendingTransactions();
        }
        return rxPermissionsFragment;
    }

    private VirtualFragment findVirtualFragment(Activity activity) {
        return (VirtualFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    public Observable<ActivityResultInfo> startForResult(Intent intent) {
        return virtualFragment.startForResult(intent);
    }

    public Observable<ActivityResultInfo> startForResult(Class<?> clazz) {
        return virtualFragment.startForResult(new Intent(virtualFragment.getActivity(), clazz));
    }
}
