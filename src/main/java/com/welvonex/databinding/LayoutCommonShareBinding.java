/*
 * Binds layout_common_share to typed references on a RelativeLayout root: two LinearLayouts, a
 * TextView, an inner RelativeLayout and two RecyclerViews. inflate creates the tree from the
 * resource and passes the root to bind. bind looks up the six children by id in order and hands
 * them to the private constructor. The first missing id ends the lookups and is reported in a
 * NullPointerException, so a returned binding has no null fields.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutCommonShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView shareCancelTxt;

  @NonNull
  public final RelativeLayout shareContentLayout;

  @NonNull
  public final LinearLayout shareExtendLayout;

  @NonNull
  public final RecyclerView shareExtendRecyclerView;

  @NonNull
  public final RecyclerView shareRecyclerView;

  /**
   * Private, so only bind constructs a binding, and only after its null checks.
   */
  private LayoutCommonShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView shareCancelTxt,
      @NonNull RelativeLayout shareContentLayout, @NonNull LinearLayout shareExtendLayout,
      @NonNull RecyclerView shareExtendRecyclerView, @NonNull RecyclerView shareRecyclerView) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.shareCancelTxt = shareCancelTxt;
    this.shareContentLayout = shareContentLayout;
    this.shareExtendLayout = shareExtendLayout;
    this.shareExtendRecyclerView = shareExtendRecyclerView;
    this.shareRecyclerView = shareRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. When attachToParent is true, the root is added to parent
   * afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static LayoutCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not parent, in both cases.
    return bind(root);
  }

  @NonNull
  public static LayoutCommonShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below breaks out of this block on null; the return at its end is reached only
    // when all six views exist.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.share_cancel_txt;
      TextView shareCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareCancelTxt == null) {
        break missingId;
      }

      id = R.id.share_content_layout;
      RelativeLayout shareContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareContentLayout == null) {
        break missingId;
      }

      id = R.id.share_extend_layout;
      LinearLayout shareExtendLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareExtendLayout == null) {
        break missingId;
      }

      // The two RecyclerView lookups use separate ids, and each must resolve to a RecyclerView or
      // the assignment throws ClassCastException.
      id = R.id.share_extend_recycler_view;
      RecyclerView shareExtendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareExtendRecyclerView == null) {
        break missingId;
      }

      id = R.id.share_recycler_view;
      RecyclerView shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found.
      return new LayoutCommonShareBinding((RelativeLayout) rootView, llBottom, shareCancelTxt,
          shareContentLayout, shareExtendLayout, shareExtendRecyclerView, shareRecyclerView);
    }
    // id still holds the id of the failed lookup, for example R.id.share_extend_layout if that is
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
