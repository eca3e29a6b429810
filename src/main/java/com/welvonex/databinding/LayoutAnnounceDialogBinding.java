/*
 * Binds the layout_announce_dialog resource, a LinearLayout root with a cancel image, a
 * RecyclerView and a title, to final typed references. inflate creates the tree and bind checks
 * the three children in order. If one is missing, bind throws a NullPointerException named after
 * the first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutAnnounceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Holds the RecyclerView as found. bind attaches no adapter or layout manager, so the caller
   * must set them before any items show.
   */
  @NonNull
  public final RecyclerView rcvAnnounce;

  @NonNull
  public final TextView tvTitle;

  private LayoutAnnounceDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RecyclerView rcvAnnounce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rcvAnnounce = rcvAnnounce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnounceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnounceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the dialog's own root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_announce_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnounceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rcv_announce;
      RecyclerView rcvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (rcvAnnounce == null) {
        break missingId;
      }

      // This id is read from the klinechart library's R class, not com.welvonex.R. The title in this
      // layout must carry the id the library declares, or this lookup returns null and bind
      // throws.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAnnounceDialogBinding((LinearLayout) rootView, ivCancel, rcvAnnounce,
          tvTitle);
    }
    // If the title is the missing view, id holds the library's tv_title id and the message shows
    // the name resolved from this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
