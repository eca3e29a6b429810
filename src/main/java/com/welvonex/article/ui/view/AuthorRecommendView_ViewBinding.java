/*
 * Connects AuthorRecommendView to its layout: it assigns the RecyclerView and ContentLayout fields
 * and routes taps on the follow button to onViewClicked. unbind clears those fields and the
 * listener.
 */
package com.welvonex.article.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public class AuthorRecommendView_ViewBinding implements Unbinder {
  private AuthorRecommendView target;

  private View addToFollowAuthor;

  /**
   * Uses the view itself as the root for the view lookups.
   */
  public AuthorRecommendView_ViewBinding(AuthorRecommendView target) {
    this(target, target);
  }

  public AuthorRecommendView_ViewBinding(final AuthorRecommendView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has the wrong type, and the quoted
    // field text names it in that error.
    target.rvAuthorRecommend = Utils.findRequiredViewAsType(source, R.id.rv_author_recommend, "field 'rvAuthorRecommend'", RecyclerView.class);
    target.authorLayoutContent = Utils.findRequiredViewAsType(source, R.id.author_layout_content, "field 'authorLayoutContent'", ContentLayout.class);
    addToFollowAuthor = Utils.findRequiredView(source, R.id.add_to_follow_author, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap does
    // not send two follow requests.
    addToFollowAuthor.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AuthorRecommendView target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAuthorRecommend = null;
    target.authorLayoutContent = null;

    // Removing the listener drops its captured reference to the target view.
    addToFollowAuthor.setOnClickListener(null);
    addToFollowAuthor = null;
  }
}
