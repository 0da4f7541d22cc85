/*
 * Defines the typed binding base for the self transfer warning layout. It exposes no view fields,
 * only the bound AmenitiesViewModel. The overloads without a component argument add
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate or
 * bind R.layout.self_transfer_warning_view. A generated subclass implements setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.flight.AmenitiesViewModel;

public abstract class SelfTransferWarningViewBinding2 extends ViewDataBinding {
  /**
   * Read back by getViewModel; it stays null until a model is set.
   */
  @Bindable
  protected AmenitiesViewModel mViewModel;

  /**
   * With no view fields, only the root and the count of observable fields the subclass registers
   * go to the base class.
   */
  protected SelfTransferWarningViewBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AmenitiesViewModel viewModel);

  @Nullable
  public AmenitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelfTransferWarningViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelfTransferWarningViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelfTransferWarningViewBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfTransferWarningViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.self_transfer_warning_view, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static SelfTransferWarningViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.self_transfer_warning_view, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static SelfTransferWarningViewBinding2 bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (SelfTransferWarningViewBinding2)ViewDataBinding.bind(dataBindingComponent, view, R.layout.self_transfer_warning_view);
  }
}
