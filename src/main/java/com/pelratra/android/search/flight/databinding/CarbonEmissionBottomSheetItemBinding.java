/*
 * Declares the data binding for one carbon emission factor row: a chevron image, a title and a
 * description text view, plus the row model the layout reads. Every inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with the row layout id. When no component is
 * given, DataBindingUtil.getDefaultComponent() is used. setModel is abstract; the concrete
 * subclass stores the model and requests a rebind.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.flight.FlightResourceIds;
import com.pelratra.android.search.flight.ui.results.CarbonEmissionFactorItemModel;

public abstract class CarbonEmissionBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Null until setModel is called; getModel hands back whatever was last set, null included.
   */
  protected CarbonEmissionFactorItemModel mModel;

  /**
   * Receives the row's views already located by the subclass; _localFieldCount tells the base
   * class how many observable fields to reserve.
   */
  protected CarbonEmissionBottomSheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, MaterialTextView title,
      MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  public abstract void setModel(@Nullable CarbonEmissionFactorItemModel model);

  @Nullable
  public CarbonEmissionFactorItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static CarbonEmissionBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonEmissionBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<CarbonEmissionBottomSheetItemBinding>inflateInternal(inflater, FlightResourceIds.LayoutIds.carbon_emission_bottom_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarbonEmissionBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonEmissionBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<CarbonEmissionBottomSheetItemBinding>inflateInternal(inflater, FlightResourceIds.LayoutIds.carbon_emission_bottom_sheet_item, null, false, component);
  }

  public static CarbonEmissionBottomSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarbonEmissionBottomSheetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view inflated from the row layout id and casts it to
    // this type.
    return (CarbonEmissionBottomSheetItemBinding)bind(component, view, FlightResourceIds.LayoutIds.carbon_emission_bottom_sheet_item);
  }
}
