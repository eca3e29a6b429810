/*
 * Holds typed references to the logo, post time, content and exchange name views of the
 * layout_depth_news_item1 layout. Either inflate overload builds the layout and passes its root to
 * bind. bind finds the four children by id in a fixed order and builds the binding only if all of
 * them are present; otherwise it throws, naming the first id it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutDepthNewsItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExchangeLogo;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExchangeName;

  private LayoutDepthNewsItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExchangeLogo, @NonNull TextView postTime, @NonNull TextView tvContent,
      @NonNull TextView tvExchangeName) {
    this.rootView = rootView;
    this.ivExchangeLogo = ivExchangeLogo;
    this.postTime = postTime;
    this.tvContent = tvContent;
    this.tvExchangeName = tvExchangeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepthNewsItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepthNewsItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the layout root rather than parent; attaching is done
    // separately, so callers get the same view either way.
    View root = inflater.inflate(R.layout.layout_depth_news_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepthNewsItem1Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that gets reported.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw. Example: if iv_exchange_logo and post_time are found but tv_content is
    // not, id still holds R.id.tv_content and the message reports that name.
    missingId: {
      id = R.id.iv_exchange_logo;
      ImageView ivExchangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeLogo == null) {
        break missingId;
      }

      id = R.id.post_time;
      TextView postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      return new LayoutDepthNewsItem1Binding((ConstraintLayout) rootView, ivExchangeLogo, postTime,
          tvContent, tvExchangeName);
    }
    // getResourceName gives the full package:type/entry form of the id, so the error text names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
