/*
 * Wraps the fragment_platform_dex layout, whose only bound view is its ContentLayout root. inflate
 * builds that layout and passes the root to bind, which checks it for null and casts it. No child
 * lookups take place, so no missing-view error can occur here.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentPlatformDexBinding implements ViewBinding {
    @NonNull
    private final ContentLayout rootView;

    private FragmentPlatformDexBinding(@NonNull ContentLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ContentLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlatformDexBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root; the caller must place getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlatformDexBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the ContentLayout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_platform_dex, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlatformDexBinding bind(@NonNull View rootView) {
        // Makes a null root fail with a NullPointerException that names rootView, instead of the
        // binding silently holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ContentLayout.
        return new FragmentPlatformDexBinding((ContentLayout) rootView);
    }
}
