/*
 * Wraps the government approval warning layout in a typed holder for its root LinearLayout and
 * five child views: divider, expandable section, expand/collapse icon, header and message. Every
 * inflation goes through bind, which looks up each child by id in a fixed order. It either builds
 * the holder or throws, naming the first missing child. Callers fill or toggle these views through
 * the public fields; the class keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class GovernmentApprovalWarningBinding2 implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;


  @NonNull
  public final View divider;


  @NonNull
  public final LinearLayout expandedGovernmentApproval;


  @NonNull
  public final ImageView expanderCollapser;


  @NonNull
  public final LinearLayout header;


  @NonNull
  public final TextView warningMessage;

  private GovernmentApprovalWarningBinding2(@NonNull LinearLayout rootView,
                                             @NonNull View divider,
                                             @NonNull LinearLayout expandedGovernmentApproval,
                                             @NonNull ImageView expanderCollapser,
                                             @NonNull LinearLayout header,
                                             @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.expandedGovernmentApproval = expandedGovernmentApproval;
    this.expanderCollapser = expanderCollapser;
    this.header = header;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static GovernmentApprovalWarningBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }


  @NonNull
  public static GovernmentApprovalWarningBinding2 inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself while still using parent
    // for layout params; attaching is done explicitly below.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_government_approval_warning, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static GovernmentApprovalWarningBinding2 bind(@NonNull View rootView) {

    // Holds the id of the latest lookup, so that after a break the exception names exactly the
    // child that was not found.
    int id;
    // Every null lookup breaks out of this labeled block; reaching the return means all five
    // children were found.
    missingId: {
        id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expandedGovernmentApproval;
      LinearLayout expandedGovernmentApproval = ViewBindings.findChildViewById(rootView, id);
      if (expandedGovernmentApproval == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expanderCollapser;
      ImageView expanderCollapser = ViewBindings.findChildViewById(rootView, id);
      if (expanderCollapser == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.ViewIds.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new GovernmentApprovalWarningBinding2((LinearLayout) rootView, divider,
          expandedGovernmentApproval, expanderCollapser, header, warningMessage);
    }
    // Example: if the divider and expandable section are found but the expander icon is not, id
    // still equals the expander icon id here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
