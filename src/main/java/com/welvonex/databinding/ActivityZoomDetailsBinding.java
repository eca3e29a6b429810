/*
 * Holds direct references to the views of the activity_zoom_details layout under a LinearLayout
 * root. These include a title bar, two separate ContentLayout containers, favor and share icons, a
 * LoadListView with a SwipeRefreshLayout, a reply container and two counter or comment text views.
 * The inflate methods inflate the layout and then call bind, which resolves all ten children by id
 * in a fixed order. bind returns a binding only when every lookup succeeds; otherwise it throws an
 * exception naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityZoomDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  /**
   * The two ContentLayout fields come from distinct ids (content_layout and list_content_layout),
   * so they are different views of the same type.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ContentLayout listContentLayout;

  /**
   * Despite its name, this field is typed as the app's LoadListView, and bind looks it up with
   * that type under the recyclerView id.
   */
  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final TextView tvArticleFavorCount;

  @NonNull
  public final TextView tvCommentText;

  private ActivityZoomDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull ContentLayout contentLayout,
      @NonNull ImageView ivFavor, @NonNull ImageView ivShare,
      @NonNull ContentLayout listContentLayout, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout replyContainer,
      @NonNull TextView tvArticleFavorCount, @NonNull TextView tvCommentText) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.ivFavor = ivFavor;
    this.ivShare = ivShare;
    this.listContentLayout = listContentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.replyContainer = replyContainer;
    this.tvArticleFavorCount = tvArticleFavorCount;
    this.tvCommentText = tvCommentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating without a container, for example before passing getRoot()
    // to an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that this method controls attaching. The parent still
    // supplies layout params for the root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zoom_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The base_title id is read from the com.github.fujianlian.klinechart R class, unlike the
      // other ids, which come from this app's R.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.list_content_layout;
      ContentLayout listContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (listContentLayout == null) {
        break missingId;
      }

      // The resource id is camel-cased (recyclerView), unlike the snake_case ids around it, so it
      // must match the layout exactly as written.
      id = R.id.recyclerView;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply_container;
      ConstraintLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.tv_article_favor_count;
      TextView tvArticleFavorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleFavorCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      TextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast requires the layout root to
      // be a LinearLayout.
      return new ActivityZoomDetailsBinding((LinearLayout) rootView, baseTitle, contentLayout,
          ivFavor, ivShare, listContentLayout, recyclerView, refreshLayout, replyContainer,
          tvArticleFavorCount, tvCommentText);
    }
    // The id left over from the last assignment is the one that failed. For example, a missing
    // refresh_layout is reported even if reply_container is also missing, because the search stops
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
