/*
 * Wraps the taxi card layout rooted at a RelativeLayout, which holds the agency name, location
 * name, localized name, two address lines, hotel number and a done button. inflate inflates
 * detached, optionally adds the root to the parent, and calls bind. bind finds the seven child
 * views by id in a fixed order and throws with the name of the first one missing. The root is
 * exposed twice: through getRoot and as taxiviewwrapper.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class TaxiViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FitTextView carAgencyName;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView locationAddress1;

  @NonNull
  public final FitTextView locationAddress2;

  @NonNull
  public final TextView locationHotelNumber;

  @NonNull
  public final TextView locationLocalizedName;

  @NonNull
  public final TextView locationName;

  /**
   * This is the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout taxiviewwrapper;

  /**
   * Private, so every instance comes from bind with all of its views present.
   */
  private TaxiViewBinding(@NonNull RelativeLayout rootView, @NonNull FitTextView carAgencyName,
      @NonNull TextView doneButton, @NonNull TextView locationAddress1,
      @NonNull FitTextView locationAddress2, @NonNull TextView locationHotelNumber,
      @NonNull TextView locationLocalizedName, @NonNull TextView locationName,
      @NonNull RelativeLayout taxiviewwrapper) {
    this.rootView = rootView;
    this.carAgencyName = carAgencyName;
    this.doneButton = doneButton;
    this.locationAddress1 = locationAddress1;
    this.locationAddress2 = locationAddress2;
    this.locationHotelNumber = locationHotelNumber;
    this.locationLocalizedName = locationLocalizedName;
    this.locationName = locationName;
    this.taxiviewwrapper = taxiviewwrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.tab_trips_taxiview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so when a lookup returns null the message below names
    // exactly that view.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, in a layout without doneButton the lookup
      // breaks right after carAgencyName succeeds, and the later ids are never checked.
      id = AppResources.ViewIds.carAgencyName;
      FitTextView carAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (carAgencyName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationAddress1;
      TextView locationAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationAddress2;
      FitTextView locationAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationHotelNumber;
      TextView locationHotelNumber = ViewBindings.findChildViewById(rootView, id);
      if (locationHotelNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationLocalizedName;
      TextView locationLocalizedName = ViewBindings.findChildViewById(rootView, id);
      if (locationLocalizedName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // No lookup happens here: the wrapper is the root view cast to RelativeLayout, so a root of
      // another type throws ClassCastException.
      RelativeLayout taxiviewwrapper = (RelativeLayout) rootView;

      return new TaxiViewBinding((RelativeLayout) rootView, carAgencyName, doneButton,
          locationAddress1, locationAddress2, locationHotelNumber, locationLocalizedName,
          locationName, taxiviewwrapper);
    }
    // Resolves the missing id to its resource name. Every missing view is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
