/*
 * Holds typed references to a divider, a header TextView and the ConstraintLayout root of a header
 * layout. The root is reachable twice, through getRoot and through
 * smartyPopularDestinationsHeaderLayout, because that field is filled from the root rather than
 * found by a child lookup. inflate loads the layout and optionally attaches it; bind then finds
 * the two children by ID and throws, naming the first one that is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class PopularDestinationsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView popularDestinationsHeader;

  @NonNull
  public final ConstraintLayout smartyPopularDestinationsHeaderLayout;

  private PopularDestinationsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView popularDestinationsHeader,
      @NonNull ConstraintLayout smartyPopularDestinationsHeaderLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.popularDestinationsHeader = popularDestinationsHeader;
    this.smartyPopularDestinationsHeaderLayout = smartyPopularDestinationsHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularDestinationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularDestinationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.smarty_popular_destinations_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularDestinationsHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // divider is looked up before popularDestinationsHeader, so if both are missing only divider
    // is named in the exception.
    missingId: {
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.popularDestinationsHeader;
      TextView popularDestinationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (popularDestinationsHeader == null) {
        break missingId;
      }

      // No lookup is done for this field: it is the root itself, so it can never be missing and
      // always refers to the same object as rootView.
      ConstraintLayout smartyPopularDestinationsHeaderLayout = (ConstraintLayout) rootView;

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, at the earlier assignment of the layout field.
      return new PopularDestinationsHeaderBinding((ConstraintLayout) rootView, divider,
          popularDestinationsHeader, smartyPopularDestinationsHeaderLayout);
    }
    // The message carries the full resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
