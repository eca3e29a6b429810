/*
 * Binds the layout_holder_header layout, a LinearLayout root, to sixteen required child views.
 * These are seven TextViews, a RadioGroup, an ImageView, two Guidelines, a nested LinearLayout,
 * two HolderAddressListView instances, one HolderChartView and one HolderIntroduceView. inflate
 * produces the root and hands it to bind, which returns a binding only when every child is found
 * by id. Otherwise bind throws a NullPointerException naming the first absent id. All fields are
 * final, so none can be reassigned after construction.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.HolderAddressListView;
import com.welvonex.coindetail.ui.view.HolderChartView;
import com.welvonex.coindetail.ui.view.HolderIntroduceView;

public final class LayoutHolderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addressText and adressText are separate fields bound to the ids address_text and adress_text.
   * Each is looked up on its own, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView adressText;

  @NonNull
  public final TextView example;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final RadioGroup exchangeGroup;

  /**
   * flowList and topTenList share the type HolderAddressListView and differ only by id, flow_list
   * and top_ten_list.
   */
  @NonNull
  public final HolderAddressListView flowList;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final HolderChartView holderChartView;

  @NonNull
  public final ImageView imageText;

  @NonNull
  public final HolderIntroduceView introduceView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView mainWebText;

  @NonNull
  public final HolderAddressListView topTenList;

  @NonNull
  public final TextView tvHolderTitle;

  /**
   * Seven TextView parameters sit among the others. The call in bind passes them by position, so
   * its order must follow this list exactly, or views land in the wrong fields without a compile
   * error.
   */
  private LayoutHolderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull TextView adressText, @NonNull TextView example,
      @NonNull TextView exampleText, @NonNull RadioGroup exchangeGroup,
      @NonNull HolderAddressListView flowList, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull LinearLayout headLayout,
      @NonNull HolderChartView holderChartView, @NonNull ImageView imageText,
      @NonNull HolderIntroduceView introduceView, @NonNull TextView mainText,
      @NonNull TextView mainWebText, @NonNull HolderAddressListView topTenList,
      @NonNull TextView tvHolderTitle) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.adressText = adressText;
    this.example = example;
    this.exampleText = exampleText;
    this.exchangeGroup = exchangeGroup;
    this.flowList = flowList;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.headLayout = headLayout;
    this.holderChartView = holderChartView;
    this.imageText = imageText;
    this.introduceView = introduceView;
    this.mainText = mainText;
    this.mainWebText = mainWebText;
    this.topTenList = topTenList;
    this.tvHolderTitle = tvHolderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching. When attachToParent is true the
    // root is added with addView instead, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_holder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when the labeled block is left by break, the code after
    // it knows which id was missing. The order runs address_text, adress_text, example and onward,
    // and the first gap found ends the search.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, R.id.address_text);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.adress_text;
      TextView adressText = ViewBindings.findChildViewById(rootView, R.id.adress_text);
      if (adressText == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, R.id.example);
      if (example == null) {
        break missingId;
      }

      id = R.id.example_text;
      TextView exampleText = ViewBindings.findChildViewById(rootView, R.id.example_text);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.exchange_group;
      RadioGroup exchangeGroup = ViewBindings.findChildViewById(rootView, R.id.exchange_group);
      if (exchangeGroup == null) {
        break missingId;
      }

      id = R.id.flow_list;
      HolderAddressListView flowList = ViewBindings.findChildViewById(rootView, R.id.flow_list);
      if (flowList == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, R.id.head_layout);
      if (headLayout == null) {
        break missingId;
      }

      // The inferred cast enforces the custom view types here and for introduceView. The layout
      // must declare these classes or subclasses for the ids, or the assignment throws
      // ClassCastException.
      id = R.id.holder_chart_view;
      HolderChartView holderChartView = ViewBindings.findChildViewById(rootView, R.id.holder_chart_view);
      if (holderChartView == null) {
        break missingId;
      }

      id = R.id.image_text;
      ImageView imageText = ViewBindings.findChildViewById(rootView, R.id.image_text);
      if (imageText == null) {
        break missingId;
      }

      // This id is spelled introduceView rather than in the underscore form of its neighbours, so
      // R.id.introduceView must match the layout's id exactly.
      id = R.id.introduceView;
      HolderIntroduceView introduceView = ViewBindings.findChildViewById(rootView, R.id.introduceView);
      if (introduceView == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, R.id.main_text);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.main_web_text;
      TextView mainWebText = ViewBindings.findChildViewById(rootView, R.id.main_web_text);
      if (mainWebText == null) {
        break missingId;
      }

      id = R.id.top_ten_list;
      HolderAddressListView topTenList = ViewBindings.findChildViewById(rootView, R.id.top_ten_list);
      if (topTenList == null) {
        break missingId;
      }

      id = R.id.tv_holder_title;
      TextView tvHolderTitle = ViewBindings.findChildViewById(rootView, R.id.tv_holder_title);
      if (tvHolderTitle == null) {
        break missingId;
      }

      // Only reached after all sixteen children are found, and rootView must be a LinearLayout for
      // the cast to succeed.
      return new LayoutHolderHeaderBinding((LinearLayout) rootView, addressText, adressText,
          example, exampleText, exchangeGroup, flowList, guideline1, guideline2, headLayout,
          holderChartView, imageText, introduceView, mainText, mainWebText, topTenList,
          tvHolderTitle);
    }
    // The message uses the full resource name of id, so a layout without main_text yields a
    // message ending in id/main_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
