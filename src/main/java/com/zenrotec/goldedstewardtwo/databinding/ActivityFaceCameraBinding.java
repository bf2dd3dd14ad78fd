/*
 * Keeps typed references to the views of the activity_face_camera layout, among them a CameraX
 * PreviewView stored as texture. The inflate overloads create the tree and pass its root to bind,
 * which also works on an already inflated root. bind checks each required child by ID and passes
 * the results to the private constructor. The root must be a ConstraintLayout and doubles as the
 * constrain field, and a missing ID stops bind with an exception naming that ID.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityFaceCameraBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgEnter;

  @NonNull
  public final ImageView imgRotate;

  /**
   * Declared as androidx.camera.view.PreviewView. A view of another class under the texture ID
   * makes the assignment in bind throw ClassCastException instead of taking the missing-ID path.
   */
  @NonNull
  public final PreviewView texture;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ActivityFaceCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout constrain, @NonNull ImageView image, @NonNull ImageView imgEnter,
      @NonNull ImageView imgRotate, @NonNull PreviewView texture, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constrain = constrain;
    this.image = image;
    this.imgEnter = imgEnter;
    this.imgRotate = imgRotate;
    this.texture = texture;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. parent only supplies layout params, and addView below
    // performs the attach, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_face_camera, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCameraBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // btn_back is checked before the root cast below, so a missing back button is reported even
      // when the root is not a ConstraintLayout.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, throwing ClassCastException if it is another
      // layout type.
      ConstraintLayout constrain = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_enter;
      ImageView imgEnter = rootView.findViewById(id);
      if (imgEnter == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      ImageView imgRotate = rootView.findViewById(id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.texture;
      PreviewView texture = rootView.findViewById(id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView and constrain receive the same
      // view.
      return new ActivityFaceCameraBinding((ConstraintLayout) rootView, btnBack, constrain, image,
          imgEnter, imgRotate, texture, viewBottom, viewTop);
    }
    // Reached only via a break, so id is the ID of the failed lookup, which getResourceName
    // renders as a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
