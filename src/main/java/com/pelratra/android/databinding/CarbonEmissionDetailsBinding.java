/*
 * Holds typed references to the views of the carbon emission details layout and the
 * CarbonEmissionDetailsViewModel bound to it, built on the data binding ViewDataBinding base. The
 * class is abstract and setViewModel has no body here, so how a model reaches the views is left to
 * a subclass; getViewModel only reads mViewModel. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.flight.CarbonEmissionDetailsViewModel;

public abstract class CarbonEmissionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView averageCo2Text;

  @NonNull
  public final MaterialTextView averageCo2Value;

  @NonNull
  public final View co2AverageCard;

  @NonNull
  public final View co2SelectedCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView selectedCo2Text;

  @NonNull
  public final MaterialTextView selectedCo2Value;

  /**
   * Null until a subclass assigns it; getViewModel returns it unchanged.
   */
  protected CarbonEmissionDetailsViewModel mViewModel;

  /**
   * The view arguments are stored as given in the public final fields, and the first three
   * arguments are passed straight to ViewDataBinding.
   */
  protected CarbonEmissionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView averageCo2Text, MaterialTextView averageCo2Value, View co2AverageCard,
      View co2SelectedCard, Guideline guideline, MaterialTextView selectedCo2Text,
      MaterialTextView selectedCo2Value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageCo2Text = averageCo2Text;
    this.averageCo2Value = averageCo2Value;
    this.co2AverageCard = co2AverageCard;
    this.co2SelectedCard = co2SelectedCard;
    this.guideline = guideline;
    this.selectedCo2Text = selectedCo2Text;
    this.selectedCo2Value = selectedCo2Value;
  }

  /**
   * No body here, so which views react to a new model, and how, is decided by the subclass.
   */
  public abstract void setViewModel(
      @Nullable CarbonEmissionDetailsViewModel viewModel);

  @Nullable
  public CarbonEmissionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static CarbonEmissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonEmissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding that data binding creates
    // for it, typed as this class.
    return ViewDataBinding.<CarbonEmissionDetailsBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_detail_carbon_emission_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CarbonEmissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonEmissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root comes back detached, with no layout params taken
    // from a parent.
    return ViewDataBinding.<CarbonEmissionDetailsBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_detail_carbon_emission_details_layout, null, false, component);
  }

  public static CarbonEmissionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarbonEmissionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this same layout, since ViewDataBinding.bind
    // picks the binding by the layout id.
    return (CarbonEmissionDetailsBinding)bind(component, view, AppResources.LayoutIds.elvavo_flights_detail_carbon_emission_details_layout);
  }
}
