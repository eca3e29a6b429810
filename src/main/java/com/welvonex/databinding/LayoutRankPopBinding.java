/*
 * Gives typed access to the views of layout_rank_pop: a LinearLayout root, a RadioGroup, three
 * RadioButtons and a background View. Both inflate methods end in bind, which is also the entry
 * point for a view that is already inflated. bind looks up each child by id and builds the object
 * only when all five are found. The first missing child stops it with a NullPointerException that
 * carries that id's resource name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutRankPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton rb1hVolumn;

  @NonNull
  public final RadioButton rb1wVolumn;

  @NonNull
  public final RadioButton rb24Volumn;

  @NonNull
  public final View vBg;

  private LayoutRankPopBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup group,
      @NonNull RadioButton rb1hVolumn, @NonNull RadioButton rb1wVolumn,
      @NonNull RadioButton rb24Volumn, @NonNull View vBg) {
    this.rootView = rootView;
    this.group = group;
    this.rb1hVolumn = rb1hVolumn;
    this.rb1wVolumn = rb1wVolumn;
    this.rb24Volumn = rb24Volumn;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params; attachToRoot stays false
    // and the add happens below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_rank_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankPopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view that
    // was not found; later lookups are skipped.
    missingId: {
      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.rb_1h_volumn;
      RadioButton rb1hVolumn = ViewBindings.findChildViewById(rootView, id);
      if (rb1hVolumn == null) {
        break missingId;
      }

      id = R.id.rb_1w_volumn;
      RadioButton rb1wVolumn = ViewBindings.findChildViewById(rootView, id);
      if (rb1wVolumn == null) {
        break missingId;
      }

      id = R.id.rb_24_volumn;
      RadioButton rb24Volumn = ViewBindings.findChildViewById(rootView, id);
      if (rb24Volumn == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here,
      // after all lookups have passed.
      return new LayoutRankPopBinding((LinearLayout) rootView, group, rb1hVolumn, rb1wVolumn,
          rb24Volumn, vBg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
