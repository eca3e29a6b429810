/*
 * Binds layout_edit_title, which has two TextViews and a plain View under a LinearLayout root.
 * bind resolves tv_edit, tv_my_channel_text and v_click in order and constructs the binding when
 * all three are present. Otherwise it throws NullPointerException with the resource name of the
 * first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutEditTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMyChannelText;

  /**
   * Typed only as View, so any view class carrying the v_click id is accepted.
   */
  @NonNull
  public final View vClick;

  /**
   * Private; reached only from bind after every lookup has succeeded.
   */
  private LayoutEditTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEdit,
      @NonNull TextView tvMyChannelText, @NonNull View vClick) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvMyChannelText = tvMyChannelText;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_edit_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTitleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_my_channel_text;
      TextView tvMyChannelText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChannelText == null) {
        break missingId;
      }

      id = R.id.v_click;
      // Generic View lookup: any view with this id passes, with no narrower type required.
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // Root cast to LinearLayout throws ClassCastException for any other root type.
      return new LayoutEditTitleBinding((LinearLayout) rootView, tvEdit, tvMyChannelText, vClick);
    }
    // Only reached via break, so id names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
