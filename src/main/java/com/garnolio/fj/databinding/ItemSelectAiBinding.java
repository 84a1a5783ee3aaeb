/*
 * Binds the item_select_ai layout, rooted at a ConstraintLayout, to four typed children: a
 * CardView, an ImageView and two TextViews. Callers either inflate through this class or pass an
 * existing tree to bind. Both paths reach the same checks, which resolve every child before the
 * holder is built.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

public final class ItemSelectAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sure;

  private ItemSelectAiBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView img, @NonNull TextView name, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img = img;
    this.name = name;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, then added manually. Attaching
    // inside inflate would return the parent rather than the item root.
    View root = inflater.inflate(R.layout.item_select_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAiBinding bind(@NonNull View rootView) {
    int id;
    // Order is cardView, img, name, sure; the first null stops the search, and id identifies that
    // view for the error message.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout here means a differently rooted layout fails with
      // ClassCastException after all lookups pass.
      return new ItemSelectAiBinding((ConstraintLayout) rootView, cardView, img, name, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
