/*
 * Binds the item_guide layout, whose root is itself a single ImageView, so bind needs no child
 * lookups. inflate passes the inflated view to bind, which rejects null and then uses the same
 * view for both the root and guideImg.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonex.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as the root view, not a child of it.
   */
  @NonNull
  public final ImageView guideImg;

  private ItemGuideBinding(@NonNull ImageView rootView, @NonNull ImageView guideImg) {
    this.rootView = rootView;
    this.guideImg = guideImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView makes this cast throw ClassCastException.
    ImageView guideImg = (ImageView) rootView;

    return new ItemGuideBinding((ImageView) rootView, guideImg);
  }
}
