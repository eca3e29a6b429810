// Stand-in for NewbieGuide (com.app.hubert.guide, not served): first-run guide overlays. Entry point: NewbieGuide.with(activity or fragment) starts a
// guide Builder.
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }
}
