/*
 * Binds the activity_chat layout to typed fields. Both inflate methods build the view tree and
 * pass its root to bind, which finds eighteen child views by id in the order the fields are
 * declared and hands them, with the root, to the private constructor. bind can also be called on
 * its own with a root that was inflated elsewhere. The view found at R.id.intimacy_ll is wrapped
 * in a ViewIntimayBinding rather than stored as a plain view. Every view field points into the
 * same tree that getRoot returns.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

/**
 * An instance can only come from bind, directly or through inflate, and bind returns only after
 * every lookup succeeded, so no public field of a returned instance is null.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout bottomInputLayout;

  @NonNull
  public final ImageView btnFeedback;

  @NonNull
  public final ImageView headImg;

  /**
   * Nested binding built from the view at R.id.intimacy_ll; that layout's own child views are
   * reached through this object, not through this class.
   */
  @NonNull
  public final ViewIntimayBinding intimacyLl;

  @NonNull
  public final ImageView lookAds;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLl;

  @NonNull
  public final TextView progressBarTv;

  @NonNull
  public final TextView promptFullTv;

  @NonNull
  public final TextView promptMoreTv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView send;

  @NonNull
  public final EditText sendEt;

  @NonNull
  public final LinearLayout topView;

  /**
   * Called only from bind, after all lookups returned non-null; it stores the references without
   * checking them.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bgImg, @NonNull LinearLayout bottomInputLayout,
      @NonNull ImageView btnFeedback, @NonNull ImageView headImg,
      @NonNull ViewIntimayBinding intimacyLl, @NonNull ImageView lookAds, @NonNull TextView nameTv,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarLl,
      @NonNull TextView progressBarTv, @NonNull TextView promptFullTv, @NonNull TextView promptMoreTv,
      @NonNull TextView promptTv, @NonNull RecyclerView recyclerView, @NonNull TextView send,
      @NonNull EditText sendEt, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.bgImg = bgImg;
    this.bottomInputLayout = bottomInputLayout;
    this.btnFeedback = btnFeedback;
    this.headImg = headImg;
    this.intimacyLl = intimacyLl;
    this.lookAds = lookAds;
    this.nameTv = nameTv;
    this.progressBar = progressBar;
    this.progressBarLl = progressBarLl;
    this.progressBarTv = progressBarTv;
    this.promptFullTv = promptFullTv;
    this.promptMoreTv = promptMoreTv;
    this.promptTv = promptTv;
    this.recyclerView = recyclerView;
    this.send = send;
    this.sendEt = sendEt;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent then only supplies
    // layout params, and the returned view is the layout's own root. With attach set to true,
    // LayoutInflater would return the parent instead, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      // The generic lookup searches the root's descendants and casts the result to the declared
      // type. A view with this id but another class throws ClassCastException here instead of
      // being treated as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bottom_input_layout;
      LinearLayout bottomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputLayout == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      ImageView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.intimacy_ll;
      // Fetched as a plain View because it is only passed on to ViewIntimayBinding.bind.
      View intimacyLl = ViewBindings.findChildViewById(rootView, id);
      if (intimacyLl == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is already built when a later
      // view turns out to be missing and bind throws.
      ViewIntimayBinding binding_intimacyLl = ViewIntimayBinding.bind(intimacyLl);

      id = R.id.lookAds;
      ImageView lookAds = ViewBindings.findChildViewById(rootView, id);
      if (lookAds == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_ll;
      LinearLayout progressBarLl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLl == null) {
        break missingId;
      }

      id = R.id.progressBar_tv;
      TextView progressBarTv = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTv == null) {
        break missingId;
      }

      id = R.id.prompt_full_tv;
      TextView promptFullTv = ViewBindings.findChildViewById(rootView, id);
      if (promptFullTv == null) {
        break missingId;
      }

      id = R.id.prompt_more_tv;
      TextView promptMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (promptMoreTv == null) {
        break missingId;
      }

      id = R.id.prompt_tv;
      TextView promptTv = ViewBindings.findChildViewById(rootView, id);
      if (promptTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_et;
      EditText sendEt = ViewBindings.findChildViewById(rootView, id);
      if (sendEt == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The cast requires the layout's root
      // to be a RelativeLayout; any other root class throws ClassCastException here.
      return new ActivityChatBinding((RelativeLayout) rootView, back, bgImg, bottomInputLayout,
          btnFeedback, headImg, binding_intimacyLl, lookAds, nameTv, progressBar, progressBarLl,
          progressBarTv, promptFullTv, promptMoreTv, promptTv, recyclerView, send, sendEt, topView);
    }
    // id still holds the first id that was not found. For example, if R.id.send and R.id.topView
    // are both absent, the checks stop at send, so only that id is named, in the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required id therefore fails as soon as it is bound, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
