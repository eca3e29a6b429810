/*
 * Maps layout resource ids to their generated binding classes for Android data binding. A static
 * SparseIntArray turns a resource id into a local constant from 1 to 10; getDataBinder switches on
 * that constant, checks the root view's tag string and constructs the matching binding.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns BR
 * indices back into names. collectDependencies names two further mappers, one from the base
 * adapters library and one from com.xh.lib.
 */
package com.welvonex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvonex.databinding.ActivityAddNotification2BindingImpl;
import com.welvonex.databinding.ActivityChooseCoinBindingImpl;
import com.welvonex.databinding.ActivityChoosePairBindingImpl;
import com.welvonex.databinding.ActivityQuickNotificationBindingImpl;
import com.welvonex.databinding.AdapterItemPairBindingImpl;
import com.welvonex.databinding.FxhFooterViewBindingImpl;
import com.welvonex.databinding.ItemPairCoinBindingImpl;
import com.welvonex.databinding.ItemPushExchangeBindingImpl;
import com.welvonex.databinding.LayoutCustomFooterBindingImpl;
import com.welvonex.databinding.LayoutFooterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout id is unknown.
   */
  private static final int LAYOUT_ACTIVITYADDNOTIFICATION2 = 1;

  private static final int LAYOUT_ACTIVITYCHOOSECOIN = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEPAIR = 3;

  private static final int LAYOUT_ACTIVITYQUICKNOTIFICATION = 4;

  private static final int LAYOUT_ADAPTERITEMPAIR = 5;

  private static final int LAYOUT_FXHFOOTERVIEW = 6;

  private static final int LAYOUT_ITEMPAIRCOIN = 7;

  private static final int LAYOUT_ITEMPUSHEXCHANGE = 8;

  private static final int LAYOUT_LAYOUTCUSTOMFOOTER = 9;

  private static final int LAYOUT_LAYOUTFOOTER = 10;

  /**
   * Filled once when the class loads. Keys are R.layout resource ids and values are the local
   * constants above, with capacity for all ten entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_notification2, LAYOUT_ACTIVITYADDNOTIFICATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_coin, LAYOUT_ACTIVITYCHOOSECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_pair, LAYOUT_ACTIVITYCHOOSEPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_notification, LAYOUT_ACTIVITYQUICKNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_pair, LAYOUT_ADAPTERITEMPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fxh_footer_view, LAYOUT_FXHFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pair_coin, LAYOUT_ITEMPAIRCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_exchange, LAYOUT_ITEMPUSHEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_footer, LAYOUT_LAYOUTCUSTOMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer, LAYOUT_LAYOUTFOOTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0, which skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag the view cannot be checked against its layout, so this fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so only an id missing from the lookup
      // reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNOTIFICATION2: {
          // The tag must match exactly. For example, the tag checked for
          // activity_add_notification2 is layout/activity_add_notification2_0, and any other value
          // throws instead of returning null.
          if ("layout/activity_add_notification2_0".equals(tag)) {
            return new ActivityAddNotification2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_notification2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECOIN: {
          if ("layout/activity_choose_coin_0".equals(tag)) {
            return new ActivityChooseCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPAIR: {
          if ("layout/activity_choose_pair_0".equals(tag)) {
            return new ActivityChoosePairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKNOTIFICATION: {
          if ("layout/activity_quick_notification_0".equals(tag)) {
            return new ActivityQuickNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPAIR: {
          if ("layout/adapter_item_pair_0".equals(tag)) {
            return new AdapterItemPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_FXHFOOTERVIEW: {
          if ("layout/fxh_footer_view_0".equals(tag)) {
            return new FxhFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fxh_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAIRCOIN: {
          if ("layout/item_pair_coin_0".equals(tag)) {
            return new ItemPairCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pair_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHEXCHANGE: {
          if ("layout/item_push_exchange_0".equals(tag)) {
            return new ItemPushExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_push_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMFOOTER: {
          if ("layout/layout_custom_footer_0".equals(tag)) {
            return new LayoutCustomFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOOTER: {
          if ("layout/layout_footer_0".equals(tag)) {
            return new LayoutFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_footer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the tag of views[0] is checked. This overload constructs no binding,
    // so a known id with a tagged first view still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not recognised.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact tag string, so layout/layout_footer_0 gives R.layout.layout_footer. The
    // null check avoids unboxing a missing entry into a NullPointerException.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any index other than 0, 1 or 2, because SparseArray.get is called without a
    // default value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Each call creates new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xh.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds BR indices mapped to names, mirroring the constants in BR. As a nested class it is
   * initialised only on first use, the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Inverse lookup keyed by tag string. Its keys are the same ten tags that getDataBinder accepts,
   * and its values are the matching resource ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_add_notification2_0", com.welvonex.R.layout.activity_add_notification2);
      sKeys.put("layout/activity_choose_coin_0", com.welvonex.R.layout.activity_choose_coin);
      sKeys.put("layout/activity_choose_pair_0", com.welvonex.R.layout.activity_choose_pair);
      sKeys.put("layout/activity_quick_notification_0", com.welvonex.R.layout.activity_quick_notification);
      sKeys.put("layout/adapter_item_pair_0", com.welvonex.R.layout.adapter_item_pair);
      sKeys.put("layout/fxh_footer_view_0", com.welvonex.R.layout.fxh_footer_view);
      sKeys.put("layout/item_pair_coin_0", com.welvonex.R.layout.item_pair_coin);
      sKeys.put("layout/item_push_exchange_0", com.welvonex.R.layout.item_push_exchange);
      sKeys.put("layout/layout_custom_footer_0", com.welvonex.R.layout.layout_custom_footer);
      sKeys.put("layout/layout_footer_0", com.welvonex.R.layout.layout_footer);
    }
  }
}
