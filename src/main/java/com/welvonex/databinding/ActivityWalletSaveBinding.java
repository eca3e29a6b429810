/*
 * Holds direct references to the views of the activity_wallet_save layout: a LinearLayout root
 * with a title bar, three text views, a text input and a save button. Both inflate methods end in
 * bind, and bind can also be called on a root that was inflated elsewhere. bind looks up every
 * child by id and throws as soon as one is absent, so any binding it returns has all six view
 * fields non-null.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public final class ActivityWalletSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final TextView candyTitle;

  @NonNull
  public final TextView candyTxt;

  @NonNull
  public final TextView donotse;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoudTextView tvSave;

  private ActivityWalletSaveBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull TextView candyTitle, @NonNull TextView candyTxt, @NonNull TextView donotse,
      @NonNull EditText etName, @NonNull RoudTextView tvSave) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.candyTitle = candyTitle;
    this.candyTxt = candyTxt;
    this.donotse = donotse;
    this.etName = etName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This id is read from the com.github.fujianlian.klinechart R class rather than this app's
      // R, and the lookup uses whatever int that field holds.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.candy_title;
      TextView candyTitle = ViewBindings.findChildViewById(rootView, id);
      if (candyTitle == null) {
        break missingId;
      }

      id = R.id.candy_txt;
      TextView candyTxt = ViewBindings.findChildViewById(rootView, id);
      if (candyTxt == null) {
        break missingId;
      }

      id = R.id.donotse;
      TextView donotse = ViewBindings.findChildViewById(rootView, id);
      if (donotse == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoudTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityWalletSaveBinding((LinearLayout) rootView, baseTitle, candyTitle,
          candyTxt, donotse, etName, tvSave);
    }
    // This is reached only through a break, and id then holds the first id in lookup order that
    // was not found. For example, if candy_title is missing, the message names candy_title and the
    // remaining views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
