/*
 * Gives typed access to a wallet notice item: two TextViews in a LinearLayout root. inflate loads
 * the layout and calls bind, which looks up the title and then the time. The title's ID comes from
 * com.xh.lib.R and the time's ID from the app's own R. If either view cannot be found, bind throws
 * a NullPointerException naming it.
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

public final class LayoutWalletNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  private LayoutWalletNoticeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below, so bind always gets the item root.
    View root = inflater.inflate(R.layout.layout_wallet_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletNoticeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // This ID is taken from com.xh.lib.R rather than com.welvonex.R, so the layout must use that
      // ID for the title view or this lookup returns null.
      id = com.xh.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutWalletNoticeItemBinding((LinearLayout) rootView, title, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If title is absent, the message names it even when tv_time is present, since title is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
