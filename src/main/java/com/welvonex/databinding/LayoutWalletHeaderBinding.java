/*
 * Gives typed access to the twelve views of the wallet header: TextViews, LinearLayouts, a
 * FrameLayout and an ImageView under a LinearLayout root. inflate builds the layout and calls
 * bind, which checks every ID in a fixed order. bind then passes the views to the private
 * constructor in that same order, or throws a NullPointerException naming the first ID it could
 * not find. Callers reach the views through the public fields once a binding exists.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutWalletHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadUrl;

  /**
   * Typed as FrameLayout to match this layout, although the wallet follow item binds the same
   * follow_btn ID as a LinearLayout.
   */
  @NonNull
  public final FrameLayout followBtn;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llSupportCoin;

  @NonNull
  public final TextView tvInFollow;

  @NonNull
  public final TextView tvLookforMore;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOfficialUrl;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvWalletName;

  @NonNull
  public final ImageView walletLogo;

  /**
   * The constructor matches views to parameters only by position, and eight parameters share the
   * TextView type; swapping two of them at the call in bind would still compile but wire the wrong
   * views to the fields.
   */
  private LayoutWalletHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadUrl, @NonNull FrameLayout followBtn,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llSupport,
      @NonNull LinearLayout llSupportCoin, @NonNull TextView tvInFollow,
      @NonNull TextView tvLookforMore, @NonNull TextView tvNotice, @NonNull TextView tvOfficialUrl,
      @NonNull TextView tvPoint, @NonNull TextView tvWalletName, @NonNull ImageView walletLogo) {
    this.rootView = rootView;
    this.downloadUrl = downloadUrl;
    this.followBtn = followBtn;
    this.llDownload = llDownload;
    this.llSupport = llSupport;
    this.llSupportCoin = llSupportCoin;
    this.tvInFollow = tvInFollow;
    this.tvLookforMore = tvLookforMore;
    this.tvNotice = tvNotice;
    this.tvOfficialUrl = tvOfficialUrl;
    this.tvPoint = tvPoint;
    this.tvWalletName = tvWalletName;
    this.walletLogo = walletLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a container; the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the header's own root even when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_wallet_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The twelve lookups below run in the same order as the constructor's parameters, and that
      // order decides which ID the error reports.
      id = R.id.download_url;
      TextView downloadUrl = ViewBindings.findChildViewById(rootView, id);
      if (downloadUrl == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      // The found view is cast to FrameLayout at this assignment, so a different widget under
      // follow_btn in this layout throws ClassCastException.
      FrameLayout followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.ll_support_coin;
      LinearLayout llSupportCoin = ViewBindings.findChildViewById(rootView, id);
      if (llSupportCoin == null) {
        break missingId;
      }

      id = R.id.tv_in_follow;
      TextView tvInFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvInFollow == null) {
        break missingId;
      }

      id = R.id.tv_lookfor_more;
      TextView tvLookforMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookforMore == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_official_url;
      TextView tvOfficialUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialUrl == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      id = R.id.wallet_logo;
      ImageView walletLogo = ViewBindings.findChildViewById(rootView, id);
      if (walletLogo == null) {
        break missingId;
      }

      // The arguments follow the lookup order above; a new view needs its own lookup, field and
      // constructor parameter, all in matching positions.
      return new LayoutWalletHeaderBinding((LinearLayout) rootView, downloadUrl, followBtn,
          llDownload, llSupport, llSupportCoin, tvInFollow, tvLookforMore, tvNotice, tvOfficialUrl,
          tvPoint, tvWalletName, walletLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tv_notice and tv_point both absent, the first seven lookups succeed and
    // the message names tv_notice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
