/*
 * Binds the dialog_feedback tree into five typed fields: a close image, three editable text inputs
 * and a confirm text view. inflate creates the tree and hands it to bind, which checks each id in
 * turn and throws on the first one missing. A returned instance therefore has every field
 * non-null.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

/**
 * Binds dialog_feedback: three answers (characters, scenes, hall of fame) and the submit button.
 */
public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed EditText here, while dialog_home_flicker uses the same R.id.halloffame for a TextView.
   * Each binding checks the type its own layout declares under that shared id.
   */
  @NonNull
  public final EditText halloffame;

  @NonNull
  public final EditText people;

  @NonNull
  public final EditText scene;

  @NonNull
  public final TextView sure;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull EditText halloffame, @NonNull EditText people, @NonNull EditText scene, @NonNull TextView sure) {
    this.rootView = rootView;
    this.close = close;
    this.halloffame = halloffame;
    this.people = people;
    this.scene = scene;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. bind depends on that to
    // cast it to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: close, halloffame, people, scene, sure. The first null stops the search
      // with id set to that view's id.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.halloffame;
      EditText halloffame = ViewBindings.findChildViewById(rootView, id);
      if (halloffame == null) {
        break missingId;
      }

      id = R.id.people;
      EditText people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.scene;
      EditText scene = ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind must be given the layout's own top view. A
      // different container throws ClassCastException here.
      return new DialogFeedbackBinding((LinearLayout) rootView, close, halloffame, people, scene, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
