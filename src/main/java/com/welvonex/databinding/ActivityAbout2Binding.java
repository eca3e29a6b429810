/*
 * Binds the views of an about screen: a logo, a toolbar, two content containers, and text views
 * for version, company, privacy policy and an appeal entry. inflate creates the layout and passes
 * it to bind. bind resolves each child by id and either returns an instance holding all of them or
 * throws a NullPointerException naming the first missing id. The root RelativeLayout is exposed
 * both through getRoot and as the rlParent field.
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

public final class ActivityAbout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final BaseTitle toolbar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Only bind calls this, after every argument has been found, so the non-null fields hold.
   */
  private ActivityAbout2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull LinearLayout contentContainer, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout rlParent, @NonNull BaseTitle toolbar, @NonNull TextView tvAppVersion,
      @NonNull TextView tvAppeal, @NonNull TextView tvCompany, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.content = content;
    this.contentContainer = contentContainer;
    this.imgLogo = imgLogo;
    this.rlParent = rlParent;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvAppeal = tvAppeal;
    this.tvCompany = tvCompany;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when asked, the root is added below with addView, so root stays
    // the inflated layout rather than the parent. With attachToParent true, a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves id at the missing view for the error
    // after the block.
    missingId: {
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

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // rlParent needs no lookup because it is the root itself. If the root is not a
      // RelativeLayout, the cast fails with ClassCastException before the later lookups run.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      BaseTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_appeal;
      TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlParent, so getRoot() and rlParent return
      // the same object.
      return new ActivityAbout2Binding((RelativeLayout) rootView, content, contentContainer,
          imgLogo, rlParent, toolbar, tvAppVersion, tvAppeal, tvCompany, tvPrivacyPolicy);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
