/*
 * Binds layout_exchange_empty_follow, a LinearLayout root with one required TextView,
 * tv_add_follow. bind looks that view up and either builds the binding or throws
 * NullPointerException naming the id.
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

public final class LayoutExchangeEmptyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference, and non-null in any binding that bind returns.
   */
  @NonNull
  public final TextView tvAddFollow;

  private LayoutExchangeEmptyFollowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddFollow) {
    this.rootView = rootView;
    this.tvAddFollow = tvAddFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeEmptyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeEmptyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.layout_exchange_empty_follow, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeEmptyFollowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_add_follow;
      TextView tvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFollow == null) {
        // With a single lookup, any failure reports tv_add_follow.
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutExchangeEmptyFollowBinding((LinearLayout) rootView, tvAddFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
