/*
 * Binds the fragment_v2_register layout's ten child views to typed public fields. Each inflate
 * overload inflates the layout and passes its root to bind. bind resolves the ten views by id one
 * after another and constructs the binding only when all are found. A missing view makes bind
 * throw a NullPointerException with that view's resource name, so callers never see a partly
 * filled binding. The root must also be a LinearLayout, since bind casts it.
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

import com.welvonex.R;
import com.welvonex.login.view.EmailAutoCompleteTextView;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public final class FragmentV2RegisterBinding implements ViewBinding {
  /**
   * Private root; getRoot is its only accessor, as the ViewBinding interface expects.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final EmailAutoCompleteTextView etEmail;

  @NonNull
  public final ImageView ivActionGoogle;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvRegisterDesc;

  @NonNull
  public final RoudTextView tvRegisterNext;

  @NonNull
  public final TextView tvUserContract;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivLine;

  /**
   * Callable only from bind, whose checks ensure every argument is non-null.
   */
  private FragmentV2RegisterBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull EmailAutoCompleteTextView etEmail, @NonNull ImageView ivActionGoogle,
      @NonNull TextView tvGoLogin, @NonNull TextView tvLoginDesc, @NonNull TextView tvPageName,
      @NonNull TextView tvRegisterDesc, @NonNull RoudTextView tvRegisterNext,
      @NonNull TextView tvUserContract, @NonNull View vDivLine) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etEmail = etEmail;
    this.ivActionGoogle = ivActionGoogle;
    this.tvGoLogin = tvGoLogin;
    this.tvLoginDesc = tvLoginDesc;
    this.tvPageName = tvPageName;
    this.tvRegisterDesc = tvRegisterDesc;
    this.tvRegisterNext = tvRegisterNext;
    this.tvUserContract = tvUserContract;
    this.vDivLine = vDivLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root then has no layout params
   * from a parent until it is added to one.
   */
  @NonNull
  public static FragmentV2RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached. When attachToParent is true the root is added with
   * addView, which requires parent to be non-null, and bind runs on the root in both cases.
   */
  @NonNull
  public static FragmentV2RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v2_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2RegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Control leaves this block at the first null lookup, skipping the constructor, with id still
    // naming the failed view for the message below.
    missingId: {
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.et_email;
      EmailAutoCompleteTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // The order of lookups decides what gets reported. If iv_action_google and v_div_line were
      // both missing, the chain would stop here and the exception would name only
      // iv_action_google.
      id = R.id.iv_action_google;
      ImageView ivActionGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivActionGoogle == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_desc;
      TextView tvLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_register_desc;
      TextView tvRegisterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDesc == null) {
        break missingId;
      }

      id = R.id.tv_register_next;
      RoudTextView tvRegisterNext = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNext == null) {
        break missingId;
      }

      id = R.id.tv_user_contract;
      TextView tvUserContract = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContract == null) {
        break missingId;
      }

      id = R.id.v_div_line;
      View vDivLine = ViewBindings.findChildViewById(rootView, id);
      if (vDivLine == null) {
        break missingId;
      }

      return new FragmentV2RegisterBinding((LinearLayout) rootView, baseTitle, etEmail,
          ivActionGoogle, tvGoLogin, tvLoginDesc, tvPageName, tvRegisterDesc, tvRegisterNext,
          tvUserContract, vDivLine);
    }
    // getResourceName yields the id's full package:type/entry name, so the failure message shows a
    // readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
