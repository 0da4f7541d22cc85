/*
 * Abstract binding base for one adapter item layout. It holds the item view model and offers
 * static inflate and bind entry points that all resolve to the same layout resource through
 * ViewDataBinding. Subclasses implement setViewModel. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.beltavio.adapter.BeltaVioItem;

import com.pelratra.android.AppResources;

public abstract class BeltaVioItemBinding extends ViewDataBinding {
  /**
   * Subclasses assign this field. getViewModel returns it as it stands, so it is null until a view
   * model has been set.
   */
  protected BeltaVioItem mViewModel;

  protected BeltaVioItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BeltaVioItem viewModel);

  @Nullable
  public BeltaVioItem getViewModel() {
    return mViewModel;
  }

  public static BeltaVioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is bound with whatever component DataBindingUtil holds as its default when this
    // call is made.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeltaVioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout under root, attaching it only when attachToRoot is
    // true, and returns its binding. The cast assumes that this layout's binding is this type.
    return ViewDataBinding.<BeltaVioItemBinding>inflateInternal(inflater, AppResources.LayoutIds.booking_site_adapter_item, root, attachToRoot, component);
  }

  public static BeltaVioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeltaVioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout params. The
    // caller must add the view to a hierarchy itself.
    return ViewDataBinding.<BeltaVioItemBinding>inflateInternal(inflater, AppResources.LayoutIds.booking_site_adapter_item, null, false, component);
  }

  public static BeltaVioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeltaVioItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated. The cast assumes the view came from the same
    // item layout.
    return (BeltaVioItemBinding)bind(component, view, AppResources.LayoutIds.booking_site_adapter_item);
  }
}
