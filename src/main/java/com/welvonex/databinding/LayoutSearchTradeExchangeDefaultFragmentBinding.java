/*
 * Binds the views of layout_search_trade_exchange_default_fragment: two LoadListView lists and two
 * TextViews under a LinearLayout root, exposed as fields so callers need no id lookups. Both
 * inflate overloads end in bind. bind finds the four children in a fixed order and only then calls
 * the private constructor. A binding therefore exists only once every view has been found, and
 * getRoot returns the same root those fields were found under.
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
import com.welvonex.common.view.recyclerview.LoadListView;

/**
 * Binds R.layout.layout_search_trade_exchange_default_fragment: hot exchanges and the ones chosen before.
 */
public final class LayoutSearchTradeExchangeDefaultFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadListView hotList;

  @NonNull
  public final LoadListView selectList;

  @NonNull
  public final TextView tvNotSelect;

  @NonNull
  public final TextView tvSelectTitle;

  private LayoutSearchTradeExchangeDefaultFragmentBinding(@NonNull LinearLayout rootView, @NonNull LoadListView hotList, @NonNull LoadListView selectList, @NonNull TextView tvNotSelect, @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.hotList = hotList;
    this.selectList = selectList;
    this.tvNotSelect = tvNotSelect;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTradeExchangeDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTradeExchangeDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. parent is still used to build the root's LayoutParams, and attaching, when asked, is
    // done by hand just below.
    View root = inflater.inflate(R.layout.layout_search_trade_exchange_default_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTradeExchangeDefaultFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.hot_list;
      LoadListView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.select_list;
      LoadListView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.tv_not_select;
      TextView tvNotSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSearchTradeExchangeDefaultFragmentBinding((LinearLayout) rootView, hotList, selectList, tvNotSelect, tvSelectTitle);
    }
    // Reached only through a break. id then holds the first id not found, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
