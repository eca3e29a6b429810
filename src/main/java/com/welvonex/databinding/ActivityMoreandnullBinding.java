/*
 * Binds the activity_moreandnull layout to twenty-one typed view references plus the root. Both
 * inflate overloads inflate the tree and hand it to bind, which looks up the views in a fixed
 * order under the root, stopping at the first id it cannot find. The content reference is not
 * looked up at all: it is the root itself, cast to LinearLayout. Once bind returns, every field is
 * non-null and never reassigned, so callers can use them without checks.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.BaseTitle;

public final class ActivityMoreandnullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnNull;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  /**
   * When built by bind this is the same object as rootView, so changing it changes what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout discussLayout;

  @NonNull
  public final TextView discussText;

  @NonNull
  public final TextView edInput;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Held as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rcvTrends;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final LinearLayout scrollViewLay;

  @NonNull
  public final LinearLayout selectedLayout;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvPost;

  /**
   * Private, so bind is the only way to create an instance; it receives each view in the order
   * bind found them, and rootView and content arrive as the same object.
   */
  private ActivityMoreandnullBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BaseTitle baseTitle, @NonNull Button btnLogin,
      @NonNull TextView btnMore, @NonNull TextView btnNull,
      @NonNull CollapsingToolbarLayout collBar, @NonNull LinearLayout content,
      @NonNull LinearLayout discussLayout, @NonNull TextView discussText,
      @NonNull TextView edInput, @NonNull LinearLayout emptyView, @NonNull View line,
      @NonNull View line1, @NonNull RecyclerView rcvTrends,
      @NonNull ConstraintLayout replyContainer, @NonNull LinearLayout scrollViewLay,
      @NonNull LinearLayout selectedLayout, @NonNull TextView selectedText,
      @NonNull TextView tvMore, @NonNull TextView tvNull, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.baseTitle = baseTitle;
    this.btnLogin = btnLogin;
    this.btnMore = btnMore;
    this.btnNull = btnNull;
    this.collBar = collBar;
    this.content = content;
    this.discussLayout = discussLayout;
    this.discussText = discussText;
    this.edInput = edInput;
    this.emptyView = emptyView;
    this.line = line;
    this.line1 = line1;
    this.rcvTrends = rcvTrends;
    this.replyContainer = replyContainer;
    this.scrollViewLay = scrollViewLay;
    this.selectedLayout = selectedLayout;
    this.selectedText = selectedText;
    this.tvMore = tvMore;
    this.tvNull = tvNull;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreandnullBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreandnullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand afterwards, so bind runs on the same tree
    // either way.
    View root = inflater.inflate(R.layout.activity_moreandnull, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreandnullBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null ends the block, so later ids are not checked
      // once one is missing.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The id comes from another library's R class; only its integer value has to match the id in
      // the layout.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.btn_login;
      // findChildViewById is generic and takes its type from this variable, so a view with this id
      // of another type throws ClassCastException here instead of returning null.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_null;
      TextView btnNull = ViewBindings.findChildViewById(rootView, id);
      if (btnNull == null) {
        break missingId;
      }

      id = R.id.coll_bar;
      CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      // findChildViewById skips the root view, so a view standing for the root can only be
      // obtained by casting the argument; a non-LinearLayout root throws ClassCastException.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.discuss_layout;
      LinearLayout discussLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussLayout == null) {
        break missingId;
      }

      id = R.id.discuss_text;
      TextView discussText = ViewBindings.findChildViewById(rootView, id);
      if (discussText == null) {
        break missingId;
      }

      id = R.id.ed_input;
      TextView edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rcv_trends;
      RecyclerView rcvTrends = ViewBindings.findChildViewById(rootView, id);
      if (rcvTrends == null) {
        break missingId;
      }

      id = R.id.reply_container;
      ConstraintLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view_lay;
      LinearLayout scrollViewLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLay == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      LinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.selected_text;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed as both the root and content.
      return new ActivityMoreandnullBinding((LinearLayout) rootView, appBar, baseTitle, btnLogin,
          btnMore, btnNull, collBar, content, discussLayout, discussText, edInput, emptyView, line,
          line1, rcvTrends, replyContainer, scrollViewLay, selectedLayout, selectedText, tvMore,
          tvNull, tvPost);
    }
    // id still holds the value set just before the failed lookup; getResourceName gives its
    // package:type/name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
