/*
 * Inflates or binds a warning block made of a header, a divider, an expandable section, an
 * expander icon and a fare family name. Both inflate overloads end in bind, which finds the five
 * children in order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

/**
 * Binding for R.layout.elvavo_flights_details_basic_economy_warning. The root must be a
 * LinearLayout.
 */
public final class BasicEconomyWarningBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicEconomyHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout expandedBasicEconomy;

  @NonNull
  public final ImageView expanderCollapser;

  @NonNull
  public final TextView fareFamilyName;

  @NonNull
  public static BasicEconomyWarningBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and the inflater does not build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicEconomyWarningBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // leaving the adding to the next step.
    View root = inflater.inflate(R.layout.elvavo_flights_details_basic_economy_warning, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BasicEconomyWarningBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicEconomyHeader, @NonNull View divider,
      @NonNull LinearLayout expandedBasicEconomy, @NonNull ImageView expanderCollapser,
      @NonNull TextView fareFamilyName) {
    this.rootView = rootView;
    this.basicEconomyHeader = basicEconomyHeader;
    this.divider = divider;
    this.expandedBasicEconomy = expandedBasicEconomy;
    this.expanderCollapser = expanderCollapser;
    this.fareFamilyName = fareFamilyName;
  }

  @NonNull
  public static BasicEconomyWarningBinding2 bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run header, divider, expanded section, expander, fare name. If both divider and
    // expandedBasicEconomy are missing, the message names divider only.
    missingId: {
      id = R.id.basicEconomyHeader;
      LinearLayout basicEconomyHeader = ViewBindings.findChildViewById(rootView, id);
      if (basicEconomyHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expandedBasicEconomy;
      LinearLayout expandedBasicEconomy = ViewBindings.findChildViewById(rootView, id);
      if (expandedBasicEconomy == null) {
        break missingId;
      }

      id = R.id.expanderCollapser;
      ImageView expanderCollapser = ViewBindings.findChildViewById(rootView, id);
      if (expanderCollapser == null) {
        break missingId;
      }

      id = R.id.fareFamilyName;
      TextView fareFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (fareFamilyName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even after every
      // child was found.
      return new BasicEconomyWarningBinding2((LinearLayout) rootView, basicEconomyHeader, divider,
          expandedBasicEconomy, expanderCollapser, fareFamilyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
