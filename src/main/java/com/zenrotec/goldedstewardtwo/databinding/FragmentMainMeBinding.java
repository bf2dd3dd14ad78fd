/*
 * Gives typed access to the views of the fragment_main_me layout: one CircleImageView, four
 * ImageViews, eleven TextViews and eleven plain Views, all beneath a ConstraintLayout root.
 * inflate builds the tree from that layout and passes its root to bind. bind looks up the
 * twenty-seven child ids in a fixed order and fails on the first one absent; otherwise it hands
 * everything to the private constructor. No field aliases the root, so getRoot is the only way to
 * reach it. Instances are immutable and hold every bound view for their lifetime.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.CircleImageView;

public final class FragmentMainMeBinding implements ViewBinding {
  /**
   * Assigned from the cast at the end of bind, so a root that is not a ConstraintLayout is
   * detected only after all twenty-seven child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the project's CircleImageView, so the view under R.id.image_human must be that
   * class or a subclass; a plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView imageHuman;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imagePublish;

  @NonNull
  public final ImageView imageRedpoint;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final TextView textAccess;

  @NonNull
  public final TextView textAccessTwo;

  @NonNull
  public final TextView textCommunity;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textFace;

  @NonNull
  public final TextView textFamily;

  @NonNull
  public final TextView textFeedback;

  @NonNull
  public final TextView textMycar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPublish;

  @NonNull
  public final TextView textShortcut;

  /**
   * Held as a plain View, so callers who need a subclass method must cast it themselves.
   */
  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Reached only from bind, once all twenty-eight references are known non-null. The parameters
   * are positional, so a new view has to be added at the same place here and in bind's call.
   */
  private FragmentMainMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageHuman, @NonNull ImageView imageMessage,
      @NonNull ImageView imagePublish, @NonNull ImageView imageRedpoint,
      @NonNull ImageView imageSetting, @NonNull TextView textAccess,
      @NonNull TextView textAccessTwo, @NonNull TextView textCommunity, @NonNull TextView textEdit,
      @NonNull TextView textFace, @NonNull TextView textFamily, @NonNull TextView textFeedback,
      @NonNull TextView textMycar, @NonNull TextView textName, @NonNull TextView textPublish,
      @NonNull TextView textShortcut, @NonNull View viewFive, @NonNull View viewFour,
      @NonNull View viewLineFive, @NonNull View viewLineFour, @NonNull View viewLineOne,
      @NonNull View viewLineThree, @NonNull View viewLineTwo, @NonNull View viewOne,
      @NonNull View viewSix, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.imageHuman = imageHuman;
    this.imageMessage = imageMessage;
    this.imagePublish = imagePublish;
    this.imageRedpoint = imageRedpoint;
    this.imageSetting = imageSetting;
    this.textAccess = textAccess;
    this.textAccessTwo = textAccessTwo;
    this.textCommunity = textCommunity;
    this.textEdit = textEdit;
    this.textFace = textFace;
    this.textFamily = textFamily;
    this.textFeedback = textFeedback;
    this.textMycar = textMycar;
    this.textName = textName;
    this.textPublish = textPublish;
    this.textShortcut = textShortcut;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
    this.viewOne = viewOne;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Narrows the return type to ConstraintLayout; the instance is the one bind received, cast at
   * its end.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params;
   * pass the container through the three-argument form when it is known.
   */
  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done separately with
   * addView. When attachToParent is true, parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root and not the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_main_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in the order written, image_human first and view_two last. The first null leaves
   * the block, so when both text_face and view_six are absent, only text_face is reported.
   */
  @NonNull
  public static FragmentMainMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.image_human;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // CircleImageView at this assignment.
      CircleImageView imageHuman = rootView.findViewById(id);
      if (imageHuman == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = rootView.findViewById(id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.image_publish;
      ImageView imagePublish = rootView.findViewById(id);
      if (imagePublish == null) {
        break missingId;
      }

      id = R.id.image_redpoint;
      ImageView imageRedpoint = rootView.findViewById(id);
      if (imageRedpoint == null) {
        break missingId;
      }

      id = R.id.image_setting;
      ImageView imageSetting = rootView.findViewById(id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.text_access;
      TextView textAccess = rootView.findViewById(id);
      if (textAccess == null) {
        break missingId;
      }

      id = R.id.text_access_two;
      TextView textAccessTwo = rootView.findViewById(id);
      if (textAccessTwo == null) {
        break missingId;
      }

      id = R.id.text_community;
      TextView textCommunity = rootView.findViewById(id);
      if (textCommunity == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_face;
      TextView textFace = rootView.findViewById(id);
      if (textFace == null) {
        break missingId;
      }

      id = R.id.text_family;
      TextView textFamily = rootView.findViewById(id);
      if (textFamily == null) {
        break missingId;
      }

      id = R.id.text_feedback;
      TextView textFeedback = rootView.findViewById(id);
      if (textFeedback == null) {
        break missingId;
      }

      id = R.id.text_mycar;
      TextView textMycar = rootView.findViewById(id);
      if (textMycar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_publish;
      TextView textPublish = rootView.findViewById(id);
      if (textPublish == null) {
        break missingId;
      }

      id = R.id.text_shortcut;
      TextView textShortcut = rootView.findViewById(id);
      if (textShortcut == null) {
        break missingId;
      }

      // From here on the targets are plain Views, so these checks can fail only on absence, never
      // on type.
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

      id = R.id.view_line_five;
      View viewLineFive = rootView.findViewById(id);
      if (viewLineFive == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = rootView.findViewById(id);
      if (viewLineFour == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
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

      // The root is cast only here, after every lookup, so a wrong root class shows up as
      // ClassCastException only when no child is missing.
      return new FragmentMainMeBinding((ConstraintLayout) rootView, imageHuman, imageMessage,
          imagePublish, imageRedpoint, imageSetting, textAccess, textAccessTwo, textCommunity,
          textEdit, textFace, textFamily, textFeedback, textMycar, textName, textPublish,
          textShortcut, viewFive, viewFour, viewLineFive, viewLineFour, viewLineOne, viewLineThree,
          viewLineTwo, viewOne, viewSix, viewThree, viewTwo);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
