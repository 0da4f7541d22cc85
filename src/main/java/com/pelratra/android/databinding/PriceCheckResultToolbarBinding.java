/*
 * Holds the toolbar of the streaming price-check result page: a ConstraintLayout root with details
 * and title text views. inflate inflates the layout detached, appends it to the parent on request
 * and hands it to bind. bind finds details first, then title, and throws if either is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class PriceCheckResultToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView details;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public static PriceCheckResultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the toolbar root unattached; callers place getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceCheckResultToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by inflate, so inflate always returns
    // the toolbar root that bind expects.
    View root = inflater.inflate(AppResources.LayoutIds.streaming_price_check_result_page_toolbar, parent, false);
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

  private PriceCheckResultToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView details, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.details = details;
    this.title = title;
  }

  @NonNull
  public static PriceCheckResultToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups set id first; if details is missing, title is never searched and the message
    // names details.
    missingId: {
      id = AppResources.ViewIds.details;
      MaterialTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when details and title were both found; the root must be a ConstraintLayout
      // for the cast.
      return new PriceCheckResultToolbarBinding((ConstraintLayout) rootView, details, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
