/*
 * Gives typed access to the fourteen required children of the item_scene_list layout under its
 * LinearLayout root. These are four text views (name, content, time, peopleNum), six images, and
 * two numbered sets of addPeople, add, peopleCard and people views with suffixes 1 and 2. Every
 * field is final and set once by the private constructor, which only bind calls. Both inflate
 * overloads end in bind, so a layout missing any of the fourteen ids fails at inflate time rather
 * than when a field is first used.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

public final class ItemSceneListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add1;

  @NonNull
  public final ImageView add2;

  @NonNull
  public final RelativeLayout addPeople1;

  @NonNull
  public final RelativeLayout addPeople2;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView people1;

  @NonNull
  public final ImageView people2;

  @NonNull
  public final CardView peopleCard1;

  @NonNull
  public final CardView peopleCard2;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView time;

  /**
   * Stores references only and performs no checks, so the non-null fields rely on bind having
   * verified each lookup.
   */
  private ItemSceneListBinding(@NonNull LinearLayout rootView, @NonNull ImageView add1,
      @NonNull ImageView add2, @NonNull RelativeLayout addPeople1,
      @NonNull RelativeLayout addPeople2, @NonNull TextView content, @NonNull ImageView hot,
      @NonNull ImageView img, @NonNull TextView name, @NonNull ImageView people1,
      @NonNull ImageView people2, @NonNull CardView peopleCard1, @NonNull CardView peopleCard2,
      @NonNull TextView peopleNum, @NonNull TextView time) {
    this.rootView = rootView;
    this.add1 = add1;
    this.add2 = add2;
    this.addPeople1 = addPeople1;
    this.addPeople2 = addPeople2;
    this.content = content;
    this.hot = hot;
    this.img = img;
    this.name = name;
    this.people1 = people1;
    this.people2 = people2;
    this.peopleCard1 = peopleCard1;
    this.peopleCard2 = peopleCard2;
    this.peopleNum = peopleNum;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to LayoutInflater, so the tree is always inflated detached.
    // When attaching is requested it is added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scene_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneListBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the descendants of rootView, not rootView itself, so none of
    // these ids may sit on the root. The fourteen lookups run in constructor-parameter order and
    // break at the first null.
    missingId: {
      id = R.id.add1;
      ImageView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.add2;
      ImageView add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.addPeople1;
      RelativeLayout addPeople1 = ViewBindings.findChildViewById(rootView, id);
      if (addPeople1 == null) {
        break missingId;
      }

      id = R.id.addPeople2;
      RelativeLayout addPeople2 = ViewBindings.findChildViewById(rootView, id);
      if (addPeople2 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.people1;
      ImageView people1 = ViewBindings.findChildViewById(rootView, id);
      if (people1 == null) {
        break missingId;
      }

      id = R.id.people2;
      ImageView people2 = ViewBindings.findChildViewById(rootView, id);
      if (people2 == null) {
        break missingId;
      }

      id = R.id.peopleCard1;
      CardView peopleCard1 = ViewBindings.findChildViewById(rootView, id);
      if (peopleCard1 == null) {
        break missingId;
      }

      id = R.id.peopleCard2;
      CardView peopleCard2 = ViewBindings.findChildViewById(rootView, id);
      if (peopleCard2 == null) {
        break missingId;
      }

      id = R.id.peopleNum;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is not cast until here, so a layout whose root is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemSceneListBinding((LinearLayout) rootView, add1, add2, addPeople1, addPeople2,
          content, hot, img, name, people1, people2, peopleCard1, peopleCard2, peopleNum, time);
    }
    // id still holds the id of the failed lookup. For example, with every view present except
    // peopleCard2, the message ends in ":id/peopleCard2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
