/*
 * View binding for activity_sdk, whose root view is itself the FrameLayout exposed as frame.
 * inflate never attaches during inflation, adds the view to the parent itself when asked, and
 * passes the view to bind. bind casts the root, so there is no child lookup.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnolio.fj.R;

/**
 * Binds activity_sdk, whose root is the fragment container frame.
 */
public final class ActivitySdkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  private ActivitySdkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdkBinding bind(@NonNull View rootView) {
    // An explicit null check throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // frame and getRoot() return the same view. A root that is not a FrameLayout makes the cast
    // throw ClassCastException.
    FrameLayout frame = (FrameLayout) rootView;
    return new ActivitySdkBinding((FrameLayout) rootView, frame);
  }
}
