/*
 * Turns the activity_add_notification_info layout into an object with one typed field per required
 * view. Both inflate overloads build the view tree and pass its root to bind. bind looks up a
 * BaseTitle, a ContentLayout, a plain View and a RecyclerView by id, and constructs an instance
 * only after all four are found. Callers use getRoot as the screen content and read the public
 * fields instead of calling findViewById each time.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityAddNotificationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final View finishView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAddNotificationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull ContentLayout contentLayout,
      @NonNull View finishView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.finishView = finishView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached, so the caller must place it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater still applies parent's
    // layout params while addView below does the attaching; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_notification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNotificationInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before testing the result, so a break leaves id at the first view
    // that is absent, and the lookups after it never run.
    missingId: {
      // This id comes from the klinechart library's R class, not com.welvonex.R, yet it is looked up
      // in this layout.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.finish_view;
      View finishView = ViewBindings.findChildViewById(rootView, id);
      if (finishView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityAddNotificationInfoBinding((LinearLayout) rootView, baseTitle,
          contentLayout, finishView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
