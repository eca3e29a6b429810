/*
 * Gives typed access to the thirteen views of one development-history row, all held under a
 * LinearLayout root. inflate inflates layout_coin_develop_history_item and passes the root to
 * bind. bind looks up each view by id in a fixed order and stops at the first absent one, throwing
 * a NullPointerException that names it. Only when all thirteen are found does bind call the
 * private constructor, so every public field of a returned binding is non-null.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import com.welvonex.R;

/**
 * Binds R.layout.layout_coin_develop_history_item, one development event.
 */
public final class LayoutCoinDevelopHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgencyIcon;

  @NonNull
  public final ImageView ivLinkdin;

  @NonNull
  public final ImageView ivTeamIcon;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final View tvDetailsLink;

  @NonNull
  public final TextView tvEventContent;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final ExpandableTextView tvPeople;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvTime;

  private LayoutCoinDevelopHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgencyIcon, @NonNull ImageView ivLinkdin, @NonNull ImageView ivTeamIcon, @NonNull ImageView ivTwitter, @NonNull TextView tvAgencyName, @NonNull View tvDetailsLink, @NonNull TextView tvEventContent, @NonNull TextView tvEventTime, @NonNull ExpandableTextView tvPeople, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull TextView tvImportant, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAgencyIcon = ivAgencyIcon;
    this.ivLinkdin = ivLinkdin;
    this.ivTeamIcon = ivTeamIcon;
    this.ivTwitter = ivTwitter;
    this.tvAgencyName = tvAgencyName;
    this.tvDetailsLink = tvDetailsLink;
    this.tvEventContent = tvEventContent;
    this.tvEventTime = tvEventTime;
    this.tvPeople = tvPeople;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvImportant = tvImportant;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinDevelopHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinDevelopHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here. It is attached by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_coin_develop_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinDevelopHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // The order matters only for the error message. If iv_agency_icon and tv_time are both
      // missing, id still holds iv_agency_icon when the break fires, so that is the name reported.
      id = R.id.iv_agency_icon;
      ImageView ivAgencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgencyIcon == null) {
        break missingId;
      }

      id = R.id.iv_linkdin;
      ImageView ivLinkdin = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkdin == null) {
        break missingId;
      }

      id = R.id.iv_team_icon;
      ImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.tv_agency_name;
      TextView tvAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyName == null) {
        break missingId;
      }

      id = R.id.tv_details_link;
      View tvDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsLink == null) {
        break missingId;
      }

      id = R.id.tv_event_content;
      TextView tvEventContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEventContent == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_people;
      // The search result is assigned directly to ExpandableTextView, so a view with this id but
      // of another type fails here with a ClassCastException.
      ExpandableTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_important;
      TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor runs only after all thirteen lookups succeed. The cast requires rootView
      // to be the layout's LinearLayout root.
      return new LayoutCoinDevelopHistoryItemBinding((LinearLayout) rootView, ivAgencyIcon, ivLinkdin, ivTeamIcon, ivTwitter, tvAgencyName, tvDetailsLink, tvEventContent, tvEventTime, tvPeople, tvTitle, tvDesc, tvImportant, tvTime);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
