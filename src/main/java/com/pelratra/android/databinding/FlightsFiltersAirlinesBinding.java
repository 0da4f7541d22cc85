/*
 * Wraps the airline filter screen's NestedScrollView root together with its alliance switch row
 * and list, looking up each child by id once at bind time. Both inflate overloads inflate
 * detached, optionally add the root to the parent, and then call bind. bind either returns a
 * binding holding all four views or throws with the name of the first id it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class FlightsFiltersAirlinesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchCompat allianceSwitch;

  @NonNull
  public final FitTextView allianceSwitchLabel;

  @NonNull
  public final LinearLayout allianceSwitchLayout;

  @NonNull
  public final RecyclerView list;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FlightsFiltersAirlinesBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchCompat allianceSwitch, @NonNull FitTextView allianceSwitchLabel,
      @NonNull LinearLayout allianceSwitchLayout, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.allianceSwitch = allianceSwitch;
    this.allianceSwitchLabel = allianceSwitchLabel;
    this.allianceSwitchLayout = allianceSwitchLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightsFiltersAirlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightsFiltersAirlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind runs on the layout root itself, with parent
    // supplying only layout parameters. Parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_airlinesfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightsFiltersAirlinesBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    missingId: {
      // Lookups run in field order. The first null breaks out of the labeled block and skips the
      // remaining lookups.
      id = AppResources.ViewIds.allianceSwitch;
      SwitchCompat allianceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allianceSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.allianceSwitchLabel;
      FitTextView allianceSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (allianceSwitchLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.allianceSwitchLayout;
      LinearLayout allianceSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (allianceSwitchLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a NestedScrollView throws
      // ClassCastException.
      return new FlightsFiltersAirlinesBinding((NestedScrollView) rootView, allianceSwitch,
          allianceSwitchLabel, allianceSwitchLayout, list);
    }
    // getResourceName turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
