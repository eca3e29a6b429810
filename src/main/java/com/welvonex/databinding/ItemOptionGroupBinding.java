/*
 * Binds a RadioButton and a count TextView from the item_option_group layout to an object rooted
 * at its LinearLayout. inflate creates the tree from the resource first. bind then finds both
 * views by id and builds the binding, or throws a NullPointerException naming the id not found.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemOptionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbGroup;

  @NonNull
  public final TextView tvFocusCount;

  private ItemOptionGroupBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbGroup,
      @NonNull TextView tvFocusCount) {
    this.rootView = rootView;
    this.rbGroup = rbGroup;
    this.tvFocusCount = tvFocusCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the root's layout params against parent without adding
    // the root. addView below attaches it, so bind sees the same root whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.item_option_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rb_group is missing, the block is left before tv_focus_count is searched, so the message
    // reports rb_group even when both are absent.
    missingId: {
      id = R.id.rb_group;
      RadioButton rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.tv_focus_count;
      TextView tvFocusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusCount == null) {
        break missingId;
      }

      return new ItemOptionGroupBinding((LinearLayout) rootView, rbGroup, tvFocusCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
