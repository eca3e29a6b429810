/*
 * Binds the item_layout_release layout: six required TextViews under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks the views up in field
 * order and stores them in final fields, throwing on the first one that is missing. The private
 * constructor means every instance comes from a lookup that found all six views.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

@SuppressWarnings("UseCheckBox")
public final class ItemLayoutReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chainStatus;

  @NonNull
  public final TextView tvChainRecord;

  @NonNull
  public final TextView tvFlowCount;

  @NonNull
  public final TextView tvMainWeb;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvTotalCount;

  private ItemLayoutReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chainStatus, @NonNull TextView tvChainRecord,
      @NonNull TextView tvFlowCount, @NonNull TextView tvMainWeb,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.chainStatus = chainStatus;
    this.tvChainRecord = tvChainRecord;
    this.tvFlowCount = tvFlowCount;
    this.tvMainWeb = tvMainWeb;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, so the root keeps no
    // parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; when attachToParent is true the
    // view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutReleaseBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // Each lookup writes its ID into id before searching the root's descendants, so when a break
    // jumps out of the block, id holds the ID that was not found.
    missingId: {
      id = R.id.chain_status;
      TextView chainStatus = ViewBindings.findChildViewById(rootView, id);
      if (chainStatus == null) {
        break missingId;
      }

      id = R.id.tv_chain_record;
      TextView tvChainRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvChainRecord == null) {
        break missingId;
      }

      id = R.id.tv_flow_count;
      TextView tvFlowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowCount == null) {
        break missingId;
      }

      id = R.id.tv_main_web;
      TextView tvMainWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvMainWeb == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // This is the last of the six lookups, so a null here means the first five views were all
      // present.
      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Built only after all six lookups succeed, so no field is null; the root must be a
      // ConstraintLayout or the cast throws.
      return new ItemLayoutReleaseBinding((ConstraintLayout) rootView, chainStatus, tvChainRecord,
          tvFlowCount, tvMainWeb, tvReleaseTime, tvTotalCount);
    }
    // Reached only by a break; getResourceName expands the integer ID into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
