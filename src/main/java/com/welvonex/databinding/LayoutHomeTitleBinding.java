/*
 * Binds the layout_home_title layout, a ConstraintLayout root with two RelativeLayout buttons and
 * two ImageViews, into one object. Callers inflate through either inflate overload or pass an
 * existing root to bind. bind checks each of the four ids in turn and either returns the binding
 * or throws a NullPointerException carrying the resource name of the first id it did not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutHomeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RelativeLayout rightBtn;

  @NonNull
  public final ImageView rightImg;

  private LayoutHomeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout leftBtn, @NonNull ImageView leftImg,
      @NonNull RelativeLayout rightBtn, @NonNull ImageView rightImg) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.rightBtn = rightBtn;
    this.rightImg = rightImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_title, parent, false);
    // The root is added by hand after inflating with attach false, and with a null parent this
    // branch throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_btn;
      // The inferred cast enforces the RelativeLayout type. If left_btn is declared as another
      // class in the layout, this assignment throws ClassCastException instead of reaching the
      // missing-id path.
      RelativeLayout leftBtn = ViewBindings.findChildViewById(rootView, R.id.left_btn);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, R.id.left_img);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_btn;
      RelativeLayout rightBtn = ViewBindings.findChildViewById(rootView, R.id.right_btn);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, R.id.right_img);
      if (rightImg == null) {
        break missingId;
      }

      return new LayoutHomeTitleBinding((ConstraintLayout) rootView, leftBtn, leftImg, rightBtn,
          rightImg);
    }
    // Runs only after a break, when id holds the id last assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
