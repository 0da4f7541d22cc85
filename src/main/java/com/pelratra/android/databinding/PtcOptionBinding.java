/*
 * Binds an option row's views by looking each one up by ID under a root view: label, age, count,
 * increment and decrement text views and a FlexboxLayout. inflate adds the layout straight into a
 * required parent and then binds that parent, so the binding's root is the parent rather than a
 * view from the layout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class PtcOptionBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was given, which for inflate is the
   * parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView age;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView decrement;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final TextView increment;

  @NonNull
  public final FitTextView label;

  private PtcOptionBinding(@NonNull View rootView, @NonNull MaterialTextView age,
      @NonNull TextView count, @NonNull TextView decrement, @NonNull FlexboxLayout flexbox,
      @NonNull TextView increment, @NonNull FitTextView label) {
    this.rootView = rootView;
    this.age = age;
    this.count = count;
    this.decrement = decrement;
    this.flexbox = flexbox;
    this.increment = increment;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PtcOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving the block with break keeps the failing ID in id. The six lookups run in a fixed
    // order, so when several views are absent only the first one is reported; for example, age is
    // reported before count.
    missingId: {
      id = AppResources.ViewIds.age;
      MaterialTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = AppResources.ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = AppResources.ViewIds.decrement;
      TextView decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.increment;
      TextView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label;
      FitTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new PtcOptionBinding(rootView, age, count, decrement, flexbox, increment, label);
    }
    // The ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PtcOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and then searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so bind then searches under
    // parent for the IDs.
    inflater.inflate(AppResources.LayoutIds.ptc_option_layout, parent);
    return bind(parent);
  }
}
