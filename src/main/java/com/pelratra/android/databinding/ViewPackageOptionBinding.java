/*
 * Declares the abstract data-binding shape for a package option row: a checkbox, a duration label
 * and an item spinner, plus a FlexDurationViewModel slot. Concrete subclasses supply setViewModel
 * and the binding logic. The static inflate and bind helpers all resolve to ViewDataBinding's
 * inflateInternal or bind against the view_package_option layout, using DataBindingUtil's default
 * component when none is passed.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.dateselector.widgets.FlexDurationViewModel;

public abstract class ViewPackageOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AppCompatSpinner itemsSpinner;

  /**
   * Starts null; getViewModel returns whatever a subclass last stored here.
   */
  protected FlexDurationViewModel mViewModel;

  protected ViewPackageOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, TextView duration, AppCompatSpinner itemsSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.duration = duration;
    this.itemsSpinner = itemsSpinner;
  }

  /**
   * Left to the subclass, which decides how a new model reaches the three views; getViewModel only
   * reads the field.
   */
  public abstract void setViewModel(@Nullable FlexDurationViewModel viewModel);

  @Nullable
  public FlexDurationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPackageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads and the one-argument bind only add the default
    // component and delegate to the deprecated forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPackageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPackageOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPackageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPackageOptionBinding>inflateInternal(inflater, AppResources.LayoutIds.view_package_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPackageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPackageOptionBinding>inflateInternal(inflater, AppResources.LayoutIds.view_package_option, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ViewPackageOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for this layout id, and the cast narrows it to
    // this type. The result is declared nullable.
    return (ViewPackageOptionBinding) ViewDataBinding.<ViewPackageOptionBinding>bind(component, view, AppResources.LayoutIds.view_package_option);
  }
}
