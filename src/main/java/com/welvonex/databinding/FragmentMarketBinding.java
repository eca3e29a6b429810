/*
 * Binds the fragment_market layout, a LinearLayout root, to nine typed children: a banner list
 * inside its frame, an edit button, a content container and content layout, a sliding tab strip
 * and its container, a red-dot marker and a view pager. Both inflate overloads produce the root
 * and pass it to bind, and bind may also take a root inflated by other code. bind checks the nine
 * ids one after another and creates the binding only when every one resolves; otherwise it throws
 * with the name of the first id it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.NoAnimationViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  /**
   * vMenuRedDot is typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vMenuRedDot;

  @NonNull
  public final NoAnimationViewPager viewpager;

  private FragmentMarketBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView banner,
      @NonNull FrameLayout bannerLayout, @NonNull Button btnEdit,
      @NonNull FrameLayout contentContainer, @NonNull ContentLayout contentLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull LinearLayout tabLayoutContainer,
      @NonNull View vMenuRedDot, @NonNull NoAnimationViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.btnEdit = btnEdit;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.vMenuRedDot = vMenuRedDot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the returned root is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so a given parent only provides LayoutParams and the addView below
    // attaches the root exactly once; parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, and because
    // id is updated before each lookup it still names the missing view; for example, with btn_edit
    // absent, banner and banner_layout resolve, the third check breaks, and the message names
    // btn_edit.
    missingId: {
      id = R.id.banner;
      RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      LinearLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.v_menu_red_dot;
      View vMenuRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vMenuRedDot == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoAnimationViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentMarketBinding((LinearLayout) rootView, banner, bannerLayout, btnEdit,
          contentContainer, contentLayout, tabLayout, tabLayoutContainer, vMenuRedDot, viewpager);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
