/*
 * Declares the binding for one feature row of the branded-fares details. The row has a description
 * text, a guideline for where the description starts, and two icons, each paired with a
 * currency-symbol text. Its model is a BrandedFaresRevampItemViewModel. A concrete subclass maps
 * the views from the layout and hands them to the protected constructor, and the static factories
 * inflate or bind that layout and return the result typed as this class.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel.BrandedFaresRevampItemViewModel;

/**
 * Binding for the elvavo_flights_details_brandedfares_feature_row_revamp layout: the views it binds by id and the variables that FareFamilyPriceBinding binds.
 */
public abstract class BrandedFaresFeatureRowRevampBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * Exposed like the row's other views, so code holding the binding can read or move where the
   * description starts.
   */
  @NonNull
  public final Guideline descriptionStartGuideline;

  @NonNull
  public final ImageView primaryIcon;

  /**
   * Text beside the primary icon for a currency symbol; the secondary icon has its own, and the
   * two pairs are separate views.
   */
  @NonNull
  public final MaterialTextView primaryIconCurrencySymbol;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final MaterialTextView secondaryIconCurrencySymbol;

  /**
   * The model last given to setModel, and null until then.
   */
  @Bindable
  protected BrandedFaresRevampItemViewModel mModel;

  /**
   * Keeps the views mapped by the subclass in final fields, so each is fixed for the binding's
   * lifetime. _localFieldCount is the number of observed fields the subclass registers.
   */
  protected BrandedFaresFeatureRowRevampBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, Guideline descriptionStartGuideline, ImageView primaryIcon, MaterialTextView primaryIconCurrencySymbol, ImageView secondaryIcon, MaterialTextView secondaryIconCurrencySymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.descriptionStartGuideline = descriptionStartGuideline;
    this.primaryIcon = primaryIcon;
    this.primaryIconCurrencySymbol = primaryIconCurrencySymbol;
    this.secondaryIcon = secondaryIcon;
    this.secondaryIconCurrencySymbol = secondaryIconCurrencySymbol;
  }

  /**
   * Implemented by the concrete binding, which stores the model and rebinds the row from it.
   */
  public abstract void setModel(@Nullable BrandedFaresRevampItemViewModel model);

  @Nullable
  public BrandedFaresRevampItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static BrandedFaresFeatureRowRevampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes one explicitly
    // and does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandedFaresFeatureRowRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandedFaresFeatureRowRevampBinding bind(@NonNull View view) {
    // The view must come from the feature-row layout, because binding looks it up by that layout's
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandedFaresFeatureRowRevampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandedFaresFeatureRowRevampBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_details_brandedfares_feature_row_revamp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrandedFaresFeatureRowRevampBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is inflated unattached, which suits adding it to a container later.
    return ViewDataBinding.<BrandedFaresFeatureRowRevampBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_details_brandedfares_feature_row_revamp, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BrandedFaresFeatureRowRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped bind result is cast to this binding type.
    return (BrandedFaresFeatureRowRevampBinding) bind(component, view, AppResources.LayoutIds.elvavo_flights_details_brandedfares_feature_row_revamp);
  }
}
