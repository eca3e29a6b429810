/*
 * Wraps the fragment_learning_step layout and exposes its tab strip, its view pager and its root
 * container as typed fields. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind finds
 * each required child by ID and builds the instance only when every one is present. Otherwise it
 * throws, naming the first ID that was not found. The root and subContentLayout refer to the same
 * ContentLayout object.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.HackyViewPager;

public final class FragmentLearningStepBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final SlidingTabLayout stepTab;

  @NonNull
  public final HackyViewPager stepViewpager;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ContentLayout subContentLayout;

  private FragmentLearningStepBinding(@NonNull ContentLayout rootView,
      @NonNull SlidingTabLayout stepTab, @NonNull HackyViewPager stepViewpager,
      @NonNull ContentLayout subContentLayout) {
    this.rootView = rootView;
    this.stepTab = stepTab;
    this.stepViewpager = stepViewpager;
    this.subContentLayout = subContentLayout;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. Attaching
    // happens in the next step instead, so the view is added to parent at most once.
    View root = inflater.inflate(R.layout.fragment_learning_step, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningStepBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the message below names that view. If step_tab and step_viewpager are both missing, only
    // step_tab is reported.
    missingId: {
      id = R.id.step_tab;
      SlidingTabLayout stepTab = ViewBindings.findChildViewById(rootView, id);
      if (stepTab == null) {
        break missingId;
      }

      id = R.id.step_viewpager;
      HackyViewPager stepViewpager = ViewBindings.findChildViewById(rootView, id);
      if (stepViewpager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ContentLayout.
      ContentLayout subContentLayout = (ContentLayout) rootView;

      return new FragmentLearningStepBinding((ContentLayout) rootView, stepTab, stepViewpager,
          subContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
