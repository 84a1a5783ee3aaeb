/*
 * Wraps the item_hall_of_fame layout so callers get its RelativeLayout root and four required
 * children as typed fields. Either inflate overload builds the view tree and hands it to bind,
 * which finds each child by id and throws if any is absent. bind can also be called on a tree that
 * was inflated elsewhere.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

public final class ItemHallOfFameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout lookAds;

  @NonNull
  public final TextView name;

  private ItemHallOfFameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView label, @NonNull LinearLayout lookAds, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.label = label;
    this.lookAds = lookAds;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are resolved against it.
    // Attaching happens separately below, so when attachToParent is true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_hall_of_fame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in the order img, label, lookAds, name.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lookAds;
      LinearLayout lookAds = ViewBindings.findChildViewById(rootView, id);
      if (lookAds == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four children are found, so a root of
      // another type throws ClassCastException.
      return new ItemHallOfFameBinding((RelativeLayout) rootView, img, label, lookAds, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
