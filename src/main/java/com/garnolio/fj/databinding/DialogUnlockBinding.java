/*
 * Binds the dialog_unlock tree to a close image, a FrameLayout slot for an ad view and a confirm
 * text under a RelativeLayout root. bind verifies each id in turn and either returns a fully
 * populated binding or throws on the first absent one.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

/**
 * Binds dialog_unlock: the reward-ad unlock offer shown when a chat's replies run out.
 */
public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed FrameLayout, so the layout must declare R.id.nativeAdView as a FrameLayout or subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView sure;

  private DialogUnlockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close, @NonNull FrameLayout nativeAdView, @NonNull TextView sure) {
    this.rootView = rootView;
    this.close = close;
    this.nativeAdView = nativeAdView;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. That keeps the returned view equal to
    // the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      return new DialogUnlockBinding((RelativeLayout) rootView, close, nativeAdView, sure);
    }
    // Worked case: close found but R.id.nativeAdView missing leaves id at R.id.nativeAdView. The
    // message then names it in the form package:id/nativeAdView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
