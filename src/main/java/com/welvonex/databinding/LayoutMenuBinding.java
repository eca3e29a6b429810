/*
 * Gives typed access to the views of the layout_menu layout, whose root is a ContentLayout holding
 * containers, two RecyclerViews, text views and two click target Views. Both inflate overloads
 * inflate that layout and pass its root to bind. bind resolves twelve children by id in a fixed
 * order, reuses the root itself as channelContent, and only then calls the private constructor.
 * Any missing child stops the sequence and raises an exception naming its id, so a binding either
 * has all thirteen public views or is not created.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class LayoutMenuBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final View blankClick;

  /**
   * Not a child lookup: bind fills this with the root view, so it equals getRoot().
   */
  @NonNull
  public final ContentLayout channelContent;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final RecyclerView rcyMyChannel;

  @NonNull
  public final RecyclerView rcyOtherChannel;

  @NonNull
  public final RelativeLayout rlOtherChannel;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final TextView tvDefaultText;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMoreChannel;

  @NonNull
  public final TextView tvMyChannelText;

  @NonNull
  public final View vClick;

  /**
   * Called only from bind, after every child reference has passed its null check and the root has
   * been cast.
   */
  private LayoutMenuBinding(@NonNull ContentLayout rootView, @NonNull View blankClick,
      @NonNull ContentLayout channelContent, @NonNull LinearLayout menuContainer,
      @NonNull RecyclerView rcyMyChannel, @NonNull RecyclerView rcyOtherChannel,
      @NonNull RelativeLayout rlOtherChannel, @NonNull LinearLayout titleContainer,
      @NonNull LinearLayout totalContainer, @NonNull TextView tvDefaultText,
      @NonNull TextView tvEdit, @NonNull TextView tvMoreChannel, @NonNull TextView tvMyChannelText,
      @NonNull View vClick) {
    this.rootView = rootView;
    this.blankClick = blankClick;
    this.channelContent = channelContent;
    this.menuContainer = menuContainer;
    this.rcyMyChannel = rcyMyChannel;
    this.rcyOtherChannel = rcyOtherChannel;
    this.rlOtherChannel = rlOtherChannel;
    this.titleContainer = titleContainer;
    this.totalContainer = totalContainer;
    this.tvDefaultText = tvDefaultText;
    this.tvEdit = tvEdit;
    this.tvMoreChannel = tvMoreChannel;
    this.tvMyChannelText = tvMyChannelText;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, only supplies layout params here; attaching is done by hand below
    // so the method's result stays the menu root.
    View root = inflater.inflate(R.layout.layout_menu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.blank_click;
      // blank_click is the first lookup, so it is reported ahead of any other missing view.
      View blankClick = ViewBindings.findChildViewById(rootView, id);
      if (blankClick == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast to ContentLayout. The cast runs after
      // the blank_click check, so a root of another type throws ClassCastException only once that
      // child has been found.
      ContentLayout channelContent = (ContentLayout) rootView;

      id = R.id.menu_container;
      // The id is set before each lookup so that, on a break, it names the view just found
      // missing; later views are never checked.
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.rcy_my_channel;
      // The two RecyclerViews are bound separately and are distinct views.
      RecyclerView rcyMyChannel = ViewBindings.findChildViewById(rootView, id);
      if (rcyMyChannel == null) {
        break missingId;
      }

      id = R.id.rcy_other_channel;
      RecyclerView rcyOtherChannel = ViewBindings.findChildViewById(rootView, id);
      if (rcyOtherChannel == null) {
        break missingId;
      }

      id = R.id.rl_other_channel;
      RelativeLayout rlOtherChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherChannel == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.total_container;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.tv_default_text;
      TextView tvDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_more_channel;
      TextView tvMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreChannel == null) {
        break missingId;
      }

      id = R.id.tv_my_channel_text;
      TextView tvMyChannelText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChannelText == null) {
        break missingId;
      }

      id = R.id.v_click;
      // v_click is the last child checked; reaching the constructor means all twelve lookups
      // returned non-null.
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // The root is cast again here, yielding the same object already held in channelContent.
      return new LayoutMenuBinding((ContentLayout) rootView, blankClick, channelContent,
          menuContainer, rcyMyChannel, rcyOtherChannel, rlOtherChannel, titleContainer,
          totalContainer, tvDefaultText, tvEdit, tvMoreChannel, tvMyChannelText, vClick);
    }
    // Converts the id from the failed step into a package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
