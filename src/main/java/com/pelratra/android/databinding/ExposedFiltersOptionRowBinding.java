/*
 * Binds an exposed-filter option row whose root is a ConstraintLayout holding a checkbox, a
 * divider, a label and a price text. Each inflate overload ends in bind. bind looks up the four
 * children in a fixed order and stops at the first one that is missing. It then throws a
 * NullPointerException that names that view's resource. If all four are found, the row and the
 * views are stored in final fields and are read-only after construction.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class ExposedFiltersOptionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final FitTextView label;

  @NonNull
  public final TextView price;

  @NonNull
  public static ExposedFiltersOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created detached and with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExposedFiltersOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the row itself and not the parent.
    // When parent is non-null, it still supplies the LayoutParams type for the row.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_exposed_filters_option_row, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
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

  private ExposedFiltersOptionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View divider, @NonNull FitTextView label,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.label = label;
    this.price = price;
  }

  @NonNull
  public static ExposedFiltersOptionRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw below. At that point
    // id holds the id of the first view that was not found.
    missingId: {
      id = AppResources.ViewIds.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label;
      FitTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.ViewIds.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException even when all four children were found.
      return new ExposedFiltersOptionRowBinding((ConstraintLayout) rootView, checkbox, divider,
          label, price);
    }
    // The message uses the full resource name of the missing id. For example, with the label
    // missing the text ends with the label entry's name, because id was set just before that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
