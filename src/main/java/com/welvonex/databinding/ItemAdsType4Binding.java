/*
 * Binds the item_ads_type4 layout, a ConstraintLayout with an image view and a CalendarLabelView.
 * inflate creates the tree and passes it to bind. bind finds iv_article_image and then the title
 * view, builds the binding once both exist, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.depth.ui.view.CalendarLabelView;

public final class ItemAdsType4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArticleImage;

  /**
   * Typed as the custom CalendarLabelView, so the view found under the title id must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CalendarLabelView tvTitle;

  private ItemAdsType4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArticleImage,
      @NonNull CalendarLabelView tvTitle) {
    this.rootView = rootView;
    this.ivArticleImage = ivArticleImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; a true attachToParent adds the root by hand and needs a non-null
   * parent.
   */
  @NonNull
  public static ItemAdsType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsType4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_article_image;
      ImageView ivArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleImage == null) {
        break missingId;
      }

      // This id comes from the com.github.fujianlian.klinechart R class rather than
      // com.welvonex.R; the lookup matches whichever view in this tree carries that integer id.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      CalendarLabelView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAdsType4Binding((ConstraintLayout) rootView, ivArticleImage, tvTitle);
    }
    // Example: if the title view is missing, iv_article_image was found, id holds the library's
    // tv_title id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
