/*
 * Gives typed access to a filter screen whose root is a NestedScrollView with five bound
 * CategoryFilterLayout sections. Both inflate overloads build that layout detached, optionally add
 * it to a parent, and pass the root to bind. bind requires every section: it looks them up by id
 * in declaration order and throws a NullPointerException naming the first absent one, so a partly
 * filled binding is never returned.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.filters.CategoryFilterLayout;

public final class QualityFiltersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CategoryFilterLayout badItineraries;

  @NonNull
  public final CategoryFilterLayout codeshares;

  @NonNull
  public final CategoryFilterLayout hackerFares;

  @NonNull
  public final CategoryFilterLayout redeyes;

  @NonNull
  public final CategoryFilterLayout wifi;

  private QualityFiltersBinding(@NonNull NestedScrollView rootView,
      @NonNull CategoryFilterLayout badItineraries, @NonNull CategoryFilterLayout codeshares,
      @NonNull CategoryFilterLayout hackerFares, @NonNull CategoryFilterLayout redeyes,
      @NonNull CategoryFilterLayout wifi) {
    this.rootView = rootView;
    this.badItineraries = badItineraries;
    this.codeshares = codeshares;
    this.hackerFares = hackerFares;
    this.redeyes = redeyes;
    this.wifi = wifi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attachment happens only through the explicit
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.elvavo_flights_filters_qualityfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityFiltersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one failure exit for all five lookups; e.g. with codeshares absent
    // the second check breaks, id stays R.id.codeshares, and hackerFares, redeyes and wifi are
    // never searched.
    missingId: {
      id = R.id.badItineraries;
      CategoryFilterLayout badItineraries = ViewBindings.findChildViewById(rootView, id);
      if (badItineraries == null) {
        break missingId;
      }

      id = R.id.codeshares;
      CategoryFilterLayout codeshares = ViewBindings.findChildViewById(rootView, id);
      if (codeshares == null) {
        break missingId;
      }

      id = R.id.hackerFares;
      CategoryFilterLayout hackerFares = ViewBindings.findChildViewById(rootView, id);
      if (hackerFares == null) {
        break missingId;
      }

      id = R.id.redeyes;
      CategoryFilterLayout redeyes = ViewBindings.findChildViewById(rootView, id);
      if (redeyes == null) {
        break missingId;
      }

      id = R.id.wifi;
      CategoryFilterLayout wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException when handed a root that is not a
      // NestedScrollView.
      return new QualityFiltersBinding((NestedScrollView) rootView, badItineraries, codeshares,
          hackerFares, redeyes, wifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
