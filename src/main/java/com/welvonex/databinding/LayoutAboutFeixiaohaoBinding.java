/*
 * Binds the views of the layout_about_feixiaohao layout to typed fields, so callers can reach them
 * without their own id lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id in a fixed order and only then calls the private
 * constructor, so every field of a returned binding is non-null. The first id that cannot be found
 * stops the lookups and is reported in a NullPointerException that names that resource.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public final class LayoutAboutFeixiaohaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView feixiaohaoText;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGoWeb;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private LayoutAboutFeixiaohaoBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull LinearLayout content,
      @NonNull LinearLayout contentContainer, @NonNull TextView feixiaohaoText,
      @NonNull ImageView imgLogo, @NonNull LinearLayout rlParent,
      @NonNull RelativeLayout rlVersion, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCompany, @NonNull TextView tvGoWeb, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.content = content;
    this.contentContainer = contentContainer;
    this.feixiaohaoText = feixiaohaoText;
    this.imgLogo = imgLogo;
    this.rlParent = rlParent;
    this.rlVersion = rlVersion;
    this.tvAppVersion = tvAppVersion;
    this.tvCompany = tvCompany;
    this.tvGoWeb = tvGoWeb;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutFeixiaohaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutFeixiaohaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: with attach false the call returns the inflated root
    // rather than parent, which is what bind needs, while passing parent still lets the root get
    // layout params from it. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_about_feixiaohao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutFeixiaohaoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return and leaves id set to the id
    // just tried, so the exception below names the first missing view. For example, if both
    // content and img_logo are absent, content is reported.
    missingId: {
      // The title id is read from the com.github.fujianlian.klinechart R class, not this module's
      // R.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.feixiaohao_text;
      TextView feixiaohaoText = ViewBindings.findChildViewById(rootView, id);
      if (feixiaohaoText == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // rlParent is the root itself, cast rather than looked up, so it can never be the missing
      // view; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_go_web;
      TextView tvGoWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWeb == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new LayoutAboutFeixiaohaoBinding((LinearLayout) rootView, baseTitle, content,
          contentContainer, feixiaohaoText, imgLogo, rlParent, rlVersion, tvAppVersion, tvCompany,
          tvGoWeb, tvVersion);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
