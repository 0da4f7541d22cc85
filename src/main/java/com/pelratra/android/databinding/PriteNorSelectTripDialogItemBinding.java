/*
 * Holds the typed views of one dialog row and the TripModel it displays. The layout resource is
 * save_to_trips_select_trip_dialog_item, whose name differs from this class name, so look for the
 * layout under that name. Every inflate and bind factory reaches ViewDataBinding with that id,
 * using the default binding component when none is given. setModel is abstract and is implemented
 * by a concrete subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel;

/**
 * Binds one trip row of the save-to-trips dialog to a SelectTripBottomSheetViewModel.TripModel.
 */
public abstract class PriteNorSelectTripDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dates;

  @NonNull
  public final View divider;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn; the field exposes the line that
   * thumbnailGuideline marks in the row.
   */
  @NonNull
  public final Guideline thumbnailGuideline;

  @NonNull
  public final TextView title;

  @Bindable
  protected SelectTripBottomSheetViewModel.TripModel mModel;

  protected PriteNorSelectTripDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dates, View divider, Guideline thumbnailGuideline,
      TextView title) {
    // The base class is set up with the binding component, root and observed-field count before
    // the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.dates = dates;
    this.divider = divider;
    this.thumbnailGuideline = thumbnailGuideline;
    this.title = title;
  }

  /**
   * Takes null, which leaves the row with no model; the subclass decides how the views reflect
   * that.
   */
  public abstract void setModel(@Nullable SelectTripBottomSheetViewModel.TripModel model);

  @Nullable
  public SelectTripBottomSheetViewModel.TripModel getModel() {
    return mModel;
  }

  @NonNull
  public static PriteNorSelectTripDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriteNorSelectTripDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriteNorSelectTripDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row under root, attaching it only if attachToRoot is true, and returns the
    // binding for its root view.
    return ViewDataBinding.<PriteNorSelectTripDialogItemBinding>inflateInternal(inflater, AppResources.LayoutIds.save_to_trips_select_trip_dialog_item, root, attachToRoot, component);
  }

  @Deprecated
  public static PriteNorSelectTripDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is inflated detached, as a list adapter usually needs before handing
    // it to its container.
    return ViewDataBinding.<PriteNorSelectTripDialogItemBinding>inflateInternal(inflater, AppResources.LayoutIds.save_to_trips_select_trip_dialog_item, null, false, component);
  }

  public static PriteNorSelectTripDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriteNorSelectTripDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated save_to_trips_select_trip_dialog_item layout; the
    // result is cast to this type.
    return (PriteNorSelectTripDialogItemBinding)bind(component, view, AppResources.LayoutIds.save_to_trips_select_trip_dialog_item);
  }
}
