/*
 * Holds typed references to the 24 child views of the activity_complaint_info layout under a
 * LinearLayout root. These are ten TextViews, two ConstraintLayouts, a LinearLayout, two
 * RecyclerViews, a RatingBar and eight plain Views. The inflate methods inflate the layout and
 * delegate to bind, which is also the entry point for a root inflated elsewhere. bind checks each
 * child in turn, alphabetically by ID, and stops at the first missing one, so an instance is only
 * ever built with all 24 fields present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityComplaintInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ConstraintLayout conOne;

  @NonNull
  public final ConstraintLayout conTwo;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView detailTv;

  /**
   * imageRv and scheduleRv are both RecyclerViews; bind tells them apart only by their IDs,
   * image_rv and schedule_rv.
   */
  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView localTv;

  @NonNull
  public final RecyclerView scheduleRv;

  /**
   * Typed as RatingBar, so the ID score_rb must resolve to a RatingBar or one of its subclasses.
   */
  @NonNull
  public final RatingBar scoreRb;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView timeTv;

  /**
   * The eight view fields are typed as plain View, so bind accepts any widget under those IDs
   * without a cast failure.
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
   * Private, so instances come only from bind; the argument order here must match the order bind
   * passes them in, since many parameters share a type and a swap would still compile.
   */
  private ActivityComplaintInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTv,
      @NonNull ConstraintLayout conOne, @NonNull ConstraintLayout conTwo,
      @NonNull TextView content, @NonNull TextView detailTv, @NonNull RecyclerView imageRv,
      @NonNull LinearLayout llOne, @NonNull TextView localTv, @NonNull RecyclerView scheduleRv,
      @NonNull RatingBar scoreRb, @NonNull TextView stateTv, @NonNull TextView text,
      @NonNull TextView textOne, @NonNull TextView textSeven, @NonNull TextView textSix,
      @NonNull TextView timeTv, @NonNull View viewEight, @NonNull View viewFive,
      @NonNull View viewFour, @NonNull View viewOne, @NonNull View viewSeven,
      @NonNull View viewSix, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.conOne = conOne;
    this.conTwo = conTwo;
    this.content = content;
    this.detailTv = detailTv;
    this.imageRv = imageRv;
    this.llOne = llOne;
    this.localTv = localTv;
    this.scheduleRv = scheduleRv;
    this.scoreRb = scoreRb;
    this.stateTv = stateTv;
    this.text = text;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind
    // requires; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_complaint_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.code_tv;
      // findViewById covers rootView and its descendants; the assignment casts the result, so a
      // view of the wrong type under code_tv throws ClassCastException before the null check.
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.con_one;
      ConstraintLayout conOne = rootView.findViewById(id);
      if (conOne == null) {
        break missingId;
      }

      id = R.id.con_two;
      ConstraintLayout conTwo = rootView.findViewById(id);
      if (conTwo == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.image_rv;
      RecyclerView imageRv = rootView.findViewById(id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.local_tv;
      TextView localTv = rootView.findViewById(id);
      if (localTv == null) {
        break missingId;
      }

      id = R.id.schedule_rv;
      RecyclerView scheduleRv = rootView.findViewById(id);
      if (scheduleRv == null) {
        break missingId;
      }

      id = R.id.score_rb;
      RatingBar scoreRb = rootView.findViewById(id);
      if (scoreRb == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, which is what lets the shared throw below
      // report the right view.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = rootView.findViewById(id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.view_eight;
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

      // The root must itself be a LinearLayout; another root type fails this cast even when every
      // child was found.
      return new ActivityComplaintInfoBinding((LinearLayout) rootView, codeTv, conOne, conTwo,
          content, detailTv, imageRv, llOne, localTv, scheduleRv, scoreRb, stateTv, text, textOne,
          textSeven, textSix, timeTv, viewEight, viewFive, viewFour, viewOne, viewSeven, viewSix,
          viewThree, viewTwo);
    }
    // Example: if the first twelve lookups succeed and text_one is absent, id is R.id.text_one at
    // the break, later lookups are skipped, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the resource name, raised here at
    // bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
