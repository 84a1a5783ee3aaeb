/*
 * Wraps one inflated item_ranking view tree. bind locates the image and the three text views by id
 * and keeps them with the root in final fields. AiListAdapter makes one per row holder and writes
 * the avatar, name, label and introduction into them.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

/**
 * Holds the views of R.layout.item_ranking, one AI row of the list tab.
 */
public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull TextView content, @NonNull TextView label, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.content = content;
    this.label = label;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; addView does it when asked, and then parent has
    // to be non-null.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order img, content, label, name. For example, a layout lacking
    // label fails after img and content were found, and the message names label's resource.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      // All required views were found; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemRankingBinding((LinearLayout) rootView, img, content, label, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
