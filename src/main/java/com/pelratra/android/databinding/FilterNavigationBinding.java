/*
 * Holds typed references to a reset button, a selected-count label and a title, all inflated
 * straight into a parent supplied by the caller. inflate adds the layout's views to that parent
 * and then binds against the parent itself, so the parent becomes the root. bind looks up each
 * child by ID and throws, naming the first one that is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class FilterNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button reset;

  @NonNull
  public final MaterialTextView selectedCount;

  @NonNull
  public final FitTextView title;

  private FilterNavigationBinding(@NonNull View rootView, @NonNull Button reset,
      @NonNull MaterialTextView selectedCount, @NonNull FitTextView title) {
    this.rootView = rootView;
    this.reset = reset;
    this.selectedCount = selectedCount;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached straight into it; a null
    // parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to the parent, and its return value is dropped. The
    // binding is built from the parent, so getRoot returns the parent, not a newly created view.
    inflater.inflate(AppResources.LayoutIds.elvavo_filters_navigationitemlayout, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterNavigationBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order and the first absent view's ID is left in id. For example, if
    // reset is found but selectedCount is missing, the message names selectedCount.
    missingId: {
      id = AppResources.ViewIds.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedCount;
      MaterialTextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      FitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root needs no cast here because it is typed as a plain View.
      return new FilterNavigationBinding(rootView, reset, selectedCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
