/*
 * Binds the stay_details_dates_picker layout's dates text, icon and subtitle to a
 * HotelDatesViewModel. All inflate and bind factories call ViewDataBinding with that layout id,
 * and the default binding component is used when none is passed. setModel is abstract and is
 * implemented by a concrete subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.HotelDatesViewModel;

public abstract class StayDetailsDatesPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView dates;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected HotelDatesViewModel mModel;

  protected StayDetailsDatesPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dates, ImageView icon, TextView subtitle) {
    // The base class is set up before the three view fields are assigned from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.dates = dates;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  /**
   * Nullable; the subclass decides what the dates and subtitle show without a model.
   */
  public abstract void setModel(@Nullable HotelDatesViewModel model);

  @Nullable
  public HotelDatesViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static StayDetailsDatesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StayDetailsDatesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StayDetailsDatesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates stay_details_dates_picker under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<StayDetailsDatesPickerBinding>inflateInternal(inflater, AppResources.LayoutIds.stay_details_dates_picker, root, attachToRoot, component);
  }

  @Deprecated
  public static StayDetailsDatesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and no attach, so the picker is returned detached.
    return ViewDataBinding.<StayDetailsDatesPickerBinding>inflateInternal(inflater, AppResources.LayoutIds.stay_details_dates_picker, null, false, component);
  }

  public static StayDetailsDatesPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayDetailsDatesPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of stay_details_dates_picker; the result is cast to this type.
    return (StayDetailsDatesPickerBinding)bind(component, view, AppResources.LayoutIds.stay_details_dates_picker);
  }
}
