/*
 * Binds the activity_concept layout under a LinearLayout root. The layout holds an AppBarLayout
 * with a CollapsingToolbarLayout and TabLayout, a RecyclerView inside a SwipeRefreshLayout, a
 * ConceptHeader, an included title bar and three text views. Both inflate methods end in bind,
 * which resolves fourteen ids under the root in a fixed order. bind also takes the root itself as
 * rlConceptContainer and binds the title bar through LayoutConceptTitlebarBinding. It throws on
 * the first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.concept.ui.view.ConceptHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * rootView and rlConceptContainer refer to the same LinearLayout object, so either one reaches the
 * root.
 */
public final class ActivityConceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConceptHeader header;

  /**
   * Typed as plain View, so a view of any type under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvConcept;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlConceptContainer;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the included title bar, not a View; its children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutConceptTitlebarBinding titleBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  private ActivityConceptBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull Guideline guideline1,
      @NonNull ConceptHeader header, @NonNull View line, @NonNull RecyclerView rcvConcept,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout rlConceptContainer,
      @NonNull ConstraintLayout sortLayout, @NonNull TabLayout tabLayout,
      @NonNull LayoutConceptTitlebarBinding titleBar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.guideline1 = guideline1;
    this.header = header;
    this.line = line;
    this.rcvConcept = rcvConcept;
    this.refreshLayout = refreshLayout;
    this.rlConceptContainer = rlConceptContainer;
    this.sortLayout = sortLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent just
    // below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_concept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConceptBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup below sets id first, so a break always reports the id that just failed. The
    // order here decides which id is named when several are missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.header;
      ConceptHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      // findChildViewById is generic, so the result is taken as a plain View with no cast.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcv_concept;
      RecyclerView rcvConcept = ViewBindings.findChildViewById(rootView, id);
      if (rcvConcept == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast instead of looked up. The cast runs midway
      // through the lookups, so a root that is not a LinearLayout throws ClassCastException even
      // if later views such as sort_layout are also missing.
      LinearLayout rlConceptContainer = (LinearLayout) rootView;

      id = R.id.sort_layout;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound right after its root is found, so an exception from
      // LayoutConceptTitlebarBinding.bind appears before the lookups for toolbar_layout and the
      // three descriptions run.
      LayoutConceptTitlebarBinding binding_titleBar = LayoutConceptTitlebarBinding.bind(titleBar);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      // rlConceptContainer is passed twice: once as the private root returned by getRoot, and once
      // as the public field. Both therefore name the same view.
      return new ActivityConceptBinding(rlConceptContainer, appBar, coordinator, guideline1, header,
          line, rcvConcept, refreshLayout, rlConceptContainer, sortLayout, tabLayout,
          binding_titleBar, toolbarLayout, tvDesc1, tvDesc2, tvDesc3);
    }
    // With id left at, say, R.id.tab_layout after its lookup failed, this yields a name ending in
    // id/tab_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
