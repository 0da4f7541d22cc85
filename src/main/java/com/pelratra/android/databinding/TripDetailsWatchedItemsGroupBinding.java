/*
 * Binds a card-shaped trip-details layout, holding saved-item header views and a row of search
 * buttons with dividers, to typed fields so callers skip repeated ID lookups. Control runs from
 * either inflate overload into bind, which finds every required child by ID and hands them all to
 * the private constructor. If any child is missing, bind throws instead of returning a partly
 * filled binding. The resulting object only holds final references and keeps no other state.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every public field is final and non-null, so callers can use them without null checks.
 */
public final class TripDetailsWatchedItemsGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView expanderCollapser;

  @NonNull
  public final MaterialTextView findCars;

  @NonNull
  public final View findCarsDivider;

  @NonNull
  public final MaterialTextView findFlights;

  @NonNull
  public final MaterialTextView findHotels;

  @NonNull
  public final View findHotelsDivider;

  @NonNull
  public final MaterialTextView findTrains;

  @NonNull
  public final View findTrainsDivider;

  @NonNull
  public final MaterialTextView findTransfer;

  @NonNull
  public final View findTransferDivider;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView savedHeartIcon;

  @NonNull
  public final MaterialTextView savedItemsCountDesc;

  @NonNull
  public final ConstraintLayout savedItemsHeaderLayout;

  @NonNull
  public final MaterialTextView savedItemsHeading;

  @NonNull
  public final LinearLayout savedItemsLayout;

  @NonNull
  public final View searchButtonsDivider;

  @NonNull
  public final LinearLayout searchButtonsLayout;

  /**
   * Stores each looked-up view. bind calls it only after all eighteen children have been found.
   */
  private TripDetailsWatchedItemsGroupBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView expanderCollapser, @NonNull MaterialTextView findCars,
      @NonNull View findCarsDivider, @NonNull MaterialTextView findFlights,
      @NonNull MaterialTextView findHotels, @NonNull View findHotelsDivider,
      @NonNull MaterialTextView findTrains, @NonNull View findTrainsDivider,
      @NonNull MaterialTextView findTransfer, @NonNull View findTransferDivider,
      @NonNull View headerDivider, @NonNull ImageView savedHeartIcon,
      @NonNull MaterialTextView savedItemsCountDesc,
      @NonNull ConstraintLayout savedItemsHeaderLayout,
      @NonNull MaterialTextView savedItemsHeading, @NonNull LinearLayout savedItemsLayout,
      @NonNull View searchButtonsDivider, @NonNull LinearLayout searchButtonsLayout) {
    this.rootView = rootView;
    this.expanderCollapser = expanderCollapser;
    this.findCars = findCars;
    this.findCarsDivider = findCarsDivider;
    this.findFlights = findFlights;
    this.findHotels = findHotels;
    this.findHotelsDivider = findHotelsDivider;
    this.findTrains = findTrains;
    this.findTrainsDivider = findTrainsDivider;
    this.findTransfer = findTransfer;
    this.findTransferDivider = findTransferDivider;
    this.headerDivider = headerDivider;
    this.savedHeartIcon = savedHeartIcon;
    this.savedItemsCountDesc = savedItemsCountDesc;
    this.savedItemsHeaderLayout = savedItemsHeaderLayout;
    this.savedItemsHeading = savedItemsHeading;
    this.savedItemsLayout = savedItemsLayout;
    this.searchButtonsDivider = searchButtonsDivider;
    this.searchButtonsLayout = searchButtonsLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsWatchedItemsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated card stands alone and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsWatchedItemsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because LayoutInflater returns the parent instead of the
    // inflated view when asked to attach. The parent, when given, still supplies layout params for
    // the new root.
    View root = inflater.inflate(R.layout.trip_details_watched_items_group_view, parent, false);
    // Attaching is done by hand so that bind below receives the card itself. A true attachToParent
    // therefore needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing child throws with the card already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static TripDetailsWatchedItemsGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it, and id still holds
    // the ID that failed. For example, if findCars is absent, expanderCollapser is found, id is
    // then set to R.id.findCars, the lookup returns null, and the message names findCars. No views
    // after it are searched.
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing.
      // Only the first absent one is named.
      id = R.id.expanderCollapser;
      ImageView expanderCollapser = ViewBindings.findChildViewById(rootView, id);
      if (expanderCollapser == null) {
        break missingId;
      }

      id = R.id.findCars;
      MaterialTextView findCars = ViewBindings.findChildViewById(rootView, id);
      if (findCars == null) {
        break missingId;
      }

      id = R.id.findCarsDivider;
      View findCarsDivider = ViewBindings.findChildViewById(rootView, id);
      if (findCarsDivider == null) {
        break missingId;
      }

      id = R.id.findFlights;
      MaterialTextView findFlights = ViewBindings.findChildViewById(rootView, id);
      if (findFlights == null) {
        break missingId;
      }

      id = R.id.findHotels;
      MaterialTextView findHotels = ViewBindings.findChildViewById(rootView, id);
      if (findHotels == null) {
        break missingId;
      }

      id = R.id.findHotelsDivider;
      View findHotelsDivider = ViewBindings.findChildViewById(rootView, id);
      if (findHotelsDivider == null) {
        break missingId;
      }

      id = R.id.findTrains;
      MaterialTextView findTrains = ViewBindings.findChildViewById(rootView, id);
      if (findTrains == null) {
        break missingId;
      }

      id = R.id.findTrainsDivider;
      View findTrainsDivider = ViewBindings.findChildViewById(rootView, id);
      if (findTrainsDivider == null) {
        break missingId;
      }

      id = R.id.findTransfer;
      MaterialTextView findTransfer = ViewBindings.findChildViewById(rootView, id);
      if (findTransfer == null) {
        break missingId;
      }

      id = R.id.findTransferDivider;
      View findTransferDivider = ViewBindings.findChildViewById(rootView, id);
      if (findTransferDivider == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.savedHeartIcon;
      ImageView savedHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedHeartIcon == null) {
        break missingId;
      }

      id = R.id.savedItemsCountDesc;
      MaterialTextView savedItemsCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (savedItemsCountDesc == null) {
        break missingId;
      }

      id = R.id.savedItemsHeaderLayout;
      ConstraintLayout savedItemsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedItemsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.savedItemsHeading;
      MaterialTextView savedItemsHeading = ViewBindings.findChildViewById(rootView, id);
      if (savedItemsHeading == null) {
        break missingId;
      }

      id = R.id.savedItemsLayout;
      LinearLayout savedItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedItemsLayout == null) {
        break missingId;
      }

      id = R.id.searchButtonsDivider;
      View searchButtonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonsDivider == null) {
        break missingId;
      }

      id = R.id.searchButtonsLayout;
      LinearLayout searchButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonsLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the layout's top view
      // to be a MaterialCardView, and any other root type fails here with a ClassCastException.
      return new TripDetailsWatchedItemsGroupBinding((MaterialCardView) rootView, expanderCollapser,
          findCars, findCarsDivider, findFlights, findHotels, findHotelsDivider, findTrains,
          findTrainsDivider, findTransfer, findTransferDivider, headerDivider, savedHeartIcon,
          savedItemsCountDesc, savedItemsHeaderLayout, savedItemsHeading, savedItemsLayout,
          searchButtonsDivider, searchButtonsLayout);
    }
    // Turns the failing numeric ID into its resource name so the error names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, matching the non-null promise that the
    // fields make.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
