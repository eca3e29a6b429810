/*
 * Turns the activity_appeal layout into an object whose seven public fields reference a BaseTitle,
 * a ContentLayout, an EditText, a RecyclerView, two TextViews and a RoudTextView. inflate creates
 * the tree and hands its root to bind. bind resolves the ids one after another and constructs the
 * instance only when none is missing; otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

/**
 * 上诉
 */
public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RoudTextView tvPost;

  private ActivityAppealBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull ContentLayout contentLayout, @NonNull EditText edtInput,
      @NonNull RecyclerView imageList, @NonNull TextView tvCount, @NonNull TextView tvPhone,
      @NonNull RoudTextView tvPost) {
    // Stores references only and sets no listeners or content on any view.
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.edtInput = edtInput;
    this.imageList = imageList;
    this.tvCount = tvCount;
    this.tvPhone = tvPhone;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs, while still using parent, when given, for layout params.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any lookup below yields null, control jumps past the return with id holding that view's
    // id; for example, a missing tv_count leaves the first four views found and reports tv_count.
    missingId: {
      // Resolved from the klinechart library's R class rather than com.welvonex.R.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_post;
      RoudTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // All seven lookups passed; the cast requires the root element of activity_appeal to be a
      // LinearLayout.
      return new ActivityAppealBinding((LinearLayout) rootView, baseTitle, contentLayout, edtInput,
          imageList, tvCount, tvPhone, tvPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
