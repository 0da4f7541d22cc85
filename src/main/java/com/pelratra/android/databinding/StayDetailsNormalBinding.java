/*
 * Factory methods obtain instances for the layout_room_details layout through ViewDataBinding, and
 * a concrete subclass supplies setViewModel and fills mViewModel. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which do the
 * actual bind or inflate and cast the result to this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelDealsViewModel;

/**
 * Abstract binding for the layout_room_details layout. It exposes the talvavik text, the name and
 * the stayDetails container, and is driven by a HotelDealsViewModel.
 */
public abstract class StayDetailsNormalBinding extends ViewDataBinding {
  public final FitTextView talvavik;

  public final TextView name;

  public final ConstraintLayout stayDetails;

  /**
   * Read by getViewModel and null until a subclass's setViewModel assigns it.
   */
  protected HotelDealsViewModel mViewModel;

  protected StayDetailsNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitTextView talvavik, TextView name, ConstraintLayout stayDetails) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.talvavik = talvavik;
    this.name = name;
    this.stayDetails = stayDetails;
  }

  public static StayDetailsNormalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StayDetailsNormalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayDetailsNormalBinding bind(View view, Object component) {
    // Binds a view that is already inflated from layout_room_details rather than creating new
    // views.
    return (StayDetailsNormalBinding)bind(component, view, AppResources.LayoutIds.layout_room_details);
  }

  @Deprecated
  public static StayDetailsNormalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return (StayDetailsNormalBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layout_room_details, root, attachToRoot, component);
  }

  public static StayDetailsNormalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayDetailsNormalBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false yields a detached root view that the caller must
    // attach.
    return (StayDetailsNormalBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layout_room_details, null, false, component);
  }

  public abstract void setViewModel(HotelDealsViewModel viewModel);

  public HotelDealsViewModel getViewModel() {
    return mViewModel;
  }
}
