/*
 * Binds the activity_my_information layout to nine typed views and the root. The inflate overloads
 * inflate the tree and always end in bind, which finds each view under the root in a fixed order.
 * Any missing id aborts with a NullPointerException naming it, so a returned object always has all
 * fields set. The fields are final, and nothing here sets text or images; callers fill the views
 * and attach listeners through these references.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

/**
 * 个人信息
 */
public final class ActivityMyInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ConstraintLayout introductionContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNick;

  /**
   * A BaseTitle found under the toolbar id, so callers use BaseTitle methods on it, not a platform
   * Toolbar's.
   */
  @NonNull
  public final BaseTitle toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickS;

  private ActivityMyInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ConstraintLayout introductionContainer, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlNick, @NonNull BaseTitle toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvNick, @NonNull TextView tvNickS) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.introductionContainer = introductionContainer;
    this.ivArrow = ivArrow;
    this.rlHead = rlHead;
    this.rlNick = rlNick;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvNick = tvNick;
    this.tvNickS = tvNickS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the same bind runs whether or not the view is
    // added below.
    View root = inflater.inflate(R.layout.activity_my_information, parent, false);
    // Requires a non-null parent when true; otherwise addView throws and no binding object is
    // returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null, so a layout missing several ids reports only the earliest
      // in this order.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.introduction_container;
      ConstraintLayout introductionContainer = ViewBindings.findChildViewById(rootView, id);
      if (introductionContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      // The title view's id comes from this app's R class and is checked like any other lookup.
      id = R.id.toolbar;
      BaseTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_nick_s;
      TextView tvNickS = ViewBindings.findChildViewById(rootView, id);
      if (tvNickS == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout, since
      // the root is never looked up by id.
      return new ActivityMyInformationBinding((LinearLayout) rootView, imgHead,
          introductionContainer, ivArrow, rlHead, rlNick, toolbar, tvDescription, tvNick, tvNickS);
    }
    // Only a break reaches here, with id left at the failed lookup; getResourceName turns it into
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
