/*
 * Wraps the view_intimay layout, whose only field is its LinearLayout root. Because there are no
 * child ids to look up, bind just checks and casts the root.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnolio.fj.R;

/**
 * Holds R.layout.view_intimay, the intimacy bar included in activity_chat; it has no child views with ids.
 */
public final class ViewIntimayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewIntimayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntimayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntimayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only provides layout params, and attaching is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_intimay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntimayBinding bind(@NonNull View rootView) {
    // This null check is the only validation; a null root throws NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewIntimayBinding((LinearLayout) rootView);
  }
}
