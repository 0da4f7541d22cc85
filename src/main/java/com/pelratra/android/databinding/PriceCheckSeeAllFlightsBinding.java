/*
 * Binds a list-item layout rooted at a ConstraintLayout that contains a single MaterialButton, the
 * only child it exposes. inflate builds the view and hands it to bind. bind looks the button up by
 * ID and throws naming that ID when it is absent, so every returned binding holds a non-null
 * button.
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

import com.google.android.material.button.MaterialButton;
import com.pelratra.android.AppResources;

public final class PriceCheckSeeAllFlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  private PriceCheckSeeAllFlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceCheckSeeAllFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a given parent supplies only layout parameters. The item
   * is added to the parent by hand when attachToParent is true, which then needs a non-null parent
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static PriceCheckSeeAllFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_results_listitem_pricecheck_see_all_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceCheckSeeAllFlightsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // With one lookup there is only one ID that can be reported: a break here always names the
    // button's resource.
    missingId: {
      id = AppResources.ViewIds.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when the button was
      // found.
      return new PriceCheckSeeAllFlightsBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
