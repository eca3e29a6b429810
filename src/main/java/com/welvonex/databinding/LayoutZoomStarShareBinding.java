package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * Binds the layout_zoom_star_share merge layout: its share image sits directly in the parent
 * the layout was inflated into, which is the binding's root.
 */
public final class LayoutZoomStarShareBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView shareImage;

  private LayoutZoomStarShareBinding(@NonNull View rootView, @NonNull ImageView shareImage) {
    this.rootView = rootView;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag: its views are added to parent, which is required.
   */
  @NonNull
  public static LayoutZoomStarShareBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_zoom_star_share, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutZoomStarShareBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      return new LayoutZoomStarShareBinding(rootView, shareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
