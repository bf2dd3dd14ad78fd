/*
 * Maps the activity_touraround_create layout, a ConstraintLayout root, onto twenty-seven public
 * final fields. These are EditText inputs, TextViews, a RecyclerView, plain Views, and a nested
 * TitleWhiteThemeBinding for the view with id include. inflate creates the tree and passes its
 * root to bind, which must find every one of those ids, in alphabetical order of id name, before
 * the private constructor runs. The first id not found ends the search and is reported in a
 * NullPointerException.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityTouraroundCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etLocal;

  @NonNull
  public final EditText etTitle;

  /**
   * Holds what TitleWhiteThemeBinding.bind returned for the include view, so callers get that
   * binding object, not the raw View found under include.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView textConfigNumber;

  @NonNull
  public final TextView textCost;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvStart;

  /**
   * This field and the eight View fields after it are looked up as plain View, so any view class
   * under their ids is accepted.
   */
  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLine;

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
  public final View viewTwo;

  /**
   * Private and called only from bind, with arguments in the same order as the lookups there.
   * Swapping two arguments of the same type, such as two TextViews, would still compile but point
   * fields at the wrong views.
   */
  private ActivityTouraroundCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enter, @NonNull EditText etCost, @NonNull EditText etDetails,
      @NonNull EditText etLocal, @NonNull EditText etTitle,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rvImage,
      @NonNull TextView textConfigNumber, @NonNull TextView textCost,
      @NonNull TextView textDetails, @NonNull TextView textEnd, @NonNull TextView textLocal,
      @NonNull TextView textOne, @NonNull TextView textStart, @NonNull TextView textTitle,
      @NonNull TextView tvEnd, @NonNull TextView tvLocal, @NonNull TextView tvStart,
      @NonNull View viewArea, @NonNull View viewLine, @NonNull View viewLineFive,
      @NonNull View viewLineFour, @NonNull View viewLineOne, @NonNull View viewLineThree,
      @NonNull View viewLineTwo, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etCost = etCost;
    this.etDetails = etDetails;
    this.etLocal = etLocal;
    this.etTitle = etTitle;
    this.include = include;
    this.rvImage = rvImage;
    this.textConfigNumber = textConfigNumber;
    this.textCost = textCost;
    this.textDetails = textDetails;
    this.textEnd = textEnd;
    this.textLocal = textLocal;
    this.textOne = textOne;
    this.textStart = textStart;
    this.textTitle = textTitle;
    this.tvEnd = tvEnd;
    this.tvLocal = tvLocal;
    this.tvStart = tvStart;
    this.viewArea = viewArea;
    this.viewLine = viewLine;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouraroundCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is returned unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouraroundCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. With true, the
    // inflater would return parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.activity_touraround_create, parent, false);
    if (attachToParent) {
      // Attachment is done separately and only on request, after the parent has served for layout
      // params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouraroundCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The final return inside this block is the only success exit, so the statements after the
    // block run solely on a failed lookup.
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_cost;
      // EditText lookups rely on the assignment's type: a view of another class under et_cost
      // throws ClassCastException here, which bypasses the missing-id message.
      EditText etCost = rootView.findViewById(id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.et_details;
      EditText etDetails = rootView.findViewById(id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_local;
      EditText etLocal = rootView.findViewById(id);
      if (etLocal == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View, then null-checked before TitleWhiteThemeBinding.bind receives it.
      // That nested bind runs before rv_image and the later ids are searched, so anything it
      // throws precedes a missing id further down.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.text_config_number;
      TextView textConfigNumber = rootView.findViewById(id);
      if (textConfigNumber == null) {
        break missingId;
      }

      id = R.id.text_cost;
      TextView textCost = rootView.findViewById(id);
      if (textCost == null) {
        break missingId;
      }

      id = R.id.text_details;
      TextView textDetails = rootView.findViewById(id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = rootView.findViewById(id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_local;
      TextView textLocal = rootView.findViewById(id);
      if (textLocal == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_start;
      TextView textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Alphabetical order puts view_line_five before view_line_four and view_line_one. If
      // view_line_one and view_two were both missing, the message would name only view_line_one.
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

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed. The cast to ConstraintLayout is the
      // last check and throws ClassCastException for a root of another type.
      return new ActivityTouraroundCreateBinding((ConstraintLayout) rootView, enter, etCost,
          etDetails, etLocal, etTitle, binding_include, rvImage, textConfigNumber, textCost,
          textDetails, textEnd, textLocal, textOne, textStart, textTitle, tvEnd, tvLocal, tvStart,
          viewArea, viewLine, viewLineFive, viewLineFour, viewLineOne, viewLineThree, viewLineTwo,
          viewOne, viewTwo);
    }
    // getResourceName turns the int id into its package:type/name string. An id the resources do
    // not know would throw Resources.NotFoundException before the intended exception.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported at bind time, so a returned binding never hands out a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
