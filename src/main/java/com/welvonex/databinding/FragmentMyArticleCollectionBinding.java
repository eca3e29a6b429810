/*
 * Binds fragment_my_article_collection, a layout whose ContentLayout root wraps one required
 * RecyclerView. bind casts the root, stores it as both the private root and contentLayout, and
 * fails with the list's resource name if the list is absent.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentMyArticleCollectionBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * This is the same instance that getRoot returns, since bind passes the cast root for both.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RecyclerView rcvArticleCollection;

  private FragmentMyArticleCollectionBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull RecyclerView rcvArticleCollection) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rcvArticleCollection = rcvArticleCollection;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyArticleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only if attachToParent is true. That
    // path throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_my_article_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyArticleCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A cast is used instead of a lookup because findChildViewById searches only below the given
      // view. A root that is not a ContentLayout throws ClassCastException here.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.rcv_article_collection;
      RecyclerView rcvArticleCollection = ViewBindings.findChildViewById(rootView, id);
      if (rcvArticleCollection == null) {
        break missingId;
      }

      return new FragmentMyArticleCollectionBinding(contentLayout, contentLayout,
          rcvArticleCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
