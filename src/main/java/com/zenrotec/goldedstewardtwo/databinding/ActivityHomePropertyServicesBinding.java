/*
 * Holds typed references to the 22 views of the activity_home_property_services layout, whose root
 * is a LinearLayout: one CircleImageView, four plain Views, eleven TextViews, five ImageViews, and
 * the root again under its own name. Both inflate methods lead into bind, which checks 21 ids one
 * by one and throws a NullPointerException naming the first one missing. Only when all are found
 * does bind call the private constructor. Every field is final and set once, so pointing the
 * binding at other views means calling bind again.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.CircleImageView;

public final class ActivityHomePropertyServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the view under this id must be that class or a subclass;
   * findViewById's generic result is cast on assignment in bind, and any other class throws
   * ClassCastException there.
   */
  @NonNull
  public final CircleImageView ivPropertyThumbnail;

  /**
   * These four fields are typed only as View, so any view class under their ids is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewOne;

  @NonNull
  public final View lineViewThree;

  @NonNull
  public final View lineViewTwo;

  /**
   * Despite the ll prefix, these six fields are TextViews, and the layout must supply a TextView
   * or subclass under each of their ids.
   */
  @NonNull
  public final TextView llHomeCommunicate;

  @NonNull
  public final TextView llHomeComplaint;

  @NonNull
  public final TextView llHomeDecorate;

  @NonNull
  public final TextView llHomeInspection;

  @NonNull
  public final TextView llHomeRepair;

  @NonNull
  public final TextView llHomeTelephone;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout llPropertyServices;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvHouseInformationArea;

  @NonNull
  public final TextView tvHouseInformationName;

  @NonNull
  public final TextView tvPropertyAddress;

  @NonNull
  public final TextView tvPropertyName;

  /**
   * Five ImageViews looked up under the unread_ ids; like every field here, none is null once bind
   * has returned.
   */
  @NonNull
  public final ImageView unreadBaoxiu;

  @NonNull
  public final ImageView unreadDecorate;

  @NonNull
  public final ImageView unreadGoutong;

  @NonNull
  public final ImageView unreadInspect;

  @NonNull
  public final ImageView unreadTousu;

  /**
   * Private, so only bind creates instances; its 23 parameters are filled positionally, so the
   * call in bind must keep exactly this order.
   */
  private ActivityHomePropertyServicesBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivPropertyThumbnail, @NonNull View lineView,
      @NonNull View lineViewOne, @NonNull View lineViewThree, @NonNull View lineViewTwo,
      @NonNull TextView llHomeCommunicate, @NonNull TextView llHomeComplaint,
      @NonNull TextView llHomeDecorate, @NonNull TextView llHomeInspection,
      @NonNull TextView llHomeRepair, @NonNull TextView llHomeTelephone,
      @NonNull LinearLayout llPropertyServices, @NonNull TextView textView,
      @NonNull TextView tvHouseInformationArea, @NonNull TextView tvHouseInformationName,
      @NonNull TextView tvPropertyAddress, @NonNull TextView tvPropertyName,
      @NonNull ImageView unreadBaoxiu, @NonNull ImageView unreadDecorate,
      @NonNull ImageView unreadGoutong, @NonNull ImageView unreadInspect,
      @NonNull ImageView unreadTousu) {
    this.rootView = rootView;
    this.ivPropertyThumbnail = ivPropertyThumbnail;
    this.lineView = lineView;
    this.lineViewOne = lineViewOne;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.llHomeCommunicate = llHomeCommunicate;
    this.llHomeComplaint = llHomeComplaint;
    this.llHomeDecorate = llHomeDecorate;
    this.llHomeInspection = llHomeInspection;
    this.llHomeRepair = llHomeRepair;
    this.llHomeTelephone = llHomeTelephone;
    this.llPropertyServices = llPropertyServices;
    this.textView = textView;
    this.tvHouseInformationArea = tvHouseInformationArea;
    this.tvHouseInformationName = tvHouseInformationName;
    this.tvPropertyAddress = tvPropertyAddress;
    this.tvPropertyName = tvPropertyName;
    this.unreadBaoxiu = unreadBaoxiu;
    this.unreadDecorate = unreadDecorate;
    this.unreadGoutong = unreadGoutong;
    this.unreadInspect = unreadInspect;
    this.unreadTousu = unreadTousu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePropertyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout_ attributes resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePropertyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own LinearLayout root,
    // which bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_home_property_services, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePropertyServicesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // with both line_view_two and unread_tousu absent, the message names line_view_two.
      id = R.id.iv_property_thumbnail;
      CircleImageView ivPropertyThumbnail = rootView.findViewById(id);
      if (ivPropertyThumbnail == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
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

      id = R.id.ll_home_communicate;
      TextView llHomeCommunicate = rootView.findViewById(id);
      if (llHomeCommunicate == null) {
        break missingId;
      }

      id = R.id.ll_home_complaint;
      TextView llHomeComplaint = rootView.findViewById(id);
      if (llHomeComplaint == null) {
        break missingId;
      }

      id = R.id.ll_home_decorate;
      TextView llHomeDecorate = rootView.findViewById(id);
      if (llHomeDecorate == null) {
        break missingId;
      }

      id = R.id.ll_home_inspection;
      TextView llHomeInspection = rootView.findViewById(id);
      if (llHomeInspection == null) {
        break missingId;
      }

      id = R.id.ll_home_repair;
      TextView llHomeRepair = rootView.findViewById(id);
      if (llHomeRepair == null) {
        break missingId;
      }

      id = R.id.ll_home_telephone;
      TextView llHomeTelephone = rootView.findViewById(id);
      if (llHomeTelephone == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after the ids above have been checked and before the ones below.
      LinearLayout llPropertyServices = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_house_information_area;
      TextView tvHouseInformationArea = rootView.findViewById(id);
      if (tvHouseInformationArea == null) {
        break missingId;
      }

      id = R.id.tv_house_information_name;
      TextView tvHouseInformationName = rootView.findViewById(id);
      if (tvHouseInformationName == null) {
        break missingId;
      }

      id = R.id.tv_property_address;
      TextView tvPropertyAddress = rootView.findViewById(id);
      if (tvPropertyAddress == null) {
        break missingId;
      }

      id = R.id.tv_property_name;
      TextView tvPropertyName = rootView.findViewById(id);
      if (tvPropertyName == null) {
        break missingId;
      }

      id = R.id.unread_baoxiu;
      ImageView unreadBaoxiu = rootView.findViewById(id);
      if (unreadBaoxiu == null) {
        break missingId;
      }

      id = R.id.unread_decorate;
      ImageView unreadDecorate = rootView.findViewById(id);
      if (unreadDecorate == null) {
        break missingId;
      }

      id = R.id.unread_goutong;
      ImageView unreadGoutong = rootView.findViewById(id);
      if (unreadGoutong == null) {
        break missingId;
      }

      id = R.id.unread_inspect;
      ImageView unreadInspect = rootView.findViewById(id);
      if (unreadInspect == null) {
        break missingId;
      }

      id = R.id.unread_tousu;
      ImageView unreadTousu = rootView.findViewById(id);
      if (unreadTousu == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor; note that lineViewThree comes
      // before lineViewTwo in both lists.
      return new ActivityHomePropertyServicesBinding((LinearLayout) rootView, ivPropertyThumbnail,
          lineView, lineViewOne, lineViewThree, lineViewTwo, llHomeCommunicate, llHomeComplaint,
          llHomeDecorate, llHomeInspection, llHomeRepair, llHomeTelephone, llPropertyServices,
          textView, tvHouseInformationArea, tvHouseInformationName, tvPropertyAddress,
          tvPropertyName, unreadBaoxiu, unreadDecorate, unreadGoutong, unreadInspect, unreadTousu);
    }
    // Converts the numeric id into its package:type/entry name, so a missing thumbnail gives a
    // message ending in "id/iv_property_thumbnail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
