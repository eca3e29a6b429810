/*
 * Wraps one inflated layout_kline_monitor view tree and exposes its text view and RecyclerView as
 * public final fields, so callers reach them without their own id lookups. Both inflate overloads
 * funnel into bind, which resolves every child before any instance exists, so a returned binding
 * always has all fields set. A missing child instead raises a NullPointerException naming its
 * resource id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutKlineMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView klineMonitorText;

  @NonNull
  public final RecyclerView rvMonitor;

  private LayoutKlineMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView klineMonitorText, @NonNull RecyclerView rvMonitor) {
    this.rootView = rootView;
    this.klineMonitorText = klineMonitorText;
    this.rvMonitor = rvMonitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKlineMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKlineMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent's type, while
    // false leaves attaching to the check below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_kline_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKlineMonitorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.kline_monitor_text;
      TextView klineMonitorText = ViewBindings.findChildViewById(rootView, id);
      if (klineMonitorText == null) {
        break missingId;
      }

      id = R.id.rv_monitor;
      RecyclerView rvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitor == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutKlineMonitorBinding((ConstraintLayout) rootView, klineMonitorText, rvMonitor);
    }
    // The String declared here shares its name with the block label above; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
