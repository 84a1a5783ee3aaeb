/*
 * Binds the item_intimacy_ranking layout, whose root is a LinearLayout, to typed fields for two
 * images and three text views. inflate builds the tree and bind looks up the five children by id
 * in a fixed order. bind constructs the holder only when every child is present and throws
 * otherwise.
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

public final class ItemIntimacyRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView intimacy;

  @NonNull
  public final ImageView ivRankingIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvRankingNumber;

  private ItemIntimacyRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView intimacy, @NonNull ImageView ivRankingIcon, @NonNull TextView name,
      @NonNull TextView tvRankingNumber) {
    this.rootView = rootView;
    this.img = img;
    this.intimacy = intimacy;
    this.ivRankingIcon = ivRankingIcon;
    this.name = name;
    this.tvRankingNumber = tvRankingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimacyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimacyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intimacy_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimacyRankingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img, intimacy, iv_ranking_icon, name, tv_ranking_number. The first null breaks
    // out with id still set to that view's id, so only one missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.intimacy;
      TextView intimacy = ViewBindings.findChildViewById(rootView, id);
      if (intimacy == null) {
        break missingId;
      }

      id = R.id.iv_ranking_icon;
      ImageView ivRankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_ranking_number;
      TextView tvRankingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNumber == null) {
        break missingId;
      }

      return new ItemIntimacyRankingBinding((LinearLayout) rootView, img, intimacy, ivRankingIcon,
          name, tvRankingNumber);
    }
    // Resources.getResourceName returns the qualified "package:type/entry" name, so a missing
    // tv_ranking_number gives a message ending in ":id/tv_ranking_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
