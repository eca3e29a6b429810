/*
 * Binds the views of the fragment_v2_login layout to typed public fields, so calling code can
 * reach each one without its own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds eighteen child views by id in a fixed order and only then calls the
 * private constructor. If any lookup fails, bind throws a NullPointerException naming the missing
 * id, so a returned binding never holds a null field. The root itself must be a LinearLayout,
 * because bind casts it to one.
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
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public final class FragmentV2LoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and handed out only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved through an id from the klinechart library's R class rather than the app's own R, as
   * bind shows.
   */
  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final EmailAutoCompleteTextView etEmail;

  @NonNull
  public final PasswordEditLayout etPasswd;

  @NonNull
  public final MyEditTextView etPhone;

  @NonNull
  public final ImageView imageAuthApple;

  @NonNull
  public final ImageView imageAuthGoogle;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView tvGoPsw;

  @NonNull
  public final TextView tvGoRegister;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final RoudTextView tvLoginNext;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvSelectAreaCode;

  @NonNull
  public final TextView tvSelectEmail;

  @NonNull
  public final TextView tvSelectPhone;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvUserContract;

  @NonNull
  public final View vDivLine;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there. The constructor itself just stores the references.
   */
  private FragmentV2LoginBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull EmailAutoCompleteTextView etEmail, @NonNull PasswordEditLayout etPasswd,
      @NonNull MyEditTextView etPhone, @NonNull ImageView imageAuthApple,
      @NonNull ImageView imageAuthGoogle, @NonNull LinearLayout layoutPhone, @NonNull TextView tvGoPsw,
      @NonNull TextView tvGoRegister, @NonNull TextView tvLoginDesc,
      @NonNull RoudTextView tvLoginNext, @NonNull TextView tvPageName,
      @NonNull TextView tvSelectAreaCode, @NonNull TextView tvSelectEmail,
      @NonNull TextView tvSelectPhone, @NonNull TextView tvToast, @NonNull TextView tvUserContract,
      @NonNull View vDivLine) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etEmail = etEmail;
    this.etPasswd = etPasswd;
    this.etPhone = etPhone;
    this.imageAuthApple = imageAuthApple;
    this.imageAuthGoogle = imageAuthGoogle;
    this.layoutPhone = layoutPhone;
    this.tvGoPsw = tvGoPsw;
    this.tvGoRegister = tvGoRegister;
    this.tvLoginDesc = tvLoginDesc;
    this.tvLoginNext = tvLoginNext;
    this.tvPageName = tvPageName;
    this.tvSelectAreaCode = tvSelectAreaCode;
    this.tvSelectEmail = tvSelectEmail;
    this.tvSelectPhone = tvSelectPhone;
    this.tvToast = tvToast;
    this.tvUserContract = tvUserContract;
    this.vDivLine = vDivLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The inflater then has no parent to create layout params
   * from, so the root's layout_width and layout_height are not applied until some container adds
   * it.
   */
  @NonNull
  public static FragmentV2LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, then adds the root by hand. A non-null parent still lets
   * the inflater build layout params for the root, while attaching stays under the caller's
   * control. A true attachToParent needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentV2LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v2_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached, so bind sees the same view tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentV2LoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the id that failed.
    // Only falling through every check reaches the constructor call.
    missingId: {
      id = com.github.fujianlian.klinechart.R.id.base_title;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none carries the id.
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure, so only one id is ever
      // reported. If et_email and tv_toast were both absent, the exception would name et_email.
      id = R.id.et_email;
      EmailAutoCompleteTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_passwd;
      PasswordEditLayout etPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etPasswd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MyEditTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.image_auth_apple;
      ImageView imageAuthApple = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthApple == null) {
        break missingId;
      }

      id = R.id.image_auth_google;
      ImageView imageAuthGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthGoogle == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.tv_go_psw;
      TextView tvGoPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPsw == null) {
        break missingId;
      }

      id = R.id.tv_go_register;
      TextView tvGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRegister == null) {
        break missingId;
      }

      id = R.id.tv_login_desc;
      TextView tvLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_login_next;
      RoudTextView tvLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNext == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_select_area_code;
      TextView tvSelectAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_select_email;
      TextView tvSelectEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEmail == null) {
        break missingId;
      }

      id = R.id.tv_select_phone;
      TextView tvSelectPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhone == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, before any
      // binding is created.
      return new FragmentV2LoginBinding((LinearLayout) rootView, baseTitle, etEmail, etPasswd,
          etPhone, imageAuthApple, imageAuthGoogle, layoutPhone, tvGoPsw, tvGoRegister, tvLoginDesc,
          tvLoginNext, tvPageName, tvSelectAreaCode, tvSelectEmail, tvSelectPhone, tvToast,
          tvUserContract, vDivLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
