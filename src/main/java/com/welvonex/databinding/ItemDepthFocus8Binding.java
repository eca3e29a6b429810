/*
 * Inflates or wraps a LinearLayout-rooted layout and exposes its seven child views as public final
 * fields; one of them is an ExpandableTextView and the rest are TextViews. inflate always routes
 * through bind, which either returns a fully populated binding or throws, so no partly bound
 * instance can exist.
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

import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import com.welvonex.R;

/**
 * Holds the views of the item_depth_focus_8 layout. Every field is non-null, because bind throws
 * before construction if any view is absent.
 */
public final class ItemDepthFocus8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Typed as ExpandableTextView, so bind casts the found view to that class; a different widget at
   * tv_news_content makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvNewsContent;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvWorst;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvShare;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private ItemDepthFocus8Binding(@NonNull LinearLayout rootView, @NonNull TextView tvNewsTitle,
      @NonNull ExpandableTextView tvNewsContent, @NonNull TextView tvPostTime,
      @NonNull TextView tvGood, @NonNull TextView tvWorst, @NonNull TextView tvMiddle,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewsContent = tvNewsContent;
    this.tvPostTime = tvPostTime;
    this.tvGood = tvGood;
    this.tvWorst = tvWorst;
    this.tvMiddle = tvMiddle;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthFocus8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthFocus8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, and bind must
    // receive that root; a non-null parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.item_depth_focus_8, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthFocus8Binding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id tried, so the exception below names the first missing
    // view in this lookup order.
    missingId: {
      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      // findChildViewById is generic, so the declared type alone decides the cast applied to the
      // found view.
      ExpandableTextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_worst;
      TextView tvWorst = ViewBindings.findChildViewById(rootView, id);
      if (tvWorst == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Narrows rootView to LinearLayout; a root of any other type makes bind fail here instead of
      // returning.
      return new ItemDepthFocus8Binding((LinearLayout) rootView, tvNewsTitle, tvNewsContent,
          tvPostTime, tvGood, tvWorst, tvMiddle, tvShare);
    }
    // For example, a missing tv_worst leaves id at R.id.tv_worst, because tv_middle and tv_share
    // are never tried, and that resource name is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
