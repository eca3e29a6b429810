/*
 * Binds the activity_my_coin_notifications layout to ten typed views and the root. The inflate
 * overloads build the tree and always finish in bind, which finds each view under the root in a
 * fixed order and throws on the first id it cannot find. The result holds final, non-null
 * references, so a caller gets either a fully bound object or an exception. Everything else is
 * left to callers: filling the RecyclerView, reading the CheckBox and handling clicks.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

/**
 * 币通知
 */
public final class ActivityMyCoinNotificationsBinding implements ViewBinding {
  /**
   * The top LinearLayout of the layout, exposed through getRoot; the other views are all found
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LinearLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RecyclerView rcvNotification;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as CheckBox, so callers read and set a checked state on it, not just text.
   */
  @NonNull
  public final CheckBox tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyCoinNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull ContentLayout contentLayout,
      @NonNull LinearLayout leftBtn, @NonNull ImageView leftImg,
      @NonNull RecyclerView rcvNotification, @NonNull TextView tvCount,
      @NonNull TextView tvDelete, @NonNull TextView tvRight, @NonNull CheckBox tvSelectAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.contentLayout = contentLayout;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.rcvNotification = rcvNotification;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvRight = tvRight;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCoinNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoinNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent only lends layout params, and
    // adding the view is done separately.
    View root = inflater.inflate(R.layout.activity_my_coin_notifications, parent, false);
    // When true, parent must be non-null, or addView throws before any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoinNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup that returns null leaves the block at once, so only that one id is
      // reported even if several are absent.
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_btn;
      LinearLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.rcv_notification;
      RecyclerView rcvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotification == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      // The variable's type drives the generic lookup, so a view with this id that is not a
      // CheckBox throws ClassCastException instead of breaking out.
      CheckBox tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Taken from another library's R class; the lookup only needs this integer to equal the id
      // given in the layout.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMyCoinNotificationsBinding((LinearLayout) rootView, bottom, contentLayout,
          leftBtn, leftImg, rcvNotification, tvCount, tvDelete, tvRight, tvSelectAll, tvTitle);
    }
    // Runs only after a break, so id names the first lookup that came back null, in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
