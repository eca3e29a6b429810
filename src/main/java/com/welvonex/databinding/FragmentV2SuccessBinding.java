/*
 * Wraps the success screen layout, whose root is a LinearLayout, and hands out typed references to
 * its title bar, hint text and login view. Callers get an instance from inflate, which inflates
 * the layout and then calls bind, or from bind directly on a tree that is already inflated. bind
 * looks up each child once and stops with an exception as soon as one is absent.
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
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public final class FragmentV2SuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final TextView tvSuccessHint;

  @NonNull
  public final RoudTextView tvSuccessLogin;

  private FragmentV2SuccessBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull TextView tvSuccessHint, @NonNull RoudTextView tvSuccessLogin) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.tvSuccessHint = tvSuccessHint;
    this.tvSuccessLogin = tvSuccessLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent; a
    // non-null parent still supplies layout params, and attaching happens on the next line
    // instead.
    View root = inflater.inflate(R.layout.fragment_v2_success, parent, false);
    // If the flag is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2SuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so on the first null the break leaves the block with id
    // naming the missing view, and later views are not checked.
    missingId: {
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, com.github.fujianlian.klinechart.R.id.base_title);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.tv_success_hint;
      TextView tvSuccessHint = ViewBindings.findChildViewById(rootView, R.id.tv_success_hint);
      if (tvSuccessHint == null) {
        break missingId;
      }

      id = R.id.tv_success_login;
      RoudTextView tvSuccessLogin = ViewBindings.findChildViewById(rootView, R.id.tv_success_login);
      if (tvSuccessLogin == null) {
        break missingId;
      }

      return new FragmentV2SuccessBinding((LinearLayout) rootView, baseTitle, tvSuccessHint,
          tvSuccessLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
