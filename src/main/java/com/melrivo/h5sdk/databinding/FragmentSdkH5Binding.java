/*
 * View binding for the layout fragment_sdk_h5, which holds a FrameLayout root and a WebView. Both
 * inflate overloads go through bind, which looks up the required WebView and wraps the two views.
 */
package com.melrivo.h5sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.h5sdk.R;

public final class FragmentSdkH5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private FragmentSdkH5Binding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSdkH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSdkH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards, so passing
    // attachToParent as true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_sdk_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdkH5Binding bind(@NonNull View rootView) {
    int id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      // A missing webView is reported by its resource name rather than its numeric id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentSdkH5Binding((FrameLayout) rootView, webView);
  }
}
