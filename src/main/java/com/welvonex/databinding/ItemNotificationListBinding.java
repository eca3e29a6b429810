/*
 * Binds the three text views of the item_notification_list layout to fields of an object built
 * around its LinearLayout root. inflate builds the tree and passes it to bind. bind looks up each
 * view by id, then either returns the binding or throws a NullPointerException naming the first id
 * it could not find.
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

public final class ItemNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotificationDesc;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvNotifyTime;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ItemNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotificationDesc, @NonNull TextView tvNotificationTitle,
      @NonNull TextView tvNotifyTime) {
    this.rootView = rootView;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvNotifyTime = tvNotifyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the root element of the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is this layout's root. When attaching is
    // asked for, addView does it, and bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.item_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order desc, title, time. id is set before each, so a break leaves it
    // holding the id that failed, and later views are not searched.
    missingId: {
      id = R.id.tv_notification_desc;
      TextView tvNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_notify_time;
      TextView tvNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTime == null) {
        break missingId;
      }

      return new ItemNotificationListBinding((LinearLayout) rootView, tvNotificationDesc,
          tvNotificationTitle, tvNotifyTime);
    }
    // Converts the failed id to its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
