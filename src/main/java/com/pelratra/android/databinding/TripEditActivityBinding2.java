/*
 * Binds the trip_edit_activity_v2 layout, rooted at an R9ToolbarFrameLayout, to eighteen typed
 * child views. These are four text input layouts, a scroll container, a footer view, a save
 * button, two radio groups with their buttons and labels, two ConstraintLayout Groups and a
 * loading layout. inflate creates the tree, optionally attaches it, then hands it to bind, the
 * only caller of the private constructor. bind looks up every child in a fixed order and throws
 * with the resource name of the first one not found, so a returned binding has all eighteen fields
 * set.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.trips.details.viewholders.TripDetailFooterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripEditActivityBinding2 implements ViewBinding {
  /**
   * Typed as the toolbar frame class so callers of getRoot need no cast.
   */
  private final R9ToolbarFrameLayout rootView;

  public final KayakTextInputLayout destinationText;

  public final ScrollView editContainer;

  public final TripDetailFooterView emptyViewMessageContainer;

  public final KayakTextInputLayout endDateText;

  public final Button saveButton;

  public final KayakTextInputLayout startDateText;

  public final KayakTextInputLayout tripName;

  public final RadioButton tripTypeBusiness;

  public final RadioGroup tripTypeGroup;

  public final TextView tripTypeLabel;

  public final RadioButton tripTypePersonal;

  /**
   * tripTypeViewGroup and tripVisibilityOptionsGroup are ConstraintLayout Group helpers. These are
   * views themselves, so they are found by id like the others.
   */
  public final Group tripTypeViewGroup;

  public final RadioGroup tripVisibilityGroup;

  public final TextView tripVisibilityLabel;

  public final RadioButton tripVisibilityLimited;

  public final Group tripVisibilityOptionsGroup;

  public final RadioButton tripVisibilityPublic;

  public final LoadingLayout tripsIndeterminateProgress;

  public static TripEditActivityBinding2 inflate(LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static TripEditActivityBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the root. Attachment is done explicitly below, and a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(AppResources.LayoutIds.trip_edit_activity_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @Override
  public R9ToolbarFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so only bind constructs it, after all eighteen lookups succeed; the argument order
   * matches the lookup order.
   */
  private TripEditActivityBinding2(R9ToolbarFrameLayout rootView,
      KayakTextInputLayout destinationText, ScrollView editContainer,
      TripDetailFooterView emptyViewMessageContainer, KayakTextInputLayout endDateText,
      Button saveButton, KayakTextInputLayout startDateText, KayakTextInputLayout tripName,
      RadioButton tripTypeBusiness, RadioGroup tripTypeGroup, TextView tripTypeLabel,
      RadioButton tripTypePersonal, Group tripTypeViewGroup, RadioGroup tripVisibilityGroup,
      TextView tripVisibilityLabel, RadioButton tripVisibilityLimited,
      Group tripVisibilityOptionsGroup, RadioButton tripVisibilityPublic,
      LoadingLayout tripsIndeterminateProgress) {
    this.rootView = rootView;
    this.destinationText = destinationText;
    this.editContainer = editContainer;
    this.emptyViewMessageContainer = emptyViewMessageContainer;
    this.endDateText = endDateText;
    this.saveButton = saveButton;
    this.startDateText = startDateText;
    this.tripName = tripName;
    this.tripTypeBusiness = tripTypeBusiness;
    this.tripTypeGroup = tripTypeGroup;
    this.tripTypeLabel = tripTypeLabel;
    this.tripTypePersonal = tripTypePersonal;
    this.tripTypeViewGroup = tripTypeViewGroup;
    this.tripVisibilityGroup = tripVisibilityGroup;
    this.tripVisibilityLabel = tripVisibilityLabel;
    this.tripVisibilityLimited = tripVisibilityLimited;
    this.tripVisibilityOptionsGroup = tripVisibilityOptionsGroup;
    this.tripVisibilityPublic = tripVisibilityPublic;
    this.tripsIndeterminateProgress = tripsIndeterminateProgress;
  }

  /**
   * Returns a complete binding or throws NullPointerException; it never returns null.
   */
  public static TripEditActivityBinding2 bind(View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order, and when several views are absent the first in this sequence
      // is reported. For example, a tree lacking both saveButton and tripName reports saveButton.
      id = AppResources.ViewIds.destinationText;
      KayakTextInputLayout destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.editContainer;
      ScrollView editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyViewMessageContainer;
      TripDetailFooterView emptyViewMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessageContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.endDateText;
      KayakTextInputLayout endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.startDateText;
      KayakTextInputLayout startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripName;
      KayakTextInputLayout tripName = ViewBindings.findChildViewById(rootView, id);
      if (tripName == null) {
        break missingId;
      }

      // Each radio button is found by its own id anywhere under rootView, independent of which
      // RadioGroup contains it.
      id = AppResources.ViewIds.tripTypeBusiness;
      RadioButton tripTypeBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeBusiness == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripTypeGroup;
      RadioGroup tripTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripTypeLabel;
      TextView tripTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripTypePersonal;
      RadioButton tripTypePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tripTypePersonal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripTypeViewGroup;
      Group tripTypeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeViewGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripVisibilityGroup;
      RadioGroup tripVisibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (tripVisibilityGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripVisibilityLabel;
      TextView tripVisibilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripVisibilityLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripVisibilityLimited;
      RadioButton tripVisibilityLimited = ViewBindings.findChildViewById(rootView, id);
      if (tripVisibilityLimited == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripVisibilityOptionsGroup;
      Group tripVisibilityOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tripVisibilityOptionsGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripVisibilityPublic;
      RadioButton tripVisibilityPublic = ViewBindings.findChildViewById(rootView, id);
      if (tripVisibilityPublic == null) {
        break missingId;
      }

      // The id resource is trips_indeterminate_progress while the field is
      // tripsIndeterminateProgress, so a failure message shows the id's resource name, not the
      // field name.
      id = AppResources.ViewIds.trips_indeterminate_progress;
      LoadingLayout tripsIndeterminateProgress = ViewBindings.findChildViewById(rootView, id);
      if (tripsIndeterminateProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an R9ToolbarFrameLayout, for
      // instance when bind is called on a child view instead of the layout root.
      return new TripEditActivityBinding2((R9ToolbarFrameLayout) rootView, destinationText,
          editContainer, emptyViewMessageContainer, endDateText, saveButton, startDateText,
          tripName, tripTypeBusiness, tripTypeGroup, tripTypeLabel, tripTypePersonal,
          tripTypeViewGroup, tripVisibilityGroup, tripVisibilityLabel, tripVisibilityLimited,
          tripVisibilityOptionsGroup, tripVisibilityPublic, tripsIndeterminateProgress);
    }
    // Entered only after a break, with id still set to the failed lookup; getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
