/*
 * Binds the fragment_relevan layout, whose root is a NestedScrollView, to typed fields for a brief
 * container, a radio group and two RedDotRadioButton children. inflate creates the tree and passes
 * it to bind. bind finds each child beneath the root and stops at the first one that is absent;
 * otherwise it builds the binding through the private constructor. Nothing is cached, so each call
 * to inflate or bind makes a new binding object.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.RedDotRadioButton;

public final class FragmentRelevanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout briefContainer;

  @NonNull
  public final RadioGroup coinInformationGroup;

  @NonNull
  public final RedDotRadioButton rbCoinNews;

  @NonNull
  public final RedDotRadioButton rbTwitte;

  private FragmentRelevanBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout briefContainer, @NonNull RadioGroup coinInformationGroup,
      @NonNull RedDotRadioButton rbCoinNews, @NonNull RedDotRadioButton rbTwitte) {
    this.rootView = rootView;
    this.briefContainer = briefContainer;
    this.coinInformationGroup = coinInformationGroup;
    this.rbCoinNews = rbCoinNews;
    this.rbTwitte = rbTwitte;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelevanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelevanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_relevan, parent, false);
    // Passing attachToParent true with a null parent fails at addView, so callers passing true
    // must supply parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelevanBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that, after a break, it holds the id that failed.
    // The order of the lookups decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.brief_container;
      FrameLayout briefContainer = ViewBindings.findChildViewById(rootView, id);
      if (briefContainer == null) {
        break missingId;
      }

      id = R.id.coin_information_group;
      RadioGroup coinInformationGroup = ViewBindings.findChildViewById(rootView, id);
      if (coinInformationGroup == null) {
        break missingId;
      }

      id = R.id.rb_coin_news;
      RedDotRadioButton rbCoinNews = ViewBindings.findChildViewById(rootView, id);
      if (rbCoinNews == null) {
        break missingId;
      }

      id = R.id.rb_twitte;
      RedDotRadioButton rbTwitte = ViewBindings.findChildViewById(rootView, id);
      if (rbTwitte == null) {
        break missingId;
      }

      // The root is cast without a check; only the four children were looked up, so a root of
      // another type fails here with ClassCastException.
      return new FragmentRelevanBinding((NestedScrollView) rootView, briefContainer,
          coinInformationGroup, rbCoinNews, rbTwitte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, never as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
