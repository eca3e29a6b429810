/*
 * Holds direct references to the views of the fragment_defi_main_coin layout: a LinearLayout root
 * and eight required children. Callers get an instance in one of two ways: call either inflate
 * overload, or call bind on a view they already inflated. Both inflate paths end in bind, which
 * looks up each child by ID in a fixed order and builds the object only when every lookup
 * succeeds. After that, all public fields are final and non-null, so callers can use the views
 * without lookups or null checks.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentDefiMainCoinBinding implements ViewBinding {
  /**
   * Returned through getRoot for the ViewBinding interface. Because bind casts the root to
   * LinearLayout, the layout's top-level element must be a LinearLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout defiMainTabLayout;

  @NonNull
  public final ConstraintLayout llMainTitle;

  @NonNull
  public final SwipeRefreshLayout mainRefreshLayout;

  @NonNull
  public final ContentLayout mortgageContent;

  @NonNull
  public final LoadListView rcvMainCoin;

  @NonNull
  public final TextView tvMainMoney;

  @NonNull
  public final TextView tvMainPercent;

  @NonNull
  public final TextView valueText;

  private FragmentDefiMainCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout defiMainTabLayout, @NonNull ConstraintLayout llMainTitle,
      @NonNull SwipeRefreshLayout mainRefreshLayout, @NonNull ContentLayout mortgageContent,
      @NonNull LoadListView rcvMainCoin, @NonNull TextView tvMainMoney,
      @NonNull TextView tvMainPercent, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.defiMainTabLayout = defiMainTabLayout;
    this.llMainTitle = llMainTitle;
    this.mainRefreshLayout = mainRefreshLayout;
    this.mortgageContent = mortgageContent;
    this.rcvMainCoin = rcvMainCoin;
    this.tvMainMoney = tvMainMoney;
    this.tvMainPercent = tvMainPercent;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefiMainCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no parent to build layout params
    // from. Use the three-argument form when the view is going into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefiMainCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params. Because
    // of this, inflate returns the new root rather than the parent, and bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_defi_main_coin, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefiMainCoinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    // id is declared outside the labelled block so that, after any break, it still holds the ID
    // whose lookup failed.
    missingId: {
      id = R.id.defi_main_tab_layout;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no view has the ID. The result is cast to TabLayout when assigned, so a view of
      // another class under this ID throws ClassCastException instead of reaching the null check.
      TabLayout defiMainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (defiMainTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_main_title;
      ConstraintLayout llMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMainTitle == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SwipeRefreshLayout mainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mortgage_content;
      ContentLayout mortgageContent = ViewBindings.findChildViewById(rootView, id);
      if (mortgageContent == null) {
        break missingId;
      }

      id = R.id.rcv_main_coin;
      LoadListView rcvMainCoin = ViewBindings.findChildViewById(rootView, id);
      if (rcvMainCoin == null) {
        break missingId;
      }

      id = R.id.tv_main_money;
      TextView tvMainMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMoney == null) {
        break missingId;
      }

      id = R.id.tv_main_percent;
      TextView tvMainPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPercent == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view.
      return new FragmentDefiMainCoinBinding((LinearLayout) rootView, defiMainTabLayout,
          llMainTitle, mainRefreshLayout, mortgageContent, rcvMainCoin, tvMainMoney, tvMainPercent,
          valueText);
    }
    // Example: if only tv_main_percent is absent, the first six lookups pass and id holds
    // R.id.tv_main_percent. The message then ends with that ID's full resource name, in the form
    // package:id/tv_main_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
