/*
 * Holds typed references to the views of the channel manager layout, whose root is a LinearLayout.
 * The inflate overloads build the view tree and hand its root to bind. bind looks up each required
 * child by ID, stops at the first one absent, and otherwise passes them all to the private
 * constructor. All fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityChannalManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RecyclerView rcyMyChannal;

  @NonNull
  public final RecyclerView rcyOtherChannal;

  @NonNull
  public final RelativeLayout rlMyChannel;

  @NonNull
  public final RelativeLayout rlOtherChannel;

  @NonNull
  public final TextView tvMoreChannel;

  @NonNull
  public final TextView tvMyChannel;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityChannalManagerBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull TextView btnEdit,
      @NonNull ContentLayout contentLayout, @NonNull RecyclerView rcyMyChannal,
      @NonNull RecyclerView rcyOtherChannal, @NonNull RelativeLayout rlMyChannel,
      @NonNull RelativeLayout rlOtherChannel, @NonNull TextView tvMoreChannel,
      @NonNull TextView tvMyChannel) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.btnEdit = btnEdit;
    this.contentLayout = contentLayout;
    this.rcyMyChannal = rcyMyChannal;
    this.rcyOtherChannal = rcyOtherChannal;
    this.rlMyChannel = rlMyChannel;
    this.rlOtherChannel = rlOtherChannel;
    this.tvMoreChannel = tvMoreChannel;
    this.tvMyChannel = tvMyChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityChannalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so parent here only supplies
    // layout parameters; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_channal_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChannalManagerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, and
    // only a complete pass reaches the return inside.
    missingId: {
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rcy_my_channal;
      RecyclerView rcyMyChannal = ViewBindings.findChildViewById(rootView, id);
      if (rcyMyChannal == null) {
        break missingId;
      }

      id = R.id.rcy_other_channal;
      RecyclerView rcyOtherChannal = ViewBindings.findChildViewById(rootView, id);
      if (rcyOtherChannal == null) {
        break missingId;
      }

      id = R.id.rl_my_channel;
      RelativeLayout rlMyChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlMyChannel == null) {
        break missingId;
      }

      id = R.id.rl_other_channel;
      RelativeLayout rlOtherChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherChannel == null) {
        break missingId;
      }

      id = R.id.tv_more_channel;
      TextView tvMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreChannel == null) {
        break missingId;
      }

      id = R.id.tv_my_channel;
      TextView tvMyChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChannel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChannalManagerBinding((LinearLayout) rootView, baseTitle, btnEdit,
          contentLayout, rcyMyChannal, rcyOtherChannal, rlMyChannel, rlOtherChannel, tvMoreChannel,
          tvMyChannel);
    }
    // Turns the failing numeric ID back into its resource name in package:type/entry form, so a
    // missing btn_edit is reported by that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
