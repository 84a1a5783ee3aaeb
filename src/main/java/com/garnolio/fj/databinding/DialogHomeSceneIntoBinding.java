/*
 * Binds the dialog_home_scene_into tree to a close image and a confirm text under a RelativeLayout
 * root. Both inflate overloads call bind, which returns a binding only when both ids resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

/**
 * Holds the views of R.layout.dialog_home_scene_into.
 */
public final class DialogHomeSceneIntoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView sure;

  private DialogHomeSceneIntoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close, @NonNull TextView sure) {
    this.rootView = rootView;
    this.close = close;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSceneIntoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSceneIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and can be cast in bind.
    // Attaching to parent, if requested, happens afterwards by hand.
    View root = inflater.inflate(R.layout.dialog_home_scene_into, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSceneIntoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have already passed.
      return new DialogHomeSceneIntoBinding((RelativeLayout) rootView, close, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
