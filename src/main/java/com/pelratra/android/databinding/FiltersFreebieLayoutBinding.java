/*
 * Binds the checkbox, label and price views of elvavo_filters_freebie_layout. inflate adds the
 * layout straight into a required parent and then binds that parent, so getRoot returns the parent
 * and all three views are looked up under it. bind checks checkbox, then label, then price, and
 * throws NullPointerException naming the first one missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class FiltersFreebieLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FitTextView label;

  @NonNull
  public final FitTextView price;

  private FiltersFreebieLayoutBinding(@NonNull View rootView, @NonNull CheckBox checkbox,
      @NonNull FitTextView label, @NonNull FitTextView price) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.label = label;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersFreebieLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first, so breaking out of the block leaves id on the view that
    // was not found.
    missingId: {
      id = AppResources.ViewIds.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label;
      FitTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.ViewIds.price;
      FitTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new FiltersFreebieLayoutBinding(rootView, checkbox, label, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FiltersFreebieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation does not stop a null from arriving at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the inflated views to parent, so the
    // returned view is not kept.
    inflater.inflate(AppResources.LayoutIds.elvavo_filters_freebie_layout, parent);
    // Binds parent rather than an inflated root, so bind searches parent's children for the three
    // ids.
    return bind(parent);
  }
}
