/*
 * Wraps one inflated item_carousel_image view tree. inflate creates the tree and passes it to
 * bind, which finds the image and the three text views by id. bind stores them, with the root, in
 * final fields. AiCardAdapter builds one instance per card holder and sets these views whenever it
 * binds an item.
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
 * Holds the views of R.layout.item_carousel_image, one big AI card of the home tab.
 */
public final class ItemCarouselImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView carouselImage;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  private ItemCarouselImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView carouselImage, @NonNull TextView content, @NonNull TextView label, @NonNull TextView name) {
    this.rootView = rootView;
    this.carouselImage = carouselImage;
    this.content = content;
    this.label = label;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Adding to the parent is
    // done by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_carousel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order carousel_image, content, label, name and stop at the first null.
    // For example, if carousel_image is found but content is not, id holds R.id.content and the
    // exception message carries that resource name.
    missingId: {
      id = R.id.carousel_image;
      ImageView carouselImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemCarouselImageBinding((RelativeLayout) rootView, carouselImage, content, label, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
