/*
 * Binds item_author_recommend, holding a ConstraintLayout root, three ImageViews and one TextView.
 * Both inflate overloads defer to bind, which checks the four children in order and returns a
 * binding only when all are present, so no field of a built instance is null.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemAuthorRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivKol;

  @NonNull
  public final ImageView selectStatus;

  @NonNull
  public final TextView tvAuthorName;

  private ItemAuthorRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthorAvatar, @NonNull ImageView ivKol, @NonNull ImageView selectStatus,
      @NonNull TextView tvAuthorName) {
    this.rootView = rootView;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivKol = ivKol;
    this.selectStatus = selectStatus;
    this.tvAuthorName = tvAuthorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the root is added by hand.
    View root = inflater.inflate(R.layout.item_author_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Because id is overwritten before each lookup, the value it holds at a break is the one that
    // failed. For example, a missing select_status leaves id at R.id.select_status, and the avatar
    // and kol views found before it are discarded.
    missingId: {
      id = R.id.iv_author_avatar;
      ImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_kol;
      ImageView ivKol = ViewBindings.findChildViewById(rootView, id);
      if (ivKol == null) {
        break missingId;
      }

      id = R.id.select_status;
      ImageView selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAuthorRecommendBinding((ConstraintLayout) rootView, ivAuthorAvatar, ivKol,
          selectStatus, tvAuthorName);
    }
    // Reached only after a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
