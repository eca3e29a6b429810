/*
 * Binds the item_image_look layout, whose root is a RelativeLayout holding a PhotoView, a preview
 * ImageView and a ProgressBar. Both inflate overloads inflate the layout and pass the root to
 * bind. bind checks the three children in order and either builds the binding or throws with the
 * first missing ID. getRoot is typed as RelativeLayout, unlike bindings whose root is a
 * ConstraintLayout, so callers get that type without a cast.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.photoview.PhotoView;

@SuppressWarnings("UseCheckBox")
public final class ItemImageLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * PhotoView comes from an imported library package; bind casts the lookup result to it, so a
   * view with this ID of another type throws ClassCastException.
   */
  @NonNull
  public final PhotoView itemImageLookPhotoView;

  @NonNull
  public final ImageView itemImageLookPreviewImg;

  @NonNull
  public final ProgressBar itemImageLookPro;

  private ItemImageLookBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView itemImageLookPhotoView, @NonNull ImageView itemImageLookPreviewImg,
      @NonNull ProgressBar itemImageLookPro) {
    this.rootView = rootView;
    this.itemImageLookPhotoView = itemImageLookPhotoView;
    this.itemImageLookPreviewImg = itemImageLookPreviewImg;
    this.itemImageLookPro = itemImageLookPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets the parent shape the root's layout params;
    // the optional addView below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageLookBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID, so only the
    // first missing one in this order is reported.
    missingId: {
      id = R.id.item_image_look_photo_view;
      PhotoView itemImageLookPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageLookPhotoView == null) {
        break missingId;
      }

      id = R.id.item_image_look_preview_img;
      ImageView itemImageLookPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImageLookPreviewImg == null) {
        break missingId;
      }

      id = R.id.item_image_look_pro;
      ProgressBar itemImageLookPro = ViewBindings.findChildViewById(rootView, id);
      if (itemImageLookPro == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type that still has these three
      // children fails here rather than at the lookups.
      return new ItemImageLookBinding((RelativeLayout) rootView, itemImageLookPhotoView,
          itemImageLookPreviewImg, itemImageLookPro);
    }
    // The failing integer ID is turned into its package:type/entry name so the exception names the
    // view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
