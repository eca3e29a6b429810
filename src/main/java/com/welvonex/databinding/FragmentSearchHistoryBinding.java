/*
 * Binds fragment_search_history, whose NestedScrollView root holds a ContentLayout, four
 * RecyclerViews and two TextViews. Here contentLayout is a descendant found by id, unlike in the
 * bindings whose root is itself a ContentLayout, so it is checked for null like the other views.
 * bind runs seven lookups in the order of its fields and throws an exception naming the first id
 * not found. Otherwise it passes all eight references to the private constructor.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentSearchHistoryBinding implements ViewBinding {
  /**
   * The scrolling root, returned by getRoot() as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under the content_layout id, so it is a separate view from rootView.
   */
  @NonNull
  public final ContentLayout contentLayout;

  /**
   * The four lists share one RecyclerView type, so only their ids tell them apart.
   */
  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final RecyclerView rcvConcept;

  @NonNull
  public final RecyclerView rcvNews;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView tvConceptTools;

  @NonNull
  public final TextView tvHot;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private FragmentSearchHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentLayout contentLayout, @NonNull RecyclerView hotList,
      @NonNull RecyclerView rcvConcept, @NonNull RecyclerView rcvNews,
      @NonNull RecyclerView recommendList, @NonNull TextView tvConceptTools,
      @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.hotList = hotList;
    this.rcvConcept = rcvConcept;
    this.rcvNews = rcvNews;
    this.recommendList = recommendList;
    this.tvConceptTools = tvConceptTools;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout params for the root. The addView below runs only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // With seven lookups, the first absent id is the one reported: if both rcv_news and tv_hot are
    // missing, the message names rcv_news.
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hot_list;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.rcv_concept;
      RecyclerView rcvConcept = ViewBindings.findChildViewById(rootView, id);
      if (rcvConcept == null) {
        break missingId;
      }

      id = R.id.rcv_news;
      RecyclerView rcvNews = ViewBindings.findChildViewById(rootView, id);
      if (rcvNews == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.tv_concept_tools;
      TextView tvConceptTools = ViewBindings.findChildViewById(rootView, id);
      if (tvConceptTools == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // Unchecked cast of the root; it runs last, after every child has been found.
      return new FragmentSearchHistoryBinding((NestedScrollView) rootView, contentLayout, hotList,
          rcvConcept, rcvNews, recommendList, tvConceptTools, tvHot);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
