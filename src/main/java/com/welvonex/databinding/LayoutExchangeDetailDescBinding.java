/*
 * Binds layout_exchange_detail_desc, which has a BaseTitle, a TextView and a LocalWebView under a
 * LinearLayout root. bind looks up base_title, tv_exchange_name and webview in that order. It
 * returns the binding only when all three are found, and names the first missing id in a
 * NullPointerException.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.LocalWebView;
import com.xh.lib.view.BaseTitle;

public final class LayoutExchangeDetailDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Title view from an external library package; bind finds it through that library's R class.
   */
  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final LocalWebView webview;

  private LayoutExchangeDetailDescBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull TextView tvExchangeName,
      @NonNull LocalWebView webview) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.tvExchangeName = tvExchangeName;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; parent is used only for layout params.
    View root = inflater.inflate(R.layout.layout_exchange_detail_desc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeDetailDescBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can be reported by name.
    int id;
    missingId: {
      // base_title is resolved from the klinechart library's R class rather than this app's, so
      // the lookup succeeds only if the layout's view carries that id value.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.webview;
      // LocalWebView is this app's own view type; a different class under webview throws
      // ClassCastException on assignment.
      LocalWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed and throws ClassCastException for
      // a non-LinearLayout root.
      return new LayoutExchangeDetailDescBinding((LinearLayout) rootView, baseTitle, tvExchangeName,
          webview);
    }
    // id still holds the value set just before the failing lookup, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
