/*
 * Gives typed access to the reset button, rows container and title of the
 * elvavo_cars_filters_exposed_eco_friendly_layout, whose root is a LinearLayout. Both inflate
 * overloads inflate the layout without attaching it, add the root to the parent only on request,
 * and then hand the root to bind. bind looks up each required child by id in a fixed order. It
 * either builds the binding or throws a NullPointerException naming the first id it did not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import androidx.viewbinding.ViewBindings;

public final class ElvavoCarsFiltersExposedEcoFriendlyLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button reset;

  @NonNull
  public final LinearLayout rowsContainer;

  @NonNull
  public final FitTextView title;

  private ElvavoCarsFiltersExposedEcoFriendlyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button reset, @NonNull LinearLayout rowsContainer, @NonNull FitTextView title) {
    this.rootView = rootView;
    this.reset = reset;
    this.rowsContainer = rowsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvavoCarsFiltersExposedEcoFriendlyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvavoCarsFiltersExposedEcoFriendlyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view; any adding happens just below.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_filters_exposed_eco_friendly_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvavoCarsFiltersExposedEcoFriendlyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's id,
    // which skips the return.
    missingId: {
      id = AppResources.ViewIds.reset;
      Button reset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rows_container;
      LinearLayout rowsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      FitTextView title = (FitTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException.
      return new ElvavoCarsFiltersExposedEcoFriendlyLayoutBinding((LinearLayout) rootView,
          reset, rowsContainer, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
