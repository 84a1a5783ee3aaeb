/*
 * Wraps one inflated item_chat view tree. bind finds two text views and two LinearLayout
 * containers, mine and you, by id and keeps them in final fields. ChatAdapter shows or hides the
 * two containers by message role and writes the message into both text views.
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

/**
 * Binds item_chat: one message of the two-party chat, the user's (mine) or the AI's (you).
 */
public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView markdownText;

  @NonNull
  public final LinearLayout mine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout you;

  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull TextView markdownText, @NonNull LinearLayout mine, @NonNull TextView tvContent, @NonNull LinearLayout you) {
    this.rootView = rootView;
    this.markdownText = markdownText;
    this.mine = mine;
    this.tvContent = tvContent;
    this.you = you;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true, addView does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order markdownText, mine, tv_content, you. If mine is missing, for
    // example, the loop of checks stops there and the message names the resource for mine, not any
    // later view.
    missingId: {
      id = R.id.markdownText;
      TextView markdownText = ViewBindings.findChildViewById(rootView, id);
      if (markdownText == null) {
        break missingId;
      }

      id = R.id.mine;
      LinearLayout mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.you;
      LinearLayout you = ViewBindings.findChildViewById(rootView, id);
      if (you == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChatBinding((LinearLayout) rootView, markdownText, mine, tvContent, you);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
