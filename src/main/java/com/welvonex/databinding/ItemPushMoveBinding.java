/*
 * Holds typed references to a checkbox and a text view in the item_push_move layout. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds both views by ID and returns
 * the holder, or throws naming the first one missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemPushMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPair;

  @NonNull
  public final TextView switchTitle;

  private ItemPushMoveBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPair,
      @NonNull TextView switchTitle) {
    this.rootView = rootView;
    this.cbPair = cbPair;
    this.switchTitle = switchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true the view is added here, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_push_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushMoveBinding bind(@NonNull View rootView) {
    int id;
    // cb_pair is checked before switch_title. A missing cb_pair is reported even if switch_title
    // is also absent.
    missingId: {
      id = R.id.cb_pair;
      CheckBox cbPair = ViewBindings.findChildViewById(rootView, id);
      if (cbPair == null) {
        break missingId;
      }

      id = R.id.switch_title;
      // switchTitle is typed as a TextView, so the view under switch_title must be a TextView or a
      // subclass of it.
      TextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemPushMoveBinding((LinearLayout) rootView, cbPair, switchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
