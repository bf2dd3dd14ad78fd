/*
 * Binds the pop_bind_realtion layout: a LinearLayout root with two LinearLayout containers and
 * five text views, two of which carry the ids line and line2. inflate either leaves the root
 * detached or adds it to a given parent, and in both cases hands the root to bind. bind resolves
 * the seven children in a fixed sequence and throws on the first one absent, so a returned binding
 * has no null field.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldedstewardtwo.R;

/**
 * A view binding class for the layout file R.layout.pop_bind_realtion.
 */
public final class PopBindRealtionBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, while LyOffBinding binds the same R.id.line as a plain View. Each lookup
   * searches only its own root, so the two do not clash.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout llRelationCancel;

  @NonNull
  public final LinearLayout llRelationContract;

  @NonNull
  public final TextView tvRelationCall;

  @NonNull
  public final TextView tvRelationContract;

  @NonNull
  public final TextView tvRelationDelete;

  /**
   * References are stored as given, and the binding never queries the view tree again after
   * construction.
   */
  private PopBindRealtionBinding(@NonNull LinearLayout rootView, @NonNull TextView line,
      @NonNull TextView line2, @NonNull LinearLayout llRelationCancel,
      @NonNull LinearLayout llRelationContract, @NonNull TextView tvRelationCall,
      @NonNull TextView tvRelationContract, @NonNull TextView tvRelationDelete) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.llRelationCancel = llRelationCancel;
    this.llRelationContract = llRelationContract;
    this.tvRelationCall = tvRelationCall;
    this.tvRelationContract = tvRelationContract;
    this.tvRelationDelete = tvRelationDelete;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBindRealtionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBindRealtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the addView call below. The inflater's own attach flag stays
    // false, so the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.pop_bind_realtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBindRealtionBinding bind(@NonNull View rootView) {
    // Left unassigned until the first lookup. Java's definite-assignment rules accept reading it
    // after the block because every break follows an assignment.
    int id;
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_relation_cancel;
      LinearLayout llRelationCancel = rootView.findViewById(id);
      if (llRelationCancel == null) {
        break missingId;
      }

      id = R.id.ll_relation_contract;
      LinearLayout llRelationContract = rootView.findViewById(id);
      if (llRelationContract == null) {
        break missingId;
      }

      id = R.id.tv_relation_call;
      TextView tvRelationCall = rootView.findViewById(id);
      if (tvRelationCall == null) {
        break missingId;
      }

      id = R.id.tv_relation_contract;
      TextView tvRelationContract = rootView.findViewById(id);
      if (tvRelationContract == null) {
        break missingId;
      }

      id = R.id.tv_relation_delete;
      TextView tvRelationDelete = rootView.findViewById(id);
      if (tvRelationDelete == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list exactly. Swapping two of the same type,
      // such as tvRelationCall and tvRelationDelete, would still compile but bind the wrong views.
      return new PopBindRealtionBinding((LinearLayout) rootView, line, line2, llRelationCancel,
          llRelationContract, tvRelationCall, tvRelationContract, tvRelationDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
