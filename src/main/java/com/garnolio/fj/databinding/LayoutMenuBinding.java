/*
 * Binds the layout_menu layout: a LinearLayout root with three required ImageView children. The
 * root itself also fills the menuContainer field, so getRoot and menuContainer return the same
 * view. bind resolves the children by id and fails on the first missing one, and inflate builds
 * the tree and delegates to bind.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

public final class LayoutMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuCelebrity;

  @NonNull
  public final ImageView menuChatRecord;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final ImageView menuScene;

  private LayoutMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuCelebrity,
      @NonNull ImageView menuChatRecord, @NonNull LinearLayout menuContainer,
      @NonNull ImageView menuScene) {
    this.rootView = rootView;
    this.menuCelebrity = menuCelebrity;
    this.menuChatRecord = menuChatRecord;
    this.menuContainer = menuContainer;
    this.menuScene = menuScene;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run menu_celebrity, menu_chat_record, then menu_scene. The container is taken from
    // rootView without a lookup because findChildViewById searches only below the root, so no id
    // on the root is checked.
    missingId: {
      id = R.id.menu_celebrity;
      ImageView menuCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (menuCelebrity == null) {
        break missingId;
      }

      id = R.id.menu_chat_record;
      ImageView menuChatRecord = ViewBindings.findChildViewById(rootView, id);
      if (menuChatRecord == null) {
        break missingId;
      }

      // The root view itself is the menu container.
      LinearLayout menuContainer = (LinearLayout) rootView;

      // The container cast runs before this lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when menu_scene is also missing.
      id = R.id.menu_scene;
      ImageView menuScene = ViewBindings.findChildViewById(rootView, id);
      if (menuScene == null) {
        break missingId;
      }

      // The root field and menuContainer receive the same rootView object.
      return new LayoutMenuBinding((LinearLayout) rootView, menuCelebrity, menuChatRecord,
          menuContainer, menuScene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
