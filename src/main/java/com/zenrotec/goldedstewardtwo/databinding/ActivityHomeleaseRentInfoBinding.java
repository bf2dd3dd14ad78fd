/*
 * Gives typed, final access to the views of the activity_homelease_rent_info layout, whose root is
 * a RelativeLayout. Both inflate methods create the layout and hand it to bind; bind can also be
 * called directly on a root inflated elsewhere. bind resolves 45 view IDs one after another under
 * the root. It builds an instance only if none is missing; otherwise it stops at the first gap and
 * throws an exception naming that ID. After construction the object is a fixed set of view
 * references with no behavior of its own beyond getRoot.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;

/**
 * A view binding class for the layout {@code R.layout.activity_homelease_rent_info}, exposing views
 * by their view IDs.
 */
public final class ActivityHomeleaseRentInfoBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout before storing it here, so the layout's top
   * element must be of that class or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container views such as this ConstraintLayout, the NestedScrollView and the nested
   * RelativeLayout are exposed just like leaf views, so callers can change their children or
   * visibility directly.
   */
  @NonNull
  public final ConstraintLayout contra;

  /**
   * The three ImageView fields are only located here; no images, listeners or other state are set
   * on them by this class.
   */
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRealhouse;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout ll;

  /**
   * A RelativeLayout found inside the root, separate from rootView even though both share a type;
   * bind never checks whether they are the same view.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * The text and tv fields are all TextViews and are handled identically here; any pairing between
   * them comes from the layout and the code using the binding, not from this class.
   */
  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textClass;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textElevator;

  @NonNull
  public final TextView textFloor;

  @NonNull
  public final TextView textHousetype;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textNopush;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOrientation;

  @NonNull
  public final TextView textRealhouse;

  @NonNull
  public final TextView textRent;

  @NonNull
  public final TextView textStyle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTruehouse;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvElevator;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvHousetype;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields typed as plain View accept any view class the layout uses for these IDs, since the
   * lookup result is only assigned to View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * The ViewPager is returned without an adapter; this class sets nothing on it.
   */
  @NonNull
  public final ViewPager viewpage;

  /**
   * Private, so that only bind can create instances, after it has confirmed every view exists; the
   * body only copies the 46 references into their fields.
   */
  private ActivityHomeleaseRentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contra, @NonNull ImageView imageBack,
      @NonNull ImageView imageRealhouse, @NonNull ImageView imageShare, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scroll,
      @NonNull TextView textArea, @NonNull TextView textClass, @NonNull TextView textDelete,
      @NonNull TextView textEdit, @NonNull TextView textElevator, @NonNull TextView textFloor,
      @NonNull TextView textHousetype, @NonNull TextView textInfo, @NonNull TextView textNopush,
      @NonNull TextView textNumber, @NonNull TextView textOne, @NonNull TextView textOrientation,
      @NonNull TextView textRealhouse, @NonNull TextView textRent, @NonNull TextView textStyle,
      @NonNull TextView textTitle, @NonNull TextView textTruehouse, @NonNull TextView textTwo,
      @NonNull TextView tvArea, @NonNull TextView tvClass, @NonNull TextView tvConfig,
      @NonNull TextView tvElevator, @NonNull TextView tvFloor, @NonNull TextView tvHousetype,
      @NonNull TextView tvInfo, @NonNull TextView tvOrientation, @NonNull TextView tvPhone,
      @NonNull TextView tvRent, @NonNull TextView tvStyle, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View viewCenter, @NonNull View viewFour,
      @NonNull View viewLine, @NonNull View viewOne, @NonNull View viewThree,
      @NonNull View viewTwo, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.contra = contra;
    this.imageBack = imageBack;
    this.imageRealhouse = imageRealhouse;
    this.imageShare = imageShare;
    this.ll = ll;
    this.rlTitle = rlTitle;
    this.scroll = scroll;
    this.textArea = textArea;
    this.textClass = textClass;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textElevator = textElevator;
    this.textFloor = textFloor;
    this.textHousetype = textHousetype;
    this.textInfo = textInfo;
    this.textNopush = textNopush;
    this.textNumber = textNumber;
    this.textOne = textOne;
    this.textOrientation = textOrientation;
    this.textRealhouse = textRealhouse;
    this.textRent = textRent;
    this.textStyle = textStyle;
    this.textTitle = textTitle;
    this.textTruehouse = textTruehouse;
    this.textTwo = textTwo;
    this.tvArea = tvArea;
    this.tvClass = tvClass;
    this.tvConfig = tvConfig;
    this.tvElevator = tvElevator;
    this.tvFloor = tvFloor;
    this.tvHousetype = tvHousetype;
    this.tvInfo = tvInfo;
    this.tvOrientation = tvOrientation;
    this.tvPhone = tvPhone;
    this.tvRent = tvRent;
    this.tvStyle = tvStyle;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewCenter = viewCenter;
    this.viewFour = viewFour;
    this.viewLine = viewLine;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.viewpage = viewpage;
  }

  /**
   * Returns the exact view passed to bind, typed as RelativeLayout, so it can be used as a content
   * view or added to a container without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityHomeleaseRentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeleaseRentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. Passing parent lets it derive the root's
    // layout parameters, and because attachToRoot is false the call returns the layout's own root
    // rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_homelease_rent_info, parent, false);
    // With attachToParent true, parent must not be null, or addView throws before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching; bind's search is limited to root and its descendants either
    // way.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeleaseRentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // code. id is updated before each lookup, so after a break it names the failed one.
    missingId: {
      // The order here fixes which ID is reported when several are missing: always the earliest
      // one in this sequence.
      id = R.id.contra;
      ConstraintLayout contra = rootView.findViewById(id);
      if (contra == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_realhouse;
      ImageView imageRealhouse = rootView.findViewById(id);
      if (imageRealhouse == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_area;
      TextView textArea = rootView.findViewById(id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_class;
      TextView textClass = rootView.findViewById(id);
      if (textClass == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_elevator;
      TextView textElevator = rootView.findViewById(id);
      if (textElevator == null) {
        break missingId;
      }

      id = R.id.text_floor;
      TextView textFloor = rootView.findViewById(id);
      if (textFloor == null) {
        break missingId;
      }

      id = R.id.text_housetype;
      TextView textHousetype = rootView.findViewById(id);
      if (textHousetype == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      // Example: with text_nopush absent from the layout, the fifteen lookups before it succeed,
      // id becomes R.id.text_nopush, this returns null, and the exception message ends in
      // id/text_nopush.
      id = R.id.text_nopush;
      TextView textNopush = rootView.findViewById(id);
      if (textNopush == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_orientation;
      TextView textOrientation = rootView.findViewById(id);
      if (textOrientation == null) {
        break missingId;
      }

      id = R.id.text_realhouse;
      TextView textRealhouse = rootView.findViewById(id);
      if (textRealhouse == null) {
        break missingId;
      }

      id = R.id.text_rent;
      TextView textRent = rootView.findViewById(id);
      if (textRent == null) {
        break missingId;
      }

      id = R.id.text_style;
      TextView textStyle = rootView.findViewById(id);
      if (textStyle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_truehouse;
      TextView textTruehouse = rootView.findViewById(id);
      if (textTruehouse == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = rootView.findViewById(id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_elevator;
      TextView tvElevator = rootView.findViewById(id);
      if (tvElevator == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_housetype;
      TextView tvHousetype = rootView.findViewById(id);
      if (tvHousetype == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = rootView.findViewById(id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById checks the root before its children, so this and every other lookup would
      // also match the root itself if it carried the ID.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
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

      // This is the last check, so a root holding every other view but lacking viewpage still
      // fails here, after 44 successful lookups.
      id = R.id.viewpage;
      ViewPager viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      // Reached only when all 45 lookups succeeded. The RelativeLayout cast happens here, after
      // every lookup, so a wrong root class is reported only once all views were found.
      return new ActivityHomeleaseRentInfoBinding((RelativeLayout) rootView, contra, imageBack,
          imageRealhouse, imageShare, ll, rlTitle, scroll, textArea, textClass, textDelete,
          textEdit, textElevator, textFloor, textHousetype, textInfo, textNopush, textNumber,
          textOne, textOrientation, textRealhouse, textRent, textStyle, textTitle, textTruehouse,
          textTwo, tvArea, tvClass, tvConfig, tvElevator, tvFloor, tvHousetype, tvInfo,
          tvOrientation, tvPhone, tvRent, tvStyle, tvTitle, view, viewCenter, viewFour, viewLine,
          viewOne, viewThree, viewTwo, viewpage);
    }
    // Converts the numeric ID of the failed lookup into its full resource name so the message is
    // readable; only a break from the block reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so nothing forces callers to catch it; the
    // binding object is never created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
