/*
 * Gives typed access to the fragment_all_platform layout, whose NestedScrollView root holds three
 * RelativeLayouts, a line chart, two pie charts, a RadioGroup, four RadioButtons, five
 * RecyclerViews and ten TextViews. The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and hand the root to bind. bind looks up all 26 children one by
 * one in a fixed order. Any lookup that comes back null abandons the rest and throws a
 * NullPointerException naming that id. Only a layout with every listed id yields an instance, so
 * callers can use each public field without null checks.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentAllPlatformBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same NestedScrollView that
   * bind received.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final CustomLineChart netFlowChart;

  @NonNull
  public final PieChart networkChart;

  @NonNull
  public final TextView networkTitle;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RadioButton rdAll;

  @NonNull
  public final RadioButton rdMon;

  @NonNull
  public final RadioButton rdWeek;

  @NonNull
  public final RadioButton rdYear;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final RecyclerView rvNetworkPercent;

  @NonNull
  public final RecyclerView rvUsdtReleasePercent;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPs;

  @NonNull
  public final TextView tvReleaseTitle;

  @NonNull
  public final TextView usdtReleaseTitle;

  /**
   * Private so instances come only from bind, which passes views it has already checked for null;
   * the arguments are stored unchanged, in the same order as the lookups.
   */
  private FragmentAllPlatformBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull CustomLineChart netFlowChart,
      @NonNull PieChart networkChart, @NonNull TextView networkTitle, @NonNull PieChart pieChart,
      @NonNull RadioButton rdAll, @NonNull RadioButton rdMon, @NonNull RadioButton rdWeek,
      @NonNull RadioButton rdYear, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RadioGroup rgTime, @NonNull RecyclerView rvNetworkPercent,
      @NonNull RecyclerView rvUsdtReleasePercent, @NonNull TextView tvContact,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvPre, @NonNull TextView tvPrice, @NonNull TextView tvPs,
      @NonNull TextView tvReleaseTitle, @NonNull TextView usdtReleaseTitle) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.netFlowChart = netFlowChart;
    this.networkChart = networkChart;
    this.networkTitle = networkTitle;
    this.pieChart = pieChart;
    this.rdAll = rdAll;
    this.rdMon = rdMon;
    this.rdWeek = rdWeek;
    this.rdYear = rdYear;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.rgTime = rgTime;
    this.rvNetworkPercent = rvNetworkPercent;
    this.rvUsdtReleasePercent = rvUsdtReleasePercent;
    this.tvContact = tvContact;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvPre = tvPre;
    this.tvPrice = tvPrice;
    this.tvPs = tvPs;
    this.tvReleaseTitle = tvReleaseTitle;
    this.usdtReleaseTitle = usdtReleaseTitle;
  }

  /**
   * Returns the root itself, narrowed to NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static FragmentAllPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflater uses parent only for the root's
    // layout params. Attaching is left to the addView below, which throws if the flag is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_all_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAllPlatformBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after a break, so it always holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // The custom line chart and the two pie charts are looked up like any other view. The
      // generic result of findChildViewById is assigned to the declared type, so an id on a view
      // of another class fails with ClassCastException at the assignment.
      id = R.id.net_flow_chart;
      CustomLineChart netFlowChart = ViewBindings.findChildViewById(rootView, id);
      if (netFlowChart == null) {
        break missingId;
      }

      id = R.id.network_chart;
      PieChart networkChart = ViewBindings.findChildViewById(rootView, id);
      if (networkChart == null) {
        break missingId;
      }

      id = R.id.network_title;
      TextView networkTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTitle == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // The four radio buttons and rg_time are found separately by id; bind does not check that
      // the buttons sit inside that group.
      id = R.id.rd_all;
      RadioButton rdAll = ViewBindings.findChildViewById(rootView, id);
      if (rdAll == null) {
        break missingId;
      }

      id = R.id.rd_mon;
      RadioButton rdMon = ViewBindings.findChildViewById(rootView, id);
      if (rdMon == null) {
        break missingId;
      }

      id = R.id.rd_week;
      RadioButton rdWeek = ViewBindings.findChildViewById(rootView, id);
      if (rdWeek == null) {
        break missingId;
      }

      id = R.id.rd_year;
      RadioButton rdYear = ViewBindings.findChildViewById(rootView, id);
      if (rdYear == null) {
        break missingId;
      }

      // Ids here mix camelCase, as in recyclerView1, with snake_case elsewhere; each must match
      // the layout's id exactly for its lookup to succeed.
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.rv_network_percent;
      RecyclerView rvNetworkPercent = ViewBindings.findChildViewById(rootView, id);
      if (rvNetworkPercent == null) {
        break missingId;
      }

      id = R.id.rv_usdt_release_percent;
      RecyclerView rvUsdtReleasePercent = ViewBindings.findChildViewById(rootView, id);
      if (rvUsdtReleasePercent == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      TextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_release_title;
      TextView tvReleaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTitle == null) {
        break missingId;
      }

      // usdt_release_title is the last of the 26 checks; passing it means every argument below is
      // non-null.
      id = R.id.usdt_release_title;
      TextView usdtReleaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (usdtReleaseTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all lookups passed, so a layout whose root is
      // another type throws ClassCastException rather than the missing-view message.
      return new FragmentAllPlatformBinding((NestedScrollView) rootView, layout1, layout2, layout3,
          netFlowChart, networkChart, networkTitle, pieChart, rdAll, rdMon, rdWeek, rdYear,
          recyclerView1, recyclerView2, recyclerView3, rgTime, rvNetworkPercent, rvUsdtReleasePercent,
          tvContact, tvDesc1, tvDesc2, tvDesc3, tvPre, tvPrice, tvPs, tvReleaseTitle,
          usdtReleaseTitle);
    }
    // Only reached via break. The resource name gives a readable id, such as com.welvonex:id/rd_all.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if rd_week were absent, rd_all and rd_mon are found and the break leaves id as
    // rd_week's id. The exception names that view, and nothing after it is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
