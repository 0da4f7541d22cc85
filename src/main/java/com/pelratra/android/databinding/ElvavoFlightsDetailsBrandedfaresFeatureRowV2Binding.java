/*
 * Binds one feature row of the elvavo_flights_details_brandedfares_feature_row_v2 layout. The row
 * has a ConstraintLayout root holding a currency symbol, a description, a guideline for the
 * description's start and a fare type icon. inflate produces a detached root, adds it to a parent
 * only on request, and bind then resolves the four children by id in order. A missing child ends
 * bind with a NullPointerException naming its resource. A root that is not a ConstraintLayout
 * fails at the cast.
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
import com.pelratra.android.AppResources;
import androidx.viewbinding.ViewBindings;

public final class ElvavoFlightsDetailsBrandedfaresFeatureRowV2Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView currencySymbol;

  @NonNull
  public final MaterialTextView description;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn; holding it gives callers access to
   * the position it marks within the row.
   */
  @NonNull
  public final Guideline descriptionStartGuideline;

  @NonNull
  public final ImageView fareTypeIcon;

  private ElvavoFlightsDetailsBrandedfaresFeatureRowV2Binding(
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView currencySymbol,
      @NonNull MaterialTextView description, @NonNull Guideline descriptionStartGuideline,
      @NonNull ImageView fareTypeIcon) {
    this.rootView = rootView;
    this.currencySymbol = currencySymbol;
    this.description = description;
    this.descriptionStartGuideline = descriptionStartGuideline;
    this.fareTypeIcon = fareTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvavoFlightsDetailsBrandedfaresFeatureRowV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvavoFlightsDetailsBrandedfaresFeatureRowV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the check below.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_brandedfares_feature_row_v2, parent, false);
    if (attachToParent) {
      // An attach request with a null parent throws, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvavoFlightsDetailsBrandedfaresFeatureRowV2Binding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: a lookup that returns null breaks out with id naming that view, so no
    // partial binding is built.
    missingId: {
      id = AppResources.ViewIds.currencySymbol;
      MaterialTextView currencySymbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = AppResources.ViewIds.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.descriptionStartGuideline;
      // The view under this id must be a Guideline, or the cast throws a ClassCastException.
      Guideline descriptionStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (descriptionStartGuideline == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareTypeIcon;
      ImageView fareTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fareTypeIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ElvavoFlightsDetailsBrandedfaresFeatureRowV2Binding((ConstraintLayout) rootView,
          currencySymbol, description, descriptionStartGuideline, fareTypeIcon);
    }
    // Resolves the failing id to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
