/*
 * Binds the dialog_home_flicker tree to a close image and three text entries. bind looks up each
 * id in sequence and constructs the instance only when all four resolve. Otherwise it throws with
 * the name of the first missing id.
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
 * Holds the views of R.layout.dialog_home_flicker: scene list, hall of fame and ranking entries.
 */
public final class DialogHomeFlickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Same id constant as the EditText in dialog_feedback but typed TextView here. Each layout must
   * match the type its own binding expects.
   */
  @NonNull
  public final TextView halloffame;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView scene;

  private DialogHomeFlickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close, @NonNull TextView halloffame, @NonNull TextView rank, @NonNull TextView scene) {
    this.rootView = rootView;
    this.close = close;
    this.halloffame = halloffame;
    this.rank = rank;
    this.scene = scene;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeFlickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFlickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView. With attachToParent false, parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_home_flicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeFlickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go close, halloffame, rank, scene. Only the first missing one is named in the
      // exception.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.halloffame;
      TextView halloffame = ViewBindings.findChildViewById(rootView, id);
      if (halloffame == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.scene;
      TextView scene = ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
        break missingId;
      }

      return new DialogHomeFlickerBinding((RelativeLayout) rootView, close, halloffame, rank, scene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
