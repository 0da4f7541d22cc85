/*
 * Declares the abstract binding for the select-trip bottom sheet, holding the close and title text
 * views and the view model variable that a subclass binds. The inflate and bind overloads without
 * a component pass the default binding component to the deprecated ones. Those either inflate the
 * layout by its id or bind an existing view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel;

/**
 * Binding for the save_to_trips_select_trip_dialog layout: the views it binds by id and the variables that PriteNorDialogBinding2 binds.
 */
public abstract class PriteNorSelectTripDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns it unchanged, or null
   * before any set.
   */
  @Bindable
  protected SelectTripBottomSheetViewModel mViewModel;

  /**
   * The subclass supplies both views, found by id, along with its own local field count.
   */
  protected PriteNorSelectTripDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dialogTitle = dialogTitle;
  }

  public abstract void setViewModel(@Nullable SelectTripBottomSheetViewModel viewModel);

  @Nullable
  public SelectTripBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PriteNorSelectTripDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on as given; the single-argument overload uses null and false
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriteNorSelectTripDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriteNorSelectTripDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriteNorSelectTripDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriteNorSelectTripDialogBinding>inflateInternal(inflater, AppResources.LayoutIds.save_to_trips_select_trip_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PriteNorSelectTripDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PriteNorSelectTripDialogBinding>inflateInternal(inflater, AppResources.LayoutIds.save_to_trips_select_trip_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PriteNorSelectTripDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from save_to_trips_select_trip_dialog, with the result cast to
    // this type.
    return (PriteNorSelectTripDialogBinding) bind(component, view, AppResources.LayoutIds.save_to_trips_select_trip_dialog);
  }
}
