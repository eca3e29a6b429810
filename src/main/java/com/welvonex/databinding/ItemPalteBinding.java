/*
 * Holds the views of the item_palte layout under a ConstraintLayout root: a LinearLayout, two
 * TextViews, a plain View, a RecyclerView, a tag TextView and an ExpandableTextView. The inflate
 * overloads create the tree and delegate to bind. bind resolves all seven children by id in a
 * fixed order and either returns a holder with every reference set or throws, naming the first id
 * it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.welvonex.R;

public final class ItemPalteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView number;

  /**
   * Typed as a plain View, so any view type carrying the point id passes the lookup.
   */
  @NonNull
  public final View point;

  /**
   * Only the view reference is held; the list's adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tagExample;

  @NonNull
  public final TextView title;

  @NonNull
  public final ExpandableTextView tokenDesignDesc;

  /**
   * Reached only from bind after all seven lookups have succeeded, so no field is ever null.
   */
  private ItemPalteBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView number, @NonNull View point, @NonNull RecyclerView recyclerView,
      @NonNull TextView tagExample, @NonNull TextView title,
      @NonNull ExpandableTextView tokenDesignDesc) {
    this.rootView = rootView;
    this.layout = layout;
    this.number = number;
    this.point = point;
    this.recyclerView = recyclerView;
    this.tagExample = tagExample;
    this.title = title;
    this.tokenDesignDesc = tokenDesignDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPalteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPalteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_palte, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPalteBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The first null result breaks out of this block, with id still holding that view's id. If
    // recycler_view is missing, the lookups for tag_example, title and token_design_desc never
    // run.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tag_example;
      TextView tagExample = ViewBindings.findChildViewById(rootView, id);
      if (tagExample == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.token_design_desc;
      ExpandableTextView tokenDesignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tokenDesignDesc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemPalteBinding((ConstraintLayout) rootView, layout, number, point, recyclerView,
          tagExample, title, tokenDesignDesc);
    }
    // The exception text carries the full resource name, for example the package followed by
    // ":id/token_design_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
