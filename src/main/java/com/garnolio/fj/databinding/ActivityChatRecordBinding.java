/*
 * Binds the activity_chat_record layout to typed fields. inflate creates the tree and passes its
 * root to bind, which finds eight required child views by id in declaration order and gives them
 * to the private constructor. bind also works alone on a root that is already inflated. The
 * SmartRefreshLayout, ClassicsHeader and ClassicsFooter fields are found under the root in the
 * same way as the plain Android views.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnFeedback;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * Typed as ImageView in this layout, while ActivityChatBinding has a TextView field of the same
   * name, so code shared between the two screens cannot treat it as text.
   */
  @NonNull
  public final ImageView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RelativeLayout here, while the topView of ActivityChatBinding is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout topView;

  private ActivityChatRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnFeedback, @NonNull ClassicsFooter classicsFooter,
      @NonNull ClassicsHeader classicsHeader, @NonNull ImageView nameTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.btnFeedback = btnFeedback;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so root is always the
    // layout's own root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_chat_record, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      ImageView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.classicsFooter;
      // The generic lookup casts to the declared refresh-library type, so a view with this id but
      // another class throws ClassCastException rather than counting as missing.
      ClassicsFooter classicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.name_tv;
      ImageView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // This layout uses R.id.recyclerView, not R.id.recycler_view as in ActivityChatBinding; the
      // two names are separate id resources.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityChatRecordBinding((RelativeLayout) rootView, back, btnFeedback,
          classicsFooter, classicsHeader, nameTv, recyclerView, refreshLayout, topView);
    }
    // Names the first id, in the order above, that had no view; any later missing ids go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
