/*
 * Wraps the bag-count layout so callers reach its two child views through typed fields instead of
 * repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * resolves each child by ID and builds the holder. bind throws as soon as a required child is
 * absent, so any instance it returns has every field set.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.flight.FlightBagsIncludedView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaggageFeeAssistantBagCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlightBagsIncludedView bagsCount;

  @NonNull
  public final FitTextView fareName;

  /**
   * Only bind calls this, after it has found every child, so each field is non-null once built.
   */
  private BaggageFeeAssistantBagCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlightBagsIncludedView bagsCount, @NonNull FitTextView fareName) {
    this.rootView = rootView;
    this.bagsCount = bagsCount;
    this.fareName = fareName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageFeeAssistantBagCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageFeeAssistantBagCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent can supply layout params, then attaches manually
    // below; passing true here and again calling addView would add the root twice.
    View root = inflater.inflate(R.layout.elvavo_details_providers_v2_baggage_fee_assistant_bag_count_revamp, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageFeeAssistantBagCountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still holding the missing child's ID, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.bagsCount;
      FlightBagsIncludedView bagsCount = ViewBindings.findChildViewById(rootView, id);
      if (bagsCount == null) {
        break missingId;
      }

      id = R.id.fareName;
      FitTextView fareName = ViewBindings.findChildViewById(rootView, id);
      if (fareName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BaggageFeeAssistantBagCountBinding((ConstraintLayout) rootView, bagsCount,
          fareName);
    }
    // getResourceName gives the readable name of the ID that failed, so the exception names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
