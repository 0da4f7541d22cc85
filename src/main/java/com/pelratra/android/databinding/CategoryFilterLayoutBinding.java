/*
 * Holds the views of the category filter row: a checkbox, a divider, an image, a FitTextView label
 * and a price text under a ConstraintLayout root. inflate creates the layout detached, adds it to
 * the parent only when asked, and passes the root to bind. bind can also wrap a row that is
 * already inflated, for example one reused by a list. Lookups run in field order, so when several
 * children are missing the exception names the first absent one of checkbox, divider, image, label
 * and price.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class CategoryFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FitTextView label;

  @NonNull
  public final TextView price;

  @NonNull
  public static CategoryFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root; attaching happens
    // below, so the binding always wraps the inflated root.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_filters_categoryfilterlayout, parent, false);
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

  private CategoryFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View divider, @NonNull ImageView image,
      @NonNull FitTextView label, @NonNull TextView price) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.image = image;
    this.label = label;
    this.price = price;
  }

  @NonNull
  public static CategoryFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      // divider is typed as a plain View, so any view class carrying this ID satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all five children were found.
      return new CategoryFilterLayoutBinding((ConstraintLayout) rootView, checkbox, divider, image,
          label, price);
    }
    // Reached only by a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
