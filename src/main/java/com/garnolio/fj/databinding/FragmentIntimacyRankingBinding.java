/*
 * Gives typed access to the fragment_intimacy_ranking layout. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up the single RecyclerView child by id and
 * wraps it, together with the root, in a new instance. Callers use getRoot as the content view and
 * fill recyclerView.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

/**
 * Holds the views of R.layout.fragment_intimacy_ranking: the intimacy ranking list.
 */
public final class FragmentIntimacyRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentIntimacyRankingBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntimacyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntimacyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, with attachToRoot false.
    // Attaching happens through addView below, so parent must not be null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_intimacy_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntimacyRankingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the throw, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another view type fails here
      // with a ClassCastException.
      return new FragmentIntimacyRankingBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
