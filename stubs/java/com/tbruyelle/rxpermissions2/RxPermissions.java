// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served): Android runtime
// permissions as an Observable. request(...) asks the user for the permissions not yet granted (through
// a headless fragment added to the activity) and emits once: true when all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(@NonNull Activity activity) {
        this.activity = activity;
    }

    /** Whether the permission is granted now (never asks). */
    public boolean isGranted(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return activity != null
                && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions not granted yet and emits one value: true when every one of them is
     * granted. Call it on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> requestImplementation(permissions))
                .buffer(Math.max(permissions.length, 1))
                .map(results -> {
                    for (Boolean granted : results) {
                        if (!granted) return false;
                    }
                    return true;
                });
    }

    private Observable<Boolean> requestImplementation(String... permissions) {
        if (permissions.length == 0) return Observable.just(true);
        List<Observable<Boolean>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        PermissionsFragment fragment = null;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                list.add(Observable.just(true));
                continue;
            }
            if (fragment == null) fragment = getFragment();
            if (fragment == null) {
                // No fragment host to ask through: the present state is the answer.
                list.add(Observable.just(false));
                continue;
            }
            PublishSubject<Boolean> subject = fragment.subjects.get(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment.subjects.put(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) fragment.ask(unrequested.toArray(new String[0]));
        return Observable.merge(list);
    }

    private PermissionsFragment getFragment() {
        if (!(activity instanceof FragmentActivity)) return null;
        FragmentActivity host = (FragmentActivity) activity;
        if (host.isFinishing()) return null;
        FragmentManager manager = host.getSupportFragmentManager();
        Fragment existing = manager.findFragmentByTag(TAG);
        if (existing instanceof PermissionsFragment) return (PermissionsFragment) existing;
        PermissionsFragment fragment = new PermissionsFragment();
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    /** Headless fragment that asks for permissions and hands each answer to its subject. */
    public static class PermissionsFragment extends Fragment {
        private static final int PERMISSIONS_REQUEST_CODE = 42;
        final Map<String, PublishSubject<Boolean>> subjects = new HashMap<>();

        public PermissionsFragment() {
            setRetainInstance(true);
        }

        @SuppressWarnings("deprecation")
        void ask(String[] permissions) {
            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != PERMISSIONS_REQUEST_CODE) return;
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Boolean> subject = subjects.remove(permissions[i]);
                if (subject == null) continue;
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(granted);
                subject.onComplete();
            }
            // A cancelled dialog answers with no permissions: what was asked counts as refused.
            if (permissions.length == 0) {
                for (PublishSubject<Boolean> subject : subjects.values()) {
                    subject.onNext(false);
                    subject.onComplete();
                }
                subjects.clear();
            }
        }
    }
}
