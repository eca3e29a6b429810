/*
 * Binds the activity_my_wallet_follow layout, whose LinearLayout root holds a title bar, a content
 * wrapper and a RecyclerView, to three typed public fields. The inflate overloads build the view
 * tree and pass it to bind. bind resolves the three views in order and either returns the holder
 * or throws, naming the first view not found.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityMyWalletFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RecyclerView rcvMyFollow;

  private ActivityMyWalletFollowBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull ContentLayout contentLayout,
      @NonNull RecyclerView rcvMyFollow) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.rcvMyFollow = rcvMyFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so no parent is ever touched.
   */
  @NonNull
  public static ActivityMyWalletFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so with attachToParent true a null parent fails here at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_wallet_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletFollowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // The title's id constant is read from another module's R class rather than this app's, but
      // the lookup still needs a descendant of rootView that carries it.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rcv_my_follow;
      RecyclerView rcvMyFollow = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyFollow == null) {
        break missingId;
      }

      return new ActivityMyWalletFollowBinding((LinearLayout) rootView, baseTitle, contentLayout,
          rcvMyFollow);
    }
    // This is reached only by a break, so id is the constant of the view whose lookup returned
    // null. With base_title found and content_layout missing, the message names content_layout and
    // rcv_my_follow is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
