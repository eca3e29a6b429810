/*
 * Collects the ten views of the activity_notification_switch layout into final typed fields under
 * a LinearLayout root, including a plain divider View, a ConstraintLayout group container, a
 * RecyclerView and five text views. inflate produces the view tree, optionally attaches it to a
 * parent and hands it to bind. bind resolves each id in turn and returns the holder only if every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first view absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityNotificationSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  /**
   * Typed as plain View, so any view class placed under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout groupContainer;

  @NonNull
  public final RecyclerView switchList;

  @NonNull
  public final TextView tvAllClose;

  @NonNull
  public final TextView tvAllOpen;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSubscribeTitle;

  private ActivityNotificationSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull ContentLayout contentLayout, @NonNull View divider,
      @NonNull ConstraintLayout groupContainer, @NonNull RecyclerView switchList,
      @NonNull TextView tvAllClose, @NonNull TextView tvAllOpen, @NonNull TextView tvGroup,
      @NonNull TextView tvOption, @NonNull TextView tvSubscribeTitle) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.groupContainer = groupContainer;
    this.switchList = switchList;
    this.tvAllClose = tvAllClose;
    this.tvAllOpen = tvAllOpen;
    this.tvGroup = tvGroup;
    this.tvOption = tvOption;
    this.tvSubscribeTitle = tvSubscribeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ActivityNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here, after inflation, means bind receives the layout root itself and not the
    // parent, which inflating with attachToRoot true would return. A true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSwitchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // This id constant comes from another module's R class, but the view must still sit below
      // rootView.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_container;
      // A view found under group_container that is not a ConstraintLayout fails this assignment
      // with ClassCastException rather than the missing-view error.
      ConstraintLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.switch_list;
      RecyclerView switchList = ViewBindings.findChildViewById(rootView, id);
      if (switchList == null) {
        break missingId;
      }

      id = R.id.tv_all_close;
      TextView tvAllClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAllClose == null) {
        break missingId;
      }

      id = R.id.tv_all_open;
      TextView tvAllOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOpen == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_title;
      TextView tvSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root itself must be a
      // LinearLayout for the cast to succeed.
      return new ActivityNotificationSwitchBinding((LinearLayout) rootView, baseTitle,
          contentLayout, divider, groupContainer, switchList, tvAllClose, tvAllOpen, tvGroup,
          tvOption, tvSubscribeTitle);
    }
    // If tv_option is the only missing view, the eight lookups before it pass and id holds
    // R.id.tv_option. tv_subscribe_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
