/*
 * Binds the fragment_information layout, whose root is a NestedScrollView, to a FrameLayout
 * container, a RadioGroup and four RedDotRadioButton children. Both inflate paths and direct calls
 * converge on bind, which resolves the six ids in a fixed order. bind passes the views to the
 * private constructor only when all six are present. Otherwise it throws a NullPointerException
 * naming the first missing id. The four buttons share one type, so their order in the constructor
 * call is not checked by the compiler.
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

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout briefContainer;

  /**
   * Looked up by its own id, the same way as the buttons. bind does not check that the four
   * buttons are children of this group.
   */
  @NonNull
  public final RadioGroup coinInformationGroup;

  /**
   * rbCalenda, rbCoinNews, rbFaq and rbTwitte are all RedDotRadioButton and take their names from
   * the ids rb_calenda, rb_coin_news, rb_faq and rb_twitte.
   */
  @NonNull
  public final RedDotRadioButton rbCalenda;

  @NonNull
  public final RedDotRadioButton rbCoinNews;

  @NonNull
  public final RedDotRadioButton rbFaq;

  @NonNull
  public final RedDotRadioButton rbTwitte;

  /**
   * Assigns fields in the same order as the parameters and does no checks. Its only caller is
   * bind, after every lookup has succeeded.
   */
  private FragmentInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout briefContainer, @NonNull RadioGroup coinInformationGroup,
      @NonNull RedDotRadioButton rbCalenda, @NonNull RedDotRadioButton rbCoinNews,
      @NonNull RedDotRadioButton rbFaq, @NonNull RedDotRadioButton rbTwitte) {
    this.rootView = rootView;
    this.briefContainer = briefContainer;
    this.coinInformationGroup = coinInformationGroup;
    this.rbCalenda = rbCalenda;
    this.rbCoinNews = rbCoinNews;
    this.rbFaq = rbFaq;
    this.rbTwitte = rbTwitte;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true, since addView is called on it. Inflation
   * itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is reassigned before every lookup, so a break leaves it at the failing one. For example,
    // if the first four views are found but rb_faq is not, the error names rb_faq.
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

      id = R.id.rb_calenda;
      // A tag in the layout whose class is not RedDotRadioButton makes this assignment throw
      // ClassCastException rather than the missing-view error.
      RedDotRadioButton rbCalenda = ViewBindings.findChildViewById(rootView, id);
      if (rbCalenda == null) {
        break missingId;
      }

      id = R.id.rb_coin_news;
      RedDotRadioButton rbCoinNews = ViewBindings.findChildViewById(rootView, id);
      if (rbCoinNews == null) {
        break missingId;
      }

      id = R.id.rb_faq;
      RedDotRadioButton rbFaq = ViewBindings.findChildViewById(rootView, id);
      if (rbFaq == null) {
        break missingId;
      }

      id = R.id.rb_twitte;
      RedDotRadioButton rbTwitte = ViewBindings.findChildViewById(rootView, id);
      if (rbTwitte == null) {
        break missingId;
      }

      // Button arguments must stay in the order rbCalenda, rbCoinNews, rbFaq, rbTwitte. A swap
      // compiles but puts each view in the wrong field. The cast fails if the root is not a
      // NestedScrollView.
      return new FragmentInformationBinding((NestedScrollView) rootView, briefContainer,
          coinInformationGroup, rbCalenda, rbCoinNews, rbFaq, rbTwitte);
    }
    // Reached only through a break, never after the return above. getResourceName converts the
    // failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
