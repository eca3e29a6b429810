/*
 * Binds the activity's recyclerView field to the view with id R.id.recyclerView under the window's
 * decor view, or under a given root. findRequiredViewAsType fails if that view is missing or of
 * another type. unbind() clears the field and throws IllegalStateException on a second call.
 */
package com.welvonex.discover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class AddNotificationInfoActivity_ViewBinding implements Unbinder {
  private AddNotificationInfoActivity target;

  public AddNotificationInfoActivity_ViewBinding(AddNotificationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNotificationInfoActivity_ViewBinding(AddNotificationInfoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddNotificationInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
