/*
 * Holds the views of one flight amenities row. inflate builds the row layout, and bind looks up
 * its four required children by id so callers reach them through final fields. bind fails with a
 * NullPointerException naming the first required view it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlightAmenitiesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView currencySymbol;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final Guideline descriptionStartGuideline;

  @NonNull
  public final ImageView fareTypeIcon;

  @NonNull
  public static FlightAmenitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters that would come from a parent are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightAmenitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the row's
    // own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.flight_amenities_section_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FlightAmenitiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView currencySymbol, @NonNull MaterialTextView description,
      @NonNull Guideline descriptionStartGuideline, @NonNull ImageView fareTypeIcon) {
    this.rootView = rootView;
    this.currencySymbol = currencySymbol;
    this.description = description;
    this.descriptionStartGuideline = descriptionStartGuideline;
    this.fareTypeIcon = fareTypeIcon;
  }

  @NonNull
  public static FlightAmenitiesItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching and the lookups run in field order, so breaking
    // out of this block leaves id set to the first view that was not found.
    missingId: {
      id = R.id.currencySymbol;
      MaterialTextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionStartGuideline;
      Guideline descriptionStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStartGuideline == null) {
        break missingId;
      }

      id = R.id.fareTypeIcon;
      ImageView fareTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fareTypeIcon == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast.
      return new FlightAmenitiesItemBinding((ConstraintLayout) rootView, currencySymbol,
          description, descriptionStartGuideline, fareTypeIcon);
    }
    // The id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
