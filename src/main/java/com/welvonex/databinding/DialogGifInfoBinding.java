/*
 * Binds the dialog_gif_info layout, whose root is itself the TextView exposed as tvDesc, so no
 * child lookup is needed. inflate inflates the layout and hands the root to bind, which only casts
 * it.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonex.R;

public final class DialogGifInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDesc;

  private DialogGifInfoBinding(@NonNull TextView rootView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGifInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGifInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_gif_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGifInfoBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path; only a null root is rejected, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot and tvDesc both return this one view; the cast throws ClassCastException if the root
    // is not a TextView.
    TextView tvDesc = (TextView) rootView;

    return new DialogGifInfoBinding((TextView) rootView, tvDesc);
  }
}
