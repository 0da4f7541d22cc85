/*
 * Binds a multi-city search row whose ConstraintLayout root holds origin, destination and date
 * cells with their icons and nearby and subtitle texts, plus removeLeg and swapBtn image views and
 * a title. Both inflate overloads inflate the row without attaching it, optionally add the root to
 * the parent afterwards, and then call bind on the new root. bind resolves fourteen child views by
 * ID in a fixed order and builds the binding only if all of them are present. Otherwise it throws,
 * naming the first missing ID. getRoot returns the same ConstraintLayout that bind received.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class MulticityRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitTextView date;

  @NonNull
  public final ConstraintLayout multiCityDestinationCell;

  @NonNull
  public final FitTextView multiCityDestinationNearby;

  @NonNull
  public final FitTextView multiCityDestinationSubtitle;

  @NonNull
  public final ConstraintLayout multiCityOriginCell;

  @NonNull
  public final FitTextView multiCityOriginNearby;

  @NonNull
  public final FitTextView multiCityOriginSubtitle;

  @NonNull
  public final ConstraintLayout multicityDateCell;

  @NonNull
  public final ImageView multicityDatesIcon;

  @NonNull
  public final ImageView multicityDestinationIcon;

  /**
   * Keeps the same spelling as the ID constant AppResources.ViewIds.mutlicityOriginIcon used in
   * bind.
   */
  @NonNull
  public final ImageView mutlicityOriginIcon;

  @NonNull
  public final ImageView removeLeg;

  @NonNull
  public final ImageView swapBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public static MulticityRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false leaves the row detached; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulticityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is always false. parent supplies only layout parameters, and
    // attaching happens in the explicit addView below, so this call returns the row root and never
    // the parent.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_inlinesearch_flightsearch_multicity_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; addView places the row as the
      // parent's last child.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the row
    // already added to the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MulticityRowBinding(@NonNull ConstraintLayout rootView, @NonNull FitTextView date,
      @NonNull ConstraintLayout multiCityDestinationCell,
      @NonNull FitTextView multiCityDestinationNearby,
      @NonNull FitTextView multiCityDestinationSubtitle,
      @NonNull ConstraintLayout multiCityOriginCell,
      @NonNull FitTextView multiCityOriginNearby, @NonNull FitTextView multiCityOriginSubtitle,
      @NonNull ConstraintLayout multicityDateCell, @NonNull ImageView multicityDatesIcon,
      @NonNull ImageView multicityDestinationIcon, @NonNull ImageView mutlicityOriginIcon,
      @NonNull ImageView removeLeg, @NonNull ImageView swapBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.multiCityDestinationCell = multiCityDestinationCell;
    this.multiCityDestinationNearby = multiCityDestinationNearby;
    this.multiCityDestinationSubtitle = multiCityDestinationSubtitle;
    this.multiCityOriginCell = multiCityOriginCell;
    this.multiCityOriginNearby = multiCityOriginNearby;
    this.multiCityOriginSubtitle = multiCityOriginSubtitle;
    this.multicityDateCell = multicityDateCell;
    this.multicityDatesIcon = multicityDatesIcon;
    this.multicityDestinationIcon = multicityDestinationIcon;
    this.mutlicityOriginIcon = mutlicityOriginIcon;
    this.removeLeg = removeLeg;
    this.swapBtn = swapBtn;
    this.title = title;
  }

  @NonNull
  public static MulticityRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The error path reports the ID assigned just before each lookup, so each assignment must
      // come before its lookup.
      id = AppResources.ViewIds.date;
      FitTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multiCityDestinationCell;
      ConstraintLayout multiCityDestinationCell = ViewBindings.findChildViewById(rootView, id);
      if (multiCityDestinationCell == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multiCityDestinationNearby;
      FitTextView multiCityDestinationNearby = ViewBindings.findChildViewById(rootView, id);
      if (multiCityDestinationNearby == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multiCityDestinationSubtitle;
      FitTextView multiCityDestinationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (multiCityDestinationSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multiCityOriginCell;
      ConstraintLayout multiCityOriginCell = ViewBindings.findChildViewById(rootView, id);
      if (multiCityOriginCell == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multiCityOriginNearby;
      FitTextView multiCityOriginNearby = ViewBindings.findChildViewById(rootView, id);
      if (multiCityOriginNearby == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multiCityOriginSubtitle;
      FitTextView multiCityOriginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (multiCityOriginSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multicityDateCell;
      ConstraintLayout multicityDateCell = ViewBindings.findChildViewById(rootView, id);
      if (multicityDateCell == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multicityDatesIcon;
      ImageView multicityDatesIcon = ViewBindings.findChildViewById(rootView, id);
      if (multicityDatesIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multicityDestinationIcon;
      ImageView multicityDestinationIcon = ViewBindings.findChildViewById(rootView, id);
      if (multicityDestinationIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mutlicityOriginIcon;
      ImageView mutlicityOriginIcon = ViewBindings.findChildViewById(rootView, id);
      if (mutlicityOriginIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeLeg;
      ImageView removeLeg = ViewBindings.findChildViewById(rootView, id);
      if (removeLeg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swapBtn;
      ImageView swapBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even if all fourteen children exist.
      return new MulticityRowBinding((ConstraintLayout) rootView, date, multiCityDestinationCell,
          multiCityDestinationNearby, multiCityDestinationSubtitle, multiCityOriginCell,
          multiCityOriginNearby, multiCityOriginSubtitle, multicityDateCell, multicityDatesIcon,
          multicityDestinationIcon, mutlicityOriginIcon, removeLeg, swapBtn, title);
    }
    // Example: if both date and title are absent, the first check breaks with id still set to the
    // date ID, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
