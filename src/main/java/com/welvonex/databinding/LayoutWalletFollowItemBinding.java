/*
 * Gives typed access to a wallet follow item: a LinearLayout follow button, two TextViews and a
 * logo ImageView under a ConstraintLayout root. Either inflate overload leads to bind, which
 * checks the four IDs in order. It builds the binding, or throws a NullPointerException naming the
 * first ID it could not find. follow_btn, tv_wallet_name and wallet_logo are also looked up by
 * LayoutWalletHeaderBinding, but each binding searches only its own layout's tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * follow_btn is a LinearLayout in this layout but a FrameLayout in the wallet header layout; the
 * field type follows each layout, not the shared ID.
 */
public final class LayoutWalletFollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvWalletName;

  @NonNull
  public final ImageView walletLogo;

  private LayoutWalletFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout followBtn, @NonNull TextView tvFollow, @NonNull TextView tvWalletName,
      @NonNull ImageView walletLogo) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.tvFollow = tvFollow;
    this.tvWalletName = tvWalletName;
    this.walletLogo = walletLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below so that bind gets the item's root, not parent.
    View root = inflater.inflate(R.layout.layout_wallet_follow_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletFollowItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.follow_btn;
      // The assignment casts the found view, so the view under follow_btn must be a LinearLayout
      // or this line throws ClassCastException.
      LinearLayout followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      id = R.id.wallet_logo;
      ImageView walletLogo = ViewBindings.findChildViewById(rootView, id);
      if (walletLogo == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root fails this cast.
      return new LayoutWalletFollowItemBinding((ConstraintLayout) rootView, followBtn, tvFollow,
          tvWalletName, walletLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_follow and wallet_logo are both absent, only tv_follow is reported, since it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
