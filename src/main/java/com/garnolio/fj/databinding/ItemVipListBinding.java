/*
 * Binds the item_vip_list layout, a LinearLayout root with one required TextView child, name.
 * inflate builds the tree and bind checks for that single child with one null check rather than a
 * chain of lookups.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

public final class ItemVipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private ItemVipListBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the item root. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipListBinding bind(@NonNull View rootView) {
    // name must be a descendant of the root, not the root itself. If it is absent, the
    // NullPointerException message ends in ":id/name".
    int id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemVipListBinding((LinearLayout) rootView, name);
  }
}
