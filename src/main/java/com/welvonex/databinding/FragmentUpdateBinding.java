/*
 * Binds fragment_update, whose ConstraintLayout root holds a nested ConstraintLayout, two
 * ImageViews, several TextViews and a RoudTextView. Both inflate overloads inflate the layout and
 * pass the root to bind, which resolves eight ids in the listed order and throws on the first one
 * it cannot find. A returned binding therefore has every field set, and getRoot returns the outer
 * layout rather than contentContainer.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public final class FragmentUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWeb;

  /**
   * A separate ConstraintLayout found inside the root by id; it is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivAlertCancel;

  @NonNull
  public final ImageView ivBlueBg;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionText;

  /**
   * RoudTextView comes from com.welvonex.login.view, and the layout must declare that class at
   * update_btn or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoudTextView updateBtn;

  private FragmentUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnWeb,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView ivAlertCancel,
      @NonNull ImageView ivBlueBg, @NonNull TextView tvUpdateDesc, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionText, @NonNull RoudTextView updateBtn) {
    this.rootView = rootView;
    this.btnWeb = btnWeb;
    this.contentContainer = contentContainer;
    this.ivAlertCancel = ivAlertCancel;
    this.ivBlueBg = ivBlueBg;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvVersion = tvVersion;
    this.tvVersionText = tvVersionText;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root parent's layout params; with
    // attachToParent true, the addView call requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so the reported id is the earliest
      // missing one, not all of them.
      id = R.id.btn_web;
      TextView btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_alert_cancel;
      ImageView ivAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertCancel == null) {
        break missingId;
      }

      id = R.id.iv_blue_bg;
      ImageView ivBlueBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueBg == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_text;
      TextView tvVersionText = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionText == null) {
        break missingId;
      }

      id = R.id.update_btn;
      RoudTextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentUpdateBinding((ConstraintLayout) rootView, btnWeb, contentContainer,
          ivAlertCancel, ivBlueBg, tvUpdateDesc, tvVersion, tvVersionText, updateBtn);
    }
    // getResourceName yields a package:type/entry string, for example one ending in id/tv_version
    // when that view is absent, and it goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
