/*
 * Headless framework fragment that turns startActivityForResult into an Observable. Each start
 * stores a PublishSubject under a random unused request code. onActivityResult removes that
 * subject, emits the result once, then completes it.
 */
package com.welvonex.common.activityresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VirtualFragment extends Fragment {

    private Map<Integer, PublishSubject<ActivityResultInfo>> mSubjects = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mSubjects across configuration changes, so results still
        // find their subjects.
        setRetainInstance(true);
    }

    public Observable<ActivityResultInfo> startForResult(Intent intent) {
        PublishSubject<ActivityResultInfo> subject = PublishSubject.create();
        // Nothing launches until subscription, and every new subscription launches the activity
        // again under a fresh code.
        return subject.doOnSubscribe(disposable -> {
            int requestCode = generateRequestCode();
            mSubjects.put(requestCode, subject);
            startActivityForResult(intent, requestCode);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Removing the entry means each code delivers once; codes not in the map are ignored.
        PublishSubject<ActivityResultInfo> subject = mSubjects.remove(requestCode);
        if (subject != null) {
            subject.onNext(new ActivityResultInfo(resultCode, data));
            subject.onComplete();
        }
    }

    // Picks an unused 16-bit request code
    private int generateRequestCode() {
        Random rand = new Random();
        int requestCode;
        do {
            // Codes range from 0 to 65535, and the loop retries until it finds one that is not
            // pending.
            requestCode = rand.nextInt(65536);
        } while (mSubjects.containsKey(requestCode));
        return requestCode;
    }

}
