/*
 * Binds the layout_intellige_contract_item row, a LinearLayout with a name text, a tag list and an
 * address text. The inflate overloads inflate it detached, attach it on request and pass it to
 * bind, which looks up the three children in order and builds the binding only when all of them
 * are present.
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

/**
 * Binds R.layout.layout_intellige_contract_item, one contract address with its tags.
 */
public final class LayoutIntelligeContractItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactName;

  /**
   * Held as a RecyclerView, so the view under rcv_tag must be a RecyclerView or a subclass of it.
   */
  @NonNull
  public final RecyclerView rcvTag;

  @NonNull
  public final TextView tvAddress;

  private LayoutIntelligeContractItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contactName, @NonNull RecyclerView rcvTag, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.rcvTag = rcvTag;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntelligeContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntelligeContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_intellige_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntelligeContractItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // contact_name is checked first, so it is the id reported when several views are missing.
      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.rcv_tag;
      RecyclerView rcvTag = ViewBindings.findChildViewById(rootView, id);
      if (rcvTag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new LayoutIntelligeContractItemBinding((LinearLayout) rootView, contactName, rcvTag, tvAddress);
    }
    // getResourceName turns the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
