/*
 * Declares the data binding for the carbon emission bottom sheet layout: a dismiss button, two
 * text views, an icon and a RecyclerView, plus the view model the layout reads. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setViewModel
 * is abstract, so storing the model and scheduling a rebind is left to a subclass such as
 * CarbonEmissionBottomSheetBindingImpl.
 */
package com.pelratra.android.search.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.flight.FlightResourceIds;
import com.pelratra.android.search.flight.ui.results.CarbonEmissionBottomSheetViewModel;

public abstract class CarbonEmissionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final MaterialTextView co2Average;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView ecoIcon;

  @NonNull
  public final RecyclerView factorsList;

  /**
   * Only a subclass assigns this, so getViewModel returns null until setViewModel has stored a
   * model, and returns the last one stored after that.
   */
  protected CarbonEmissionBottomSheetViewModel mViewModel;

  /**
   * The views arrive already located by the subclass from its mapped view array; _localFieldCount
   * is the number of observable fields the subclass reserves slots for.
   */
  protected CarbonEmissionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDismiss, MaterialTextView co2Average,
      MaterialTextView description, ImageView ecoIcon, RecyclerView factorsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.co2Average = co2Average;
    this.description = description;
    this.ecoIcon = ecoIcon;
    this.factorsList = factorsList;
  }

  public abstract void setViewModel(@Nullable CarbonEmissionBottomSheetViewModel viewModel);

  @Nullable
  public CarbonEmissionBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarbonEmissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonEmissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with it false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<CarbonEmissionBottomSheetBinding>inflateInternal(inflater, FlightResourceIds.LayoutIds.carbon_emission_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CarbonEmissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonEmissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the sheet comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<CarbonEmissionBottomSheetBinding>inflateInternal(inflater, FlightResourceIds.LayoutIds.carbon_emission_bottom_sheet_fragment, null, false, component);
  }

  public static CarbonEmissionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarbonEmissionBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves an already inflated view through ViewDataBinding.bind with this layout id and casts
    // the generic result to this type.
    return (CarbonEmissionBottomSheetBinding)bind(component, view, FlightResourceIds.LayoutIds.carbon_emission_bottom_sheet_fragment);
  }
}
