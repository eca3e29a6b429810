/*
 * Binds the fragment_rank layout: a LinearLayout root holding an edit Button, a SlidingTabLayout
 * and a NoAnimationViewPager. Both inflate overloads build the tree and pass it to bind. bind
 * looks up the three children by ID in order and throws a NullPointerException naming the first
 * one not found.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.NoAnimationViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoAnimationViewPager viewpager;

  private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit,
      @NonNull SlidingTabLayout tabLayout, @NonNull NoAnimationViewPager viewpager) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs; the
    // branch below adds it to parent when requested.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so after a break the message names that lookup. For example,
      // with btn_edit present and tab_layout missing, viewpager is never searched and tab_layout
      // is reported.
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoAnimationViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after all three children were
      // found.
      return new FragmentRankBinding((LinearLayout) rootView, btnEdit, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
