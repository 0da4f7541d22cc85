/*
 * Ties the flight_search_form_fragment_embedded layout to a FlightSearchFormViewModel and holds
 * direct references to the form's tabs, option rows, switch, error text and search button. The
 * subclass that the data binding library picks for this layout passes each view into the
 * constructor and implements setViewModel. Callers reach a binding through one of the static
 * inflate overloads or through bind on a view that already exists. Each overload funnels into the
 * library with this layout's resource id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel;

public abstract class FlightSearchFormFragmentEmbeddedBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor, so a binding always points
   * at the views of the hierarchy it was built for.
   */
  @NonNull
  public final MaterialTextView addFlight;

  @NonNull
  public final SwitchCompat businessTripSwitch;

  @NonNull
  public final MaterialTextView buttonStartSearch;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView error;

  @NonNull
  public final MaterialTextView searchOptionBags;

  @NonNull
  public final MaterialTextView searchOptionCabinClass;

  @NonNull
  public final MaterialTextView searchOptionFares;

  @NonNull
  public final MaterialTextView searchOptionStops;

  @NonNull
  public final MaterialTextView searchOptionTransportationType;

  @NonNull
  public final MaterialTextView searchOptionTravelers;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View transitionTarget;

  /**
   * Written by the subclass's setViewModel; it is null until a model is set, and getViewModel
   * simply returns it.
   */
  @Bindable
  protected FlightSearchFormViewModel mViewModel;

  protected FlightSearchFormFragmentEmbeddedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addFlight, SwitchCompat businessTripSwitch,
      MaterialTextView buttonStartSearch, LinearLayout container, MaterialTextView error,
      MaterialTextView searchOptionBags, MaterialTextView searchOptionCabinClass,
      MaterialTextView searchOptionFares, MaterialTextView searchOptionStops,
      MaterialTextView searchOptionTransportationType, MaterialTextView searchOptionTravelers,
      TabLayout tabs, View transitionTarget) {
    // The base class must be set up before the view fields are stored, because Java requires super
    // to run first and the base class keeps the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFlight = addFlight;
    this.businessTripSwitch = businessTripSwitch;
    this.buttonStartSearch = buttonStartSearch;
    this.container = container;
    this.error = error;
    this.searchOptionBags = searchOptionBags;
    this.searchOptionCabinClass = searchOptionCabinClass;
    this.searchOptionFares = searchOptionFares;
    this.searchOptionStops = searchOptionStops;
    this.searchOptionTransportationType = searchOptionTransportationType;
    this.searchOptionTravelers = searchOptionTravelers;
    this.tabs = tabs;
    this.transitionTarget = transitionTarget;
  }

  /**
   * Left abstract so the subclass can mark its own dirty state and request a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable FlightSearchFormViewModel viewModel);

  @Nullable
  public FlightSearchFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FlightSearchFormFragmentEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightSearchFormFragmentEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root as part
    // of inflation.
    return ViewDataBinding.<FlightSearchFormFragmentEmbeddedBinding>inflateInternal(inflater, R.layout.flight_search_form_fragment_embedded, root, attachToRoot, component);
  }

  @NonNull
  public static FlightSearchFormFragmentEmbeddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightSearchFormFragmentEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which yields a detached hierarchy for the caller to place
    // later.
    return ViewDataBinding.<FlightSearchFormFragmentEmbeddedBinding>inflateInternal(inflater, R.layout.flight_search_form_fragment_embedded, null, false, component);
  }

  public static FlightSearchFormFragmentEmbeddedBinding bind(@NonNull View view) {
    // Suits a view that was inflated some other way, such as by a fragment, and needs a binding
    // afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightSearchFormFragmentEmbeddedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // narrows the result.
    return (FlightSearchFormFragmentEmbeddedBinding)bind(component, view, R.layout.flight_search_form_fragment_embedded);
  }
}
