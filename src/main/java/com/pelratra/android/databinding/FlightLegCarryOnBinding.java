/*
 * Binds the flight leg carry-on layout, whose LinearLayout root must contain a TextView with the
 * carryOnText ID. inflate creates the tree and always hands it to bind, which either returns the
 * holder or throws.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class FlightLegCarryOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carryOnText;

  private FlightLegCarryOnBinding(@NonNull LinearLayout rootView, @NonNull TextView carryOnText) {
    this.rootView = rootView;
    this.carryOnText = carryOnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightLegCarryOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightLegCarryOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_flightleg_carryon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightLegCarryOnBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only routes a null result to the shared error path
    // with id already set.
    missingId: {
      id = AppResources.ViewIds.carryOnText;
      TextView carryOnText = ViewBindings.findChildViewById(rootView, id);
      if (carryOnText == null) {
        break missingId;
      }

      return new FlightLegCarryOnBinding((LinearLayout) rootView, carryOnText);
    }
    // The thrown NullPointerException names the missing view by its resource name, in the form
    // package:id/carryOnText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
