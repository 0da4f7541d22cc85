/*
 * Holds typed references to a flight deals overlay whose root is a ConstraintLayout holding a
 * close button, a title, a divider and two badge and description text pairs. Both inflate
 * overloads build the layout and pass its root to bind, which looks up each child by id and
 * returns a filled binding or throws. Every field is final and set once, in bind, through the
 * private constructor.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class FlightDealsOverlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; every child below is looked up beneath this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView exclusiveBadge;

  @NonNull
  public final TextView exclusiveBadgeDescription;

  @NonNull
  public final TextView privateDealBadge;

  @NonNull
  public final TextView privateDealBadgeDescription;

  private FlightDealsOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView dialogTitle, @NonNull View divider,
      @NonNull TextView exclusiveBadge, @NonNull TextView exclusiveBadgeDescription,
      @NonNull TextView privateDealBadge, @NonNull TextView privateDealBadgeDescription) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.exclusiveBadge = exclusiveBadge;
    this.exclusiveBadgeDescription = exclusiveBadgeDescription;
    this.privateDealBadge = privateDealBadge;
    this.privateDealBadgeDescription = privateDealBadgeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDealsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightDealsOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets the parent's layout parameters, but attaching is left
    // to the next step. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.elvavo_flight_deals_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightDealsOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that view's id,
    // which skips the constructor. The return is reached only when all seven children are found.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exclusiveBadge;
      TextView exclusiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveBadge == null) {
        break missingId;
      }

      id = R.id.exclusiveBadgeDescription;
      TextView exclusiveBadgeDescription = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveBadgeDescription == null) {
        break missingId;
      }

      id = R.id.privateDealBadge;
      TextView privateDealBadge = ViewBindings.findChildViewById(rootView, id);
      if (privateDealBadge == null) {
        break missingId;
      }

      id = R.id.privateDealBadgeDescription;
      TextView privateDealBadgeDescription = ViewBindings.findChildViewById(rootView, id);
      if (privateDealBadgeDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FlightDealsOverlayBinding((ConstraintLayout) rootView, closeButton, dialogTitle,
          divider, exclusiveBadge, exclusiveBadgeDescription, privateDealBadge,
          privateDealBadgeDescription);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
