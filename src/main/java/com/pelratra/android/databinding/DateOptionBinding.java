/*
 * Declares references to an AppCompatSpinner and a TextView in view_date_option, together with the
 * FlexibleDateSpinnerViewModel they are bound to. The setter is abstract. Each static overload
 * ends in inflateInternal or bind for that same layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.dateselector.widgets.FlexibleDateSpinnerViewModel;

public abstract class DateOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner itemsSpinner;

  @NonNull
  public final TextView titleTextView;

  /**
   * Read by getViewModel; this class never writes it.
   */
  protected FlexibleDateSpinnerViewModel mViewModel;

  protected DateOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner itemsSpinner, TextView titleTextView) {
    // Forwards the component, root and local field count to ViewDataBinding before storing the two
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsSpinner = itemsSpinner;
    this.titleTextView = titleTextView;
  }

  /**
   * Implemented by the concrete binding; no view update happens in this class.
   */
  public abstract void setViewModel(@Nullable FlexibleDateSpinnerViewModel viewModel);

  @Nullable
  public FlexibleDateSpinnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DateOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateOptionBinding>inflateInternal(inflater, AppResources.LayoutIds.view_date_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DateOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null root and no attach.
    return ViewDataBinding.<DateOptionBinding>inflateInternal(inflater, AppResources.LayoutIds.view_date_option, null, false, component);
  }

  @Nullable
  @Deprecated
  public static DateOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is declared Nullable and is cast to this type.
    return (DateOptionBinding)bind(component, view, AppResources.LayoutIds.view_date_option);
  }
}
