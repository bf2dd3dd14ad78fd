/*
 * Binds the activity_create_inspect_exception layout, whose root is a ConstraintLayout, to
 * nineteen public fields: the root again, a Barrier, an ImageButton, three HWEditText fields, the
 * included title bar as a TitleWhiteThemeBinding, five plain Views, a GridLayout and six
 * TextViews. inflate builds the tree and passes its root to bind. bind resolves eighteen ids in a
 * fixed order, stops at the first absent one and throws NullPointerException with that id's
 * resource name; only when all are found does it call the private constructor.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.HWEditText;

public final class ActivityCreateInspectExceptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind obtains it by casting rootView, so it needs no id and cannot be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout activityCreateInspectException;

  /**
   * Looked up and required like the visible views, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnPictureAdd;

  @NonNull
  public final HWEditText etCheckItem;

  @NonNull
  public final HWEditText etDescribe;

  @NonNull
  public final HWEditText etLocation;

  /**
   * Nested binding over the included title layout; its children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final View lineViewFive;

  @NonNull
  public final View lineViewFour;

  @NonNull
  public final View lineViewOne;

  @NonNull
  public final View lineViewThree;

  @NonNull
  public final View lineViewTwo;

  /**
   * Typed as GridLayout: findViewById infers its result type from the assignment, so an element
   * with this id of another type throws ClassCastException in bind instead of being reported
   * missing.
   */
  @NonNull
  public final GridLayout llPictureList;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvClass;

  private ActivityCreateInspectExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCreateInspectException, @NonNull Barrier barrier,
      @NonNull ImageButton btnPictureAdd, @NonNull HWEditText etCheckItem,
      @NonNull HWEditText etDescribe, @NonNull HWEditText etLocation,
      @NonNull TitleWhiteThemeBinding include, @NonNull View lineViewFive,
      @NonNull View lineViewFour, @NonNull View lineViewOne, @NonNull View lineViewThree,
      @NonNull View lineViewTwo, @NonNull GridLayout llPictureList, @NonNull TextView text,
      @NonNull TextView textFour, @NonNull TextView textOne, @NonNull TextView textThree,
      @NonNull TextView textTwo, @NonNull TextView tvClass) {
    this.rootView = rootView;
    this.activityCreateInspectException = activityCreateInspectException;
    this.barrier = barrier;
    this.btnPictureAdd = btnPictureAdd;
    this.etCheckItem = etCheckItem;
    this.etDescribe = etDescribe;
    this.etLocation = etLocation;
    this.include = include;
    this.lineViewFive = lineViewFive;
    this.lineViewFour = lineViewFour;
    this.lineViewOne = lineViewOne;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.llPictureList = llPictureList;
    this.text = text;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateInspectExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateInspectExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_create_inspect_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateInspectExceptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // first.
      ConstraintLayout activityCreateInspectException = (ConstraintLayout) rootView;

      // The checks follow this order, barrier first and tv_class last; if both barrier and
      // tv_class were absent, the message would name only barrier.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_picture_add;
      ImageButton btnPictureAdd = rootView.findViewById(id);
      if (btnPictureAdd == null) {
        break missingId;
      }

      id = R.id.et_check_item;
      HWEditText etCheckItem = rootView.findViewById(id);
      if (etCheckItem == null) {
        break missingId;
      }

      id = R.id.et_describe;
      HWEditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_location;
      HWEditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's root is wrapped by TitleWhiteThemeBinding.bind immediately, before the
      // line_view lookups that follow.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.line_view_five;
      View lineViewFive = rootView.findViewById(id);
      if (lineViewFive == null) {
        break missingId;
      }

      id = R.id.line_view_four;
      View lineViewFour = rootView.findViewById(id);
      if (lineViewFour == null) {
        break missingId;
      }

      id = R.id.line_view_one;
      View lineViewOne = rootView.findViewById(id);
      if (lineViewOne == null) {
        break missingId;
      }

      id = R.id.line_view_three;
      View lineViewThree = rootView.findViewById(id);
      if (lineViewThree == null) {
        break missingId;
      }

      id = R.id.line_view_two;
      View lineViewTwo = rootView.findViewById(id);
      if (lineViewTwo == null) {
        break missingId;
      }

      id = R.id.ll_picture_list;
      GridLayout llPictureList = rootView.findViewById(id);
      if (llPictureList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      // Arguments are positional and must keep the constructor's parameter order; several share
      // the type View or TextView, so a swap would still compile but bind the wrong views.
      return new ActivityCreateInspectExceptionBinding((ConstraintLayout) rootView,
          activityCreateInspectException, barrier, btnPictureAdd, etCheckItem, etDescribe,
          etLocation, binding_include, lineViewFive, lineViewFour, lineViewOne, lineViewThree,
          lineViewTwo, llPictureList, text, textFour, textOne, textThree, textTwo, tvClass);
    }
    // Maps the failing id to its package:id/name form so the message names the layout element,
    // e.g. tv_class, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
