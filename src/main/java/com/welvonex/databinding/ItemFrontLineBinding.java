/*
 * Exposes seven child views of a LinearLayout-rooted layout, six TextViews and one RecyclerView,
 * as public final fields. inflate creates the root and passes it to bind, which looks up each id
 * once in a fixed order and returns a binding only when all seven are present.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;

/**
 * Binds R.layout.item_front_line, one intelligence item with its tags.
 */
public final class ItemFrontLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView frontContent;

  @NonNull
  public final TextView frontTitle;

  /**
   * Only the view reference is held; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; reached from bind after all seven lookups succeed.
   */
  private ItemFrontLineBinding(@NonNull LinearLayout rootView, @NonNull TextView frontContent, @NonNull TextView frontTitle, @NonNull RecyclerView rvTag, @NonNull TextView tvBig, @NonNull TextView tvRead, @NonNull TextView tvSource, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.frontContent = frontContent;
    this.frontTitle = frontTitle;
    this.rvTag = rvTag;
    this.tvBig = tvBig;
    this.tvRead = tvRead;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrontLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrontLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with attachToParent true the root is
    // then added to parent, which must be non-null for that.
    View root = inflater.inflate(R.layout.item_front_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrontLineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    // The order is front_content, front_title, rv_tag, tv_big, tv_read, tv_source, tv_time. For
    // example, with rv_tag absent the block exits with id set to R.id.rv_tag and the last four ids
    // are not checked.
    missingId: {
      id = R.id.front_content;
      TextView frontContent = ViewBindings.findChildViewById(rootView, id);
      if (frontContent == null) {
        break missingId;
      }

      id = R.id.front_title;
      TextView frontTitle = ViewBindings.findChildViewById(rootView, id);
      if (frontTitle == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      // The found view is cast to RecyclerView, so a different widget at rv_tag throws a
      // ClassCastException here.
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root given to bind to be a LinearLayout.
      return new ItemFrontLineBinding((LinearLayout) rootView, frontContent, frontTitle, rvTag, tvBig, tvRead, tvSource, tvTime);
    }
    // Converts the int id to its resource name, such as one ending in id/rv_tag, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
