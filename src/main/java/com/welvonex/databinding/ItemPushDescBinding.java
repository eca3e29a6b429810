/*
 * Holds typed references to the title and content text views of the item_push_desc layout. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds both views by ID and
 * returns the holder, or throws naming the first view it cannot find.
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

public final class ItemPushDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescTitle;

  private ItemPushDescBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescContent,
      @NonNull TextView tvDescTitle) {
    this.rootView = rootView;
    this.tvDescContent = tvDescContent;
    this.tvDescTitle = tvDescTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. It is attached separately, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_push_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushDescBinding bind(@NonNull View rootView) {
    int id;
    // tv_desc_content is checked before tv_desc_title. If both are absent, the exception names
    // only tv_desc_content.
    missingId: {
      id = R.id.tv_desc_content;
      TextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPushDescBinding((LinearLayout) rootView, tvDescContent, tvDescTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
