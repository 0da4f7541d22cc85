/*
 * Gives direct access to the airport list expander layout's FrameLayout root and its single
 * TextView. Both inflate overloads end in bind, which finds the child by id and either returns the
 * holder or throws.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class AirportListExpanderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionText;

  private AirportListExpanderBinding(@NonNull FrameLayout rootView, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportListExpanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportListExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without adding the view to it.
    // The view is added below only on request, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.LayoutIds.travel_stats_airport_list_expander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportListExpanderBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so breaking out of this block leaves the id of the
    // missing view for the error below.
    missingId: {
      id = AppResources.ViewIds.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new AirportListExpanderBinding((FrameLayout) rootView, actionText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
