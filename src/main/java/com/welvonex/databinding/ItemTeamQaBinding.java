/*
 * Gives typed access to the five child views of one item_team_qa layout, including a nested
 * RecyclerView and an ExpandableTextView from an external library. The inflate overloads inflate
 * the layout and pass it to bind, and bind can also wrap an already inflated root. A binding
 * exists only when every view was found, so its public fields can be used without null checks.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import com.welvonex.R;

/**
 * Binds R.layout.item_team_qa, one founder answer.
 */
public final class ItemTeamQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvQa;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Typed as the library's ExpandableTextView; the generic lookup in bind casts to it, so a view
   * of another class under this id fails there.
   */
  @NonNull
  public final ExpandableTextView tvNewsContent;

  @NonNull
  public final TextView tvQaName;

  @NonNull
  public final TextView tvQaTime;

  private ItemTeamQaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvQa, @NonNull TextView tvLoadMore, @NonNull ExpandableTextView tvNewsContent, @NonNull TextView tvQaName, @NonNull TextView tvQaTime) {
    this.rootView = rootView;
    this.rcvQa = rcvQa;
    this.tvLoadMore = tvLoadMore;
    this.tvNewsContent = tvNewsContent;
    this.tvQaName = tvQaName;
    this.tvQaTime = tvQaTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent is used only for layout params, and the
    // explicit addView below attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamQaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    // With all five views present, the block ends in return; if tv_news_content is missing, rcv_qa
    // and tv_load_more pass first and the exception names tv_news_content.
    missingId: {
      id = R.id.rcv_qa;
      RecyclerView rcvQa = ViewBindings.findChildViewById(rootView, id);
      if (rcvQa == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      ExpandableTextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_qa_name;
      TextView tvQaName = ViewBindings.findChildViewById(rootView, id);
      if (tvQaName == null) {
        break missingId;
      }

      id = R.id.tv_qa_time;
      TextView tvQaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so it is checked only once every child is known to exist.
      return new ItemTeamQaBinding((LinearLayout) rootView, rcvQa, tvLoadMore, tvNewsContent, tvQaName, tvQaTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
