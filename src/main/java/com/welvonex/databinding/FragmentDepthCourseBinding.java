/*
 * Binds the fragment_depth_course layout, whose root is a ContentLayout, to an ads pager, a course
 * layout and a RecyclerView. The root is exposed twice: once through getRoot and once as the
 * contentLayout field. The inflate overloads inflate without attaching, attach by hand if asked,
 * and then delegate to bind. bind throws, naming the ID, when any of the three looked-up children
 * is missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.depth.ui.view.AdsViewPagerLayout;
import com.welvonex.depth.ui.view.CourseNounLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentDepthCourseBinding implements ViewBinding {
  /**
   * Refers to the same object as contentLayout. Both are set from the single root passed to bind.
   */
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final AdsViewPagerLayout adsPager;

  /**
   * Not looked up by ID. It is the root itself, cast in bind, so it can never be missing.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final CourseNounLayout courseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDepthCourseBinding(@NonNull ContentLayout rootView,
      @NonNull AdsViewPagerLayout adsPager, @NonNull ContentLayout contentLayout,
      @NonNull CourseNounLayout courseLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adsPager = adsPager;
    this.contentLayout = contentLayout;
    this.courseLayout = courseLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepthCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepthCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation so that bind receives the ContentLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_depth_course, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepthCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      id = R.id.ads_pager;
      AdsViewPagerLayout adsPager = ViewBindings.findChildViewById(rootView, id);
      if (adsPager == null) {
        break missingId;
      }

      // Taken from the root by casting instead of a lookup, because findChildViewById does not
      // match the root itself. A root that is not a ContentLayout throws ClassCastException here.
      ContentLayout contentLayout = (ContentLayout) rootView;

      // The IDs courseLayout and recyclerView are camelCase in the layout, so R.id names them
      // exactly like the fields.
      id = R.id.courseLayout;
      CourseNounLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDepthCourseBinding((ContentLayout) rootView, adsPager, contentLayout,
          courseLayout, recyclerView);
    }
    // Example: with recyclerView absent, the two earlier lookups pass and id holds
    // R.id.recyclerView, so the message ends with its package:id/recyclerView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
