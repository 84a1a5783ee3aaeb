/*
 * Binds the item_there_chat layout: a LinearLayout root holding eleven required children. These
 * are two CardView and ImageView head pairs (aiHead and mineHead), a ProgressBar, the
 * RelativeLayouts main_ll and you, the TextViews markdownText and tv_content, and the
 * LinearLayouts mine and you_layout. inflate builds the tree and delegates to bind, which resolves
 * each child by id. The returned holder's fields are fixed for its lifetime, giving callers flat
 * references to every one of these views.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

public final class ItemThereChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView aiHeadCard;

  @NonNull
  public final ImageView aiHeadImg;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout mainLl;

  @NonNull
  public final TextView markdownText;

  @NonNull
  public final LinearLayout mine;

  @NonNull
  public final CardView mineHeadCard;

  @NonNull
  public final ImageView mineHeadImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RelativeLayout you;

  @NonNull
  public final LinearLayout youLayout;

  private ItemThereChatBinding(@NonNull LinearLayout rootView, @NonNull CardView aiHeadCard,
      @NonNull ImageView aiHeadImg, @NonNull ProgressBar loading, @NonNull RelativeLayout mainLl,
      @NonNull TextView markdownText, @NonNull LinearLayout mine, @NonNull CardView mineHeadCard,
      @NonNull ImageView mineHeadImg, @NonNull TextView tvContent, @NonNull RelativeLayout you,
      @NonNull LinearLayout youLayout) {
    this.rootView = rootView;
    this.aiHeadCard = aiHeadCard;
    this.aiHeadImg = aiHeadImg;
    this.loading = loading;
    this.mainLl = mainLl;
    this.markdownText = markdownText;
    this.mine = mine;
    this.mineHeadCard = mineHeadCard;
    this.mineHeadImg = mineHeadImg;
    this.tvContent = tvContent;
    this.you = you;
    this.youLayout = youLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThereChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThereChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the inflater never attaches, so the returned
    // root is always the item's own LinearLayout. addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_there_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThereChatBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first. A null result breaks out of this block, and the code after it
    // reports whichever of the eleven ids failed first, in the order listed.
    missingId: {
      id = R.id.aiHeadCard;
      CardView aiHeadCard = ViewBindings.findChildViewById(rootView, id);
      if (aiHeadCard == null) {
        break missingId;
      }

      id = R.id.aiHeadImg;
      ImageView aiHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (aiHeadImg == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Some field names differ from their resource ids: main_ll, tv_content and you_layout are
      // read into mainLl, tvContent and youLayout.
      id = R.id.main_ll;
      RelativeLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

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

      id = R.id.mineHeadCard;
      CardView mineHeadCard = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadCard == null) {
        break missingId;
      }

      id = R.id.mineHeadImg;
      ImageView mineHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.you;
      RelativeLayout you = ViewBindings.findChildViewById(rootView, id);
      if (you == null) {
        break missingId;
      }

      id = R.id.you_layout;
      LinearLayout youLayout = ViewBindings.findChildViewById(rootView, id);
      if (youLayout == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed, so a missing child is
      // reported before any wrong root type.
      return new ItemThereChatBinding((LinearLayout) rootView, aiHeadCard, aiHeadImg, loading,
          mainLl, markdownText, mine, mineHeadCard, mineHeadImg, tvContent, you, youLayout);
    }
    // For example, if loading were absent, the lookups would stop right after aiHeadImg succeeds
    // and the message would end in ":id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
