/*
 * Binds the activity_hall_of_fame layout to typed fields for eight child views. inflate produces
 * the tree, and bind resolves each id in the order the fields are declared. bind stops at the
 * first absent id and throws, so a returned instance has every field set. The root itself must be
 * a RelativeLayout.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

public final class ActivityHallOfFameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnFeedback;

  /**
   * Declared as ImageView, so the view under R.id.button must be an ImageView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView button;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView nameTv;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvCount;

  /**
   * Called only by bind, once every lookup has returned a view.
   */
  private ActivityHallOfFameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnFeedback, @NonNull ImageView button,
      @NonNull RecyclerView carouselRecyclerView, @NonNull TextView content,
      @NonNull ImageView nameTv, @NonNull RelativeLayout topView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.back = back;
    this.btnFeedback = btnFeedback;
    this.button = button;
    this.carouselRecyclerView = carouselRecyclerView;
    this.content = content;
    this.nameTv = nameTv;
    this.topView = topView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent. The
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_hall_of_fame, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallOfFameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      // Searches the root's descendants. A null result means the id is absent, and a view of a
      // different class throws ClassCastException at this assignment.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      ImageView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.carousel_recycler_view;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name_tv;
      ImageView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null; the cast needs a RelativeLayout
      // root.
      return new ActivityHallOfFameBinding((RelativeLayout) rootView, back, btnFeedback, button,
          carouselRecyclerView, content, nameTv, topView, tvCount);
    }
    // Example: if both R.id.content and R.id.tv_count are absent, the checks stop at content, so
    // the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
