/*
 * Binds a list row of checkbox, code, name, price and divider under a ConstraintLayout root. The
 * inflate overloads create the root and then defer to bind. bind checks the five child ids in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * not found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Binding for R.layout.elvavo_flights_filters_airportsitem, rooted at a ConstraintLayout.
 */
public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView code;

  @NonNull
  public final View divider;

  @NonNull
  public final FitTextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, nothing is attached and the inflater builds no layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the parent, if any, only shapes the layout params, and the add
    // is done explicitly below.
    View root = inflater.inflate(R.layout.elvavo_flights_filters_airportsitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView code, @NonNull View divider, @NonNull FitTextView name,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.code = code;
    this.divider = divider;
    this.name = name;
    this.price = price;
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookup order is checkbox, code, divider, name, price, so a row lacking both code and price
    // reports code.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      // name must be a FitTextView. A plain TextView under this id fails with ClassCastException,
      // not the missing-view error.
      FitTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new FilterItemBinding((ConstraintLayout) rootView, checkbox, code, divider, name,
          price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
