/*
 * Binds the fragment_morning_report views to typed fields. The layout's root is itself a
 * ContentLayout, so bind casts it and stores it twice: once as the private root and once as the
 * public contentLayout. bind then looks up five descendants in order, and the first absent one
 * ends binding with a NullPointerException naming its resource. The inflate overloads create the
 * root without attaching it and then pass it to bind.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentMorningReportBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments. Changes made through either field act on the view that getRoot returns.
   */
  @NonNull
  public final ContentLayout contentLayout;

  /**
   * A second ContentLayout found below the root, separate from contentLayout.
   */
  @NonNull
  public final ContentLayout innerContent;

  @NonNull
  public final LinearLayout llDescContainer;

  @NonNull
  public final ConstraintLayout pushModuleTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoSetting;

  private FragmentMorningReportBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull ContentLayout innerContent,
      @NonNull LinearLayout llDescContainer, @NonNull ConstraintLayout pushModuleTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGoSetting) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.innerContent = innerContent;
    this.llDescContainer = llDescContainer;
    this.pushModuleTitle = pushModuleTitle;
    this.recyclerView = recyclerView;
    this.tvGoSetting = tvGoSetting;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMorningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMorningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true. That
    // case needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_morning_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMorningReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only the
      // children of the view it is given, never that view itself. A root of any other type fails
      // here with ClassCastException before any lookup runs.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.inner_content;
      ContentLayout innerContent = ViewBindings.findChildViewById(rootView, id);
      if (innerContent == null) {
        break missingId;
      }

      id = R.id.ll_desc_container;
      LinearLayout llDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDescContainer == null) {
        break missingId;
      }

      id = R.id.push_module_title;
      ConstraintLayout pushModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushModuleTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      return new FragmentMorningReportBinding(contentLayout, contentLayout, innerContent,
          llDescContainer, pushModuleTitle, recyclerView, tvGoSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
