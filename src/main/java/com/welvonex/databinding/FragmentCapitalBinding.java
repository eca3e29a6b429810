/*
 * Binds the fragment_capital layout to typed fields, so callers reach its bar chart, pie view,
 * four time buttons, two lists and text views without repeated lookups. Callers either pass an
 * inflater to inflate, which inflates and then calls bind, or pass an already inflated root
 * straight to bind. bind resolves each required view under the root in a fixed order and throws on
 * the first absent one, so a constructed instance holds non-null references. The root must be a
 * ContentLayout, and it is exposed both through getRoot and through the contentLayout field.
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

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.CapitalPieView;
import com.welvonex.login.view.RoudTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.xh.lib.view.ContentLayout;

public final class FragmentCapitalBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final BarChart barchart;

  @NonNull
  public final RoudTextView btn1h;

  @NonNull
  public final RoudTextView btn30m;

  @NonNull
  public final RoudTextView btn4h;

  @NonNull
  public final RoudTextView btnDay;

  /**
   * Not a child lookup: bind fills this with the root view itself, cast to ContentLayout.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final CapitalPieView pieView;

  /**
   * Resolved with an id from the com.xh.lib resource class rather than this app's R, so the view
   * carrying that library id serves as the title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private FragmentCapitalBinding(@NonNull ContentLayout rootView, @NonNull BarChart barchart,
      @NonNull RoudTextView btn1h, @NonNull RoudTextView btn30m, @NonNull RoudTextView btn4h,
      @NonNull RoudTextView btnDay, @NonNull ContentLayout contentLayout,
      @NonNull RecyclerView gridView, @NonNull LinearLayout llTimeContainer,
      @NonNull RecyclerView orderList, @NonNull CapitalPieView pieView, @NonNull TextView title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.btn1h = btn1h;
    this.btn30m = btn30m;
    this.btn4h = btn4h;
    this.btnDay = btnDay;
    this.contentLayout = contentLayout;
    this.gridView = gridView;
    this.llTimeContainer = llTimeContainer;
    this.orderList = orderList;
    this.pieView = pieView;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root without attaching it; attaching is
    // done by addView before binding, so the lookups in bind run the same way either way.
    View root = inflater.inflate(R.layout.fragment_capital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapitalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed,
    // so the code after the block knows which view to report; the return inside the block is
    // reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.barchart;
      // findChildViewById is generic, so its result is cast to BarChart at this assignment; a view
      // of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      BarChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.btn_1h;
      RoudTextView btn1h = ViewBindings.findChildViewById(rootView, id);
      if (btn1h == null) {
        break missingId;
      }

      id = R.id.btn_30m;
      RoudTextView btn30m = ViewBindings.findChildViewById(rootView, id);
      if (btn30m == null) {
        break missingId;
      }

      id = R.id.btn_4h;
      RoudTextView btn4h = ViewBindings.findChildViewById(rootView, id);
      if (btn4h == null) {
        break missingId;
      }

      id = R.id.btn_day;
      RoudTextView btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      // The root itself rather than a child, so it needs no null check; a root that is not a
      // ContentLayout throws ClassCastException here.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_time_container;
      LinearLayout llTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTimeContainer == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.pieView;
      CapitalPieView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = com.xh.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      return new FragmentCapitalBinding((ContentLayout) rootView, barchart, btn1h, btn30m, btn4h,
          btnDay, contentLayout, gridView, llTimeContainer, orderList, pieView, title, tv1, tv2,
          tv3, tv4);
    }
    // Turns the failing numeric id into its full resource name (package:type/entry), so if only
    // tv4 is absent the message ends with id/tv4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
