/*
 * Wraps the fragment_com_coin_als_item layout, a LinearLayout root with two TextView children,
 * radImg and radNameTxt. Both inflate overloads inflate that layout and pass the root to bind.
 * bind finds the two views by id and returns the binding, or throws naming the missing one.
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

public final class FragmentComCoinAlsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView radImg;

  @NonNull
  public final TextView radNameTxt;

  private FragmentComCoinAlsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView radImg,
      @NonNull TextView radNameTxt) {
    this.rootView = rootView;
    this.radImg = radImg;
    this.radNameTxt = radNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComCoinAlsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComCoinAlsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException in the following addView
    // call.
    View root = inflater.inflate(R.layout.fragment_com_coin_als_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComCoinAlsItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.rad_img;
      // findChildViewById is generic, so its result is assigned as TextView with no explicit
      // check; a view of another type under this id would fail with ClassCastException.
      TextView radImg = ViewBindings.findChildViewById(rootView, id);
      if (radImg == null) {
        break missingId;
      }

      id = R.id.rad_name_txt;
      TextView radNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (radNameTxt == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; both children were found by this point.
      return new FragmentComCoinAlsItemBinding((LinearLayout) rootView, radImg, radNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
