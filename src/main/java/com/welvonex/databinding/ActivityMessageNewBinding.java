/*
 * Holds typed references to the views of the activity_message_new layout. The root is a
 * LinearLayout holding a title, several btn sections typed as ConstraintLayout or LinearLayout,
 * count and label TextViews, an icon, a refreshable list and a second RecyclerView. Callers can
 * use either inflate overload or pass an existing root to bind, and every path ends in bind. Bind
 * checks each required child in a fixed order and throws, naming the first absent id, if any is
 * missing. It then hands all the views to the private constructor, whose final fields keep the
 * instance tied to that one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityMessageNewBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  /**
   * Typed as ConstraintLayout, while btnDataReport below is a LinearLayout; the view under each id
   * must be of the field's type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnAddQuick;

  @NonNull
  public final LinearLayout btnDataReport;

  @NonNull
  public final ConstraintLayout btnHotReminder;

  @NonNull
  public final LinearLayout btnMarketMonitor;

  @NonNull
  public final LinearLayout btnMorningReport;

  @NonNull
  public final LinearLayout btnOriginNews;

  @NonNull
  public final ConstraintLayout btnPriceReminder;

  @NonNull
  public final ConstraintLayout btnZoom;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final TextView fastChangeText;

  @NonNull
  public final TextView hotNoticeText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView priceNoticeText;

  /**
   * Typed as LoadListView, so its own members are reachable without a cast; reyRecentList below is
   * a plain RecyclerView.
   */
  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView reyRecentList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFastChangeCount;

  @NonNull
  public final TextView tvHotNoticeCount;

  @NonNull
  public final TextView tvNoticeCount;

  @NonNull
  public final TextView tvSetRead;

  @NonNull
  public final TextView tvZoomCount;

  @NonNull
  public final TextView zoomText;

  /**
   * Private; only bind calls it, after all twenty-four lookups have returned non-null views.
   */
  private ActivityMessageNewBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull ConstraintLayout btnAddQuick, @NonNull LinearLayout btnDataReport,
      @NonNull ConstraintLayout btnHotReminder, @NonNull LinearLayout btnMarketMonitor,
      @NonNull LinearLayout btnMorningReport, @NonNull LinearLayout btnOriginNews,
      @NonNull ConstraintLayout btnPriceReminder, @NonNull ConstraintLayout btnZoom,
      @NonNull ContentLayout contentLayout, @NonNull TextView fastChangeText,
      @NonNull TextView hotNoticeText, @NonNull ImageView ivIcon, @NonNull TextView priceNoticeText,
      @NonNull LoadListView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView reyRecentList, @NonNull TextView tvDesc,
      @NonNull TextView tvFastChangeCount, @NonNull TextView tvHotNoticeCount,
      @NonNull TextView tvNoticeCount, @NonNull TextView tvSetRead, @NonNull TextView tvZoomCount,
      @NonNull TextView zoomText) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.btnAddQuick = btnAddQuick;
    this.btnDataReport = btnDataReport;
    this.btnHotReminder = btnHotReminder;
    this.btnMarketMonitor = btnMarketMonitor;
    this.btnMorningReport = btnMorningReport;
    this.btnOriginNews = btnOriginNews;
    this.btnPriceReminder = btnPriceReminder;
    this.btnZoom = btnZoom;
    this.contentLayout = contentLayout;
    this.fastChangeText = fastChangeText;
    this.hotNoticeText = hotNoticeText;
    this.ivIcon = ivIcon;
    this.priceNoticeText = priceNoticeText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.reyRecentList = reyRecentList;
    this.tvDesc = tvDesc;
    this.tvFastChangeCount = tvFastChangeCount;
    this.tvHotNoticeCount = tvHotNoticeCount;
    this.tvNoticeCount = tvNoticeCount;
    this.tvSetRead = tvSetRead;
    this.tvZoomCount = tvZoomCount;
    this.zoomText = zoomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and its layout attributes have no parent
   * to resolve against.
   */
  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is fixed at false in the inflate call, so parent only supplies layout params; attaching
   * separately ensures bind receives the layout root rather than the parent.
   */
  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_new, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids under rootView; rootView must be a LinearLayout, or
   * the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityMessageNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block and updated before each lookup, so after a break
    // it still identifies the view that was not found.
    missingId: {
      // This id comes from another module's R class, so the title in the layout must carry that
      // module's id to be found.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      // Lookups follow field order, so when several views are absent only the earliest one in this
      // sequence is reported.
      id = R.id.btn_add_quick;
      ConstraintLayout btnAddQuick = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuick == null) {
        break missingId;
      }

      id = R.id.btn_data_report;
      LinearLayout btnDataReport = ViewBindings.findChildViewById(rootView, id);
      if (btnDataReport == null) {
        break missingId;
      }

      id = R.id.btn_hot_reminder;
      ConstraintLayout btnHotReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnHotReminder == null) {
        break missingId;
      }

      id = R.id.btn_market_monitor;
      LinearLayout btnMarketMonitor = ViewBindings.findChildViewById(rootView, id);
      if (btnMarketMonitor == null) {
        break missingId;
      }

      id = R.id.btn_morning_report;
      LinearLayout btnMorningReport = ViewBindings.findChildViewById(rootView, id);
      if (btnMorningReport == null) {
        break missingId;
      }

      id = R.id.btn_origin_news;
      LinearLayout btnOriginNews = ViewBindings.findChildViewById(rootView, id);
      if (btnOriginNews == null) {
        break missingId;
      }

      id = R.id.btn_price_reminder;
      ConstraintLayout btnPriceReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceReminder == null) {
        break missingId;
      }

      id = R.id.btn_zoom;
      ConstraintLayout btnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fast_change_text;
      TextView fastChangeText = ViewBindings.findChildViewById(rootView, id);
      if (fastChangeText == null) {
        break missingId;
      }

      id = R.id.hot_notice_text;
      TextView hotNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (hotNoticeText == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.price_notice_text;
      TextView priceNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (priceNoticeText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById returns the found view as the requested type, so a view of another type
      // under recycler_view fails here with ClassCastException rather than with the missing-view
      // exception.
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rey_recent_list;
      RecyclerView reyRecentList = ViewBindings.findChildViewById(rootView, id);
      if (reyRecentList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fast_change_count;
      TextView tvFastChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFastChangeCount == null) {
        break missingId;
      }

      id = R.id.tv_hot_notice_count;
      TextView tvHotNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNoticeCount == null) {
        break missingId;
      }

      id = R.id.tv_notice_count;
      TextView tvNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCount == null) {
        break missingId;
      }

      id = R.id.tv_set_read;
      TextView tvSetRead = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRead == null) {
        break missingId;
      }

      id = R.id.tv_zoom_count;
      TextView tvZoomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomCount == null) {
        break missingId;
      }

      id = R.id.zoom_text;
      TextView zoomText = ViewBindings.findChildViewById(rootView, id);
      if (zoomText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument is a non-null view taken
      // from this tree.
      return new ActivityMessageNewBinding((LinearLayout) rootView, baseTitle, btnAddQuick,
          btnDataReport, btnHotReminder, btnMarketMonitor, btnMorningReport, btnOriginNews,
          btnPriceReminder, btnZoom, contentLayout, fastChangeText, hotNoticeText, ivIcon,
          priceNoticeText, recyclerView, refreshLayout, reyRecentList, tvDesc, tvFastChangeCount,
          tvHotNoticeCount, tvNoticeCount, tvSetRead, tvZoomCount, zoomText);
    }
    // Reached only through a break; the resource name has the form package:id/entry, so a missing
    // zoom_text gives a message ending in id/zoom_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull return contract; code binding a
    // layout that may lack some of these views has to be ready for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
