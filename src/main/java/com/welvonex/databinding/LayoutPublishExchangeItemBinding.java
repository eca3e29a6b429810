/*
 * Gives typed access to the exchange name TextView and the logo ImageView of
 * layout_publish_exchange_item. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the two children in order and only then calls the private constructor. A
 * missing child or a root that is not a LinearLayout makes bind throw rather than return.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;

/**
 * Binding for R.layout.layout_publish_exchange_item: a LinearLayout root holding an exchange logo and name.
 */
public final class LayoutPublishExchangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeName;

  @NonNull
  public final ImageView ivLogo;

  private LayoutPublishExchangeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView exchangeName, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.exchangeName = exchangeName;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned root the item itself. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_publish_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishExchangeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the first child not found, with exchange_name checked before iv_logo,
    // so the exception names that one view.
    missingId: {
      id = R.id.exchange_name;
      TextView exchangeName = ViewBindings.findChildViewById(rootView, id);
      if (exchangeName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      return new LayoutPublishExchangeItemBinding((LinearLayout) rootView, exchangeName, ivLogo);
    }
    // getResourceName yields a name such as package:id/iv_logo when only the logo is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
