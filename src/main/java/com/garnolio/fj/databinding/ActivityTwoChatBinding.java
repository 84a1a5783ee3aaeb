/*
 * Wraps the activity_two_chat view tree so callers use sixteen typed final fields in place of
 * per-view lookups. Both inflate overloads funnel into bind, which searches each id in a fixed
 * sequence and, if all are found, passes them to the private constructor. A single missing id
 * makes bind throw, so no half-filled binding can exist. The fields are final and set once.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

/**
 * Binds activity_two_chat: the two-party chat screen.
 */
public final class ActivityTwoChatBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. It is a RelativeLayout only because bind casts the
   * incoming view to that type, which throws ClassCastException for any other root.
   */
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
  public final LinearLayout endLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView promptFullTv;

  @NonNull
  public final TextView promptMoreTv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scene;

  @NonNull
  public final TextView send;

  @NonNull
  public final EditText sendEt;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Reached only from bind after all sixteen lookups returned non-null. Adding a field means
   * adding a parameter here, a lookup in bind, and an argument in the same position in the new
   * expression.
   */
  private ActivityTwoChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back, @NonNull ImageView bgImg, @NonNull LinearLayout bottomInputLayout, @NonNull ImageView btnFeedback, @NonNull LinearLayout endLayout, @NonNull ImageView headImg, @NonNull TextView nameTv, @NonNull TextView progressTv, @NonNull TextView promptFullTv, @NonNull TextView promptMoreTv, @NonNull TextView promptTv, @NonNull RecyclerView recyclerView, @NonNull TextView scene, @NonNull TextView send, @NonNull EditText sendEt, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.bgImg = bgImg;
    this.bottomInputLayout = bottomInputLayout;
    this.btnFeedback = btnFeedback;
    this.endLayout = endLayout;
    this.headImg = headImg;
    this.nameTv = nameTv;
    this.progressTv = progressTv;
    this.promptFullTv = promptFullTv;
    this.promptMoreTv = promptMoreTv;
    this.promptTv = promptTv;
    this.recyclerView = recyclerView;
    this.scene = scene;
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
  public static ActivityTwoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false. The
    // root is then inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent. Attaching is done by hand below so that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_two_chat, parent, false);
    // A true attachToParent with a null parent throws when addView is called. Attaching happens
    // before bind, so a bind failure still leaves the new view inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoChatBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when a lookup yields null, the break leaves the
    // failing id in place for the error below. Success exits through the return inside the block.
    missingId: {
      id = R.id.back;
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

      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scene;
      TextView scene = ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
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
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityTwoChatBinding((RelativeLayout) rootView, back, bgImg, bottomInputLayout, btnFeedback, endLayout, headImg, nameTv, progressTv, promptFullTv, promptMoreTv, promptTv, recyclerView, scene, send, sendEt, topView);
    }
    // Worked case: if every view up to prompt_full_tv resolves but R.id.prompt_more_tv does not,
    // id equals R.id.prompt_more_tv here. The message then ends with its resource name of the form
    // package:id/prompt_more_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent id in lookup order. Later ids are not checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
