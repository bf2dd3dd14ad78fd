/*
 * Gives typed access to the views of the activity_home_inspect_detail layout: a LinearLayout root
 * holding constraint layouts, text fields, two RecyclerViews, a RatingBar, a Barrier and several
 * plain View elements. Either inflate overload creates the tree and passes it to bind. bind
 * resolves every required child by id in a fixed order and passes them to the private constructor
 * only when all are found. The resulting fields are final, so the references are fixed once the
 * object exists.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityHomeInspectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Barrier is found by id like any other view and must be present in the layout, or bind
   * throws.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ConstraintLayout conOne;

  @NonNull
  public final ConstraintLayout conTwo;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView detailTv;

  /**
   * This class sets neither adapter nor layout manager on imageRv or scheduleRv; they come out of
   * bind as the layout defines them.
   */
  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView localTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final RecyclerView scheduleRv;

  /**
   * scoreRb is cast to RatingBar, so a different widget type under score_rb makes bind fail with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RatingBar scoreRb;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView timeTv;

  /**
   * The eight view fields are typed as plain View, so bind does no cast for them and any widget
   * with the matching id satisfies the lookup.
   */
  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * The constructor takes 32 positional arguments, most of them TextView or View, so the call in
   * bind must list them in exactly this order; swapping two of the same type would compile and
   * silently wire the wrong widgets.
   */
  private ActivityHomeInspectDetailBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView classTv, @NonNull TextView codeTv, @NonNull ConstraintLayout conOne,
      @NonNull ConstraintLayout conTwo, @NonNull TextView descriptionTv,
      @NonNull TextView detailTv, @NonNull RecyclerView imageRv, @NonNull TextView itemTv,
      @NonNull LinearLayout llOne, @NonNull TextView localTv, @NonNull TextView positionTv,
      @NonNull RecyclerView scheduleRv, @NonNull RatingBar scoreRb, @NonNull TextView stateTv,
      @NonNull TextView textFive, @NonNull TextView textFour, @NonNull TextView textOne,
      @NonNull TextView textSeven, @NonNull TextView textSix, @NonNull TextView textThree,
      @NonNull TextView textTwo, @NonNull TextView timeTv, @NonNull View viewEight,
      @NonNull View viewFive, @NonNull View viewFour, @NonNull View viewOne,
      @NonNull View viewSeven, @NonNull View viewSix, @NonNull View viewThree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.classTv = classTv;
    this.codeTv = codeTv;
    this.conOne = conOne;
    this.conTwo = conTwo;
    this.descriptionTv = descriptionTv;
    this.detailTv = detailTv;
    this.imageRv = imageRv;
    this.itemTv = itemTv;
    this.llOne = llOne;
    this.localTv = localTv;
    this.positionTv = positionTv;
    this.scheduleRv = scheduleRv;
    this.scoreRb = scoreRb;
    this.stateTv = stateTv;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.timeTv = timeTv;
    this.viewEight = viewEight;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, the top of the tree that was
   * searched.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeInspectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeInspectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which only reads layout params from parent;
    // the addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_inspect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeInspectDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at any break it names the view that was just not
    // found.
    int id;
    // Lookups run in alphabetical order of their ids, from barrier to view_two; only the first
    // missing view is reported, even if several are absent.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.class_tv;
      TextView classTv = (TextView) rootView.findViewById(id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = (TextView) rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.con_one;
      ConstraintLayout conOne = (ConstraintLayout) rootView.findViewById(id);
      if (conOne == null) {
        break missingId;
      }

      id = R.id.con_two;
      ConstraintLayout conTwo = (ConstraintLayout) rootView.findViewById(id);
      if (conTwo == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = (TextView) rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = (TextView) rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.image_rv;
      RecyclerView imageRv = (RecyclerView) rootView.findViewById(id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = (TextView) rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = (LinearLayout) rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.local_tv;
      TextView localTv = (TextView) rootView.findViewById(id);
      if (localTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = (TextView) rootView.findViewById(id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.schedule_rv;
      RecyclerView scheduleRv = (RecyclerView) rootView.findViewById(id);
      if (scheduleRv == null) {
        break missingId;
      }

      id = R.id.score_rb;
      RatingBar scoreRb = (RatingBar) rootView.findViewById(id);
      if (scoreRb == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = (TextView) rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = (TextView) rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = (TextView) rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = (TextView) rootView.findViewById(id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = (TextView) rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = (TextView) rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.view_eight;
      // No cast here because the field type is View; the null check is the only condition.
      View viewEight = rootView.findViewById(id);
      if (viewEight == null) {
        break missingId;
      }

      id = R.id.view_five;
      View viewFive = rootView.findViewById(id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_seven;
      View viewSeven = rootView.findViewById(id);
      if (viewSeven == null) {
        break missingId;
      }

      id = R.id.view_six;
      View viewSix = rootView.findViewById(id);
      if (viewSix == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child is found, so a root of another
      // type passes all lookups and then fails with ClassCastException.
      return new ActivityHomeInspectDetailBinding((LinearLayout) rootView, barrier, classTv,
          codeTv, conOne, conTwo, descriptionTv, detailTv, imageRv, itemTv, llOne, localTv,
          positionTv, scheduleRv, scoreRb, stateTv, textFive, textFour, textOne, textSeven, textSix,
          textThree, textTwo, timeTv, viewEight, viewFive, viewFour, viewOne, viewSeven, viewSix,
          viewThree, viewTwo);
    }
    // Example: if text_six is absent, the 19 lookups before it succeed, id holds text_six, and the
    // message reads Missing required view with ID: followed by its full resource name, such as
    // package:id/text_six.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, so code catching exceptions by type
    // sees it as a null error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
