/*
 * Binds the fragment_modify_group_coin layout to typed fields in the same way: inflate hands the
 * root to bind, which looks up each required id in order and builds the instance only when all are
 * present, otherwise throwing with the missing id's name. getRoot returns the outer LinearLayout.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * A view binding for the layout resource {@code fragment_modify_group_coin.xml}.
 *
 * @see #getRoot()
 */
public final class FragmentModifyGroupCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout whose id comes from a library's resource class rather than the app's R, so the
   * layout must reuse that library id for the lookup to find it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView tvGroupManager;

  @NonNull
  public final TextView tvOptionManager;

  private FragmentModifyGroupCoinBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull RelativeLayout leftBtn, @NonNull ImageView leftImg,
      @NonNull TextView tvGroupManager, @NonNull TextView tvOptionManager) {
    this.rootView = rootView;
    this.container = container;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.tvGroupManager = tvGroupManager;
    this.tvOptionManager = tvOptionManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyGroupCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyGroupCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_modify_group_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyGroupCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved through com.xh.lib.R instead of R; the error path below still names it correctly,
      // because getResourceName works for any id in the view's resources.
      id = com.xh.lib.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.left_btn;
      RelativeLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.tv_group_manager;
      TextView tvGroupManager = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupManager == null) {
        break missingId;
      }

      id = R.id.tv_option_manager;
      TextView tvOptionManager = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionManager == null) {
        break missingId;
      }

      // As in the other binding, the root must be a LinearLayout, or this cast fails even after
      // every lookup succeeded.
      return new FragmentModifyGroupCoinBinding((LinearLayout) rootView, container, leftBtn, leftImg,
          tvGroupManager, tvOptionManager);
    }
    // id still holds the id whose lookup failed, for example R.id.left_img when container and
    // left_btn were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
