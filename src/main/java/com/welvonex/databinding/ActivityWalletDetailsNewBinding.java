/*
 * Looks up each required view of the wallet details layout once and keeps typed references, so
 * callers do not search the view tree again. Both inflate overloads end in bind, which checks the
 * ids in a fixed order and throws on the first one missing. The included header gets its own
 * nested binding built from its view.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvonex.R;
import com.xh.lib.view.ChildHackyViewPager;

/**
 * Binds R.layout.activity_wallet_details_new: the app bar with the wallet header, the refresh layout, and the tabs over the pager of the summary, notice and tutorial pages.
 */
public final class ActivityWalletDetailsNewBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so a layout whose root is another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding for the included header, so its inner views are reached as header fields and
   * not through this class.
   */
  @NonNull
  public final LayoutWalletHeaderBinding header;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ChildHackyViewPager viewPager;

  private ActivityWalletDetailsNewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull LayoutWalletHeaderBinding header, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TabLayout tabLayout, @NonNull ChildHackyViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches. The root's layout_ attributes are then not
    // applied against a parent, so the caller sets them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. This way the view passed
    // to bind is the layout root; inflating with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.activity_wallet_details_new, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent even though the parameter is marked
      // nullable, because this call would otherwise throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, landing on the
    // throw. Only a layout that has every view reaches the constructor.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built before the later checks. If a later view is missing, the
      // header binding is dropped along with everything else, and no partial binding is returned.
      LayoutWalletHeaderBinding binding_header = LayoutWalletHeaderBinding.bind(header);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ChildHackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWalletDetailsNewBinding((LinearLayout) rootView, appBar, binding_header, refreshLayout, tabLayout, viewPager);
    }
    // id still holds the id whose lookup failed, because it is updated before each lookup. For
    // example, a missing tab_layout puts that id's resource name, in package:type/entry form, in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
