/*
 * Binds the views of the fragment_future_fund2 layout into final, typed fields, with a
 * SwipeRefreshLayout as the root. inflate builds the tree and hands its root to bind. bind looks
 * up five children by id and either returns a filled instance or throws, naming the first one that
 * is absent.
 */
package com.welvonex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.welvonex.R;

/**
 * Typed references to the views of R.layout.fragment_future_fund2.
 */
public final class FragmentFutureFund2Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView priceYi;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RecyclerView rcvFee;

  @NonNull
  public final RecyclerView rcvHistory;

  /**
   * The same object as the root: bind supplies rootView here instead of searching for a
   * refresh_layout child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgUsdt;

  /**
   * Private, so bind is the only way to create an instance. Each field is final and set once here.
   */
  private FragmentFutureFund2Binding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView priceYi, @NonNull RadioGroup rbGroup, @NonNull RecyclerView rcvFee, @NonNull RecyclerView rcvHistory, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RadioGroup rgUsdt) {
    this.rootView = rootView;
    this.priceYi = priceYi;
    this.rbGroup = rbGroup;
    this.rcvFee = rcvFee;
    this.rcvHistory = rcvHistory;
    this.refreshLayout = refreshLayout;
    this.rgUsdt = rgUsdt;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureFund2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureFund2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching happens by hand
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_future_fund2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureFund2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds the view just sought. For example, a
    // missing rcv_fee leaves id equal to R.id.rcv_fee, and rcv_history and rg_usdt are never
    // checked.
    missingId: {
      id = R.id.price_yi;
      // A view with this id but of a class other than TextView fails the assignment with
      // ClassCastException, not with the missing-view error.
      TextView priceYi = ViewBindings.findChildViewById(rootView, id);
      if (priceYi == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rcv_fee;
      RecyclerView rcvFee = ViewBindings.findChildViewById(rootView, id);
      if (rcvFee == null) {
        break missingId;
      }

      id = R.id.rcv_history;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.rg_usdt;
      RadioGroup rgUsdt = ViewBindings.findChildViewById(rootView, id);
      if (rgUsdt == null) {
        break missingId;
      }

      // Casting rootView to SwipeRefreshLayout throws ClassCastException if bind is given a root
      // of any other type. The same root also fills refreshLayout.
      return new FragmentFutureFund2Binding((SwipeRefreshLayout) rootView, priceYi, rbGroup, rcvFee, rcvHistory, (SwipeRefreshLayout) rootView, rgUsdt);
    }
    // Reports the resource name of the first absent view and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
