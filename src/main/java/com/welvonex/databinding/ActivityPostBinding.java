/*
 * Wraps the post activity layout, whose root is a ContentLayout, exposing its text input, image
 * list, toolbar parts, count label and four rounded text views as final fields. inflate loads the
 * layout and passes the root to bind. bind first takes the root itself as contentLayout, then
 * looks up ten child ids in order and builds the object only if all are present. The first absent
 * id aborts with a NullPointerException naming that resource.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.ContentLayout;

public final class ActivityPostBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * Refers to the same view as getRoot; no id lookup is made for it.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RoudTextView tvBad;

  @NonNull
  public final RoudTextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RoudTextView tvGood;

  @NonNull
  public final RoudTextView tvMiddle;

  private ActivityPostBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull EditText edtInput,
      @NonNull RecyclerView imageList, @NonNull RelativeLayout leftBtn, @NonNull ImageView leftImg,
      @NonNull ConstraintLayout toolbar, @NonNull RoudTextView tvBad,
      @NonNull RoudTextView tvConfirm, @NonNull TextView tvCount, @NonNull RoudTextView tvGood,
      @NonNull RoudTextView tvMiddle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.edtInput = edtInput;
    this.imageList = imageList;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.toolbar = toolbar;
    this.tvBad = tvBad;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvGood = tvGood;
    this.tvMiddle = tvMiddle;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the ContentLayout root that bind casts.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when every child id exists.
    ContentLayout contentLayout = (ContentLayout) rootView;

    int id;
    // Checked in order edt_input, image_list, left_btn, left_img, toolbar, tv_bad, tv_confirm,
    // tv_count, tv_good, tv_middle; id keeps the value of the failing lookup when the block is
    // left by break.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.left_btn;
      RelativeLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigned to a ConstraintLayout, so a view with this id but of another type causes a
      // ClassCastException at this assignment rather than the missing-id error.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      RoudTextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoudTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_good;
      RoudTextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      RoudTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      return new ActivityPostBinding((ContentLayout) rootView, contentLayout, edtInput, imageList,
          leftBtn, leftImg, toolbar, tvBad, tvConfirm, tvCount, tvGood, tvMiddle);
    }
    // Reached only by break; the resource name, not the raw number, makes the message readable,
    // e.g. a missing tv_count yields a name ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
