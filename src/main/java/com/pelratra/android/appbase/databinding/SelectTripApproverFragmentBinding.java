/*
 * Abstract data binding for the select_trip_approver_fragment layout that exposes its approvers
 * list and toolbar. It also holds an ApproverSearchViewModel that subclasses store through
 * setViewModel. The static inflate and bind methods pass this layout's id to ViewDataBinding, and
 * overloads without a component use DataBindingUtil's default component.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.k4b.ApproverSearchViewModel;

public abstract class SelectTripApproverFragmentBinding extends ViewDataBinding {
  public final RecyclerView approvers;

  public final R9Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it is null until a
   * view model is set.
   */
  protected ApproverSearchViewModel mViewModel;

  protected SelectTripApproverFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView approvers, R9Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvers = approvers;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide how the new view model is stored, observed and applied to the views.
   */
  public abstract void setViewModel(ApproverSearchViewModel viewModel);

  /**
   * Returns the field directly, so it reflects the most recent setViewModel call.
   */
  public ApproverSearchViewModel getViewModel() {
    return mViewModel;
  }

  public static SelectTripApproverFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectTripApproverFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTripApproverFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout id into root, optionally attaches it, and returns the
    // binding created for that layout.
    return ViewDataBinding.<SelectTripApproverFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.select_trip_approver_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static SelectTripApproverFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SelectTripApproverFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.select_trip_approver_fragment, null, false, component);
  }

  public static SelectTripApproverFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTripApproverFragmentBinding bind(View view,
      Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (SelectTripApproverFragmentBinding)bind(component, view, AppResources.LayoutIds.select_trip_approver_fragment);
  }
}
