/*
 * Binds the dialog_simple_image tree to a close text, an image and a FrameLayout slot for an ad
 * view, under a LinearLayout root. inflate builds the tree and bind checks the three ids in order.
 * bind throws on the first missing id, so each field of a returned binding is non-null.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

/**
 * Binds dialog_simple_image: the H5 page's picture dialog, its close button and feed-ad container.
 */
public final class DialogSimpleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView image;

  /**
   * A FrameLayout container rather than the ad view itself. Whatever goes inside is added to it at
   * run time by code outside this binding.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  private DialogSimpleImageBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull ImageView image, @NonNull FrameLayout nativeAdView) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_simple_image, parent, false);
    // Requires a non-null parent when attachToParent is true. The view is attached before bind
    // checks its ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only this layout's top view or another
      // LinearLayout holding the same ids.
      return new DialogSimpleImageBinding((LinearLayout) rootView, close, image, nativeAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
