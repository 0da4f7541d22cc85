/*
 * Binds the car results policy-filter layout. inflate builds the view tree from the layout
 * resource. bind looks up a reset button, a title row and four CategoryFilterLayout children by
 * resource ID, then wraps them in one immutable holder. Lookups run in a fixed order, and the
 * first one that returns null ends the search, so only the first missing ID is reported. Callers
 * reach the root through getRoot and the children through the public final fields.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.CategoryFilterLayout;

public final class CarsFiltersPoliciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button reset;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final CategoryFilterLayout vAddDriverPolicy;

  @NonNull
  public final CategoryFilterLayout vCancellationPolicy;

  @NonNull
  public final CategoryFilterLayout vFairFuelPolicy;

  @NonNull
  public final CategoryFilterLayout vMileagePolicy;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private CarsFiltersPoliciesBinding(@NonNull LinearLayout rootView, @NonNull Button reset,
      @NonNull LinearLayout titleLayout, @NonNull CategoryFilterLayout vAddDriverPolicy,
      @NonNull CategoryFilterLayout vCancellationPolicy,
      @NonNull CategoryFilterLayout vFairFuelPolicy, @NonNull CategoryFilterLayout vMileagePolicy) {
    this.rootView = rootView;
    this.reset = reset;
    this.titleLayout = titleLayout;
    this.vAddDriverPolicy = vAddDriverPolicy;
    this.vCancellationPolicy = vCancellationPolicy;
    this.vFairFuelPolicy = vFairFuelPolicy;
    this.vMileagePolicy = vMileagePolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the layout's root
   * are not resolved against any parent.
   */
  @NonNull
  public static CarsFiltersPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsFiltersPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and then added by hand, so bind gets the same root
    // whether or not it is attached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_filters_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsFiltersPoliciesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the ID that failed; reaching the return means all six views were found.
    missingId: {
      id = AppResources.ViewIds.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vAddDriverPolicy;
      CategoryFilterLayout vAddDriverPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vAddDriverPolicy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vCancellationPolicy;
      CategoryFilterLayout vCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vCancellationPolicy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vFairFuelPolicy;
      CategoryFilterLayout vFairFuelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vFairFuelPolicy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vMileagePolicy;
      CategoryFilterLayout vMileagePolicy = ViewBindings.findChildViewById(rootView, id);
      if (vMileagePolicy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CarsFiltersPoliciesBinding((LinearLayout) rootView, reset, titleLayout,
          vAddDriverPolicy, vCancellationPolicy, vFairFuelPolicy, vMileagePolicy);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
