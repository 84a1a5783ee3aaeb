/*
 * View binding for activity_scene_list, which has a LinearLayout root, a back ImageView and a
 * RecyclerView. inflate always inflates without attaching, adds the view to the parent itself when
 * asked, and hands off to bind. bind looks up each required child by id and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

/**
 * Binds activity_scene_list: the scene list screen.
 */
public final class ActivitySceneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySceneListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned root is the layout's own view and not the
    // parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_scene_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before the check, so breaking out leaves id naming the first missing
    // view. back is checked before recyclerView.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySceneListBinding((LinearLayout) rootView, back, recyclerView);
    }
    // getResourceName gives a full name such as package:id/back for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
