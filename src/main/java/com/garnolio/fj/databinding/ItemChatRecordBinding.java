/*
 * Wraps one inflated item_chat_record view tree. inflate creates the tree from the layout and bind
 * fetches the avatar image and three text views by id into final fields. ChatRecordAdapter creates
 * one per holder and fills the avatar, name, summary and time from a record.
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
 * Holds the views of R.layout.item_chat_record, one chat of the chat records.
 */
public final class ItemChatRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemChatRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull ImageView headImg, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.headImg = headImg;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params without attaching. The
    // optional addView then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecordBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups go content, headImg, name, time. The first one that returns null ends the
    // block with id set to it, so a missing time view is reported only after the other three were
    // found.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Only reached when all four children exist; the root is cast to LinearLayout.
      return new ItemChatRecordBinding((LinearLayout) rootView, content, headImg, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
