/*
 * Binds layout activity_verify_identidy to fifteen typed fields plus the root. These include a
 * nested ConstraintLayout con, two ImageViews, several TextViews, three plain Views and the title
 * binding include. inflate inflates the layout and passes its root to bind. bind checks every id
 * in declaration order and builds the binding only when each one resolves, so every public field
 * is non-null in any instance. On the first missing id it throws with that id's resource name
 * instead.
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

public final class ActivityVerifyIdentidyBinding implements ViewBinding {
  /**
   * The whole layout root, returned by getRoot; this is a different object from con, which is a
   * ConstraintLayout found inside it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, found by the id con; it is the first view bind looks up,
   * so its absence is reported before any other missing view.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView imgFamily;

  @NonNull
  public final ImageView imgTenant;

  /**
   * Holds a TitleWhiteThemeBinding made from the view with id include, so title views are accessed
   * through it instead of through a View field.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTenant;

  @NonNull
  public final View viewFamily;

  @NonNull
  public final View viewStart;

  @NonNull
  public final View viewTenant;

  /**
   * Private so that only bind, after checking every view, can create an instance; the arguments
   * are stored as given.
   */
  private ActivityVerifyIdentidyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull TextView enter, @NonNull ImageView imgFamily,
      @NonNull ImageView imgTenant, @NonNull TitleWhiteThemeBinding include, @NonNull TextView text,
      @NonNull TextView textEnd, @NonNull TextView textStart, @NonNull TextView tvEnd,
      @NonNull TextView tvFamily, @NonNull TextView tvStart, @NonNull TextView tvTenant,
      @NonNull View viewFamily, @NonNull View viewStart, @NonNull View viewTenant) {
    this.rootView = rootView;
    this.con = con;
    this.enter = enter;
    this.imgFamily = imgFamily;
    this.imgTenant = imgTenant;
    this.include = include;
    this.text = text;
    this.textEnd = textEnd;
    this.textStart = textStart;
    this.tvEnd = tvEnd;
    this.tvFamily = tvFamily;
    this.tvStart = tvStart;
    this.tvTenant = tvTenant;
    this.viewFamily = viewFamily;
    this.viewStart = viewStart;
    this.viewTenant = viewTenant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyIdentidyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyIdentidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root is what bind receives; parent only supplies
    // layout params, and attaching happens through addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_verify_identidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyIdentidyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.con;
      ConstraintLayout con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.img_family;
      ImageView imgFamily = rootView.findViewById(id);
      if (imgFamily == null) {
        break missingId;
      }

      id = R.id.img_tenant;
      ImageView imgTenant = rootView.findViewById(id);
      if (imgTenant == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created once include is found and before text is looked up; an error
      // inside it propagates instead of the message below.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = rootView.findViewById(id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_start;
      TextView textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = rootView.findViewById(id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tenant;
      TextView tvTenant = rootView.findViewById(id);
      if (tvTenant == null) {
        break missingId;
      }

      id = R.id.view_family;
      View viewFamily = rootView.findViewById(id);
      if (viewFamily == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = rootView.findViewById(id);
      if (viewStart == null) {
        break missingId;
      }

      id = R.id.view_tenant;
      View viewTenant = rootView.findViewById(id);
      if (viewTenant == null) {
        break missingId;
      }

      // All fifteen lookups passed; the root itself must be a ConstraintLayout, otherwise this
      // cast throws ClassCastException.
      return new ActivityVerifyIdentidyBinding((ConstraintLayout) rootView, con, enter, imgFamily,
          imgTenant, binding_include, text, textEnd, textStart, tvEnd, tvFamily, tvStart, tvTenant,
          viewFamily, viewStart, viewTenant);
    }
    // Example: with every view up to tv_family present but tv_start absent, id equals
    // R.id.tv_start and the message ends with "id/tv_start"; later missing ids such as view_tenant
    // are not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
