/*
 * Binds the activity_main layout. inflate builds the tree and hands its root to bind, which
 * resolves twelve ids in a fixed order and passes the results to the private constructor. The view
 * at R.id.menu_layout becomes a nested LayoutMenuBinding through that class's own bind, so
 * menuLayout exposes a binding object rather than a view. A missing id makes bind throw a
 * NullPointerException that names it. Otherwise every field is set, and getRoot returns the
 * RelativeLayout that holds them.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnChange;

  @NonNull
  public final ImageView btnFeedback;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnRanking;

  @NonNull
  public final ImageView floatButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout llGenderChange;

  @NonNull
  public final LinearLayout llTopBar;

  /**
   * Nested binding built from the view at R.id.menu_layout; its child views are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final LayoutMenuBinding menuLayout;

  @NonNull
  public final TextView showId;

  @NonNull
  public final TextView tvGender;

  /**
   * Reached only from bind after all twelve lookups succeeded; it assigns without further checks.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnChange,
      @NonNull ImageView btnFeedback, @NonNull ImageView btnHome, @NonNull ImageView btnMenu,
      @NonNull ImageView btnRanking, @NonNull ImageView floatButton, @NonNull FrameLayout frame,
      @NonNull LinearLayout llGenderChange, @NonNull LinearLayout llTopBar,
      @NonNull LayoutMenuBinding menuLayout, @NonNull TextView showId, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnFeedback = btnFeedback;
    this.btnHome = btnHome;
    this.btnMenu = btnMenu;
    this.btnRanking = btnRanking;
    this.floatButton = floatButton;
    this.frame = frame;
    this.llGenderChange = llGenderChange;
    this.llTopBar = llTopBar;
    this.menuLayout = menuLayout;
    this.showId = showId;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to LayoutInflater. Passing true there would make inflate
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_change;
      // The generic lookup casts to ImageView at this assignment, so a non-ImageView with this id
      // throws ClassCastException instead of reaching the missing-id path.
      ImageView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      ImageView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_ranking;
      ImageView btnRanking = ViewBindings.findChildViewById(rootView, id);
      if (btnRanking == null) {
        break missingId;
      }

      id = R.id.float_button;
      ImageView floatButton = ViewBindings.findChildViewById(rootView, id);
      if (floatButton == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ll_gender_change;
      LinearLayout llGenderChange = ViewBindings.findChildViewById(rootView, id);
      if (llGenderChange == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      // Kept as a plain View because it is only handed to LayoutMenuBinding.bind.
      View menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }
      // Built here, before showId and tvGender are checked. If either of those is absent, this
      // nested binding is dropped and bind throws.
      LayoutMenuBinding binding_menuLayout = LayoutMenuBinding.bind(menuLayout);

      id = R.id.showId;
      TextView showId = ViewBindings.findChildViewById(rootView, id);
      if (showId == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The root must be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, btnChange, btnFeedback, btnHome,
          btnMenu, btnRanking, floatButton, frame, llGenderChange, llTopBar, binding_menuLayout,
          showId, tvGender);
    }
    // Example: for a root missing both R.id.btn_home and R.id.frame, btn_home is checked first, so
    // the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
