/*
 * Holds typed references to the views of the activity_add_info_bar layout: a LinearLayout root
 * with an image button, three text inputs, a two-button radio group, three nested LinearLayouts
 * and several labels. Callers get an instance from inflate, which builds the layout and hands it
 * to bind, or from bind on a tree that is already inflated. bind looks up every child by id and
 * constructs the object only when all fourteen are found, so every public field is non-null
 * afterwards. Otherwise it throws, naming the first id it could not find. Instances keep no state
 * beyond these final references.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityAddInfoBarBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPictureAdd;

  @NonNull
  public final EditText etAddInfoBarContent;

  @NonNull
  public final EditText etAddInfoBarTelephone;

  @NonNull
  public final EditText etAddInfoBarTitle;

  @NonNull
  public final LinearLayout llAddInfoBarChoseType;

  @NonNull
  public final LinearLayout llAddInfoBarChoseType2;

  @NonNull
  public final LinearLayout llAddInfoBarPictureList;

  @NonNull
  public final RadioButton radioButtonNeed;

  @NonNull
  public final RadioButton radioButtonPrivide;

  @NonNull
  public final RadioGroup radioGroupPublishInfoBar;

  @NonNull
  public final TextView tvAddImageCount;

  @NonNull
  public final TextView tvAddInfoBarType;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to get a binding is through bind, which checks that every argument
   * was found in the same tree.
   */
  private ActivityAddInfoBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPictureAdd, @NonNull EditText etAddInfoBarContent,
      @NonNull EditText etAddInfoBarTelephone, @NonNull EditText etAddInfoBarTitle,
      @NonNull LinearLayout llAddInfoBarChoseType, @NonNull LinearLayout llAddInfoBarChoseType2,
      @NonNull LinearLayout llAddInfoBarPictureList, @NonNull RadioButton radioButtonNeed,
      @NonNull RadioButton radioButtonPrivide, @NonNull RadioGroup radioGroupPublishInfoBar,
      @NonNull TextView tvAddImageCount, @NonNull TextView tvAddInfoBarType,
      @NonNull TextView tvContentLength, @NonNull View view) {
    this.rootView = rootView;
    this.btnPictureAdd = btnPictureAdd;
    this.etAddInfoBarContent = etAddInfoBarContent;
    this.etAddInfoBarTelephone = etAddInfoBarTelephone;
    this.etAddInfoBarTitle = etAddInfoBarTitle;
    this.llAddInfoBarChoseType = llAddInfoBarChoseType;
    this.llAddInfoBarChoseType2 = llAddInfoBarChoseType2;
    this.llAddInfoBarPictureList = llAddInfoBarPictureList;
    this.radioButtonNeed = radioButtonNeed;
    this.radioButtonPrivide = radioButtonPrivide;
    this.radioGroupPublishInfoBar = radioGroupPublishInfoBar;
    this.tvAddImageCount = tvAddImageCount;
    this.tvAddInfoBarType = tvAddInfoBarType;
    this.tvContentLength = tvContentLength;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below. Passing attachToParent as true therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInfoBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and break leaves this
    // block, id still holds the view that was missing. For example, if btn_picture_add and
    // et_add_info_bar_content are found but et_add_info_bar_telephone is not, the third break
    // fires and the message names et_add_info_bar_telephone.
    missingId: {
      id = R.id.btn_picture_add;
      ImageButton btnPictureAdd = rootView.findViewById(id);
      if (btnPictureAdd == null) {
        break missingId;
      }

      id = R.id.et_add_info_bar_content;
      EditText etAddInfoBarContent = rootView.findViewById(id);
      if (etAddInfoBarContent == null) {
        break missingId;
      }

      id = R.id.et_add_info_bar_telephone;
      EditText etAddInfoBarTelephone = rootView.findViewById(id);
      if (etAddInfoBarTelephone == null) {
        break missingId;
      }

      id = R.id.et_add_info_bar_title;
      EditText etAddInfoBarTitle = rootView.findViewById(id);
      if (etAddInfoBarTitle == null) {
        break missingId;
      }

      id = R.id.ll_add_info_bar_chose_type;
      LinearLayout llAddInfoBarChoseType = rootView.findViewById(id);
      if (llAddInfoBarChoseType == null) {
        break missingId;
      }

      id = R.id.ll_add_info_bar_chose_type2;
      LinearLayout llAddInfoBarChoseType2 = rootView.findViewById(id);
      if (llAddInfoBarChoseType2 == null) {
        break missingId;
      }

      id = R.id.ll_add_info_bar_picture_list;
      LinearLayout llAddInfoBarPictureList = rootView.findViewById(id);
      if (llAddInfoBarPictureList == null) {
        break missingId;
      }

      id = R.id.radio_button_need;
      RadioButton radioButtonNeed = rootView.findViewById(id);
      if (radioButtonNeed == null) {
        break missingId;
      }

      id = R.id.radio_button_privide;
      RadioButton radioButtonPrivide = rootView.findViewById(id);
      if (radioButtonPrivide == null) {
        break missingId;
      }

      id = R.id.radio_group_publish_info_bar;
      RadioGroup radioGroupPublishInfoBar = rootView.findViewById(id);
      if (radioGroupPublishInfoBar == null) {
        break missingId;
      }

      id = R.id.tv_add_image_count;
      TextView tvAddImageCount = rootView.findViewById(id);
      if (tvAddImageCount == null) {
        break missingId;
      }

      id = R.id.tv_add_info_bar_type;
      TextView tvAddInfoBarType = rootView.findViewById(id);
      if (tvAddInfoBarType == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = rootView.findViewById(id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so a view of any class carrying this id satisfies the check.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, which is what makes the @NonNull field
      // annotations hold.
      return new ActivityAddInfoBarBinding((LinearLayout) rootView, btnPictureAdd,
          etAddInfoBarContent, etAddInfoBarTelephone, etAddInfoBarTitle, llAddInfoBarChoseType,
          llAddInfoBarChoseType2, llAddInfoBarPictureList, radioButtonNeed, radioButtonPrivide,
          radioGroupPublishInfoBar, tvAddImageCount, tvAddInfoBarType, tvContentLength, view);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message identifies
    // the exact id. Throwing here, rather than returning null, keeps the @NonNull return contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
