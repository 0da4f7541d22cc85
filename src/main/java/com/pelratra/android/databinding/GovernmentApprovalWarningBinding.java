/*
 * Wraps the government approval warning layout of the flight details: a ConstraintLayout root with
 * an expandable LinearLayout, an expander ImageView and a message TextView, all required. Both
 * inflate overloads end in bind. bind fetches the three children in a fixed order, stops at the
 * first one not found and throws with its resource name. Callers reach the views through the
 * public fields, and getRoot returns the root to attach or show.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GovernmentApprovalWarningBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout expandedGovernmentApproval;

  @NonNull
  public final ImageView expanderCollapser;

  @NonNull
  public final TextView warningMessage;

  private GovernmentApprovalWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout expandedGovernmentApproval, @NonNull ImageView expanderCollapser,
      @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.expandedGovernmentApproval = expandedGovernmentApproval;
    this.expanderCollapser = expanderCollapser;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GovernmentApprovalWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout parameters declared on the root in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GovernmentApprovalWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only. The explicit addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_details_government_approval_warning_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GovernmentApprovalWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id ends the block.
    int id;
    missingId: {
      id = com.pelratra.android.AppResources.ViewIds.expandedGovernmentApproval;
      LinearLayout expandedGovernmentApproval = ViewBindings.findChildViewById(rootView, id);
      if (expandedGovernmentApproval == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.expanderCollapser;
      ImageView expanderCollapser = ViewBindings.findChildViewById(rootView, id);
      if (expanderCollapser == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new GovernmentApprovalWarningBinding((ConstraintLayout) rootView,
          expandedGovernmentApproval, expanderCollapser, warningMessage);
    }
    // id still holds the failed lookup. For example, if expanderCollapser is absent, the
    // expandedGovernmentApproval lookup has already passed and id was last set to the
    // expanderCollapser id, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
