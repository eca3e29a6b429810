/*
 * Gives typed access to layout_recommend_author_article: a LinearLayout root and one LinearLayout
 * child. The root is also exposed as llRecommendArticle. Both inflate paths end in bind, which
 * casts the root and looks up rcv_author_recommend.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutRecommendAuthorArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecommendArticle;

  @NonNull
  public final LinearLayout rcvAuthorRecommend;

  /**
   * llRecommendArticle is the same object as rootView, since bind passes the root for both
   * parameters.
   */
  private LayoutRecommendAuthorArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecommendArticle, @NonNull LinearLayout rcvAuthorRecommend) {
    this.rootView = rootView;
    this.llRecommendArticle = llRecommendArticle;
    this.rcvAuthorRecommend = rcvAuthorRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendAuthorArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendAuthorArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params without attaching; the add below
    // is optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommend_author_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendAuthorArticleBinding bind(@NonNull View rootView) {
    // The root serves as llRecommendArticle, so it is cast rather than searched for. A
    // non-LinearLayout root fails here, before the child lookup.
    LinearLayout llRecommendArticle = (LinearLayout) rootView;

    // With a single child there is no labeled block; a missing rcv_author_recommend throws right
    // away, and the message carries its resource name.
    int id = R.id.rcv_author_recommend;
    LinearLayout rcvAuthorRecommend = ViewBindings.findChildViewById(rootView, id);
    if (rcvAuthorRecommend == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new LayoutRecommendAuthorArticleBinding((LinearLayout) rootView, llRecommendArticle,
        rcvAuthorRecommend);
  }
}
