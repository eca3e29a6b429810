/*
 * Inflates layout_overview_text and binds a LastLineNoSpaceTextView and a TextView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds tv_content,
 * then tv_more, and throws with the resource name of the first one missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.LastLineNoSpaceTextView;

public final class LayoutOverviewTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with its custom type, so the element at tv_content must be that class; a plain
   * TextView with the same id would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LastLineNoSpaceTextView tvContent;

  @NonNull
  public final TextView tvMore;

  private LayoutOverviewTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LastLineNoSpaceTextView tvContent, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverviewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from the parent
    // before addView, or none when parent is null.
    View root = inflater.inflate(R.layout.layout_overview_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverviewTextBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it by name.
    int id;
    // If tv_content is found but tv_more is not, id already holds R.id.tv_more when the break
    // happens, so the message names tv_more.
    missingId: {
      id = R.id.tv_content;
      LastLineNoSpaceTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new LayoutOverviewTextBinding((ConstraintLayout) rootView, tvContent, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
