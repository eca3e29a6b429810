/*
 * Holds typed references to the fragment_platform layout, whose root is a LinearLayout. Under that
 * root it binds an edit button, a FrameLayout, a ContentLayout, a tab container with a
 * SlidingTabLayout, a plain View and a NoAnimationViewPager. inflate builds the layout and
 * delegates to bind. bind resolves the seven children in a fixed order and throws on the first one
 * that is missing, so each field is non-null once the object exists.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.NoAnimationViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentPlatformBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Unlike several sibling bindings, here contentLayout is a child found by id rather than the
     * root, so its absence is reported like any other missing view.
     */
    @NonNull
    public final ContentLayout contentLayout;

    @NonNull
    public final LinearLayout llTabContainer;

    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * Bound as a plain View, so only View methods such as setVisibility are available through it
     * without a cast.
     */
    @NonNull
    public final View vMenuRedDot;

    @NonNull
    public final NoAnimationViewPager viewpager;

    private FragmentPlatformBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit,
                                    @NonNull FrameLayout contentContainer, @NonNull ContentLayout contentLayout,
                                    @NonNull LinearLayout llTabContainer, @NonNull SlidingTabLayout tabLayout,
                                    @NonNull View vMenuRedDot, @NonNull NoAnimationViewPager viewpager) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.contentContainer = contentContainer;
        this.contentLayout = contentLayout;
        this.llTabContainer = llTabContainer;
        this.tabLayout = tabLayout;
        this.vMenuRedDot = vMenuRedDot;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root detached; the caller must add getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false for attachToRoot so it returns the LinearLayout root itself,
        // which bind casts.
        View root = inflater.inflate(R.layout.fragment_platform, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlatformBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report the id that failed.
        int id;
        // A break out of this block leaves in id the id of the first view not found, which the
        // code after the block reports.
        missingId: {
            id = R.id.btn_edit;
            // Lookups run from the root's children downward; the root itself is never matched, so
            // btn_edit must be on a descendant.
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ll_tab_container;
            LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTabContainer == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.v_menu_red_dot;
            View vMenuRedDot = ViewBindings.findChildViewById(rootView, id);
            if (vMenuRedDot == null) {
                break missingId;
            }

            id = R.id.viewpager;
            NoAnimationViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException when bind is given a root that is not a
            // LinearLayout.
            return new FragmentPlatformBinding((LinearLayout) rootView, btnEdit, contentContainer,
                    contentLayout, llTabContainer, tabLayout, vMenuRedDot, viewpager);
        }
        // Turns the failing numeric id into its resource name, so the exception names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
